/*
 * Connects the tv_bala_updates_guided_step layout, whose root is a BindableGuidedStepLayout, to a
 * TvBalaUpdatesViewModel that is kept as a plain variable. A caller reaches the layout through
 * DataBindingUtil.inflate or through bind. bind checks the root view's tag before the constructor
 * maps the view and calls invalidateAll. The dirty-flag word is state shared under the instance
 * lock: invalidateAll and onChangeViewModel set bits in it, hasPendingBindings tests it, and
 * executeBindings reads it and clears it without writing any view.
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
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesViewModel;

public class TvBalaUpdatesGuidedStepBinding extends ViewDataBinding {
    /**
     * Null means the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so mapBindings fills its array only from tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final BindableGuidedStepLayout bindableGuidedStepLayout;
    // variables
    @Nullable
    private TvBalaUpdatesViewModel mViewModel;

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so bits set after the lock is released
        // stay set for the next pass; nothing here writes a view from the snapshot.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id 179 is accepted; any other id returns false so the caller learns
        // that the variable is not part of this layout.
        if (179 == variableId) {
            setViewModel((TvBalaUpdatesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only: it sets no dirty bit, registers no observer and requests no rebind.
     */
    public void setViewModel(@Nullable TvBalaUpdatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public TvBalaUpdatesViewModel getViewModel() {
        return mViewModel;
    }
    /* Flag for invalidateAll()s */

    private long mDirtyFlags = -1;

    public TvBalaUpdatesGuidedStepBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The third argument is the count of observed-field slots; with 1, slot 0 is the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bindableGuidedStepLayout = (BindableGuidedStepLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then records this binding on the
        // root view.
        this.bindableGuidedStepLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 or any earlier bits are replaced by 0x2;
            // onChangeViewModel uses the separate bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 that the field holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TvBalaUpdatesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TvBalaUpdatesViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static TvBalaUpdatesGuidedStepBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesGuidedStepBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (TvBalaUpdatesGuidedStepBinding) DataBindingUtil.<TvBalaUpdatesGuidedStepBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_bala_updates_guided_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvBalaUpdatesGuidedStepBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesGuidedStepBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent so that the view is not attached, then lets bind check it and
        // wrap it.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_bala_updates_guided_step, null, false), bindingComponent);
    }
    @NonNull
    public static TvBalaUpdatesGuidedStepBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesGuidedStepBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A missing tag also fails, because equals(null) is false; the RuntimeException message
        // carries the actual tag.
        if (!"layout-television/tv_bala_updates_guided_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvBalaUpdatesGuidedStepBinding(bindingComponent, view);
    }

}
