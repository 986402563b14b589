/*
 * Binds a DotsViewModel to a FrameLayout holding a RecyclerView of dots. Observed model properties
 * set dirty bits, and executeBindings then passes count and selected position together to
 * _bindDots and alpha to _bindViewPropertyAnimations, each only when one of its bits is set. Bit
 * 0x1 marks a new model, 0x2, 0x4 and 0x8 single properties, and 0x10 a full invalidation.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.dots.DotsViewModel;

public class TvRowDotsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView dots;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // variables
    @Nullable
    private DotsViewModel mViewModel;
    // state
    private long mDirtyFlags = -1;

    public TvRowDotsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two views: index 0 is the root FrameLayout and index 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dots = (android.support.v7.widget.RecyclerView) bindings[1];
        this.dots.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 0x10 is the full-refresh bit, so the first pass binds both the dots and the alpha.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown variable ids return false and leave the model as it is.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the id of the viewModel variable
        if (179 == variableId) {
            setViewModel((DotsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DotsViewModel ViewModel) {
        // Moves observation from the previous model to this one under slot 0 and sets 0x1, so the
        // next pass re-reads every getter.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public DotsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((DotsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the ids below. Ids 40 and 135 both lead to a new _bindDots call, and
     * id 9 only to the alpha binding.
     */
    private boolean onChangeViewModel(DotsViewModel ViewModel, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes that arrive while the views update mark a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: zero dots, position 0 and alpha 0f.
        int viewModelSelectedPosition = 0;
        float viewModelAlpha = 0.0f;
        int viewModelCount = 0;
        com.quadafen.playplex.tv.dots.DotsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x17 covers 0x1, 0x2, 0x4 and 0x10. Count and position are read together
            // because _bindDots takes both, so a change to either refreshes the whole dot row.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedPosition
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
            }
            // Example: property 9 leaves dirtyFlags at 0x8. 0x8 & 0x19 is 8, so only getAlpha
            // runs, while 0x8 & 0x17 is 0 and _bindDots is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            com.quadafen.playplex.tv.dots.BindingAdaptersKt._bindDots(this.dots, viewModelCount, viewModelSelectedPosition);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindViewPropertyAnimations(this.dots, (java.lang.Long)null, (java.lang.Long)null, viewModelAlpha, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (com.quadafen.playplex.databinding.animation.AnimationOrigin)null);
        }
    }
    @NonNull
    public static TvRowDotsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvRowDotsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvRowDotsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quadafen.playplex.R.layout.tv_row_dots, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvRowDotsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvRowDotsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.tv_row_dots, null, false), bindingComponent);
    }
    @NonNull
    public static TvRowDotsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvRowDotsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view throws a
        // RuntimeException before the constructor casts its children.
        if (!"layout/tv_row_dots_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvRowDotsBinding(bindingComponent, view);
    }
}
