/*
 * Binds each KJ_FoundData to a list row whose layout holds two alternative blocks: a top block
 * used only at adapter position 0 and a normal block used at every other position. Either way the
 * row gets the same three things: the item's photo loaded through Glide with a KJ_RoundImageUtil
 * bitmap transform, its title, and a line made of the name followed by the view count.
 */
package com.kj.voice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.db.KJ_FoundData;
import com.kj.voice.tools.KJ_RoundImageUtil;

import java.util.List;

public class KJ_FoundAdapter extends BaseQuickAdapter<KJ_FoundData, BaseViewHolder> {

    public KJ_FoundAdapter(int layoutResId, @Nullable List<KJ_FoundData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KJ_FoundData item) {
        RelativeLayout topItem = helper.getView(R.id.topItem);
        RelativeLayout normalItem = helper.getView(R.id.normalItem);

        // Rows are recycled, so each branch sets both visibilities; setting only one would let a
        // reused row keep showing the block from its earlier position.
        if (helper.getAdapterPosition() == 0) {
            topItem.setVisibility(View.VISIBLE);
            normalItem.setVisibility(View.GONE);
            // Glide is given the application context, so the load is tied to the application's
            // lifetime rather than to the hosting screen.
            Glide.with(KJ_MyApplication.getmContext()).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new KJ_RoundImageUtil(KJ_MyApplication.getmContext(), 5))).into((ImageView) helper.getView(R.id.topPhoto));
            helper.setText(R.id.topTitle, item.getTitle());
            // The count is joined to a fixed suffix, so name "A" and see 12 give "A 12人浏览".
            helper.setText(R.id.topSee, item.getName() + " " + item.getSee() + "人浏览");
        } else {
            topItem.setVisibility(View.GONE);
            normalItem.setVisibility(View.VISIBLE);
            Glide.with(KJ_MyApplication.getmContext()).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new KJ_RoundImageUtil(KJ_MyApplication.getmContext(), 5))).into((ImageView) helper.getView(R.id.normalPhoto));
            helper.setText(R.id.normalTitle, item.getTitle());
            helper.setText(R.id.normalSee, item.getName() + " " + item.getSee() + "人浏览");
        }
    }
}
