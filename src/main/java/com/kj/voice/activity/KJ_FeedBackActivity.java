/*
 * Collects feedback text through a data-bound handler. The layout's text-change callback stores
 * the trimmed input in content, and the confirm click checks it before closing. The text is not
 * sent or stored anywhere here; confirming only finishes the screen and shows a toast.
 */
package com.kj.voice.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.databinding.KjActivityFeedbackBinding;

//反馈意见
public class KJ_FeedBackActivity extends KJ_BaseActivity {

    /**
     * Starts empty, so pressing confirm before typing anything is rejected by the emptiness check.
     */
    private String content = "";
    private KjActivityFeedbackBinding feedbackBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化布局
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.kj_activity_feedback);
        feedbackBinding.setFeedbackHandler(new FeedBackHandler());
    }

    @SuppressLint("NonConstantResourceId")
    public class FeedBackHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ok:
                    // Because content is trimmed, input made only of spaces also counts as empty.
                    if (content.equals("")) {
                        showToast("内容不能为空哦");
                        return;
                    }
                    //关闭当前Activity
                    finish();
                    //提醒
                    showToast("反馈成功，我们将跟进处理");
                    break;
            }
        }

        /**
         * Called on every text change, so content always holds the latest trimmed text when
         * confirm is pressed.
         */
        public void onAfterTextChanged(Editable s) {
            //获取内容
            content = s.toString().trim();
        }
    }


}
