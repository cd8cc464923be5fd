/*
 * Backs a ListView-style list of KJ_TestData, inflating kj_view_test rows with a view holder and
 * filling in each item's photo and title. Each mutator changes the private list and then calls
 * notifyDataSetChanged so that attached views redraw. Touches on a row's record button go to the
 * single listener given to setOnRecordBtnTouchListener. That listener has to be set before any row
 * is touched, because onTouch calls it directly.
 */
package com.kj.voice.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kj.voice.R;
import com.kj.voice.db.KJ_TestData;

import java.util.ArrayList;
import java.util.Collection;

public class KJ_TestAdapter extends BaseAdapter {

    private ArrayList<KJ_TestData> datas = new ArrayList<>();

    private int carWidth;
    private int carHeight;

    /**
     * Notifies after every add.
     */
    public void addAll(Collection<KJ_TestData> collection) {
        datas.addAll(collection);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return datas.isEmpty();
    }

    public void remove(int index) {
        // Out-of-range indices, including -1, are ignored with no refresh.
        if (index > -1 && index < datas.size()) {
            datas.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Null comes back only for an empty list; on a non-empty list a position past the end
        // throws from ArrayList.get.
        return datas != null && datas.size() != 0 ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KJ_TestData item = (KJ_TestData) getItem(position);
        ViewHolder holder;

        // Inflation with attachToRoot false takes layout params from the parent but leaves
        // attaching to the ListView. The holder stored as the tag lets recycled views skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kj_view_test, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);

            holder.imageView = convertView.findViewById(R.id.bgPhoto);
            holder.title = convertView.findViewById(R.id.title);
            holder.record = convertView.findViewById(R.id.recordBtn);
            // The touch listener is attached once per inflated view, not per bind, so it knows no
            // position; the owner gets only the MotionEvent.
            holder.record.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    Log.d("nlf", "onTouch: " + motionEvent.getAction());
                    listener.onTouch(motionEvent);
                    // Returning true consumes every event, so the button receives the whole down,
                    // move and up sequence and its own click handling never runs.
                    return true;
                }
            });

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The photo and title are rebound on every call, whether the view was just inflated or
        // recycled.
        Glide.with(parent.getContext())
                .load(item.getPhoto())
                .centerCrop()
                .into(holder.imageView);
        holder.title.setText(item.getTitle());

        return convertView;
    }

    private static class ViewHolder {
        ImageView imageView;
        TextView title;
        ImageView record;
    }

    private OnRecordBtnTouchListener listener;

    public void setOnRecordBtnTouchListener(OnRecordBtnTouchListener listener) {
        this.listener = listener;
    }

    public interface OnRecordBtnTouchListener {
        void onTouch(MotionEvent motionEvent);
    }
}
