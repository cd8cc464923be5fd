/*
 * Shows one discovery item, looked up by the long "id" extra. The first KJ_FoundData row whose
 * SongId equals that id supplies the title, content and photo. The handler closes the screen on
 * back and opens the report dialog on more.
 */
package com.kj.voice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.databinding.KjActivityFoundItemBinding;
import com.kj.voice.db.KJ_FoundData;
import com.kj.voice.db.KJ_FoundDataDao;
import com.kj.voice.dialog.KJ_ReportDialog;
import com.kj.voice.tools.KJ_RoundImageUtil;

//发现具体页面
public class KJ_FoundItemInfoActivity extends KJ_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the intent carries no "id" extra, getLongExtra returns 0 and the query searches for
        // SongId 0.
        Intent intent = getIntent();
        //获取指定id的数据
        KJ_FoundData data =  KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_FoundDataDao()
                .queryBuilder().where(KJ_FoundDataDao.Properties.SongId.eq(intent.getLongExtra("id",0))).list().get(0);

        //初始化布局
        KjActivityFoundItemBinding itemBinding = DataBindingUtil.setContentView(this, R.layout.kj_activity_found_item);
        itemBinding.setItemInfoHandler(new ItemInfoHandler());

        //赋值
        if (data != null){
            itemBinding.title.setText(data.getTitle());
            itemBinding.content.setText(data.getContent());
            // The title and content are set at once, while Glide loads the photo asynchronously
            // with a KJ_RoundImageUtil transform given 5.
            Glide.with(getActivity())
                    .load(data.getPhoto())
                    .apply(RequestOptions.bitmapTransform(new KJ_RoundImageUtil(getActivity(),5)))
                    .into(itemBinding.photo);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemInfoHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                // The more button only shows the report dialog; nothing on this screen reacts to
                // what the user picks there.
                case R.id.more:
                    //更多
                    new KJ_ReportDialog(getActivity()).show();
                    break;
            }
        }

    }
}
