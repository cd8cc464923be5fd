/*
 * Robolectric tests for the main activity's first tab, which is selected when the bar is built: a
 * swipeable deck of song cards, a record button held to record and tapped to play back, an age
 * picker, and a test button that opens the result page for the chosen gender and recording. swipe
 * and press send raw down, move and up MotionEvents; swipe then runs a second of looper time for
 * the card's fling or snap-back, and press sleeps between down and up so the hold lasts real time.
 */
package com.kj.voice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kj.voice.activity.KJ_MainActivity;
import com.kj.voice.activity.KJ_TestResultActivity;
import com.kj.voice.flingswipe.SwipeFlingAdapterView;
import com.kj.voice.fragment.KJ_TestFragment;
import com.kj.voice.tools.KJ_AudioRecordTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestTabTest extends AppTestSupport {
    /**
     * Listed in display order; the result page marks the first score of them as selected.
     */
    private static final int[] STARS = {R.id.starOne, R.id.starTwo, R.id.starThree, R.id.starFour, R.id.starFive};

    private KJ_MainActivity main;

    private void openTestTab() {
        loginUser("小明");
        main = openMain();
    }

    private SwipeFlingAdapterView deck() {
        return main.findViewById(R.id.swipeView);
    }

    private String topTitle() {
        return ((TextView) deck().getSelectedView().findViewById(R.id.title)).getText().toString();
    }

    private static void touch(View view, int action, float x) {
        // Builds a one-pointer event at (x, 10); every event shares down time 0, and recycle
        // returns it to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * toX is the drag distance from x 0: a full deck width flings the card away, while 20 px is
     * too short and the card stays on top.
     */
    private void swipe(float toX) {
        View card = deck().getSelectedView();
        touch(card, MotionEvent.ACTION_DOWN, 0);
        touch(card, MotionEvent.ACTION_MOVE, toX);
        touch(card, MotionEvent.ACTION_UP, toX);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A 600 ms hold records; a 0 ms press counts as a tap, which plays the recording back.
     */
    private void press(long millis) throws InterruptedException {
        View record = deck().getSelectedView().findViewById(R.id.recordBtn);
        touch(record, MotionEvent.ACTION_DOWN, 0);
        Thread.sleep(millis);
        touch(record, MotionEvent.ACTION_UP, 0);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Building the result activity from the started intent gives it the same extras that the main
     * page sent.
     */
    private KJ_TestResultActivity openResult() {
        main.findViewById(R.id.testBtn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KJ_TestResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(KJ_TestResultActivity.class, intent).setup().get();
    }

    private static String text(KJ_TestResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void swipingRemovesTheTopCardAndTheDeckRefillsAtThree() {
        openTestTab();
        assertEquals("一闪一闪亮晶晶，满天都是小星星", topTitle());

        swipe(-deck().getWidth());
        assertEquals("两只老虎，两只老虎，跑得快", topTitle());
        assertEquals(4, deck().getAdapter().getCount());

        swipe(20);
        assertEquals("两只老虎，两只老虎，跑得快", topTitle());

        swipe(deck().getWidth());
        // The two removals take the count from five to three, which makes the deck append five
        // more cards: 3 + 5 = 8, with the third song now on top.
        assertEquals(3 + 5, deck().getAdapter().getCount());
        assertEquals("门前大桥下，游过一群鸭", topTitle());
    }

    @Test
    public void holdRecordsTapPlaysAndGirlResultShowsItsTable() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Every data source handed to a MediaPlayer is logged and given a 1000 ms length, so
        // playback can run in the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        shadowOf(context()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openTestTab();

        press(600);
        press(0);
        Fragment test = main.getSupportFragmentManager().getFragments().get(0);
        // Private fields are read by reflection: the file written by the hold must be an .amr file
        // and the only source played by the tap.
        Field recordPath = KJ_TestFragment.class.getDeclaredField("recordPath");
        recordPath.setAccessible(true);
        String path = (String) recordPath.get(test);
        assertTrue(path.endsWith(".amr"));
        assertEquals(List.of(DataSource.toDataSource(path)), played);
        Field tool = KJ_TestFragment.class.getDeclaredField("audioRecordTool");
        Field recorder = KJ_AudioRecordTool.class.getDeclaredField("mediaRecorder");
        tool.setAccessible(true);
        recorder.setAccessible(true);
        assertNull("the tap's recorder is released", recorder.get(tool.get(test)));

        main.findViewById(R.id.girl).performClick();
        KJ_TestResultActivity result = openResult();
        assertEquals("小明", text(result, R.id.name));
        assertTrue(text(result, R.id.resultText).startsWith("女"));
        // zhText holds a whole score such as 3.0; dropping .0 gives 3, so stars 0 to 2 must be
        // selected and stars 3 and 4 must not.
        int score = Integer.parseInt(text(result, R.id.zhText).replace(".0", ""));
        for (int i = 0; i < STARS.length; i++) {
            ImageView star = result.findViewById(STARS[i]);
            assertEquals(i < score ? R.drawable.kj_star_s : R.drawable.kj_star_n, shadowOf(star.getDrawable()).getCreatedFromResId());
        }

        main.findViewById(R.id.boy).performClick();
        assertTrue(text(openResult(), R.id.resultText).startsWith("男"));
    }

    @Test
    public void withoutPermissionNothingIsRecorded() throws InterruptedException {
        openTestTab();
        // Without the granted permission the hold only toasts, so the test button finds no
        // recording and starts nothing.
        press(600);
        assertEquals("录音权限未通过，请手动到设置授权", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.testBtn).performClick();
        assertEquals("你还没有录音哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void agePickerPutsTheChosenRangeIntoAge() {
        openTestTab();
        main.findViewById(R.id.age).performClick();
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Clicks item 2 of the picker's list; its range 22~30 must land in the age view, and the
        // dialog must close.
        list.performItemClick(null, 2, 2);
        assertEquals("22~30", ((TextView) main.findViewById(R.id.age)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Depth-first search for the first ListView in a view tree, or null when there is none; a
     * ListView is returned without searching its children.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
