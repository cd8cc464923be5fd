/*
 * Binds each KJ_StudyData to a row by loading its one photo URL, center-cropped, into two image
 * views and setting its title. Clicks on the add view are left to whatever child-click listener
 * the owner registers on the adapter.
 */
package com.kj.voice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.db.KJ_StudyData;

import java.util.List;

public class KJ_StudyAdapter extends BaseQuickAdapter<KJ_StudyData, BaseViewHolder> {

    public KJ_StudyAdapter(int layoutResId, @Nullable List<KJ_StudyData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KJ_StudyData item) {
        Glide.with(KJ_MyApplication.getmContext())
                .load(item.getPhoto())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.head_photo));

        // The same URL is loaded a second time, this time into the background image of the row.
        Glide.with(KJ_MyApplication.getmContext())
                .load(item.getPhoto())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.bgPhoto));

        helper.setText(R.id.title, item.getTitle());
        // This registers add with BaseQuickAdapter, so a tap is delivered to the adapter's
        // item-child click listener along with the row position.
        helper.addOnClickListener(R.id.add);
    }
}
