/*
 * Concrete binding for kj_activity_test_result that connects only the back button to a
 * KJ_TestResultActivity.TestResultHandler. It maps eighteen views: two through binding tags and
 * sixteen through the id table built in the static block. setTestResultHandler and invalidateAll
 * set bits in mDirtyFlags under a lock. Each executeBindings pass copies and clears those bits and
 * then reinstalls back's click listener. A reusable stub forwards clicks to the most recently
 * bound handler.
 */
package com.kj.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kj.voice.R;

public class KjActivityTestResultBindingImpl extends KjActivityTestResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot, from 2 to 17. Slots 0 and 1 are not listed because
        // the root and back are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.head_photo, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.result, 5);
        sViewsWithIds.put(R.id.zhText, 6);
        sViewsWithIds.put(R.id.resultText, 7);
        sViewsWithIds.put(R.id.starOne, 8);
        sViewsWithIds.put(R.id.starTwo, 9);
        sViewsWithIds.put(R.id.starThree, 10);
        sViewsWithIds.put(R.id.starFour, 11);
        sViewsWithIds.put(R.id.starFive, 12);
        sViewsWithIds.put(R.id.one, 13);
        sViewsWithIds.put(R.id.standard, 14);
        sViewsWithIds.put(R.id.age, 15);
        sViewsWithIds.put(R.id.heart, 16);
        sViewsWithIds.put(R.id.charm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mTestResultHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills 18 slots, indexes 0 to 17, combining the tagged views with the id table
     * above.
     */
    public KjActivityTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KjActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order. For example, age is first and reads
        // slot 15, which the table assigned to R.id.age.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only back and the root carried binding tags, so only those two tags are cleared. The
        // other views keep whatever tags the layout gave them.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass so back's listener state is set even if no handler is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the invalidateAll bit. The 0x3 mask in executeBindings still
                // treats it as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 reaches the handler setter. Any other id returns false so the caller
        // knows it was ignored.
        if (1 == variableId) {
            setTestResultHandler((com.kj.voice.activity.KJ_TestResultActivity.TestResultHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestResultHandler(@Nullable com.kj.voice.activity.KJ_TestResultActivity.TestResultHandler TestResultHandler) {
        // The handler is stored before the dirty bit is set, so the pass this schedules reads the
        // new value.
        this.mTestResultHandler = TestResultHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change made during this pass set bits that are picked
            // up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kj.voice.activity.KJ_TestResultActivity.TestResultHandler testResultHandler = mTestResultHandler;
        android.view.View.OnClickListener testResultHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the invalidateAll bit. For example, invalidateAll
        // gives 0x2, and 0x2 & 0x3 is 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null, so back ends up with no click
                // listener.
                if (testResultHandler != null) {
                    // read handler::onClick
                    testResultHandlerOnClickAndroidViewViewOnClickListener = (((mTestResultHandlerOnClickAndroidViewViewOnClickListener == null) ? (mTestResultHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTestResultHandlerOnClickAndroidViewViewOnClickListener).setValue(testResultHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back is the only view in this layout that gets a listener from this binding.
            this.back.setOnClickListener(testResultHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kj.voice.activity.KJ_TestResultActivity.TestResultHandler value;
        /**
         * Null in gives null out, so back never holds a stub with no handler behind it. A non-null
         * handler returns this reused instance.
         */
        public OnClickListenerImpl setValue(com.kj.voice.activity.KJ_TestResultActivity.TestResultHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testResultHandler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
