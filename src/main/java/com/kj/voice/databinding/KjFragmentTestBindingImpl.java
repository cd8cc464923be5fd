package com.kj.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;

public class KjFragmentTestBindingImpl extends KjFragmentTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The id-only views take slots 5 to 10 after the four tagged ones, so the bindings array
        // holds 11 with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.three, 7);
        sViewsWithIds.put(R.id.four, 8);
        sViewsWithIds.put(R.id.framelayout, 9);
        sViewsWithIds.put(R.id.swipeView, 10);
    }
    private OnClickListenerImpl mTestHandlerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public KjFragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private KjFragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots follow layout order: age 1, boy 2, girl 3, testBtn 4. The arguments follow
        // the superclass constructor, which is in field-name order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.kj.voice.flingswipe.SwipeFlingAdapterView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once mapping has read them. The id-only views never had one.
        this.age.setTag(null);
        this.boy.setTag(null);
        this.girl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.testBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. Any bit within 0x3 makes executeBindings reapply every
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of testHandler. Other ids return false.
        if (6 == variableId) {
            setTestHandler((com.kj.voice.fragment.KJ_TestFragment.TestHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestHandler(@Nullable com.kj.voice.fragment.KJ_TestFragment.TestHandler TestHandler) {
        this.mTestHandler = TestHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kj.voice.fragment.KJ_TestFragment.TestHandler testHandler = mTestHandler;
        OnClickListenerImpl testHandlerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which detaches clicks from all four
                // views.
                if (testHandler != null) {
                    // read testHandler::onClick(android.view.View)
                    testHandlerOnClickAndroidViewViewOnClickListener = (((mTestHandlerOnClickAndroidViewViewOnClickListener == null) ? (mTestHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTestHandlerOnClickAndroidViewViewOnClickListener).setValue(testHandler));
                }
        
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves age, boy, girl and testBtn; the handler tells them apart by id.
            this.age.setOnClickListener(testHandlerOnClickAndroidViewViewOnClickListener);
            this.boy.setOnClickListener(testHandlerOnClickAndroidViewViewOnClickListener);
            this.girl.setOnClickListener(testHandlerOnClickAndroidViewViewOnClickListener);
            this.testBtn.setOnClickListener(testHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kj.voice.fragment.KJ_TestFragment.TestHandler value;
        public OnClickListenerImpl setValue(com.kj.voice.fragment.KJ_TestFragment.TestHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
/* flag mapping
        flag 0 (0x1L): testHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
