/*
 * Wraps the television error guided-step layout, whose single root view is exposed as a
 * BindableGuidedStepLayout, and holds a TvExceptionViewModel for it. Every static inflate and bind
 * factory ends in the constructor, which maps the root view and calls invalidateAll to schedule a
 * first pass. Pending work is a bit set in mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets bit 0x2, and a change notification for field 0 of the view model sets bit
 * 0x1. executeBindings then takes and clears the set without writing to any view.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.databinding.leanback.BindableGuidedStepLayout;
import com.quadafen.playplex.tv.error.TvExceptionViewModel;
import com.quadafen.playplex.tvland.R;

public class TvExceptionGuidedStepBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final BindableGuidedStepLayout bindableGuidedStepLayout;
    @Nullable
    private TvExceptionViewModel mViewModel;
    /**
     * Bit set of pending updates, read and written only under synchronized(this); 0x2 stands for
     * everything and 0x1 for the view model reporting field 0.
     */
    private long mDirtyFlags;

    public TvExceptionGuidedStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable local fields; slot 0 is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Starts with every bit set, but invalidateAll below replaces it with 0x2 before the
        // constructor returns.
        mDirtyFlags = -1;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bindableGuidedStepLayout = (BindableGuidedStepLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.bindableGuidedStepLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 179: viewModel
        if (179 == variableId) {
            setViewModel((TvExceptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it registers no observer, sets no dirty bit and requests no
     * rebind.
     */
    public void setViewModel(@Nullable TvExceptionViewModel ViewModel) {
        mViewModel = ViewModel;
    }

    @Nullable
    public TvExceptionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TvExceptionViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks bit 0x1 and returns true to report the change as handled; every other id is
     * ignored and returns false.
     */
    private boolean onChangeViewModel(TvExceptionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to zero under the lock lets hasPendingBindings report false
        // afterwards; the taken bits are not used to update any view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TvExceptionGuidedStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvExceptionGuidedStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TvExceptionGuidedStepBinding>inflate(inflater, R.layout.tv_exception_guided_step, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvExceptionGuidedStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvExceptionGuidedStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tv_exception_guided_step, null, false), bindingComponent);
    }

    @NonNull
    public static TvExceptionGuidedStepBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvExceptionGuidedStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, for example a view inflated from
        // another layout file, by throwing RuntimeException with the actual tag.
        if (!"layout-television/tv_exception_guided_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvExceptionGuidedStepBinding(bindingComponent, view);
    }
}
