/*
 * Keeps a live stream card's title and selected state in step with one observable StreamViewModel.
 * setViewModel registers the model in slot 0 and marks bit 0x1. Notifications for field 0
 * (everything) or field 2 (active) come in through onFieldChange and set bits. executeBindings
 * reads the bits under the lock and clears them, then decides from them which views to update. A
 * model property other than those two fields triggers no pass, so such changes reach the card only
 * with the next view-model set or full invalidation.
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
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.quadafen.playplex.tv.live.StreamViewModel;
import com.quadafen.playplex.R;

/**
 * Binds a live stream card: its title, and the card is selected while its stream is the active one. Bit 0x1 marks a view-model change, 0x2 an active change and 0x4 a full rebind.
 */
public class TvCardStreamBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView title;
    @Nullable
    private StreamViewModel mViewModel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TvCardStreamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, taken by the view model at local id 0.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root FrameLayout and 1 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used later, 0x7 and 0x5, so it refreshes the title and
                // the selection.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 179 is the id routed to setViewModel. Every other id is refused with false.
        if (179 == variableId) {
            setViewModel((StreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StreamViewModel viewModel) {
        // Moves the property listener from any previous model to this one; a null model leaves
        // nothing registered.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that the view-model variable changed.
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public StreamViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 means all properties changed. Bit 0x1 is in both masks, so title and
        // selection both refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelActive = false;
        StreamViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // The title is read only for a model change or a full rebind, because no title
                // notification is tracked.
                if (((dirtyFlags & 0x5L) != 0) && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // active is read on any pending bit, since every change path ends in a setSelected
                // call.
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.getActive();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model viewModelActive stays false, so the card is shown unselected.
            this.mboundView0.setSelected(viewModelActive);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves viewModelTitle null, and that null is what goes to the title
            // view.
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @NonNull
    public static TvCardStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardStreamBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_stream, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvCardStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters are not resolved, then passed
        // to bind for the tag check.
        return bind(inflater.inflate(R.layout.tv_card_stream, null, false), bindingComponent);
    }
    @NonNull
    public static TvCardStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardStreamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the television variant of this layout carries this tag; any other tag, null
        // included, throws.
        if (!"layout-television/tv_card_stream_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardStreamBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.active
        flag 2 (0x4L): null
    flag mapping end*/
}
