/*
 * Drives WelcomeActivity from its splash dialog through the server-address check and the config
 * load to the next screen, using ReplacementServer instances to answer or stay silent. A started
 * activity is read only after polling, because the check and the load run on worker threads. The
 * seen method on the server exposes the loadData parameters, and De_ConfigUtil shows what was
 * saved from the answer.
 */
package com.kj.voice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.kj.voice.activity.AgreementTextActivity;
import com.kj.voice.activity.KJ_LoginActivity;
import com.kj.voice.activity.KJ_MainActivity;
import com.kj.voice.activity.WelcomeActivity;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.de_net.entity.De_LoadDataEn;
import com.kj.voice.de_utils.De_ConfigUtil;
import com.kj.voice.de_utils.De_Constant;
import com.kj.voice.geturl.UrlValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestSupport {

    /**
     * The splash dialog must already be showing after setup. Clicking agree starts the background
     * check and load.
     */
    private WelcomeActivity startAndAgree() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        splash.findViewById(R.id.tv_agree).performClick();
        return welcome;
    }

    /** Gives the app's worker threads time to report anything more. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Peek does not consume the intent, so the wait leaves it for the get that returns it.
     */
    private static Intent waitForNextStarted(WelcomeActivity welcome) {
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void agreeLoadsEncryptedConfigThenOpensLogin() {
        Properties settings = new Properties();
        settings.setProperty("backState", "1");
        // Only backState is set, so the test can check that the saved config reflects the server's
        // answer.
        ReplacementServer server = startServer(1, settings);

        WelcomeActivity welcome = startAndAgree();

        assertEquals(KJ_LoginActivity.class.getName(), waitForNextStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        Map<String, String> request = server.seen("/v1/svc/loadData").get(0);
        assertEquals("com.kj.voice", request.get("packName"));
        assertEquals("1.0.4", request.get("appVersion"));
        assertEquals("ali", request.get("appChannel"));
        assertEquals("1", request.get("os"));
        assertFalse(request.get("mac").isEmpty());
        // A first start has no saved uniqueId, so none is sent. The answer supplies one, and the
        // saved config must hold a positive value.
        assertFalse(request.containsKey("uniqueId"));
        De_LoadDataEn config = De_ConfigUtil.config();
        assertEquals(1, config.getBackState());
        assertEquals(server.baseUrl(), config.getStaticUrl());
        assertTrue(config.getUniqueId() > 0);
    }

    @Test
    public void loggedInUserGoesToMainAndResendsItsUniqueId() {
        ReplacementServer server = startServer(1, null);
        loginUser("小明");
        De_LoadDataEn saved = new De_LoadDataEn();
        saved.setUniqueId(777);
        // A uniqueId of 777 saved earlier must be sent with loadData and still be stored after the
        // answer.
        De_ConfigUtil.de_saveLoadDataBean(saved);

        WelcomeActivity welcome = startAndAgree();

        assertEquals(KJ_MainActivity.class.getName(), waitForNextStarted(welcome).getComponent().getClassName());
        assertEquals("777", server.seen("/v1/svc/loadData").get(0).get("uniqueId"));
        assertEquals(777, De_ConfigUtil.config().getUniqueId());
    }

    @Test
    public void deadFirstAddressFallsBackToSecond() {
        // Only the second address answers. The check must switch the api URL to it, and loadData
        // must reach it exactly once.
        ReplacementServer second = startServer(2, null);

        WelcomeActivity welcome = startAndAgree();

        assertEquals(KJ_LoginActivity.class.getName(), waitForNextStarted(welcome).getComponent().getClassName());
        assertEquals(De_Constant.PROXY_SERVER_URL2, UrlValueUtils.getApiUrl());
        assertEquals(1, second.seen("/v1/svc/loadData").size());
    }

    @Test
    public void repeatedChecksAlternateTheFirstAddressAndStopAfterFive() {
        startServer(1, null);
        startServer(2, null);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        List<String> answered = new ArrayList<>();
        KJ_BaseActivity.RequestListener listener = new KJ_BaseActivity.RequestListener() {
            @Override
            public void success() {
                answered.add(UrlValueUtils.getApiUrl());
            }

            @Override
            public void fail() {
                answered.add("fail");
            }
        };
        // checkUrl is called six times, but waitFor expects min(i, 5) answers: after the sixth
        // call the count must stay at 5. settle then confirms that no late answer arrives. The
        // answers alternate between the first and second address, starting with the first.
        for (int i = 1; i <= 6; i++) {
            welcome.checkUrl(De_Constant.PROXY_SERVER_URL1, De_Constant.PROXY_SERVER_URL2, listener);
            int expected = Math.min(i, 5);
            waitFor(() -> answered.size() == expected);
        }
        settle();
        String first = De_Constant.PROXY_SERVER_URL1;
        String second = De_Constant.PROXY_SERVER_URL2;
        assertEquals(List.of(first, second, first, second, first), answered);
    }

    @Test
    public void failedServerCheckOrConfigLoadStillOpensLogin() {
        // No server is running, so the address check fails, yet the login screen still opens.
        WelcomeActivity welcome = startAndAgree();
        assertEquals(KJ_LoginActivity.class.getName(), waitForNextStarted(welcome).getComponent().getClassName());

        ReplacementServer server = startServer(1, null);
        // With the package metaData cleared, loadData is never sent even though a server is up,
        // and login still opens.
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).applicationInfo.metaData = null;
        WelcomeActivity again = startAndAgree();
        assertEquals(KJ_LoginActivity.class.getName(), waitForNextStarted(again).getComponent().getClassName());
        assertTrue(server.seen("/v1/svc/loadData").isEmpty());
    }

    @Test
    public void cancelClosesAndLinksOpenTheAgreements() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // text2 opens the privacy text and text1 the user agreement. Cancel finishes the welcome
        // screen without starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.text2).performClick();
        Intent privacy = shadowOf(welcome).getNextStartedActivity();
        assertEquals(AgreementTextActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.text1).performClick();
        assertEquals("用户协议", shadowOf(again).getNextStartedActivity().getStringExtra("title"));

        WelcomeActivity third = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(third.isFinishing());
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    @Test
    public void packageChangeEmptiesTheCache() throws IOException {
        File nested = new File(context().getCacheDir(), "myCache/a/b.txt");
        assertTrue(nested.getParentFile().mkdirs());
        assertTrue(nested.createNewFile());

        // A package-added broadcast for another app clears everything under myCache, including
        // nested directories. The myCache directory itself remains, which is why list() is
        // non-null and empty.
        context().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:other.app")));
        shadowOf(getMainLooper()).idle();

        assertEquals(0, new File(context().getCacheDir(), "myCache").list().length);
    }
}
