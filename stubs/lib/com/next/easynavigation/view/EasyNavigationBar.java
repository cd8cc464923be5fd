// Small stand-in for the bottom navigation bar library: a content area showing the chosen fragment
// above a row of icon-and-title tabs.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.next.easynavigation.constant.Anim;

import java.util.List;

/**
 * Vertical bar: the content container (generated id) on top, the tab row below. Tab i shows
 * titleItems[i], normalIconItems[i] / selectIconItems[i] and fragmentList.get(i). The current tab's
 * view is setSelected(true).
 */
public class EasyNavigationBar extends LinearLayout {

    public interface OnTabClickListener {
        /** Return true to keep the current tab. */
        boolean onTabClickEvent(View view, int position);
    }

    private final FrameLayout content;
    private final LinearLayout tabRow;

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private int iconSizeDp = 20;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    // 没有 ViewPager，平滑滚动不起作用，只保存下来
    private boolean smoothScroll;
    private Anim anim;
    private OnTabClickListener onTabClickListener;

    private boolean[] added = new boolean[0];
    private int current = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Icon width and height in dp. */
    public EasyNavigationBar iconSize(int iconSizeDp) {
        this.iconSizeDp = iconSizeDp;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Unused: this bar has no pager to scroll. */
    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public EasyNavigationBar anim(Anim anim) {
        this.anim = anim;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /** Creates the tabs and selects tab 0. */
    public EasyNavigationBar build() {
        tabRow.removeAllViews();
        added = new boolean[fragmentList == null ? 0 : fragmentList.size()];
        current = -1;

        int iconPx = dp(iconSizeDp);
        int pad = dp(4);
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setClickable(true);

            ImageView icon = new ImageView(getContext());
            icon.setScaleType(scaleType);
            icon.setImageResource(normalIconItems[i]);
            tab.addView(icon, new LayoutParams(iconPx, iconPx));

            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(normalTextColor);
            title.setGravity(Gravity.CENTER);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(2);
            tab.addView(title, titleParams);

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) {
                        return;
                    }
                    select(position, true);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        if (titleItems.length > 0) {
            select(0, false);
        }
        return this;
    }

    private void select(int position, boolean animate) {
        if (position == current) {
            return;
        }
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            boolean on = i == position;
            LinearLayout tab = (LinearLayout) tabRow.getChildAt(i);
            tab.setSelected(on);
            ((ImageView) tab.getChildAt(0)).setImageResource(on ? selectIconItems[i] : normalIconItems[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(on ? selectTextColor : normalTextColor);
        }
        if (animate && anim == Anim.ZoomIn) {
            ScaleAnimation zoom = new ScaleAnimation(0.7f, 1f, 0.7f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            zoom.setDuration(200);
            ((LinearLayout) tabRow.getChildAt(position)).getChildAt(0).startAnimation(zoom);
        }
        showFragment(position);
        current = position;
    }

    // 第一次选中时 add，之后只 show/hide
    private void showFragment(int position) {
        // Fragments are added to the content frame on their first selection and are then only
        // hidden or shown, so the manager lists them in first-visit order; the library instead
        // hands fragmentList to a ViewPager.
        if (fragmentManager == null || fragmentList == null || position >= fragmentList.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i != position && added[i]) {
                transaction.hide(fragmentList.get(i));
            }
        }
        Fragment fragment = fragmentList.get(position);
        if (added[position]) {
            transaction.show(fragment);
        } else {
            transaction.add(content.getId(), fragment);
            added[position] = true;
        }
        transaction.commit();
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
