/*
 * Base for the app's activities. On create it locks portrait, registers itself in
 * KJ_MyApplication's activity list and makes the status bar transparent with content laid out
 * beneath it. It also offers helpers for toasts, for removing activities from the application's
 * list, for storing the login id and flag, and for choosing the API base URL. checkUrl alternates
 * which of two addresses GetUrlUtils tries first. The shared urlListener writes the address that
 * succeeds into UrlValueUtils and then reports to the RequestListener from the most recent
 * checkUrl call.
 */
package com.kj.voice.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.kj.voice.KJ_MyApplication;
import com.kj.voice.geturl.GetUrlUtils;
import com.kj.voice.geturl.UrlValueUtils;

public class KJ_BaseActivity extends AppCompatActivity {

    private KJ_MyApplication mApplication;
    private Activity mActivity;
    private KJ_BaseActivity mBaseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (mApplication == null) {
            // The cast requires the application class to be KJ_MyApplication, otherwise it throws
            // ClassCastException.
            mApplication = (KJ_MyApplication) getApplication();
        }
        mActivity = this;
        // For an embedded activity this climbs to the outermost parent; getActivity returns that
        // root, while mBaseActivity stays this instance.
        while (mActivity.getParent() != null) {
            mActivity = mActivity.getParent();
        }
        mBaseActivity = this;
        // Nothing in this class unregisters on destroy, so removeActivity must be called
        // explicitly.
        addActivity();
        fullScreen(mBaseActivity, true);
    }

    /**
     * 使用沉浸式状态栏,actionbar完全透明化。
     *
     * @param activity activity
     * @param on       on
     */
    public void fullScreen(Activity activity, boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // Both options lay the content out stable behind the status bar; on adds the
                // light-status-bar flag, which requests dark icons.
                int option = on ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                // The window must draw system bar backgrounds for setStatusBarColor to take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                // On API 19 and 20 only the translucent status flag is set and on is ignored;
                // below API 19 nothing changes.
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(localLayoutParams);
            }
        }
    }

    public void showToast(String content) {
        Toast.makeText(mBaseActivity, content, Toast.LENGTH_SHORT).show();
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void addActivity() {
        mApplication.addActivity(mBaseActivity);
    }

    public void removeActivity() {
        mApplication.removeActivity(mBaseActivity);
    }

    public void removeALLActivity() {
        mApplication.removeALLActivity();
    }

    //将自己的id存起来，在其他页面，可调用此id
    public void saveLoginState(Long id, boolean islogin) {
        // Id and flag go into two separate preference files; apply writes asynchronously, and a
        // null id throws when it is unboxed.
        SharedPreferences.Editor editor = getSharedPreferences("userId", MODE_PRIVATE).edit();
        editor.putLong("id", id);
        editor.apply();

        SharedPreferences.Editor isLogin = getSharedPreferences("loginState", MODE_PRIVATE).edit();
        isLogin.putBoolean("isLogin", islogin);
        isLogin.apply();
    }

    //校验地址
    public int checkUrlTimes = 1;

    public void checkUrl(String primary, String backup, KJ_BaseActivity.RequestListener listener) {
        // Trace: the first call makes it 2, which is even, so primary is tried first; the second
        // call makes 3, so backup is tried first. Calls one through five run, and the sixth
        // reaches 7 and returns without any callback.
        checkUrlTimes++;
        if (checkUrlTimes > 6) return;
        // This is overwritten on each call, so a newer call also receives the result of an older
        // check still in flight.
        this.requestListener = listener;
        if (checkUrlTimes % 2 == 0) {
            GetUrlUtils.checkUrl(primary, backup, urlListener);
        } else {
            GetUrlUtils.checkUrl(backup, primary, urlListener);
        }
    }

    public RequestListener requestListener;

    public interface RequestListener {
        void success();

        void fail();
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            // The URL is stored before the listener is notified, so the success handler already
            // sees the new API address.
            UrlValueUtils.setApiUrl(url);
            requestListener.success();
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };
}
