/*
 * Binds one guided-action row of a television layout to an AlexaIntroductionActionItemViewModel
 * and pushes its values into the row's views. The constructor maps the row's seven views. After
 * that, setViewModel or a property change on the observed view model sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and updates only the
 * affected views: the title gets the text color, and the root container gets the background color
 * plus a focus listener that writes focus back into the view model. On a full rebind the container
 * also gets mCallback4, which calls the view model's onClicked.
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
import com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt;
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActionItemViewModel;

public class TvAlexaIntroductionGuidanceActionItemBinding extends ViewDataBinding implements android.databinding.generated.callback.BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    /**
     * Root container, at binding index 0. It receives the background color, the focus listener and
     * the action callback.
     */
    @NonNull
    private final PublicGuidedActionItemContainer mboundView0;
    /**
     * Routes back into _internalCallbackInvoke. It is created once in the constructor, so the same
     * object is rebound each time.
     */
    @Nullable
    private final BindingAction mCallback4;
    /**
     * Lazily created and then reused across rebinds. Its setValue retargets it at whichever view
     * model is current.
     */
    private TvAlexaIntroductionGuidanceActionItemBinding.FocusedPropertyChangedListenerImpl mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener;
    /**
     * Pending-work bits: 1 means the view model was replaced or all its properties changed, 2
     * means background color, 4 means text color, and 16 is the full rebind set by invalidateAll.
     * Each block in executeBindings tests a mask of these; for example, 19 = 16|2|1 guards the
     * background color.
     */
    private long mDirtyFlags;
    @Nullable
    private AlexaIntroductionActionItemViewModel mViewModel;

    public TvAlexaIntroductionGuidanceActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, local field id 0, which setViewModel fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Marks everything dirty until invalidateAll, at the end of the constructor, narrows it to
        // the full-rebind bit.
        mDirtyFlags = -1L;
        // Fills 7 slots. The title and root are found by their binding tags at indices 1 and 0,
        // and the other five by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        guidedactionsItemCheckmark = (PublicCheckableImageView)bindings[2];
        guidedactionsItemChevron = (ImageView)bindings[6];
        guidedactionsItemContent = (PublicNonOverlappingLinearLayout)bindings[4];
        guidedactionsItemDescription = (GuidedActionEditText)bindings[5];
        guidedactionsItemIcon = (ImageView)bindings[3];
        guidedactionsItemTitle = (GuidedActionEditText)bindings[1];
        // Clears the binding tags that mapBindings relied on, now that the views are held in
        // fields.
        guidedactionsItemTitle.setTag((Object)null);
        mboundView0 = (PublicGuidedActionItemContainer)bindings[0];
        mboundView0.setTag((Object)null);
        setRootTag(root);
        // Source id 1 is passed back on invoke, but _internalCallbackInvoke does not look at it.
        mCallback4 = new BindingAction(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Maps view ids to binding indices for the views that carry no binding expression, so
        // mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidedactions_item_checkmark, 2);
        sViewsWithIds.put(R.id.guidedactions_item_icon, 3);
        sViewsWithIds.put(R.id.guidedactions_item_content, 4);
        sViewsWithIds.put(R.id.guidedactions_item_description, 5);
        sViewsWithIds.put(R.id.guidedactions_item_chevron, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so the next pass refreshes all
            // values and also binds mCallback4.
            mDirtyFlags = 16L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 179 is the only id this binding accepts. Every other id returns false and leaves the
        // binding untouched.
        if (179 == variableId) {
            setViewModel((AlexaIntroductionActionItemViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable AlexaIntroductionActionItemViewModel ViewModel) {
        // Moves slot 0 to the new model, so that model's property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            // With dirtyFlags = 1, executeBindings refreshes the listener (1 & 17), the background
            // (1 & 19) and the text color (1 & 21). The action binding is skipped because 1 & 16 =
            // 0.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public AlexaIntroductionActionItemViewModel getViewModel() {
        return mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((AlexaIntroductionActionItemViewModel)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModel(AlexaIntroductionActionItemViewModel ViewModel, int fieldId) {
        flagged: {
            // Field id 0 means every property may have changed, so it is treated the same as
            // replacing the model.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    break flagged;
                }
            }

            if (fieldId == 18) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    break flagged;
                }
            }

            // 6 = 2|4 refreshes both colors. Since 6 & 17 = 0, the focus listener is not rebound.
            if (fieldId == 56) {
                synchronized (this) {
                    mDirtyFlags |= 6L;
                    break flagged;
                }
            }

            // Any other field id returns false, so no rebind is requested.
            if (fieldId != 161) {
                return false;
            }

            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        }

        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a bit set by another thread during this
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Stays null when the view model is null, so the focus adapter below is handed null
        // instead of a listener.
        TvAlexaIntroductionGuidanceActionItemBinding.FocusedPropertyChangedListenerImpl locationClaimMobileappViewmodelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = null;
        AlexaIntroductionActionItemViewModel viewModel = mViewModel;
        int colorInt = 0;
        int backgroundColor = 0;
        AlexaIntroductionActionItemViewModel locationClaimMobileappViewmodel = null;
        // 31 is the union of all bits. When none are set, no getter on the view model is called.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 17L) != 0L) {
                if (viewModel != null) {
                    locationClaimMobileappViewmodel = viewModel;
                }

                if (locationClaimMobileappViewmodel != null) {
                    // Only the first non-null view model creates the listener; later passes reuse
                    // the cached one.
                    if (mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener == null) {
                        locationClaimMobileappViewmodelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = new TvAlexaIntroductionGuidanceActionItemBinding.FocusedPropertyChangedListenerImpl();
                        mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = locationClaimMobileappViewmodelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener;
                    } else {
                        locationClaimMobileappViewmodelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = mViewModelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener;
                    }

                    // Since the model is non-null here, setValue returns the listener itself, now
                    // pointing at this model.
                    locationClaimMobileappViewmodelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener = locationClaimMobileappViewmodelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener.setValue(locationClaimMobileappViewmodel);
                }
            }

            if ((dirtyFlags & 25L) != 0L && viewModel != null) {
                viewModel.getHasFocus();
            }

            // If the view model is null, colorInt keeps its default of 0, and that 0 is what gets
            // applied to the title below.
            if ((dirtyFlags & 21L) != 0L && viewModel != null) {
                colorInt = viewModel.getTextColor();
            }

            if ((dirtyFlags & 19L) != 0L && viewModel != null) {
                backgroundColor = viewModel.getBackgroundColor();
            }
        }

        if ((dirtyFlags & 21L) != 0L) {
            GuidedActionItemContainerBindingAdapterKt._setTextColor(guidedactionsItemTitle, colorInt);
        }

        if ((dirtyFlags & 17L) != 0L) {
            GuidedActionItemContainerBindingAdapterKt._setFocusedPropertyChangedListener(mboundView0, locationClaimMobileappViewmodelSetHasFocusAndroidSupportV17LeanbackWidgetPublicGuidedActionItemContainerFocusedPropertyChangedListener);
        }

        if ((dirtyFlags & 19L) != 0L) {
            GuidedActionItemContainerBindingAdapterKt._setBackgroundColor(mboundView0, backgroundColor);
        }

        // Only bit 16 reaches this block, and only invalidateAll sets it, so the action callback
        // is attached on the first bind or after an explicit invalidateAll.
        if ((dirtyFlags & 16L) != 0L) {
            ViewBindingAdaptersKt._bind(mboundView0, mCallback4, (InverseBindingListener)null);
        }

    }

    /**
     * Reads mViewModel at call time, so the action goes to whichever model is bound at that
     * moment. It does nothing while the model is null.
     */
    public final void _internalCallbackInvoke(int sourceId) {
        AlexaIntroductionActionItemViewModel viewModel = mViewModel;
        AlexaIntroductionActionItemViewModel locationClaimMobileappViewmodel = null;
        if (viewModel != null) {
            locationClaimMobileappViewmodel = viewModel;
        }

        if (locationClaimMobileappViewmodel != null) {
            locationClaimMobileappViewmodel.onClicked();
        }
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvAlexaIntroductionGuidanceActionItemBinding)DataBindingUtil.<TvAlexaIntroductionGuidanceActionItemBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_alexa_introduction_guidance_action_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_alexa_introduction_guidance_action_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceActionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view causes a RuntimeException
        // that includes the tag actually found.
        if (!"layout-television/tv_alexa_introduction_guidance_action_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TvAlexaIntroductionGuidanceActionItemBinding(bindingComponent, view);
        }
    }

    /**
     * Adapts the container's focus callback into a setHasFocus call on the bound view model.
     */
    public static class FocusedPropertyChangedListenerImpl implements PublicGuidedActionItemContainer.FocusedPropertyChangedListener {
        private AlexaIntroductionActionItemViewModel value;

        public TvAlexaIntroductionGuidanceActionItemBinding.FocusedPropertyChangedListenerImpl setValue(AlexaIntroductionActionItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass "no listener" to the adapter
            // instead of one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onFocused(boolean hasFocus) {
            // Pushes each focus change of the container into the view model, which can then change
            // its colors and trigger a rebind through onChangeViewModel.
            this.value.setHasFocus(hasFocus);
        }
    }
}
