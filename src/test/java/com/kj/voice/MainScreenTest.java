/*
 * Exercises the main screen: tab switching, the image dialog driven by saved or fetched config,
 * exiting with a double back press, and cache clearing on resume. saveConfig stores a
 * De_LoadDataEn through De_ConfigUtil before the screen is built, so the screen reads backState
 * and forceState when it is created. One test instead gets the config from a ReplacementServer by
 * going through the welcome screen first.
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
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kj.voice.activity.KJ_MainActivity;
import com.kj.voice.activity.KJ_WebViewActivity;
import com.kj.voice.activity.WelcomeActivity;
import com.kj.voice.de_net.entity.De_LoadDataEn;
import com.kj.voice.de_utils.De_ConfigUtil;
import com.kj.voice.fragment.KJ_FoundFragment;
import com.kj.voice.fragment.KJ_SingFragment;
import com.kj.voice.fragment.KJ_StudyFragment;
import com.kj.voice.fragment.KJ_TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    /**
     * backState and forceState control whether the image dialog appears and whether it can be
     * closed. backFace gives the dialog an image path.
     */
    private static void saveConfig(int backState, int forceState) {
        De_LoadDataEn config = new De_LoadDataEn();
        config.setBackState(backState);
        config.setForceState(forceState);
        config.setBackFace("/static/update.png");
        De_ConfigUtil.de_saveLoadDataBean(config);
    }

    @Test
    public void fourTabsEachShowTheirFragmentAndSelectedColours() {
        loginUser("小明");
        KJ_MainActivity main = openMain();
        // Child 1 of the tab bar holds the four tabs, and child 1 of each tab is its title
        // TextView.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1);
        String[] titles = {"测试", "发现", "学习", "约唱"};
        Class<?>[] pages = {KJ_TestFragment.class, KJ_FoundFragment.class, KJ_StudyFragment.class, KJ_SingFragment.class};
        for (int i = 0; i < titles.length; i++) {
            // The first tab is selected on opening, so it needs no click.
            if (i > 0) {
                tabs.getChildAt(i).performClick();
                // Runs the fragment transaction posted by the click, so visibility is read after
                // the switch.
                shadowOf(getMainLooper()).idle();
            }
            for (int j = 0; j < titles.length; j++) {
                ViewGroup tab = (ViewGroup) tabs.getChildAt(j);
                TextView title = (TextView) tab.getChildAt(1);
                assertEquals(titles[j], title.getText().toString());
                assertEquals(i == j, tab.isSelected());
                // The selected tab's title uses #FFFF2453 and the others #FF222222, checked for
                // every tab after each switch.
                assertEquals(Color.parseColor(i == j ? "#FFFF2453" : "#FF222222"), title.getCurrentTextColor());
            }
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Every page fragment stays attached, but only the one for the chosen tab is
                // visible.
                assertEquals(pages[i] == fragment.getClass(), fragment.isVisible());
            }
        }
    }

    @Test
    public void configFromTheStartShowsAForcedImageDialogThatOpensTheWebPage() {
        Properties settings = new Properties();
        settings.setProperty("backState", "1");
        settings.setProperty("forceState", "1");
        // backState 1 with forceState 1 makes the fetched config show a dialog that cannot be
        // closed.
        ReplacementServer server = startServer(1, settings);
        loginUser("小明");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        // The config is fetched on a worker thread, so the test polls until the welcome screen has
        // launched its next activity.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);

        KJ_MainActivity main = Robolectric.buildActivity(KJ_MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image.isShowing());
        // Under a forced dialog the close button is hidden, so the image is the only way out.
        assertEquals(View.GONE, image.findViewById(R.id.img_close).getVisibility());
        image.findViewById(R.id.img_content).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(KJ_WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/protocol", web.getStringExtra("url"));

        KJ_WebViewActivity page = Robolectric.buildActivity(KJ_WebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(server.baseUrl() + "/protocol", shadowOf(webView).getLastLoadedUrl());
        // Progress below 100 keeps the bar visible, and reaching 100 hides it.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, page.findViewById(R.id.progress).getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, page.findViewById(R.id.progress).getVisibility());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void imageDialogFollowsBackAndForceState() {
        loginUser("小明");
        // backState 0 gives no dialog. Next, backState 1 with forceState 0 shows the dialog with
        // its close button, which dismisses it.
        saveConfig(0, 0);
        openMain();
        assertNull(ShadowDialog.getLatestDialog());

        saveConfig(1, 0);
        openMain();
        Dialog image = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, image.findViewById(R.id.img_close).getVisibility());
        image.findViewById(R.id.img_close).performClick();
        assertFalse(image.isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndOtherKeysPassOn() {
        loginUser("小明");
        KJ_MainActivity main = openMain();
        // A key other than back is not consumed, so false lets the system handle it.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The same back event is sent twice in a row. The first press only shows the exit prompt,
        // and the immediate second press finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void resumeEmptiesTheCache() throws IOException {
        loginUser("小明");
        // setup() has already resumed the screen. The cache file is created afterwards, so only
        // the following pause and resume can be the one that deletes it.
        ActivityController<KJ_MainActivity> controller = Robolectric.buildActivity(KJ_MainActivity.class).setup();
        File cached = new File(context().getCacheDir(), "myCache/song.tmp");
        // mkdirs returns false if the directory already exists. This relies on each test starting
        // with an empty cache.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        controller.pause().resume();
        assertFalse(cached.exists());
    }
}
