/*
 * Binds one guided-action row of the television error screen to a TvExceptionActionsViewModel: the
 * title text color, the container background color, a focus listener and a click callback.
 * setViewModel registers the model as observable slot 0, marks bit 0x1 and requests a rebind;
 * later change notifications arrive through onFieldChange and set narrower bits. executeBindings
 * swaps out mDirtyFlags under the lock, reads only the model values whose bits are set, then
 * applies each through the GuidedActionItemContainerBindingAdapterKt helpers. Clicks reach the
 * model through mCallback6 and _internalCallbackInvoke, and focus changes through the cached
 * FocusedPropertyChangedListenerImpl.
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
import android.widget.ImageView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.tv.error.TvExceptionActionsViewModel;

public class TvExceptionLbGuidedactionsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidedactions_item_checkmark, 2);
        sViewsWithIds.put(R.id.guidedactions_item_icon, 3);
        sViewsWithIds.put(R.id.guidedactions_item_content, 4);
        sViewsWithIds.put(R.id.guidedactions_item_description, 5);
        sViewsWithIds.put(R.id.guidedactions_item_chevron, 6);
    }

    // views
    @NonNull
    public final android.support.v17.leanback.widget.PublicCheckableImageView guidedactionsItemCheckmark;
    @NonNull
    public final ImageView guidedactionsItemChevron;
    @NonNull
    public final android.support.v17.leanback.widget.PublicNonOverlappingLinearLayout guidedactionsItemContent;
    @NonNull
    public final android.support.v17.leanback.widget.GuidedActionEditText guidedactionsItemDescription;
    @NonNull
    public final ImageView guidedactionsItemIcon;
    @NonNull
    public final android.support.v17.leanback.widget.GuidedActionEditText guidedactionsItemTitle;
    @Nullable
    private TvExceptionActionsViewModel mViewModel;
    @NonNull
    private final android.support.v17.leanback.widget.PublicGuidedActionItemContainer mboundView0;
    // listeners
    private FocusedPropertyChangedListenerImpl mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener;
    @Nullable
    private final BindingAction mCallback6;
    /**
     * Pending-update bits, guarded by synchronized(this): 0x1 for the view model replaced or fully
     * changed, 0x2 and 0x4 for field ids 18 and 161, 0x10 for everything.
     */
    private long mDirtyFlags;

    public TvExceptionLbGuidedactionsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        // Seven slots: the root container, the title, and the five children listed in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guidedactionsItemCheckmark = (android.support.v17.leanback.widget.PublicCheckableImageView) bindings[2];
        this.guidedactionsItemChevron = (ImageView) bindings[6];
        this.guidedactionsItemContent = (android.support.v17.leanback.widget.PublicNonOverlappingLinearLayout) bindings[4];
        this.guidedactionsItemDescription = (android.support.v17.leanback.widget.GuidedActionEditText) bindings[5];
        this.guidedactionsItemIcon = (ImageView) bindings[3];
        this.guidedactionsItemTitle = (android.support.v17.leanback.widget.GuidedActionEditText) bindings[1];
        this.guidedactionsItemTitle.setTag(null);
        this.mboundView0 = (android.support.v17.leanback.widget.PublicGuidedActionItemContainer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.BindingAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the everything bit; every mask in executeBindings includes 0x10, so the
            // next pass reapplies all four bindings, and 0x10 is also the only bit that rebinds
            // the click callback.
            mDirtyFlags = 0x10L;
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
            setViewModel((TvExceptionActionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TvExceptionActionsViewModel ViewModel) {
        // Slot 0 stops observing the previous model and starts observing this one, so its later
        // property notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel variable change to anything observing this binding.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public TvExceptionActionsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TvExceptionActionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TvExceptionActionsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 56 sets both 0x2 and 0x4, so it refreshes the background and the text color
            // together.
            case 56: {
                synchronized (this) {
                    mDirtyFlags |= 0x6L;
                }
                return true;
            }
            // Field id 18 only reruns the background binding (mask 0x13), and 161 below only the
            // text color (mask 0x15).
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 161: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every binding in this pass uses the same
        // reference.
        TvExceptionActionsViewModel viewModel = mViewModel;
        // Defaults used when the model is null: both colors reach the adapters as 0 and the focus
        // listener as null.
        int viewModelTextColor = 0;
        int viewModelGetBackground = 0;
        FocusedPropertyChangedListenerImpl viewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = null;

        // 0x1f is the union of all bits, so model values are read only when at least one binding
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener is repointed only when the model itself changed or everything is dirty;
            // otherwise the local stays null, and the matching 0x11 check below skips the adapter
            // call too.
            if (((dirtyFlags & 0x11L) != 0) && (viewModel != null)) {
                // read viewModel::setHasFocus
                viewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = (mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener == null) ? (mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = new FocusedPropertyChangedListenerImpl()) : mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener;
                viewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = viewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener.setValue(viewModel);
            }
            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                // read viewModel.getHasFocus()
                viewModel.getHasFocus();
            }
            // Worked example: after field id 161 the flags are 0x4, which fails 0x11 and 0x13 but
            // passes 0x15, so only the text color is read and applied.
            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.getTextColor()
                viewModelTextColor = viewModel.getTextColor();
            }
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.getBackgroundColor()
                viewModelGetBackground = viewModel.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt._setTextColor(this.guidedactionsItemTitle, viewModelTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt._setFocusedPropertyChangedListener(this.mboundView0, viewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt._setBackgroundColor(this.mboundView0, viewModelGetBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind: attaches mCallback6 as the container's click action,
            // with no inverse listener.
            ViewBindingAdaptersKt._bind(this.mboundView0, this.mCallback6, (android.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // Listener - ViewModel ::onClicked
        TvExceptionActionsViewModel viewModel = mViewModel;
        // A click with no model set does nothing; sourceId is not checked because mCallback6 is
        // the only action that targets this listener.
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            viewModel.onClicked();
        }
    }

    @NonNull
    public static TvExceptionLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvExceptionLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TvExceptionLbGuidedactionsItemBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_exception_lb_guidedactions_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvExceptionLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvExceptionLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_exception_lb_guidedactions_item, null, false), bindingComponent);
    }

    @NonNull
    public static TvExceptionLbGuidedactionsItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvExceptionLbGuidedactionsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Verifies the view came from the television variant of this row layout before mapping it.
        if (!"layout-television/tv_exception_lb_guidedactions_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvExceptionLbGuidedactionsItemBinding(bindingComponent, view);
    }

    public static class FocusedPropertyChangedListenerImpl implements android.support.v17.leanback.widget.PublicGuidedActionItemContainer.FocusedPropertyChangedListener{
        private TvExceptionActionsViewModel value;
        /**
         * Points the shared listener at the given model and returns it, or returns null for a null
         * model so the adapter receives no listener.
         */
        public FocusedPropertyChangedListenerImpl setValue(TvExceptionActionsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onFocused(boolean hasFocus) {
            this.value.setHasFocus(hasFocus);
        }
    }
}
