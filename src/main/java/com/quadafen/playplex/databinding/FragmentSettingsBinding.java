/*
 * Binds the settings screen layout to a settings view model and a help section view model, keeping
 * three switches, several frames, text views and an image in step with them. Setting either view
 * model, or a change reported by an observed model, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, rereads only the getters whose mask
 * matches, and pushes the values into the views. Switch toggles flow back through three inverse
 * listeners that call the view model's setters. Frame and row clicks reach the models through
 * small reusable action holders that are retargeted on each rebind.
 */
package com.quadafen.playplex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements BindingAction.Listener so that mCallback5, the one callback built in the constructor,
 * can route its invocations back into _internalCallbackInvoke on this instance.
 */
public class FragmentSettingsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.BindingAction.Listener  {

    /**
     * Stays null, so mapBindings is given no included layouts to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings resolves no extra views by id beyond those it finds in the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are fixed at null for every instance, so the constructor's
        // mapBindings call depends only on the root view and the slot count of 15.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.SwitchCompat autoPlay;
    /**
     * Each public view field is taken from a fixed slot of the bindings array in the constructor
     * and never reassigned.
     */
    @NonNull
    public final android.widget.FrameLayout autoPlayLayout;
    @NonNull
    public final android.support.v7.widget.SwitchCompat cellularVideoPlayback;
    @NonNull
    public final android.widget.FrameLayout cellularVideoPlaybackLayout;
    @NonNull
    public final android.support.v7.widget.SwitchCompat clipsAutoPlay;
    @NonNull
    public final android.widget.FrameLayout clipsAutoPlayLayout;
    @NonNull
    public final android.widget.ImageView currentProviderLogo;
    @NonNull
    public final android.widget.LinearLayout helpSection;
    /**
     * Root of the bound layout, taken from slot 0; it is cast and cleared of its tag but receives
     * no bound values.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Enabled and disabled together with clipsAutoPlay, from the same clipsAutoPlayLayoutEnabled
     * value.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Enabled and disabled together with autoPlay, from the same autoPlayLayoutEnabled value.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.FrameLayout tveProviderHeader;
    @NonNull
    public final com.quadafen.playplex.ui.TextViewEx tveSignupBtnText;
    @NonNull
    public final android.widget.TextView tveSignupName;
    @NonNull
    public final android.widget.FrameLayout tveSignupSignoutFrame;
    // variables
    @Nullable
    private com.quadafen.playplex.settings.helpsection.HelpSectionViewModel mHelpViewModel;
    /**
     * Read afresh by the inverse listeners and by _internalCallbackInvoke when an event fires, so
     * those handlers act on whichever model is current at that moment, not the one present at the
     * last rebind.
     */
    @Nullable
    private com.quadafen.playplex.settings.SettingsViewModel mViewModel;
    // listeners
    private BindingActionImpl mViewModelOnClipsAutoPlayClickComVmnPlayplexDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnAutoPlayClickComVmnPlayplexDatabindingBindingAction;
    private BindingActionImpl1 mViewModelTveViewModelOnTveFrameClickComVmnPlayplexDatabindingBindingAction;
    private OnClickListenerImpl mHelpViewModelOnHelpRowClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener autoPlayandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the auto-play switch changes state; it reads isChecked from the switch and
        // writes it into the view model so the model follows the user's toggle.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoPlayChecked
            //         is viewModel.setAutoPlayChecked((java.lang.Boolean) callbackArg_0)
            boolean viewModelAutoPlayCheckedJavaLangBooleanAutoPlayIsChecked = autoPlay.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quadafen.playplex.settings.SettingsViewModel viewModel = mViewModel;

