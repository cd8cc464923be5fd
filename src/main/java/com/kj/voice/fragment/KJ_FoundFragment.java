/*
 * Shows every stored KJ_FoundData row in a vertical RecyclerView: the first row uses a larger
 * featured layout, and each other row uses a compact layout that opens a detail screen when
 * tapped. onCreateView loads the whole table once through the shared DAO session and hands the
 * list to the inner KJ_FoundAdapter. It then attaches the adapter, layout manager and spacing
 * decoration to the bound list view. The adapter takes its count from that list and reads row
 * fields through the fragment's foundData field, which holds the same list object.
 */
package com.kj.voice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.activity.KJ_FoundItemInfoActivity;
import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.databinding.KjFragmentFoundBinding;
import com.kj.voice.db.KJ_FoundData;
import com.kj.voice.tools.KJ_RoundImageUtil;
import com.kj.voice.tools.SpacesItemDecoration;

import java.util.List;

public class KJ_FoundFragment extends Fragment {

    private Activity activity;
    /**
     * Every row of the KJ_FoundData table, loaded once per view creation; onBindViewHolder reads
     * rows from this list by adapter position.
     */
    private List<KJ_FoundData> foundData;
    private KJ_FoundAdapter adapter;

    public KJ_FoundFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KjFragmentFoundBinding foundBinding = DataBindingUtil.inflate(inflater, R.layout.kj_fragment_found, container, false);
        activity = getActivity();
        // Climbs the parent chain so that an activity nested inside another resolves to the
        // outermost one; with no parent the loop does not run and the attached activity is kept.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // queryBuilder().list() with no conditions reads the whole table synchronously, here on
        // the main thread, before the list is shown.
        foundData = KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_FoundDataDao().queryBuilder().list();
        // Passing foundData makes the adapter's data and the fragment field the same list, so
        // getItemCount and the reads in onBindViewHolder agree on size and order.
        adapter = new KJ_FoundAdapter(foundData);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        foundBinding.songRCV.setAdapter(adapter);
        foundBinding.songRCV.setLayoutManager(manager);
        foundBinding.songRCV.addItemDecoration(new SpacesItemDecoration(20, 30));
        initNativeExpressAD();
        return foundBinding.getRoot();
    }

    private void initNativeExpressAD() {
    }

    class KJ_FoundAdapter extends RecyclerView.Adapter<KJ_FoundAdapter.BroadcastHolder> {
        static final int TYPE_AD = 1;
        private List<Object> data;

        public KJ_FoundAdapter(List data) {
            this.data = data;
        }
        @Override
        public BroadcastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A viewType equal to TYPE_AD (1) picks the ad item layout; every other value,
            // including 0, picks the song item layout.
            int LayoutId = (TYPE_AD==viewType)?R.layout.rcv_express_ad_item:R.layout.kj_recyclerveiw_song_item;
            return new BroadcastHolder(View.inflate(getContext(),LayoutId, null));
        }

        @Override
        public void onBindViewHolder(BroadcastHolder holder, int position) {
            // Ad rows are emptied of any views left in their container from an earlier bind;
            // nothing is added to the container here.
            if (getItemViewType(position) == TYPE_AD) {
                if (holder.container.getChildCount() > 0) {
                    holder.container.removeAllViews();
                }
            } else {
                // Both branches set both visibilities because a holder can move between row 0 and
                // other rows. Only normal rows get a click listener; row 0 drops one left from an
                // earlier bind.
                if (holder.getAdapterPosition()==0){
                    holder.topItem.setVisibility(View.VISIBLE);
                    holder.normalItem.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                    // Row 0 fills the featured views; the photo is loaded with the application
                    // context and passed through KJ_RoundImageUtil with argument 5 before it goes
                    // into topPhoto.
                    Glide.with(KJ_MyApplication.getmContext()).load(foundData.get(position).getPhoto())
                            .apply(RequestOptions.bitmapTransform(new KJ_RoundImageUtil(KJ_MyApplication.getmContext(), 5))).into(holder.topPhoto);
                    holder.topTitle.setText(foundData.get(position).getTitle());
                    // The label is the name, a space, the see count and a fixed suffix; for
                    // example, name "A" with see 12 gives "A 12" followed by the suffix.
                    holder.topSee.setText(foundData.get(position).getName() + " " + foundData.get(position).getSee() + "人浏览");
                }else {
                    holder.topItem.setVisibility(View.GONE);
                    holder.normalItem.setVisibility(View.VISIBLE);
                    Glide.with(KJ_MyApplication.getmContext()).load(foundData.get(position).getPhoto())
                            .apply(RequestOptions.bitmapTransform(new KJ_RoundImageUtil(KJ_MyApplication.getmContext(), 5))).into(holder.normalPhoto);
                    holder.normalTitle.setText(foundData.get(position).getTitle());
                    holder.normalSee.setText(foundData.get(position).getName() + " " + foundData.get(position).getSee() + "人浏览");
                    // The listener captures this bind's position, so a tap opens the row that was
                    // bound here, and its song id travels under the "id" extra.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), KJ_FoundItemInfoActivity.class);
                            intent.putExtra("id",foundData.get(position).getSongId());
                            startActivity(intent);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts data, the same list as foundData, so an empty table gives zero rows and
            // onBindViewHolder is never called.
            return data.size();
        }

        /**
         * Looks up the views of both item layouts by id; findViewById returns null for an id the
         * inflated layout lacks, so each branch of onBindViewHolder touches only the fields that
         * belong to its row type.
         */
        class BroadcastHolder extends RecyclerView.ViewHolder {
            public ViewGroup container;
            RelativeLayout topItem;
            RelativeLayout normalItem;
            ImageView topPhoto;
            TextView topTitle;
            TextView topSee;
            ImageView normalPhoto;
            TextView normalTitle;
            TextView normalSee;
            public BroadcastHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.express_ad_container);
                topItem = itemView.findViewById(R.id.topItem);
                normalItem = itemView.findViewById(R.id.normalItem);
                topPhoto = itemView.findViewById(R.id.topPhoto);
                topTitle = itemView.findViewById(R.id.topTitle);
                topSee = itemView.findViewById(R.id.topSee);
                normalPhoto = itemView.findViewById(R.id.normalPhoto);
                normalTitle = itemView.findViewById(R.id.normalTitle);
                normalSee = itemView.findViewById(R.id.normalSee);
            }
        }
    }
}
