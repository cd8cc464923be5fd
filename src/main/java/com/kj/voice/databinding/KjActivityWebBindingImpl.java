/*
 * Binds the web screen's layout to a WebHandler by routing clicks on the back control to the
 * handler's onViewClick. The constructor resolves six views into a bindings array with
 * mapBindings, passes five of them to the base class, then calls invalidateAll to schedule the
 * first bind. setWebHandler stores the handler, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and reattaches the listener. One
 * OnClickListenerImpl is reused across rebinds and pointed at whichever handler is current.
 */
package com.kj.voice.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kj.voice.R;

public class KjActivityWebBindingImpl extends KjActivityWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 (ivBack) is not
     * listed, so that view is found by its tag, which the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    /**
     * Created on the first bind that has a non-null handler, then reused; only its target handler
     * changes.
     */
    private OnClickListenerImpl mWebHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the handler changed and 0x2 means a full invalidation; -1 sets every bit until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public KjActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: the root at index 0 plus views at indices 1 to 5, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KjActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the back control.
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which may drop a pending 0x1; executeBindings tests
                // 0x3, so either bit still rebuilds the listener.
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
        // Only variable id 7 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (7 == variableId) {
            setWebHandler((com.kj.voice.activity.KJ_WebViewActivity.WebHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebHandler(@Nullable com.kj.voice.activity.KJ_WebViewActivity.WebHandler WebHandler) {
        this.mWebHandler = WebHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared inside the lock, so a handler set during this pass sets fresh bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.kj.voice.activity.KJ_WebViewActivity.WebHandler webHandler = mWebHandler;
        OnClickListenerImpl webHandlerOnViewClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, and the back control is left with
                // no click listener.
                if (webHandler != null) {
                    // read webHandler::onViewClick(android.view.View)
                    webHandlerOnViewClickAndroidViewViewOnClickListener = (((mWebHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mWebHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebHandlerOnViewClickAndroidViewViewOnClickListener).setValue(webHandler));
                }
        
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(webHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kj.voice.activity.KJ_WebViewActivity.WebHandler value;
        public OnClickListenerImpl setValue(com.kj.voice.activity.KJ_WebViewActivity.WebHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because executeBindings installs this listener only after
            // setValue with a non-null handler.
            this.value.onViewClick(view); 
        }
    }
/* flag mapping
        flag 0 (0x1L): webHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