            // With no view model set, the toggle is dropped and only the switch itself shows the
            // new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Once the setter runs, a model that reports the change marks dirty bit 0x1000,
                // and the next rebind writes the same value back into the switch.
                viewModel.setAutoPlayChecked(((boolean) (viewModelAutoPlayCheckedJavaLangBooleanAutoPlayIsChecked)));
            }
        }
    };
    private android.databinding.InverseBindingListener cellularVideoPlaybackandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the auto-play listener, for the cellular video playback switch and its
        // setter.
        @Override
        public void onChange() {
            // Inverse of viewModel.cellularVideoPlaybackChecked
            //         is viewModel.setCellularVideoPlaybackChecked((java.lang.Boolean) callbackArg_0)
            boolean viewModelCellularVideoPlaybackCheckedJavaLangBooleanCellularVideoPlaybackIsChecked = cellularVideoPlayback.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quadafen.playplex.settings.SettingsViewModel viewModel = mViewModel;

            // No model means the new checked state is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A model that then reports the change sets bit 0x400, which feeds the value back
                // into the same switch on the next rebind.
                viewModel.setCellularVideoPlaybackChecked(((boolean) (viewModelCellularVideoPlaybackCheckedJavaLangBooleanCellularVideoPlaybackIsChecked)));
            }
        }
    };
    private android.databinding.InverseBindingListener clipsAutoPlayandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern again for the clips auto-play switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.clipsAutoPlayChecked
            //         is viewModel.setClipsAutoPlayChecked((java.lang.Boolean) callbackArg_0)
            boolean viewModelClipsAutoPlayCheckedJavaLangBooleanClipsAutoPlayIsChecked = clipsAutoPlay.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quadafen.playplex.settings.SettingsViewModel viewModel = mViewModel;

            // Skips the write when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A reported change here sets bit 0x8000, which drives the clips switch's checked
                // state on rebind.
                viewModel.setClipsAutoPlayChecked(((boolean) (viewModelClipsAutoPlayCheckedJavaLangBooleanClipsAutoPlayIsChecked)));
            }
        }
    };
    // Custom Callbacks
    @Nullable
    private final BindingAction mCallback5;
    // State
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an already inflated root; bind and the inflate overloads end up here
     * or in DataBindingUtil.
     */
    public FragmentSettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observed-object slots, matching local ids 0 (tve model), 1 (help
        // model) and 2 (settings model) in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 15 bound views into an array indexed 0 to 14; each cast below assumes the
        // layout places the matching view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.autoPlay = (android.support.v7.widget.SwitchCompat) bindings[10];
        // Clearing the tag after capture lets these views carry ordinary tags afterwards; the root
        // gets its own tag back from setRootTag below.
        this.autoPlay.setTag(null);
        this.autoPlayLayout = (android.widget.FrameLayout) bindings[8];
        this.autoPlayLayout.setTag(null);
        this.cellularVideoPlayback = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.cellularVideoPlayback.setTag(null);
        this.cellularVideoPlaybackLayout = (android.widget.FrameLayout) bindings[6];
        this.cellularVideoPlaybackLayout.setTag(null);
        this.clipsAutoPlay = (android.support.v7.widget.SwitchCompat) bindings[13];
        this.clipsAutoPlay.setTag(null);
        this.clipsAutoPlayLayout = (android.widget.FrameLayout) bindings[11];
        this.clipsAutoPlayLayout.setTag(null);
        this.currentProviderLogo = (android.widget.ImageView) bindings[2];
        this.currentProviderLogo.setTag(null);
        this.helpSection = (android.widget.LinearLayout) bindings[14];
        this.helpSection.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tveProviderHeader = (android.widget.FrameLayout) bindings[1];
        this.tveProviderHeader.setTag(null);
        this.tveSignupBtnText = (com.quadafen.playplex.ui.TextViewEx) bindings[5];
        this.tveSignupBtnText.setTag(null);
        this.tveSignupName = (android.widget.TextView) bindings[4];
        this.tveSignupName.setTag(null);
        this.tveSignupSignoutFrame = (android.widget.FrameLayout) bindings[3];
        this.tveSignupSignoutFrame.setTag(null);
        // Marks the root view so it can be mapped back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.BindingAction(this, 1);
        // Called last, once every view field is assigned, so the first pass of executeBindings
        // binds everything, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x10000 rather than ORing; every mask tested in
                // executeBindings contains this bit, so a full rebind refreshes every view and
                // attaches the listeners.
                mDirtyFlags = 0x10000L;
        }
        // Only asks for a rebind; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still set means a rebind has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter: 59 goes to the help model, 179 to the settings
     * model; any other id returns false so callers can tell the variable is not part of this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            // The cast throws ClassCastException if the object passed for id 59 is of another
            // type.
            setHelpViewModel((com.quadafen.playplex.settings.helpsection.HelpSectionViewModel) variable);
        }
        else if (179 == variableId) {
            setViewModel((com.quadafen.playplex.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHelpViewModel(@Nullable com.quadafen.playplex.settings.helpsection.HelpSectionViewModel HelpViewModel) {
        // Observes the help model in slot 1 so its later changes arrive through onFieldChange; a
        // previously set model in that slot is replaced.
        updateRegistration(1, HelpViewModel);
        this.mHelpViewModel = HelpViewModel;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x10202, which rereads the help items and the row click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.settings.helpsection.HelpSectionViewModel getHelpViewModel() {
        return mHelpViewModel;
    }
    /**
     * Passing null is allowed; the next rebind then pushes default values (false, 0, null) into
     * every view that depends on the settings model.
     */
    public void setViewModel(@Nullable com.quadafen.playplex.settings.SettingsViewModel ViewModel) {
        // Slot 2 observes the settings model; the nested tve model is registered separately in
        // slot 0 during executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every settings and tve mask, so replacing the model refreshes all
            // of those views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.settings.SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTveViewModel((com.quadafen.playplex.settings.SettingsTveViewModel) object, fieldId);
            case 1 :
                return onChangeHelpViewModel((com.quadafen.playplex.settings.helpsection.HelpSectionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.quadafen.playplex.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps field ids reported by the tve model to dirty bits 0x1 to 0x100; field 0 marks the whole
     * object as changed.
     */
    private boolean onChangeViewModelTveViewModel(com.quadafen.playplex.settings.SettingsTveViewModel ViewModelTveViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in every tve mask, so a whole-object change rereads all tve
                    // values.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    // Bit 0x8 pairs with mask 0x1000d, which refreshes only the provider header
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    // Bit 0x10 pairs with mask 0x10015, which reloads the provider logo image URL.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    // Bit 0x20 pairs with mask 0x10025, the visibility of the sign-up or sign-out
                    // frame.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    // Bit 0x40 pairs with mask 0x10045, the enabled state of the sign-up button
                    // text and name.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    // Bit 0x80 pairs with mask 0x10085, the login cell name text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    // Bit 0x100 pairs with mask 0x10105, the sign-in or sign-out label.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole help model changed; field 58 maps to bit 0x200, and both lead to
     * mask 0x10202.
     */
    private boolean onChangeHelpViewModel(com.quadafen.playplex.settings.helpsection.HelpSectionViewModel HelpViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps settings model field ids to bits 0x400 to 0x8000, one bit per bound property, plus 0x4
     * when field 0 reports the whole object changed.
     */
    private boolean onChangeViewModel(com.quadafen.playplex.settings.SettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    // Bit 0x400 selects mask 0x10404, the cellular playback switch's checked
                    // state.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    // Bit 0x800 selects mask 0x10804, enabling autoPlay and mboundView9.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    // Bit 0x1000 selects mask 0x11004, the auto-play switch's checked state.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    // Bit 0x2000 selects mask 0x12004, the clips layout visibility.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    // Bit 0x4000 selects mask 0x14004, enabling clipsAutoPlay and mboundView12.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    // Bit 0x8000 selects mask 0x18004, the clips switch's checked state.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive while this
            // pass runs set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingActionImpl viewModelOnClipsAutoPlayClickComVmnPlayplexDatabindingBindingAction = null;
        int viewModelTveViewModelTveProviderHeaderVisibility = 0;
        boolean viewModelClipsAutoPlayChecked = false;
        java.util.List<com.quadafen.playplex.settings.helpsection.HelpItem> helpViewModelHelpItems = null;
        int viewModelClipsAutoPlayLayoutVisibility = 0;
        BindingActionImpl1 viewModelTveViewModelOnTveFrameClickComVmnPlayplexDatabindingBindingAction = null;
        boolean viewModelTveViewModelTveSignUpSignOutFrameEnabled = false;
        int viewModelTveViewModelTveSignUpSignOutFrameVisibility = 0;
        java.lang.String viewModelTveViewModelSignInOutInTveTextViewLabel = null;
        BindingActionImpl2 viewModelOnAutoPlayClickComVmnPlayplexDatabindingBindingAction = null;
        boolean viewModelAutoPlayLayoutEnabled = false;
        boolean viewModelClipsAutoPlayLayoutEnabled = false;
        boolean viewModelAutoPlayChecked = false;
        com.quadafen.playplex.settings.SettingsTveViewModel viewModelTveViewModel = null;
        java.lang.String viewModelTveViewModelTveLoginCellName = null;
        // Models are copied to locals once, so a setter running on another thread mid-pass cannot
        // mix two models into one bind.
        com.quadafen.playplex.settings.helpsection.HelpSectionViewModel helpViewModel = mHelpViewModel;
        com.quadafen.playplex.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelTveViewModelImageUrl = null;
        boolean viewModelCellularVideoPlaybackChecked = false;
        OnClickListenerImpl helpViewModelOnHelpRowClickAndroidViewViewOnClickListener = null;

        // 0x10202 is full invalidate, help model replaced, or help field 58.
        if ((dirtyFlags & 0x10202L) != 0) {

                if (helpViewModel != null) {
                    // read helpViewModel.helpItems
                    helpViewModelHelpItems = helpViewModel.getHelpItems();
                    // read (helpViewModel::onHelpRowClick)
                    helpViewModelOnHelpRowClickAndroidViewViewOnClickListener = (((mHelpViewModelOnHelpRowClickAndroidViewViewOnClickListener == null) ? (mHelpViewModelOnHelpRowClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHelpViewModelOnHelpRowClickAndroidViewViewOnClickListener).setValue(helpViewModel));
                }
        }
        // 0x1fdfd is every bit except the two help bits (0x1ffff minus 0x202), so this block runs
        // for any settings or tve change.
        if ((dirtyFlags & 0x1fdfdL) != 0) {


            if ((dirtyFlags & 0x14004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clipsAutoPlayLayoutEnabled
                        viewModelClipsAutoPlayLayoutEnabled = viewModel.getClipsAutoPlayLayoutEnabled();
                    }
            }
            // 0x101fd covers the tve bits 0x1 and 0x8 to 0x100 plus the settings model bit 0x4,
            // since a new settings model may hold a different tve model.
            if ((dirtyFlags & 0x101fdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tveViewModel
                        viewModelTveViewModel = viewModel.getTveViewModel();
                    }


                    // Re-registers slot 0 on each pass through this block so that change notices
                    // come from the tve model now held, not one from an earlier settings model.
                    updateRegistration(0, viewModelTveViewModel);


                if ((dirtyFlags & 0x10015L) != 0) {

                        if (viewModelTveViewModel != null) {
                            // read viewModel.tveViewModel.imageUrl
                            viewModelTveViewModelImageUrl = viewModelTveViewModel.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x10105L) != 0) {

                        if (viewModelTveViewModel != null) {
                            // read viewModel.tveViewModel.signInOutInTveTextViewLabel
                            viewModelTveViewModelSignInOutInTveTextViewLabel = viewModelTveViewModel.getSignInOutInTveTextViewLabel();
                        }
                }
                if ((dirtyFlags & 0x10045L) != 0) {

                        if (viewModelTveViewModel != null) {
                            // read viewModel.tveViewModel.tveSignUpSignOutFrameEnabled
                            viewModelTveViewModelTveSignUpSignOutFrameEnabled = viewModelTveViewModel.getTveSignUpSignOutFrameEnabled();
                        }
                }
                // The tve click action holds only the object, so it is rebuilt just when the tve
                // model or settings model is replaced, not on tve field changes.
                if ((dirtyFlags & 0x10005L) != 0) {


                    if (viewModelTveViewModel != null) {
                        // read (viewModel.tveViewModel::onTveFrameClick)
                        viewModelTveViewModelOnTveFrameClickComVmnPlayplexDatabindingBindingAction = (((mViewModelTveViewModelOnTveFrameClickComVmnPlayplexDatabindingBindingAction == null) ? (mViewModelTveViewModelOnTveFrameClickComVmnPlayplexDatabindingBindingAction = new BindingActionImpl1()) : mViewModelTveViewModelOnTveFrameClickComVmnPlayplexDatabindingBindingAction).setValue(viewModelTveViewModel));
                    }
                }
                if ((dirtyFlags & 0x10085L) != 0) {

                        if (viewModelTveViewModel != null) {
                            // read viewModel.tveViewModel.tveLoginCellName
                            viewModelTveViewModelTveLoginCellName = viewModelTveViewModel.getTveLoginCellName();
                        }
                }
                if ((dirtyFlags & 0x1000dL) != 0) {

                        if (viewModelTveViewModel != null) {
                            // read viewModel.tveViewModel.tveProviderHeaderVisibility
                            viewModelTveViewModelTveProviderHeaderVisibility = viewModelTveViewModel.getTveProviderHeaderVisibility();
                        }
                }
                if ((dirtyFlags & 0x10025L) != 0) {

                        if (viewModelTveViewModel != null) {
                            // read viewModel.tveViewModel.tveSignUpSignOutFrameVisibility
                            viewModelTveViewModelTveSignUpSignOutFrameVisibility = viewModelTveViewModel.getTveSignUpSignOutFrameVisibility();
                        }
                }
            }
            if ((dirtyFlags & 0x11004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoPlayChecked
                        viewModelAutoPlayChecked = viewModel.getAutoPlayChecked();
                    }
            }
            if ((dirtyFlags & 0x12004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clipsAutoPlayLayoutVisibility
                        viewModelClipsAutoPlayLayoutVisibility = viewModel.getClipsAutoPlayLayoutVisibility();
                    }
            }
            if ((dirtyFlags & 0x10404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cellularVideoPlaybackChecked
                        viewModelCellularVideoPlaybackChecked = viewModel.getCellularVideoPlaybackChecked();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clipsAutoPlayChecked
                        viewModelClipsAutoPlayChecked = viewModel.getClipsAutoPlayChecked();
                    }
            }
            // The two click actions depend only on which settings model is bound, so bit 0x4 and
            // full invalidate are the only triggers.
            if ((dirtyFlags & 0x10004L) != 0) {


                if (viewModel != null) {
                    // read (viewModel::onClipsAutoPlayClick)
                    viewModelOnClipsAutoPlayClickComVmnPlayplexDatabindingBindingAction = (((mViewModelOnClipsAutoPlayClickComVmnPlayplexDatabindingBindingAction == null) ? (mViewModelOnClipsAutoPlayClickComVmnPlayplexDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnClipsAutoPlayClickComVmnPlayplexDatabindingBindingAction).setValue(viewModel));
                    // read (viewModel::onAutoPlayClick)
                    viewModelOnAutoPlayClickComVmnPlayplexDatabindingBindingAction = (((mViewModelOnAutoPlayClickComVmnPlayplexDatabindingBindingAction == null) ? (mViewModelOnAutoPlayClickComVmnPlayplexDatabindingBindingAction = new BindingActionImpl2()) : mViewModelOnAutoPlayClickComVmnPlayplexDatabindingBindingAction).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x10804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoPlayLayoutEnabled
                        viewModelAutoPlayLayoutEnabled = viewModel.getAutoPlayLayoutEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x11004L) != 0) {

            // The adapter is expected to skip the write when the switch already shows that state,
            // which keeps the inverse listener from echoing a value it just wrote.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoPlay, viewModelAutoPlayChecked);
        }
        if ((dirtyFlags & 0x10804L) != 0) {

            this.autoPlay.setEnabled(viewModelAutoPlayLayoutEnabled);
            this.mboundView9.setEnabled(viewModelAutoPlayLayoutEnabled);
        }
        // Only full invalidation attaches the switch listeners and the cellular frame callback;
        // they read mViewModel when they fire, so they need no rebinding when the model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoPlay, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoPlayandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cellularVideoPlayback, (android.widget.CompoundButton.OnCheckedChangeListener)null, cellularVideoPlaybackandroidCheckedAttrChanged);
            // mCallback5 routes to _internalCallbackInvoke, which looks up the current model at
            // click time.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.cellularVideoPlaybackLayout, mCallback5, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.clipsAutoPlay, (android.widget.CompoundButton.OnCheckedChangeListener)null, clipsAutoPlayandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x10004L) != 0) {

            // A null action reaches the frame when no settings model is bound, as setValue
            // returned null.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.autoPlayLayout, viewModelOnAutoPlayClickComVmnPlayplexDatabindingBindingAction, (android.databinding.InverseBindingListener)null);
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.clipsAutoPlayLayout, viewModelOnClipsAutoPlayClickComVmnPlayplexDatabindingBindingAction, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x10404L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cellularVideoPlayback, viewModelCellularVideoPlaybackChecked);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.clipsAutoPlay, viewModelClipsAutoPlayChecked);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            this.clipsAutoPlay.setEnabled(viewModelClipsAutoPlayLayoutEnabled);
            this.mboundView12.setEnabled(viewModelClipsAutoPlayLayoutEnabled);
        }
        if ((dirtyFlags & 0x12004L) != 0) {

            this.clipsAutoPlayLayout.setVisibility(viewModelClipsAutoPlayLayoutVisibility);
        }
        if ((dirtyFlags & 0x10015L) != 0) {

            // The logo image is bound with a null placeholder drawable.
            com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt._bindImageUrl(this.currentProviderLogo, viewModelTveViewModelImageUrl, (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0x10202L) != 0) {

            // The items and listener come from the same model, or are both null when no help model
            // is bound.
            com.quadafen.playplex.settings.helpsection.BindingAdaptersKt._bindItems(this.helpSection, helpViewModelHelpItems, helpViewModelOnHelpRowClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1000dL) != 0) {

            this.tveProviderHeader.setVisibility(viewModelTveViewModelTveProviderHeaderVisibility);
        }
        if ((dirtyFlags & 0x10045L) != 0) {

            // The button text and name view share one enabled flag from the tve model.
            this.tveSignupBtnText.setEnabled(viewModelTveViewModelTveSignUpSignOutFrameEnabled);
            this.tveSignupName.setEnabled(viewModelTveViewModelTveSignUpSignOutFrameEnabled);
        }
        if ((dirtyFlags & 0x10105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tveSignupBtnText, viewModelTveViewModelSignInOutInTveTextViewLabel);
        }
        if ((dirtyFlags & 0x10085L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tveSignupName, viewModelTveViewModelTveLoginCellName);
        }
        if ((dirtyFlags & 0x10025L) != 0) {

            this.tveSignupSignoutFrame.setVisibility(viewModelTveViewModelTveSignUpSignOutFrameVisibility);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // Uses the action built only when bit 0x1, 0x4 or 0x10000 was set; other tve field
            // changes leave the frame's action in place.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.tveSignupSignoutFrame, viewModelTveViewModelOnTveFrameClickComVmnPlayplexDatabindingBindingAction, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quadafen.playplex.settings.SettingsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The sourceId is not consulted, so every invocation of the shared callback means a
        // cellular playback click; with no view model set the click is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onCellularVideoPlaybackClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Points to the help model that row clicks are forwarded to; it is replaced on each rebind
         * that touches the help bits.
         */
        private com.quadafen.playplex.settings.helpsection.HelpSectionViewModel value;
        public OnClickListenerImpl setValue(com.quadafen.playplex.settings.helpsection.HelpSectionViewModel value) {
            this.value = value;
            // Returning null for a null model gives the view no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked row view so the model can tell which row was pressed.
            this.value.onHelpRowClick(arg0); 
        }
    }
    /**
     * Action holder for the auto-play frame; setValue retargets it, returning null when given no
     * model.
     */
    public static class BindingActionImpl2 implements BindingAction{
        private com.quadafen.playplex.settings.SettingsViewModel value;
        public BindingActionImpl2 setValue(com.quadafen.playplex.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onAutoPlayClick(); 
        }
    }
    /**
     * Action holder for the sign-up or sign-out frame, forwarding to the tve model set on the last
     * rebind.
     */
    public static class BindingActionImpl1 implements BindingAction{
        private com.quadafen.playplex.settings.SettingsTveViewModel value;
        public BindingActionImpl1 setValue(com.quadafen.playplex.settings.SettingsTveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onTveFrameClick(); 
        }
    }
    /**
     * Action holder for the clips auto-play frame, reused across rebinds like the others.
     */
    public static class BindingActionImpl implements BindingAction{
        private com.quadafen.playplex.settings.SettingsViewModel value;
        public BindingActionImpl setValue(com.quadafen.playplex.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onClipsAutoPlayClick(); 
        }
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns this binding type
        // for it.
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, com.quadafen.playplex.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the result, so the tag check in
        // bind applies.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.fragment_settings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws rather
        // than binding the wrong view slots.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, and its constructor schedules a full first rebind.
        return new FragmentSettingsBinding(bindingComponent, view);
    }
}
