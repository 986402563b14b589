/*
 * Wraps the television layout for the error screen's guidance area and exposes its one FrameLayout
 * container for other code to fill. Every static inflate and bind method ends in the constructor,
 * either directly or through DataBindingUtil. The constructor maps the tagged view, clears its tag
 * and schedules a first pass. No variable or observable is bound, so each pass only resets the
 * dirty mask.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.R;

/**
 * Binding for the guidance of the TV error screen, exposing its container. It has no variables, so its single dirty bit only records that a pass is pending.
 */
public class TvExceptionGuidanceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views are given to mapBindings, so only the tagged
        // container is found.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout guidanceContainer;

    public TvExceptionGuidanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing is ever registered, so nothing can call onFieldChange.
        super(bindingComponent, root, 0);
        // The array has one slot per bound view; slot 0 is the root view itself, exposed as
        // guidanceContainer.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.guidanceContainer = (android.widget.FrameLayout) bindings[0];
        this.guidanceContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned, but nothing is stored, since executeBindings
        // reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock makes hasPendingBindings return false; there
        // is no view to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TvExceptionGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvExceptionGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvExceptionGuidanceBinding) DataBindingUtil.inflate(inflater, R.layout.tv_exception_guidance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvExceptionGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvExceptionGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.tv_exception_guidance, null, false), bindingComponent);
    }
    @NonNull
    public static TvExceptionGuidanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvExceptionGuidanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, or this root after a binding has cleared its tag, throws with the tag it
        // actually has.
        if (!"layout-television/tv_exception_guidance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvExceptionGuidanceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
