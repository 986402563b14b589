/*
 * Binds one guided-action row to a TvBalaUpdatesActionViewModel; the row is a
 * PublicGuidedActionItemContainer holding title, description, icon, checkmark and chevron views.
 * setViewModel observes the model in slot 0; onChangeViewModel turns field ids into dirty bits;
 * executeBindings applies text colour to the title, and background colour and a focus listener to
 * the container. Focus travels back to the model through FocusedPropertyChangedListenerImpl, which
 * passes each onFocused value to setHasFocus. A BindingAction handed to the container calls
 * _internalCallbackInvoke, which calls onClicked on the current model. The action is attached only
 * on passes that carry bit 0x10, which invalidateAll sets.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.BindingAction;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidedActionEditText;
import android.support.v17.leanback.widget.PublicCheckableImageView;
import android.support.v17.leanback.widget.PublicGuidedActionItemContainer;
import android.support.v17.leanback.widget.PublicNonOverlappingLinearLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesActionViewModel;

public class TvBalaUpdatesLbGuidedactionsItemBinding extends ViewDataBinding implements BindingAction.Listener  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id at indices 2 through 6; only the tagged views at
        // indices 0 and 1 have their tags cleared.
        sViewsWithIds.put(R.id.guidedactions_item_checkmark, 2);
        sViewsWithIds.put(R.id.guidedactions_item_icon, 3);
        sViewsWithIds.put(R.id.guidedactions_item_content, 4);
        sViewsWithIds.put(R.id.guidedactions_item_description, 5);
        sViewsWithIds.put(R.id.guidedactions_item_chevron, 6);
    }
    // views
    @NonNull
    public final PublicCheckableImageView guidedactionsItemCheckmark;
    @NonNull
    public final ImageView guidedactionsItemChevron;
    @NonNull
    public final PublicNonOverlappingLinearLayout guidedactionsItemContent;
    @NonNull
    public final GuidedActionEditText guidedactionsItemDescription;
    @NonNull
    public final ImageView guidedactionsItemIcon;
    @NonNull
    public final GuidedActionEditText guidedactionsItemTitle;
    @NonNull
    private final PublicGuidedActionItemContainer mboundView0;
    /**
     * Created once in the constructor with source id 1 and bound to this object as listener; every
     * pass that attaches it hands over the same instance.
     */
    @Nullable
    private final BindingAction mCallback;
    // variables
    @Nullable
    private TvBalaUpdatesActionViewModel mViewModel;
    // listeners
    private FocusedPropertyChangedListenerImpl mViewModelHasFocusListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the container gets a null focus listener and both colours stay 0.
        FocusedPropertyChangedListenerImpl viewModelHasFocusViewModelAndroidDatabindingGeneratedCallback = null;
        int viewModelTextColor = 0;
        int viewModelBackgroundColor = 0;

        // 0x1f covers bits 0x1 through 0x10, so any pending bit leads into the reads.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel
            com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesActionViewModel viewModel = mViewModel;


            // 0x11 means a replaced model or a full invalidation; on those passes the focus
            // listener is retargeted.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel::hasFocus
                    viewModelHasFocusViewModelAndroidDatabindingGeneratedCallback = (((mViewModelHasFocusListener == null) ? (mViewModelHasFocusListener = new FocusedPropertyChangedListenerImpl()) : mViewModelHasFocusListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.hasFocus
                if (viewModel != null) {
                    viewModel.getHasFocus();
                }
            }
            // 0x15 adds bit 0x4, which is set for fieldId 161 or 56.
            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.textColor
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
            }
            // 0x13 adds bit 0x2, which is set for fieldId 18 or 56.
            if ((dirtyFlags & 0x13L) != 0) {

                // read viewModel.backgroundColor
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Text colour goes only to the title view; the description view receives nothing from
            // this binding.
            com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt._setTextColor(this.guidedactionsItemTitle, viewModelTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt._setFocusedPropertyChangedListener(this.mboundView0, viewModelHasFocusViewModelAndroidDatabindingGeneratedCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt._setBackgroundColor(this.mboundView0, viewModelBackgroundColor);
        }
        // No field change and no setViewModel call sets 0x10; only the initial -1 or invalidateAll
        // does, so the action is attached on the first pass and after each full invalidation, and
        // not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The null third argument passes no inverse-binding listener to the adapter.
            ViewBindingAdaptersKt._bind(this.mboundView0, mCallback, (InverseBindingListener) null);
        }
    }

    /**
     * sourceId is not checked, because the only BindingAction here uses id 1.
     */
    @Override
    public final void _internalCallbackInvoke(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TvBalaUpdatesActionViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the callback does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id 179 is accepted; other ids return false.
        if (179 == variableId) {
            setViewModel((TvBalaUpdatesActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TvBalaUpdatesActionViewModel ViewModel) {
        // Moves observation in slot 0 to the new model; null leaves the slot empty and the next
        // pass installs a null focus listener and colours of 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public TvBalaUpdatesActionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Carries the model that focus changes are written to, and is held as a single reused instance
     * by the binding.
     */
    public static class FocusedPropertyChangedListenerImpl implements PublicGuidedActionItemContainer.FocusedPropertyChangedListener {
        private TvBalaUpdatesActionViewModel value;

        public FocusedPropertyChangedListenerImpl setValue(TvBalaUpdatesActionViewModel value) {
            this.value = value;
            // Returns null rather than a listener with no model, so the container's adapter
            // receives null for a null model.
            return (value == null) ? null : this;
        }

        /**
         * Writes to the model recorded by the latest setValue, which happens on passes with 0x1 or
         * 0x10 set.
         */
        @Override
        public void onFocused(boolean hasFocus) {
            value.setHasFocus(hasFocus);
        }
    }
    /* Flag for invalidateAll()s */

    private long mDirtyFlags = -1;

    public TvBalaUpdatesLbGuidedactionsItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Expects seven views: the tagged root and title at indices 0 and 1, and the five
        // id-mapped views at 2 through 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guidedactionsItemCheckmark = (PublicCheckableImageView) bindings[2];
        this.guidedactionsItemChevron = (ImageView) bindings[6];
        this.guidedactionsItemContent = (PublicNonOverlappingLinearLayout) bindings[4];
        this.guidedactionsItemDescription = (GuidedActionEditText) bindings[5];
        this.guidedactionsItemIcon = (ImageView) bindings[3];
        this.guidedactionsItemTitle = (GuidedActionEditText) bindings[1];
        this.guidedactionsItemTitle.setTag(null);
        this.mboundView0 = (PublicGuidedActionItemContainer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.BindingAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10, which every mask (0x11, 0x13, 0x15, 0x19 and
            // 0x10) includes, so the next pass sets the colours, the focus listener and the
            // action.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TvBalaUpdatesActionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TvBalaUpdatesActionViewModel ViewModel, int fieldId) {
        // Bit 0x1 refreshes the focus listener and both colours, but does not reattach the action.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x6L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id returns false and leaves the flags unchanged.
        return false;
    }

    @NonNull
    public static TvBalaUpdatesLbGuidedactionsItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesLbGuidedactionsItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (TvBalaUpdatesLbGuidedactionsItemBinding) DataBindingUtil.<TvBalaUpdatesLbGuidedactionsItemBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_bala_updates_lb_guidedactions_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvBalaUpdatesLbGuidedactionsItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesLbGuidedactionsItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent so the view stays unattached, then bind checks its tag and wraps
        // it.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_bala_updates_lb_guidedactions_item, null, false), bindingComponent);
    }
    @NonNull
    public static TvBalaUpdatesLbGuidedactionsItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesLbGuidedactionsItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A missing or different tag throws, with the actual tag in the message, before any view
        // is mapped.
        if (!"layout-television/tv_bala_updates_lb_guidedactions_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvBalaUpdatesLbGuidedactionsItemBinding(bindingComponent, view);
    }

}
