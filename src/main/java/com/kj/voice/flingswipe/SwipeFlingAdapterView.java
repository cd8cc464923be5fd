/*
 * Builds a stack of cards from the adapter: each layout rebuilds the children while the
 * data-changed flag is set, then measures each card and centres it. The adapter's observer sets
 * that flag and reports the new count, and only the top card gets a touch listener, which drags
 * it, reports progress, and then springs it back or flies it off. After a fly-off the listener is
 * asked to remove item 0, and the stack is rebuilt only if the adapter then notifies its observer.
 */
package com.kj.voice.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 卡片堆叠视图：显示适配器的前几项，第一项在最上层。顶部卡片可拖动，
 * 拖过宽度的 1/4 松手后飞出，否则回到原位。
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    /**
     * At most four items are inflated at once, however many the adapter holds.
     */
    private static final int MAX_VISIBLE = 4;
    // 每往下一层缩小的比例和下移的距离(dp)
    private static final float SCALE_STEP = 0.05f;
    /**
     * Layer i is scaled to 1 - 0.05i and moved down 16dp times i, so the fourth card (i = 3) is at
     * 85% size and 48dp lower.
     */
    private static final float OFFSET_STEP_DP = 16f;
    /**
     * Rotation in degrees: a drag reaches it when dx equals the view's width, and a fly-out ends
     * at this angle.
     */
    private static final float MAX_ROTATION = 15f;
    private static final long ANIM_DURATION = 200L;

    private Adapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private onFlingListener mFlingListener;
    /**
     * Defaults to false, so cards do not drag until setIsNeedSwipe(true) is called.
     */
    private boolean isNeedSwipe;
    /**
     * Set by setAdapter and by the observer, and cleared in onLayout; children are rebuilt only
     * while it is set.
     */
    private boolean mDataChanged;
    private View mActiveCard;

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.mFlingListener = flingListener;
    }

    /**
     * 是否允许手动拖动顶部卡片
     */
    public void setIsNeedSwipe(boolean isNeedSwipe) {
        this.isNeedSwipe = isNeedSwipe;
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the previous adapter first, so that adapter's later changes no longer
        // rebuild this view.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            // The same observer instance is reused for every adapter.
            if (mDataSetObserver == null) {
                mDataSetObserver = new CardDataSetObserver();
            }
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        mDataChanged = true;
        requestLayout();
    }

    /**
     * 顶部卡片，即适配器的第 0 项
     */
    @Override
    public View getSelectedView() {
        // Null until a layout has filled the stack, and null when the adapter is empty.
        return mActiveCard;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mAdapter == null) {
            return;
        }
        if (mDataChanged) {
            mDataChanged = false;
            // Rebuilding here rather than in the observer means several changes before one layout
            // pass cost a single rebuild.
            fillCards();
        }
        // 每张卡片按自己的布局参数测量，居中放置
        int width = getWidth();
        int height = getHeight();
        // Children are measured here against this view's final size, not in onMeasure.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(childSpec(lp.width, width), childSpec(lp.height, height));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Centres the card, so a 300px-wide card in a 360px view gets left = 30.
            int l = (width - w) / 2;
            int t = (height - h) / 2;
            child.layout(l, t, l + w, t + h);
        }
    }

    /**
     * 固定尺寸不超过本视图，match_parent 填满，wrap_content 最多本视图大小
     */
    private static int childSpec(int size, int available) {
        // A fixed size larger than this view is capped: a 500px width in a 400px view is measured
        // exactly at 400.
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(size, available), MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        }
        // Any other negative value, which means wrap_content, lets the child choose up to the
        // available size.
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }

    /**
     * 重新取前几项卡片，最后添加的(第 0 项)画在最上面
     */
    private void fillCards() {
        // Runs inside onLayout, so views are removed without asking for another layout; the
        // adapter gets no recycled view and builds fresh ones.
        removeAllViewsInLayout();
        mActiveCard = null;
        int count = Math.min(mAdapter.getCount(), MAX_VISIBLE);
        float offset = OFFSET_STEP_DP * getResources().getDisplayMetrics().density;
        // Adds from the deepest item up, so item 0 is added last, sits on top, and keeps full
        // scale with no offset.
        for (int i = count - 1; i >= 0; i--) {
            View child = mAdapter.getView(i, null, this);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            }
            // The last argument suppresses requestLayout, since a layout pass is already under
            // way.
            addViewInLayout(child, -1, lp, true);
            child.setScaleX(1f - SCALE_STEP * i);
            child.setScaleY(1f - SCALE_STEP * i);
            child.setTranslationY(offset * i);
        }
        if (count > 0) {
            // The last child is item 0; onTouch compares against mActiveCard to ignore cards from
            // an earlier stack.
            mActiveCard = getChildAt(getChildCount() - 1);
            // 卡片上的录音键自己消费触摸，按在卡片其他位置才拖动
            mActiveCard.setOnTouchListener(new CardTouchListener());
        }
    }

    private class CardDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            if (mFlingListener != null) {
                // Reports the adapter's current count on every change.
                mFlingListener.onDataListSizeListener(mAdapter.getCount());
            }
        }

        @Override
        public void onInvalidated() {
            // An invalidation is handled the same way as a change.
            onChanged();
        }
    }

    /**
     * 顶部卡片的拖动和飞出
     */
    private class CardTouchListener implements OnTouchListener {
        private float downX;
        private float downY;
        private boolean flying;

        @Override
        public boolean onTouch(View card, MotionEvent event) {
            // Ignores touches while swiping is off, during a fly-out, or on a card that is no
            // longer on top; returning false lets the card handle the event itself.
            if (!isNeedSwipe || flying || card != mActiveCard) {
                return false;
            }
            // 用屏幕坐标，卡片移动后差值仍然准确
            float dx = event.getRawX() - downX;
            // dx and dy use the saved down point for every event; on ACTION_DOWN they are stale
            // but not used.
            float dy = event.getRawY() - downY;
            // A release beyond a quarter of this view's width counts as a fling: a 360px-wide view
            // gives 90px.
            float threshold = getWidth() / 4f;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // Stops a spring-back that is still running so it does not fight the new drag.
                    card.animate().cancel();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    card.setTranslationX(dx);
                    card.setTranslationY(dy);
                    // Rotation grows with horizontal drag: dx 180 in a 360px view gives 7.5
                    // degrees; the max with 1 avoids dividing by zero before layout.
                    card.setRotation(MAX_ROTATION * dx / Math.max(getWidth(), 1));
                    if (mFlingListener != null) {
                        // Progress is dx over the threshold, clamped to [-1, 1]: dx 45 with
                        // threshold 90 gives 0.5, and dx 200 gives 1; the raw dx goes in as the
                        // second value.
                        float progress = threshold > 0 ? dx / threshold : 0f;
                        mFlingListener.onScroll(Math.max(-1f, Math.min(1f, progress)), dx);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only a real release can fling; ACTION_CANCEL always springs back, even past
                    // the threshold.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > threshold) {
                        flyOut(card, dx < 0, dy);
                    } else {
                        // 距离不够，回到原位
                        card.animate().translationX(0f).translationY(0f).rotation(0f)
                                .setDuration(ANIM_DURATION).start();
                        if (mFlingListener != null) {
                            // Tells the listener that progress is back to zero after a
                            // spring-back.
                            mFlingListener.onScroll(0f, 0f);
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }

        private void flyOut(View card, final boolean left, float dy) {
            // flying stays true for this listener, which blocks further drags on the card; a
            // rebuilt stack gets new listeners.
            flying = true;
            // 移除前先记下顶部卡片的数据
            final Object item = mAdapter.getItem(0);
            // Moving by the view's width plus the card's width carries a centred card fully past
            // the edge.
            float distance = getWidth() + card.getWidth();
            card.animate()
                    .translationX(left ? -distance : distance)
                    .translationY(dy * 2)
                    .rotation(left ? -MAX_ROTATION : MAX_ROTATION)
                    .setDuration(ANIM_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (mFlingListener == null) {
                                return;
                            }
                            // Order matters: the item is removed first, the exit callback gets the
                            // saved item, and then the remaining count is reported.
                            mFlingListener.removeFirstObjectInAdapter();
                            if (left) {
                                mFlingListener.onLeftCardExit(item);
                            } else {
                                mFlingListener.onRightCardExit(item);
                            }
                            // Reports the adapter's count as it stands after
                            // removeFirstObjectInAdapter returns.
                            mFlingListener.onAdapterAboutToEmpty(mAdapter.getCount());
                        }
                    })
                    .start();
        }
    }

    /**
     * Callbacks for the stack. The listener owns the data: when asked it must remove item 0 and
     * notify the adapter, or the stack is never rebuilt.
     */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        /**
         * The first value is the clamped progress in [-1, 1], negative for leftward; the second is
         * the raw dx in pixels.
         */
        void onScroll(float scrollProgressPercent, float v1);

        void onDataListSizeListener(int count);
    }
}
