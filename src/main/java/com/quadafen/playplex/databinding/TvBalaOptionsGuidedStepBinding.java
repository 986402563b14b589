/*
 * Wraps a layout whose single tagged view, a BindableGuidedStepLayout, is exposed for callers to
 * use directly. The static inflate and bind factories check the root's layout tag before the
 * constructor maps that one view. The view model is kept only as a reference. executeBindings
 * reads nothing from it and just clears the dirty bits, so hasPendingBindings reports false after
 * the first pass until something sets bits again.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.databinding.leanback.BindableGuidedStepLayout;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsViewModel;
import com.quadafen.playplex.tvland.R;

public class TvBalaOptionsGuidedStepBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final BindableGuidedStepLayout bindableGuidedStepLayout;
    /**
     * Starts as -1, meaning pending, and the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private TvBalaOptionsViewModel mViewModel;

    public TvBalaOptionsGuidedStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed slot, slot 0, the slot onFieldChange checks.
        super(bindingComponent, root, 1);
        // Only one view is mapped: index 0, the root layout, which is also the public field.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bindableGuidedStepLayout = (BindableGuidedStepLayout) bindings[0];
        this.bindableGuidedStepLayout.setTag((Object) null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 179 is accepted and passed to setViewModel; every other id yields
        // false.
        if (179 == variableId) {
            this.setViewModel((TvBalaOptionsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    public void setViewModel(@Nullable TvBalaOptionsViewModel ViewModel) {
        // Stores the reference for getViewModel; no dirty bit is set here and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public TvBalaOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((TvBalaOptionsViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(TvBalaOptionsViewModel ViewModel, int fieldId) {
        // A whole-object change in slot 0 sets bit 1 and returns true so that a rebind is
        // scheduled; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // No view depends on the view model, so a pass only snapshots and clears the flags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static TvBalaOptionsGuidedStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsGuidedStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvBalaOptionsGuidedStepBinding) DataBindingUtil.inflate(inflater, R.layout.tv_bala_options_guided_step, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvBalaOptionsGuidedStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsGuidedStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.tv_bala_options_guided_step, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TvBalaOptionsGuidedStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsGuidedStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's tag string exactly; a null or different tag
        // makes bind throw.
        if (!"layout/tv_bala_options_guided_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TvBalaOptionsGuidedStepBinding(bindingComponent, view);
        }
    }
}
