/*
 * Binds the home screen's views to ten settable variables, of which a HomeViewModel is the only
 * one observed for property changes. Each setter, and each observed view-model property change,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears
 * those bits, re-reads only the view-model values whose bits are set, and pushes them through text
 * setters and BindingAdaptersKt adapters onto the title, description, bottom buttons, touch
 * interceptor and parallax container. Instances come from the static inflate and bind factories,
 * which accept only a root view carrying this layout's tag.
 */
package com.quadafen.playplex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quadafen.playplex.R;

public class FragmentMainBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id instead; 6 and 7 are their slots in the array
     * that mapBindings returns, which the constructor reads back as homeGradient and
     * homeBottomFill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_gradient, 6);
        sViewsWithIds.put(R.id.home_bottom_fill, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final com.quadafen.playplex.ui.switcher.ExtrasEpisodeButtons homeBottomControls;
    @NonNull
    public final android.support.constraint.ConstraintLayout homeBottomFill;
    @NonNull
    public final android.view.View homeGradient;
    @NonNull
    public final com.quadafen.playplex.main.pager.HomeTouchInterceptor homeInterceptor;
    /**
     * Root FrameLayout in slot 0; it is kept private because the binding only clears its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper parallaxContainer;
    @NonNull
    public final com.quadafen.playplex.ui.CustomTextView title;
    // variables
    @Nullable
    private com.quadafen.playplex.utils.DisplayInfo mDisplayInfo;
    /**
     * Each variable field is written only by its setter and is copied into a local once per
     * executeBindings pass; null is accepted for each and is passed on to the adapters as null.
     */
    @Nullable
    private com.quadafen.playplex.main.page.home.impl.HomeViewModel mViewModel;
    @Nullable
    private com.quadafen.playplex.main.page.clips.holders.VideoViewHolderFactory mVideoViewHolderFactory;
    @Nullable
    private com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory mLabelFactory;
    @Nullable
    private com.quadafen.playplex.main.page.home.impl.HomeVideoBinder mVideoBinder;
    @Nullable
    private com.quadafen.playplex.main.HomeSoundManager mSoundManager;
    @Nullable
    private com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic mBackgroundLogic;
    @Nullable
    private com.quadafen.playplex.main.page.home.parallax.ParallaxManager mParallaxManager;
    @Nullable
    private com.quadafen.playplex.FeaturesConfig mFeaturesConfig;
    @Nullable
    private com.quadafen.playplex.video.delegates.PlayerMediator mPlayerMediator;
    // cached listener stubs
    private BindingActionImpl mViewModelOnClickEpisodesComVmnPlayplexDatabindingBindingAction;
    private BindingActionImpl1 mViewModelOnClickExtrasComVmnPlayplexDatabindingBindingAction;
    /**
     * Pending-change bits: 0x1 through 0x200 belong to the ten setters, 0x400 through 0x8000 to
     * observed view-model properties, and 0x10000 marks a full rebind; the initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the one that setViewModel registers
        // and that onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Collects the inflated tree into 8 slots: tagged views go to the index their tag names,
        // and the two untagged views go to 6 and 7 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[4];
        // The tags on bound views were needed only for lookup, so they are cleared; homeBottomFill
        // and homeGradient were found by id and keep theirs.
        this.description.setTag(null);
        this.homeBottomControls = (com.quadafen.playplex.ui.switcher.ExtrasEpisodeButtons) bindings[5];
        this.homeBottomControls.setTag(null);
        this.homeBottomFill = (android.support.constraint.ConstraintLayout) bindings[7];
        this.homeGradient = (android.view.View) bindings[6];
        this.homeInterceptor = (com.quadafen.playplex.main.pager.HomeTouchInterceptor) bindings[2];
        this.homeInterceptor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parallaxContainer = (com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper) bindings[1];
        this.parallaxContainer.setTag(null);
        this.title = (com.quadafen.playplex.ui.CustomTextView) bindings[3];
        this.title.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first pass to apply everything, since 0x10000 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10000 alone satisfies every mask, so any finer bits
                // set earlier add nothing.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including one set by an observed view-model change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. An id this layout does not use returns false and changes
        // nothing, and an object of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setDisplayInfo((com.quadafen.playplex.utils.DisplayInfo) variable);
        }
        else if (179 == variableId) {
            setViewModel((com.quadafen.playplex.main.page.home.impl.HomeViewModel) variable);
        }
        else if (177 == variableId) {
            setVideoViewHolderFactory((com.quadafen.playplex.main.page.clips.holders.VideoViewHolderFactory) variable);
        }
        else if (72 == variableId) {
            setLabelFactory((com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory) variable);
        }
        else if (175 == variableId) {
            setVideoBinder((com.quadafen.playplex.main.page.home.impl.HomeVideoBinder) variable);
        }
        else if (148 == variableId) {
            setSoundManager((com.quadafen.playplex.main.HomeSoundManager) variable);
        }
        else if (19 == variableId) {
            setBackgroundLogic((com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic) variable);
        }
        else if (107 == variableId) {
            setParallaxManager((com.quadafen.playplex.main.page.home.parallax.ParallaxManager) variable);
        }
        else if (53 == variableId) {
            setFeaturesConfig((com.quadafen.playplex.FeaturesConfig) variable);
        }
        else if (115 == variableId) {
            setPlayerMediator((com.quadafen.playplex.video.delegates.PlayerMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayInfo(@Nullable com.quadafen.playplex.utils.DisplayInfo DisplayInfo) {
        this.mDisplayInfo = DisplayInfo;
        synchronized(this) {
            // Bit 0x2 appears only in the homeModel-read mask 0x113f7 and the _bindClip mask
            // 0x111f3, so a new DisplayInfo re-runs the clip adapter without touching the text or
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.utils.DisplayInfo getDisplayInfo() {
        return this.mDisplayInfo;
    }
    public void setViewModel(@Nullable com.quadafen.playplex.main.page.home.impl.HomeViewModel ViewModel) {
        // Stops observing any previous model and observes this one in slot 0, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so replacing the view model re-reads all its
            // values and re-runs every setter and adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.page.home.impl.HomeViewModel getViewModel() {
        return this.mViewModel;
    }
    public void setVideoViewHolderFactory(@Nullable com.quadafen.playplex.main.page.clips.holders.VideoViewHolderFactory VideoViewHolderFactory) {
        this.mVideoViewHolderFactory = VideoViewHolderFactory;
        synchronized(this) {
            // Bit 0x100 is tested only by the homeModel-read mask and the _bindClip mask.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.page.clips.holders.VideoViewHolderFactory getVideoViewHolderFactory() {
        return this.mVideoViewHolderFactory;
    }
    public void setLabelFactory(@Nullable com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory LabelFactory) {
        this.mLabelFactory = LabelFactory;
        synchronized(this) {
            // Bit 0x200 is in the homeModel-read and _bindState masks, so a new label factory
            // re-reads homeModel and coreModel and re-runs _bindState.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory getLabelFactory() {
        return this.mLabelFactory;
    }
    public void setVideoBinder(@Nullable com.quadafen.playplex.main.page.home.impl.HomeVideoBinder VideoBinder) {
        this.mVideoBinder = VideoBinder;
        synchronized(this) {
            // Like the display info, the video binder's bit 0x20 triggers only the homeModel read
            // and _bindClip.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.page.home.impl.HomeVideoBinder getVideoBinder() {
        return this.mVideoBinder;
    }
    public void setSoundManager(@Nullable com.quadafen.playplex.main.HomeSoundManager SoundManager) {
        this.mSoundManager = SoundManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.HomeSoundManager getSoundManager() {
        return this.mSoundManager;
    }
    public void setBackgroundLogic(@Nullable com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic BackgroundLogic) {
        this.mBackgroundLogic = BackgroundLogic;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic getBackgroundLogic() {
        return this.mBackgroundLogic;
    }
    public void setParallaxManager(@Nullable com.quadafen.playplex.main.page.home.parallax.ParallaxManager ParallaxManager) {
        this.mParallaxManager = ParallaxManager;
        synchronized(this) {
            // Bit 0x8 is in the 0x10809 mask only, so it re-runs _bindStatus with a freshly read
            // parallaxPaused and does not re-read homeModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.page.home.parallax.ParallaxManager getParallaxManager() {
        return this.mParallaxManager;
    }
    public void setFeaturesConfig(@Nullable com.quadafen.playplex.FeaturesConfig FeaturesConfig) {
        this.mFeaturesConfig = FeaturesConfig;
        synchronized(this) {
            // Bit 0x4 is in the homeModel-read and _bindState masks, the same reach as the label
            // factory.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.FeaturesConfig getFeaturesConfig() {
        return this.mFeaturesConfig;
    }
    public void setPlayerMediator(@Nullable com.quadafen.playplex.video.delegates.PlayerMediator PlayerMediator) {
        this.mPlayerMediator = PlayerMediator;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.video.delegates.PlayerMediator getPlayerMediator() {
        return this.mPlayerMediator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only observed slot, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quadafen.playplex.main.page.home.impl.HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view-model property id to dirty bits; true tells the base class to rebind, and false
     * marks a property this layout ignores. Id 0 sets 0x1, which rebinds everything.
     */
    private boolean onChangeViewModel(com.quadafen.playplex.main.page.home.impl.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    // 0xd400 sets 0x400, 0x1000, 0x4000 and 0x8000 together. That re-reads scale,
                    // homeModel with coreModel, title and description, and so re-runs _bindScale,
                    // _bindState, _bindClip and both text setters, but not the tap listener or
                    // _bindStatus.
                    mDirtyFlags |= 0xd400L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    // 0x400 is tested only by the scale mask 0x10401.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    // 0x800 is tested only by 0x10809, which re-reads parallaxPaused for
                    // _bindStatus.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    // 0x2000 is tested only by 0x12001, the tap-listener mask.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    // 0x4000 is tested only by 0x14001, the title mask.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    // 0x8000 is tested only by 0x18001, the description mask.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads from the view model only the values whose masks meet the dirty
     * bits, then calls each setter or adapter whose mask meets them. Each mask is the union of the
     * bits of every input that call uses, plus 0x10000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so the whole pass sees one set of values even if a
        // setter runs meanwhile.
        com.quadafen.playplex.utils.DisplayInfo displayInfo = mDisplayInfo;
        com.quadafen.playplex.FeaturesConfig featuresConfig = mFeaturesConfig;
        com.quadafen.playplex.main.page.home.parallax.ParallaxManager parallaxManager = mParallaxManager;
        com.quadafen.playplex.main.HomeSoundManager soundManager = mSoundManager;
        com.quadafen.playplex.main.page.home.impl.HomeVideoBinder videoBinder = mVideoBinder;
        com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic backgroundLogic = mBackgroundLogic;
        com.quadafen.playplex.video.delegates.PlayerMediator playerMediator = mPlayerMediator;
        com.quadafen.playplex.main.page.clips.holders.VideoViewHolderFactory videoViewHolderFactory = mVideoViewHolderFactory;
        com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory labelFactory = mLabelFactory;
        com.quadafen.playplex.main.page.home.impl.HomeViewModel viewModel = mViewModel;
        BindingActionImpl viewModelOnClickEpisodesComVmnPlayplexDatabindingBindingAction = null;
        BindingActionImpl1 viewModelOnClickExtrasComVmnPlayplexDatabindingBindingAction = null;
        java.lang.CharSequence viewModelDescription = null;
        com.quadafen.playplex.main.pager.SingleTapListener viewModelSingleTapListener = null;
        com.quadafen.playplex.main.model.CoreModel viewModelHomeModelCoreModel = null;
        com.quadafen.playplex.main.model.HomeModel viewModelHomeModel = null;
        java.lang.String viewModelTitle = null;
        // These defaults stand when viewModel is null, so adapters then receive null, false or 0
        // rather than being skipped.
        boolean viewModelParallaxPaused = false;
        float viewModelScale = 0;

        // 0x1ffff covers all 17 bits. The apply calls below sit outside this block, but each
        // repeats its own mask test.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            if ((dirtyFlags & 0x113f7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeModel
                    viewModelHomeModel = viewModel.getHomeModel();
                }
                // With only 0x200 dirty, both 0x113f7 and 0x11205 match, so homeModel and
                // coreModel are re-read and _bindState runs, while every other block is skipped. A
                // null homeModel leaves coreModel null.
                if ((dirtyFlags & 0x11205L) != 0 && viewModelHomeModel != null) {
                    // read viewModel.homeModel.coreModel
                    viewModelHomeModelCoreModel = viewModelHomeModel.getCoreModel();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0 && viewModel != null) {
                // read viewModel.singleTapListener
                viewModelSingleTapListener = viewModel.getSingleTapListener();
            }
            if ((dirtyFlags & 0x14001L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // viewModel is non-null here, so setValue returns the cached stub pointed at it; with
            // a null view model both action locals stay null.
            if ((dirtyFlags & 0x11205L) != 0 && viewModel != null) {
                // read viewModel::onClickEpisodes
                viewModelOnClickEpisodesComVmnPlayplexDatabindingBindingAction = (((mViewModelOnClickEpisodesComVmnPlayplexDatabindingBindingAction == null) ? (mViewModelOnClickEpisodesComVmnPlayplexDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnClickEpisodesComVmnPlayplexDatabindingBindingAction).setValue(viewModel));
                // read viewModel::onClickExtras
                viewModelOnClickExtrasComVmnPlayplexDatabindingBindingAction = (((mViewModelOnClickExtrasComVmnPlayplexDatabindingBindingAction == null) ? (mViewModelOnClickExtrasComVmnPlayplexDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnClickExtrasComVmnPlayplexDatabindingBindingAction).setValue(viewModel));
            }
            if ((dirtyFlags & 0x10401L) != 0 && viewModel != null) {
                // read viewModel.scale
                viewModelScale = viewModel.getScale();
            }
            if ((dirtyFlags & 0x18001L) != 0 && viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            if ((dirtyFlags & 0x10809L) != 0 && viewModel != null) {
                // read viewModel.parallaxPaused
                viewModelParallaxPaused = viewModel.getParallaxPaused();
            }
        }
            if ((dirtyFlags & 0x18001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            }
            if ((dirtyFlags & 0x11205L) != 0) {
                // _bindState gets both click actions together with the features config, label
                // factory and coreModel, which is why its mask joins all of their bits.
                com.quadafen.playplex.main.page.home.bindingadapters.BindingAdaptersKt._bindState(this.homeBottomControls, featuresConfig, labelFactory, viewModelOnClickExtrasComVmnPlayplexDatabindingBindingAction, viewModelOnClickEpisodesComVmnPlayplexDatabindingBindingAction, viewModelHomeModelCoreModel);
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                com.quadafen.playplex.main.page.home.bindingadapters.BindingAdaptersKt._bindListener(this.homeInterceptor, viewModelSingleTapListener);
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                com.quadafen.playplex.main.page.home.bindingadapters.BindingAdaptersKt._bindScale(this.parallaxContainer, viewModelScale);
            }
            if ((dirtyFlags & 0x111f3L) != 0) {
                // _bindClip gets the whole homeModel plus every video-related variable; its mask
                // leaves out labelFactory, featuresConfig and parallaxManager.
                com.quadafen.playplex.main.page.home.bindingadapters.BindingAdaptersKt._bindClip(this.parallaxContainer, playerMediator, videoBinder, backgroundLogic, displayInfo, soundManager, videoViewHolderFactory, viewModelHomeModel);
            }
            if ((dirtyFlags & 0x10809L) != 0) {
                // _bindStatus depends only on the parallax manager and the paused flag.
                com.quadafen.playplex.main.page.home.bindingadapters.BindingAdaptersKt._bindStatus(this.parallaxContainer, parallaxManager, viewModelParallaxPaused);
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl1 implements BindingAction{
        private com.quadafen.playplex.main.page.home.impl.HomeViewModel value;
        /**
         * Returns null for a null model, so no action object exists without a view model. invoke
         * dereferences value, and executeBindings hands the stub out only after setting a non-null
         * model.
         */
        public BindingActionImpl1 setValue(com.quadafen.playplex.main.page.home.impl.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onClickExtras();
        }
    }
    /**
     * Same pattern as BindingActionImpl1, but invoke forwards to onClickEpisodes.
     */
    public static class BindingActionImpl implements BindingAction{
        private com.quadafen.playplex.main.page.home.impl.HomeViewModel value;
        public BindingActionImpl setValue(com.quadafen.playplex.main.page.home.impl.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onClickEpisodes();
        }
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fragment_main under root, attached or not, and builds
        // this binding from the result.
        return android.databinding.DataBindingUtil.<FragmentMainBinding>inflate(inflater, com.quadafen.playplex.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view is rejected here,
        // before the constructor's mapBindings reads its children into slots.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
