/*
 * Main screen with four tabs. The titles, the selected and unselected icon arrays and the fragment
 * list are matched by index (test, found, study, sing) and passed to the navigation bar builder.
 * Creation shows the update dialog when the config's back state is 1, and each resume deletes the
 * myCache folder under the cache directory. Back presses go through a double-press check: the
 * first press records the time and shows a hint, and a second press within 2000 ms closes all
 * activities.
 */
package com.kj.voice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.databinding.KjActivityMainBinding;
import com.kj.voice.de_utils.De_ConfigUtil;
import com.kj.voice.fragment.KJ_FoundFragment;
import com.kj.voice.fragment.KJ_SingFragment;
import com.kj.voice.fragment.KJ_StudyFragment;
import com.kj.voice.fragment.KJ_TestFragment;
import com.kj.voice.tools.DeleteDir;
import com.kj.voice.update.UpdateDialog;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

//首页
public class KJ_MainActivity extends KJ_BaseActivity {

    /**
     * Time in milliseconds of the last back press that showed the hint. Its initial value of 0
     * makes the first press always show the hint.
     */
    private long time = 0;

    private KjActivityMainBinding mainBinding;

    /**
     * This order must stay aligned with both icon arrays and the fragments list, because the bar
     * pairs them by position.
     */
    private String[] title = {"测试", "发现","学习", "约唱"};

    //Fragment选中图标
    private int[] selectIcon = {R.drawable.kj_tab_test_s,
            R.drawable.kj_tab_found_s,R.drawable.kj_tab_study_s, R.drawable.kj_tab_sing_s};

    //Fragment没有选中的图标
    private int[] unSelectIcon = {R.drawable.kj_tab_test_n,
            R.drawable.kj_tab_found_n, R.drawable.kj_tab_study_n, R.drawable.kj_tab_sing_n};

    /**
     * Filled in onCreate in the same order as title, before the list is handed to the navigation
     * bar.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化布局
        mainBinding = DataBindingUtil.setContentView(this,R.layout.kj_activity_main);

        //添加Fragment
        fragments.add(new KJ_TestFragment());
        fragments.add(new KJ_FoundFragment());
        fragments.add(new KJ_StudyFragment());
        fragments.add(new KJ_SingFragment());

        //导航栏
        mainBinding.tab.titleItems(title) //底部导航Title
                .normalIconItems(unSelectIcon) //底部导航图标（未选中）
                .selectIconItems(selectIcon) //底部导航图标（选中）
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .iconSize(20)
                .normalTextColor(Color.parseColor("#FF222222")) //Tab未选中字体颜色
                .selectTextColor(Color.parseColor("#FFFF2453"))  //Tab选中字体颜色
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .smoothScroll(true)
                .anim(Anim.ZoomIn)
                .build();

        //Tab点击监听
        mainBinding.tab.onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabClickEvent(View view, int position) {
                return false;
            }
        });

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //清理缓存
        try {
            // Runs in onResume, so the folder is cleared every time this screen returns to the
            // front. Any failure is only logged and does not stop the screen.
            new DeleteDir().deleteDirectory(getCacheDir()+"/myCache");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(){
        //判断有无更新
        if (De_ConfigUtil.config().getBackState()==1){
            new UpdateDialog(this).showDialog();
        }
    }

    /**
     * 实现点两次退出应用相关代码
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handled only through exit(). Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            // Returning true consumes the back-key event, so the default handling, which would
            // finish this activity, never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // For example, if the hint was shown at t=10000, a press at 11500 gives 1500, which is not
        // over 2000, so all activities are removed. A press at 12500 gives 2500, which shows the
        // hint again and restarts the timer.
        if ((System.currentTimeMillis() - time) > 2000) {
            time = System.currentTimeMillis();
            showToast("再点击一次退出应用程序");
        } else {
            removeALLActivity();
        }
    }
}
