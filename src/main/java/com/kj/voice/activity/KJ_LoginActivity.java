/*
 * Shows the login screen through data binding and routes its clicks to LoginHandler.onClick. Login
 * moves on to the information form only when the agreement checkbox is ticked, and it closes this
 * screen. The two agreement links open the agreement text screen with a title extra.
 */
package com.kj.voice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.databinding.KjActivityLoginBinding;

//登录
public class KJ_LoginActivity extends KJ_BaseActivity {

    /**
     * Assigned in onCreate; LoginHandler reads the checkbox through it, so clicks rely on onCreate
     * having run.
     */
    private KjActivityLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化布局
        loginBinding = DataBindingUtil.setContentView(this, R.layout.kj_activity_login);
        // The layout's click bindings call into this instance.
        loginBinding.setLoginHandler(new LoginHandler());
    }

    /**
     * Lint flags a switch on R.id values because resource ids may not be compile-time constants;
     * the suppression keeps the switch.
     */
    @SuppressLint("NonConstantResourceId")
    public class LoginHandler {

        /**
         * Dispatches by view id; an id not listed matches no case and does nothing.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.loginBtn:
                    //须先勾选协议
                    if (!loginBinding.checkbox.isChecked()) {
                        // Without the tick the method stops here, so the form never opens.
                        showToast("请先阅读并同意用户协议和隐私政策");
                        return;
                    }
                    startActivity(new Intent(getBaseContext(), KJ_FillInformationActivity.class));
                    // Finishing drops the login screen from the back stack, so Back from the form
                    // does not return here.
                    finish();
                    break;
                //用户协议
                case R.id.useAgreement:
                    Intent intent = new Intent(getBaseContext(), AgreementTextActivity.class);
                    // Both agreement links open the same screen and differ only in this title
                    // extra.
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                    break;
                //隐私政策
                case R.id.privacyAgreement:
                    Intent privacyIntent = new Intent(getBaseContext(), AgreementTextActivity.class);
                    privacyIntent.putExtra("title", "隐私政策");
                    startActivity(privacyIntent);
                    break;
            }
        }
    }
}
