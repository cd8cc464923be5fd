/*
 * Shows one of two legal texts, chosen by the "title" string extra. The extra becomes the header
 * text. The agreement view is shown only for the user-agreement title and the privacy view only
 * for the privacy-policy title, so any other title, or none, leaves both hidden.
 */
package com.kj.voice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;

//协议显示
public class AgreementTextActivity extends KJ_BaseActivity {

    TextView title;//标题
    TextView agreement;//内容
    TextView privacy;//内容
    LinearLayout back; //返回按钮

    private String titleS = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        fullScreen(this, true);

        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        privacy = findViewById(R.id.privacy);
        back = findViewById(R.id.back);

        // init runs only after all four views have been looked up, because it writes to each of
        // them.
        init();
    }

    private void init() {
        //获取Intent请求传送过来的数据
        titleS = getIntent().getStringExtra("title");
        //设置标题
        title.setText(titleS);
        //点击事件
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //显示或隐藏
        agreement.setVisibility("用户协议".equals(titleS) ? View.VISIBLE : View.GONE);
        // When the extra is absent, titleS is null. Calling equals on the literal then returns
        // false instead of throwing, so both text views end up hidden.
        privacy.setVisibility("隐私政策".equals(titleS) ? View.VISIBLE : View.GONE);
    }

}
