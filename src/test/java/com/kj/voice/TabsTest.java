/*
 * Robolectric tests that log in, open the main activity, tap one bottom tab and check its page:
 * the found list with its detail and report menu, the two-column study grid whose add buttons
 * start an intent or toast, and the sing page's exclusive option highlights, profile link and
 * match dialog. openTab fills the shared fields main and page, so every test calls it first. One
 * test overrides the tall 360x1200 dp screen with a 400 dp height so the list must scroll.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kj.voice.activity.KJ_FoundItemInfoActivity;
import com.kj.voice.activity.KJ_MainActivity;
import com.kj.voice.activity.KJ_PersonCenterActivity;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.db.KJ_FoundData;
import com.kj.voice.dialog.KJ_MatchDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TabsTest extends AppTestSupport {

    private KJ_MainActivity main;
    private View page;

    private void openTab(int position) {
        loginUser("小明");
        main = openMain();
        // The second child of R.id.tab is the row of tab views, as in EasyNavigationBar where the
        // content frame comes first; positions 1, 2 and 3 are the found, study and sing tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1);
        tabs.getChildAt(position).performClick();
        // Tab switches commit asynchronously, so the looper is idled before the fragment list is
        // read.
        shadowOf(getMainLooper()).idle();
        // Index 1 is the tapped tab's fragment: tab 0's fragment is added when the bar is built,
        // and the tapped one on its first selection.
        page = main.getSupportFragmentManager().getFragments().get(1).requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records the resource a drawable was inflated from, which tells the _s and _n
     * icon variants apart.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void foundListsEveryRowAndARowOpensItsDetailWithReport() {
        openTab(1);
        RecyclerView list = page.findViewById(R.id.songRCV);
        assertEquals(4, list.getAdapter().getItemCount());
        View top = list.getChildAt(0);
        assertEquals(View.VISIBLE, top.findViewById(R.id.topItem).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.normalItem).getVisibility());
        assertEquals("声乐小课堂 1268人浏览", text(top, R.id.topSee));
        assertEquals("K歌达人 986人浏览", text(list.getChildAt(1), R.id.normalSee));

        list.getChildAt(2).performClick();
        // The popped intent is used to build the detail activity, so the page loads by the same id
        // extra, 1003 for row 2.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(1003L, detail.getLongExtra("id", 0));
        KJ_FoundItemInfoActivity detailPage = Robolectric.buildActivity(KJ_FoundItemInfoActivity.class, detail).setup().get();
        assertEquals("找到适合自己的调", text(detailPage.getWindow().getDecorView(), R.id.title));
        assertTrue(text(detailPage.getWindow().getDecorView(), R.id.content).startsWith("用原调唱一段副歌"));

        detailPage.findViewById(R.id.more).performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first report entry; idling runs the dismissal and toast that the click posted
        // before they are checked.
        report.getListView().performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        assertFalse(report.isShowing());
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void topCardBoundAfterScrollingOpensNothing() {
        // Eight rows with ids 1005 to 1012 bring the list to twelve, more than a 400 dp screen
        // shows, so scrolling recycles row views.
        for (int i = 5; i <= 12; i++) {
            KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_FoundDataDao()
                    .insert(new KJ_FoundData(null, 1000 + i, "第" + i + "课", "", "file:///android_asset/photos/found_1.png", "声乐小课堂", i));
        }
        openTab(1);
        RecyclerView list = page.findViewById(R.id.songRCV);
        // 80 steps of 60 px scroll 4800 px down, stopping at the list end, then 4800 px up,
        // stopping at the top, so row 0 is bound again on the way back.
        for (int step : new int[]{60, -60}) {
            for (int i = 0; i < 80; i++) {
                list.scrollBy(0, step);
                shadowOf(getMainLooper()).idle();
            }
        }
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void studyGridAddStartsTheGroupIntentOrToasts() {
        openTab(2);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("流行唱法交流", text(grid.getChildAt(1), R.id.title));

        grid.getChildAt(1).findViewById(R.id.add).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("k%3DkjStudyPop02"));

        // From here, starting an activity that nothing resolves fails, so item 3's add click must
        // reach the not-installed toast; item 1's click passed only because this check was still
        // off.
        shadowOf(context()).checkActivities(true);
        grid.getChildAt(3).findViewById(R.id.add).performClick();
        assertEquals("你的手机暂未安装手机QQ。无法跳转。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singTogglesHighlightOnlyTheTappedOptionAndMatchTimesOut() {
        openTab(3);
        page.findViewById(R.id.girl).performClick();
        assertEquals(R.drawable.kj_boy_n, resId(page.findViewById(R.id.boy)));
        assertEquals(R.drawable.kj_girl_s, resId(page.findViewById(R.id.girl)));
        page.findViewById(R.id.boy).performClick();
        assertEquals(R.drawable.kj_boy_s, resId(page.findViewById(R.id.boy)));
        assertEquals(R.drawable.kj_girl_n, resId(page.findViewById(R.id.girl)));

        // Only the tapped third voice option gets the selected background and red text; strength
        // option one shows as selected without a tap.
        page.findViewById(R.id.voice_three).performClick();
        int[] voices = {R.id.voice_one, R.id.voice_two, R.id.voice_three};
        for (int i = 0; i < voices.length; i++) {
            TextView option = page.findViewById(voices[i]);
            assertEquals(i == 2 ? R.drawable.kj_item_s_bg : R.drawable.kj_item_n_bg, shadowOf(option.getBackground()).getCreatedFromResId());
            assertEquals(Color.parseColor(i == 2 ? "#FFFF2453" : "#FF222222"), option.getCurrentTextColor());
        }
        assertEquals(R.drawable.kj_item_s_bg, shadowOf(page.findViewById(R.id.strength_one).getBackground()).getCreatedFromResId());

        page.findViewById(R.id.personCenter).performClick();
        assertEquals(KJ_PersonCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Detach and attach destroy and rebuild the fragment's view, so page is stale from here
        // and lookups go through requireView(); the strength click checks the rebuilt view's
        // listeners.
        Fragment sing = main.getSupportFragmentManager().getFragments().get(1);
        main.getSupportFragmentManager().beginTransaction().detach(sing).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(sing).commitNow();
        shadowOf(getMainLooper()).idle();
        sing.requireView().findViewById(R.id.strength_two).performClick();
        assertEquals(R.drawable.kj_item_s_bg, shadowOf(sing.requireView().findViewById(R.id.strength_two).getBackground()).getCreatedFromResId());

        sing.requireView().findViewById(R.id.matchBtn).performClick();
        Dialog matching = ShadowDialog.getLatestDialog();
        assertTrue(matching instanceof KJ_MatchDialog && matching.isShowing());
        // The fragment is removed while the match dialog is still open; the waits still require
        // the no-match toast and the dialog closing.
        main.getSupportFragmentManager().beginTransaction().remove(sing).commitNow();
        waitFor(() -> "未找到匹配对象~".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !matching.isShowing());
    }
}
