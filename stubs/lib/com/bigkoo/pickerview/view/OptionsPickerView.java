// Small stand-in for the options picker library: a dialog listing the items; tapping one closes it
// and reports the item's index.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int dividerColor;
    private final int textColor;
    private final int textSizeSp;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int dividerColor,
                             int textColor, int textSizeSp) {
        this.context = context;
        this.listener = listener;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        // This stub always opens a Dialog; by default the library lays its picker over the
        // activity's content rather than in a dialog.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ListView listView = new ListView(context);
        listView.setDivider(new ColorDrawable(dividerColor));
        listView.setDividerHeight(Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)));
        // 每一行用选中色和指定字号显示
        listView.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(textColor);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                return row;
            }
        });
        // Here a tap reports the choice and closes the picker at once; in the library, the wheel's
        // choice is reported only when its confirm button is pressed.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(position, 0, 0, view);
                }
            }
        });

        dialog.setContentView(listView);
        dialog.show();
    }
}
