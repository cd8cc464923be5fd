package com.kj.voice;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;


import com.bumptech.glide.Glide;
import com.kj.voice.activity.KJ_MainActivity;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.de_net.request.De_Network;
import com.kj.voice.de_utils.De_Constant;
import com.kj.voice.db.KJ_UserData;
import com.kj.voice.db.KJ_UserDataManager;
import com.kj.voice.geturl.UrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import stubserver.ReplacementServer;

/**
 * Shared set-up: app statics reset per test (Robolectric keeps one class loader), the replacement
 * server on the addresses the app's own setting names, and waiting for the app's worker threads.
 */
public abstract class AppTestSupport {
    protected final List<ReplacementServer> servers = new ArrayList<>();

    @Before
    public void resetAppStatics() throws Exception {
        Field instance = KJ_BaseDataManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((KJ_BaseDataManager) instance.get(null)).getDaoSession().getDatabase().close();
        }
        instance.set(null, null);
        De_Network.destoryApi();
        UrlValueUtils.setApiUrl("");
    }

    @After
    public void stopServers() {
        for (ReplacementServer server : servers) {
            server.stop();
        }
        Glide.tearDown();
    }

    protected static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the replacement server on the port of the app's first (1) or second (2) address. */
    protected ReplacementServer startServer(int which, Properties settings) {
        String url = which == 1 ? De_Constant.PROXY_SERVER_URL1 : De_Constant.PROXY_SERVER_URL2;
        ReplacementServer server = new ReplacementServer(URI.create(url).getPort(), settings);
        server.start();
        servers.add(server);
        return server;
    }

    /** Runs the main looper until the condition holds, letting background threads post to it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not reached in time");
    }

    /** The main screen as the start opens it, its first tab committed. */
    protected static KJ_MainActivity openMain() {
        KJ_MainActivity main = Robolectric.buildActivity(KJ_MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** A user stored and logged in, as the fill-information screen leaves it. */
    protected static KJ_UserData loginUser(String name) {
        KJ_UserData user = new KJ_UserData(null, 13352922016L, name, "file:///android_asset/photos/test_1.png");
        KJ_UserDataManager.getINSTANCE().insert(user);
        context().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putLong("id", 13352922016L).commit();
        context().getSharedPreferences("loginState", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        return user;
    }
}
