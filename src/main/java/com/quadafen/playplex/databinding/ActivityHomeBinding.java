/*
 * Binds the home screen layout to its view models: it inflates or wraps the layout, keeps
 * references to the carousel, details pager, loader frame, toolbar and the nested live-TV label
 * binding, and pushes model values into them. Each setter stores its variable, raises one bit in
 * mDirtyFlags and asks for a rebind. Observable models are also registered, so their property
 * changes reach onFieldChange and raise finer bits. executeBindings takes and clears the flags
 * under the lock, calls only the getters whose masks overlap them, then applies the same masks to
 * view setters and binding-adapter functions. Bit 0x10000000, raised by invalidateAll, is in every
 * mask, so a full pass always follows construction.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.main.ItemInfoProviderImpl;
import com.quadafen.playplex.main.LiveTvLabelViewModel;
import com.quadafen.playplex.main.LoaderViewModel;
import com.quadafen.playplex.main.bindingadapters.BindingAdaptersKt;
import com.quadafen.playplex.main.carousel.CarouselBindingAdapterKt;
import com.quadafen.playplex.main.carousel.CarouselModel;
import com.quadafen.playplex.main.carousel.CarouselRecyclerView;
import com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter;
import com.quadafen.playplex.main.carousel.CarouselViewModel;
import com.quadafen.playplex.main.carousel.HomeItemSelectedListener;
import com.quadafen.playplex.main.carousel.OnForwardTouchListener;
import com.quadafen.playplex.main.model.HomeModel;
import com.quadafen.playplex.main.pager.DetailsViewPagerAdapter;
import com.quadafen.playplex.main.pager.PagerViewModel;
import com.quadafen.playplex.main.pager.SwipeBlockingViewPager;
import com.quadafen.playplex.session.database.SessionModel;
import com.quadafen.playplex.splash.LoaderController;
import com.quadafen.playplex.splash.SplashScreenType;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.TouchEventsForwarder;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All dirty-bit work locks on the instance, so setters and change callbacks from other threads can
 * mark bits while a pass reads and clears them.
 */
public class ActivityHomeBinding extends android.databinding.ViewDataBinding {

    /**
     * Six views are mapped: the root RelativeLayout at index 0 includes the live_tv_label layout,
     * whose binding lands at index 5.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The toolbar is found by its resource id at index 4 rather than by a binding tag, so the
     * constructor does not clear its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count must match the six slots that the constructor reads from the mapped bindings
        // array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"live_tv_label"},
            new int[] {5},
            new int[] {com.quadafen.playplex.R.layout.live_tv_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadafen.android.bento.R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final com.quadafen.playplex.main.carousel.CarouselRecyclerView carouselCustom;
    /**
     * The details pager receives the pager view model's adapter, listeners and swipe direction,
     * plus the toolbar and accessibility adapters.
     */
    @NonNull
    public final com.quadafen.playplex.main.pager.SwipeBlockingViewPager detailsContainer;
    /**
     * Nested binding for the included label; its visibility and view model are driven from
     * mLiveTvLabelViewModel.
     */
    @Nullable
    public final com.quadafen.playplex.databinding.LiveTvLabelBinding liveTvLabel;
    /**
     * Frame that the loader-controller adapter drives from the controller, the splash mode and the
     * loading flag.
     */
    @NonNull
    public final android.widget.FrameLayout loader;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final android.view.View toolbar;
    // variables
    @Nullable
    private com.quadafen.playplex.main.LiveTvLabelViewModel mLiveTvLabelViewModel;
    /**
     * Not registered for change events, so a new adapter takes effect only through
     * setCarouselAdapter (bit 0x20).
     */
    @Nullable
    private com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter mCarouselAdapter;
    @Nullable
    private com.quadafen.playplex.main.LoaderViewModel mLoaderViewModel;
    @Nullable
    private com.quadafen.playplex.main.carousel.CarouselViewModel mCarouselViewModel;
    @Nullable
    private com.quadafen.playplex.main.pager.PagerViewModel mPagerViewModel;
    @Nullable
    private com.quadafen.playplex.splash.LoaderController mLoaderController;
    @Nullable
    private com.quadafen.playplex.ui.ToolbarLogic mToolbarLogic;
    @Nullable
    private com.quadafen.playplex.accessibility.AccessibilityUtils mAccessibilityUtils;
    @Nullable
    private com.quadafen.playplex.splash.SplashScreenType mSplashMode;
    @Nullable
    private com.quadafen.playplex.main.MainViewModel mViewModel;

    /**
     * The starting value of -1 is replaced by the constructor's invalidateAll call before any pass
     * runs. Bits 0x1, 0x2, 0x4, 0x8, 0x20, 0x40, 0x80, 0x100 and 0x200 belong to the setters, 0x10
     * to the nested binding, and the higher bits to single properties of observed models.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five observable slots, the local field ids 0 to 4 that onFieldChange switches
        // on.
        super(bindingComponent, root, 5);
        // Resolves the root's tagged and id-bearing views into one array ordered by the index plan
        // in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.carouselCustom = (CarouselRecyclerView) bindings[2];
        // Clearing the binding tags restores the views' own tag slots for application use once
        // mapping is done.
        this.carouselCustom.setTag(null);
        this.detailsContainer = (SwipeBlockingViewPager) bindings[1];
        this.detailsContainer.setTag(null);
        this.liveTvLabel = (LiveTvLabelBinding) bindings[5];
        // Makes the nested binding part of this one, so it follows this binding's lifecycle owner
        // and pending-binding checks.
        setContainedBinding(this.liveTvLabel);
        this.loader = (FrameLayout) bindings[3];
        this.loader.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (View) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before any variable is
        // set; missing models then yield default values.
        invalidateAll();
    }

    /**
     * Resets the flags to the single all-bits marker instead of OR-ing, then invalidates the
     * nested label binding so that both rebind in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        liveTvLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding has dirty bits or the nested label binding still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveTvLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for an unknown id, so a
        // caller can tell the variable is not part of this layout. A value of the wrong type fails
        // with a ClassCastException at the cast.
        boolean variableSet = true;
        if (79 == variableId) {
            setLiveTvLabelViewModel((com.quadafen.playplex.main.LiveTvLabelViewModel) variable);
        }
        else if (26 == variableId) {
            setCarouselAdapter((com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter) variable);
        }
        else if (84 == variableId) {
            setLoaderViewModel((com.quadafen.playplex.main.LoaderViewModel) variable);
        }
        else if (28 == variableId) {
            setCarouselViewModel((com.quadafen.playplex.main.carousel.CarouselViewModel) variable);
        }
        else if (106 == variableId) {
            setPagerViewModel((com.quadafen.playplex.main.pager.PagerViewModel) variable);
        }
        else if (83 == variableId) {
            setLoaderController((com.quadafen.playplex.splash.LoaderController) variable);
        }
        else if (163 == variableId) {
            setToolbarLogic((com.quadafen.playplex.ui.ToolbarLogic) variable);
        }
        else if (1 == variableId) {
            setAccessibilityUtils((com.quadafen.playplex.accessibility.AccessibilityUtils) variable);
        }
        else if (149 == variableId) {
            setSplashMode((com.quadafen.playplex.splash.SplashScreenType) variable);
        }
        else if (179 == variableId) {
            setViewModel((com.quadafen.playplex.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers the observer on the new model in slot 0 before storing it, so later property
     * changes from this model come back through onFieldChange case 0.
     */
    public void setLiveTvLabelViewModel(@Nullable com.quadafen.playplex.main.LiveTvLabelViewModel LiveTvLabelViewModel) {
        updateRegistration(0, LiveTvLabelViewModel);
        this.mLiveTvLabelViewModel = LiveTvLabelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        // Notifying the property and requesting a rebind after raising bit 0x1 lets the next pass
        // re-read the visibility and hand the new model to the nested binding.
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.LiveTvLabelViewModel getLiveTvLabelViewModel() {
        return mLiveTvLabelViewModel;
    }

    /**
     * Bit 0x20 appears only in the mask for _bindRecyclerView, so swapping the adapter also
     * re-reads the carousel list and both listeners from the carousel model.
     */
    public void setCarouselAdapter(@Nullable com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter CarouselAdapter) {
        this.mCarouselAdapter = CarouselAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter getCarouselAdapter() {
        return mCarouselAdapter;
    }

    /**
     * Slot 1 observes the loader model; its bit 0x2 reaches the loading read and both adapters
     * that take the loading flag.
     */
    public void setLoaderViewModel(@Nullable com.quadafen.playplex.main.LoaderViewModel LoaderViewModel) {
        updateRegistration(1, LoaderViewModel);
        this.mLoaderViewModel = LoaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.LoaderViewModel getLoaderViewModel() {
        return mLoaderViewModel;
    }

    /**
     * Slot 2 observes the carousel model; bit 0x4 is in every carousel mask, so replacing the
     * model re-applies all carousel properties.
     */
    public void setCarouselViewModel(@Nullable com.quadafen.playplex.main.carousel.CarouselViewModel CarouselViewModel) {
        updateRegistration(2, CarouselViewModel);
        this.mCarouselViewModel = CarouselViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.carousel.CarouselViewModel getCarouselViewModel() {
        return mCarouselViewModel;
    }

    /**
     * Slot 3 observes the pager model; bit 0x8 is in every details-pager mask except the toolbar
     * one.
     */
    public void setPagerViewModel(@Nullable com.quadafen.playplex.main.pager.PagerViewModel PagerViewModel) {
        updateRegistration(3, PagerViewModel);
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.main.pager.PagerViewModel getPagerViewModel() {
        return mPagerViewModel;
    }

    /**
     * Bits 0x40 here, 0x80 for the toolbar logic and 0x200 for the splash mode are in the loading
     * read mask, so the current loading flag is always passed along with the new value.
     */
    public void setLoaderController(@Nullable com.quadafen.playplex.splash.LoaderController LoaderController) {
        this.mLoaderController = LoaderController;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.splash.LoaderController getLoaderController() {
        return mLoaderController;
    }

    public void setToolbarLogic(@Nullable com.quadafen.playplex.ui.ToolbarLogic ToolbarLogic) {
        this.mToolbarLogic = ToolbarLogic;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.ui.ToolbarLogic getToolbarLogic() {
        return mToolbarLogic;
    }

    /**
     * Bit 0x100 triggers only the accessibility announcement adapter, which also re-reads the
     * announcement id from the pager model.
     */
    public void setAccessibilityUtils(@Nullable com.quadafen.playplex.accessibility.AccessibilityUtils AccessibilityUtils) {
        this.mAccessibilityUtils = AccessibilityUtils;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.accessibility.AccessibilityUtils getAccessibilityUtils() {
        return mAccessibilityUtils;
    }

    public void setSplashMode(@Nullable com.quadafen.playplex.splash.SplashScreenType SplashMode) {
        this.mSplashMode = SplashMode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.splash.SplashScreenType getSplashMode() {
        return mSplashMode;
    }

    /**
     * Only stores the reference; unlike the other setters, it raises no dirty bit, sends no
     * notification and requests no rebind.
     */
    public void setViewModel(@Nullable com.quadafen.playplex.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.quadafen.playplex.main.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the owner on to the nested label binding so that its live-data observations follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveTvLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed slot to its handler; a true result reports the change as relevant to this
     * binding, while an unknown slot or property yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveTvLabelViewModel((com.quadafen.playplex.main.LiveTvLabelViewModel) object, fieldId);
            case 1 :
                return onChangeLoaderViewModel((com.quadafen.playplex.main.LoaderViewModel) object, fieldId);
            case 2 :
                return onChangeCarouselViewModel((com.quadafen.playplex.main.carousel.CarouselViewModel) object, fieldId);
            case 3 :
                return onChangePagerViewModel((com.quadafen.playplex.main.pager.PagerViewModel) object, fieldId);
            case 4 :
                return onChangeLiveTvLabel((com.quadafen.playplex.databinding.LiveTvLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole model changed and raises the same bit as the setter. Both
     * properties 81 and 57 raise 0x800, which refreshes the label visibility: for example,
     * property 81 gives 0x800, which is inside the mask 0x10000801, so only the included root's
     * setVisibility runs.
     */
    private boolean onChangeLiveTvLabelViewModel(com.quadafen.playplex.main.LiveTvLabelViewModel LiveTvLabelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 86 raises 0x2000, which is part of the loading read and of the toolbar and
     * loader-controller masks, so a loading change reaches both adapters in one pass.
     */
    private boolean onChangeLoaderViewModel(com.quadafen.playplex.main.LoaderViewModel LoaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each carousel property has its own bit so that only its adapter runs. For example, property
     * 9 raises 0x4000, which matches only the alpha mask 0x10004004, so only setAlpha is called.
     */
    private boolean onChangeCarouselViewModel(com.quadafen.playplex.main.carousel.CarouselViewModel CarouselViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 104 and property 61 both feed the adapter and home-models binding, and property 12
     * feeds the announcement. Property 105 feeds the swipe direction, and property 101 feeds the
     * page-change listeners.
     */
    private boolean onChangePagerViewModel(com.quadafen.playplex.main.pager.PagerViewModel PagerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change of the whole nested binding is handled here, flagged as 0x10.
     */
    private boolean onChangeLiveTvLabel(com.quadafen.playplex.databinding.LiveTvLabelBinding LiveTvLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swapping the flags out under the lock means that changes marked while the pass runs survive
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass works on one consistent set of references.
        LiveTvLabelViewModel liveTvLabelViewModel = mLiveTvLabelViewModel;
        CarouselRecyclerViewAdapter carouselAdapter = mCarouselAdapter;
        LoaderViewModel loaderViewModel = mLoaderViewModel;
        CarouselViewModel carouselViewModel = mCarouselViewModel;
        PagerViewModel pagerViewModel = mPagerViewModel;
        LoaderController loaderController = mLoaderController;
        ToolbarLogic toolbarLogic = mToolbarLogic;
        AccessibilityUtils accessibilityUtils = mAccessibilityUtils;
        SplashScreenType splashMode = mSplashMode;
        // These defaults are what reach the views when a model is null or its bits are clear. For
        // example, with no carousel model the visibility stays 0, which is View.VISIBLE.
        int liveTvLabelViewModelLiveTvVisibility = 0;
        boolean loaderViewModelLoading = false;
        List<CarouselModel> carouselViewModelCarouselList = null;
        OnForwardTouchListener carouselViewModelOnForwardTouchListener = null;
        HomeItemSelectedListener carouselViewModelOnItemSelectedListener = null;
        float carouselViewModelAlpha = 0;
        boolean carouselViewModelDestroy = false;
        Map<String, SessionModel> carouselViewModelSessionMap = null;
        int carouselViewModelLastIndex = 0;
        boolean carouselViewModelEnabled = false;
        int carouselViewModelCurrentIndex = 0;
        int carouselViewModelPixelsToScroll = 0;
        int carouselViewModelVisible = 0;
        CarouselViewModel.StateAction carouselViewModelStateAction = null;
        Bundle carouselViewModelState = null;
        SwipeBlockingViewPager.SwipeDirection pagerViewModelPagerSwipeDirection = null;
        DetailsViewPagerAdapter pagerViewModelPagerAdapter = null;
        List<HomeModel> pagerViewModelHomeModels = null;
        ItemInfoProviderImpl pagerViewModelInfoProvider = null;
        TouchEventsForwarder pagerViewModelTouchForwarder = null;
        Integer pagerViewModelAnnouncementId = null;
        Set pagerViewModelOnPageChangeListeners = null;

        // The outer mask is the union of the two inner masks, so both getters are skipped unless
        // one of them is needed.
        if ((dirtyFlags & 0x10001801L) != 0) {
            if ((dirtyFlags & 0x10000801L) != 0 && liveTvLabelViewModel != null) {
                liveTvLabelViewModelLiveTvVisibility = liveTvLabelViewModel.getLiveTvVisibility();
            }
            if ((dirtyFlags & 0x10001001L) != 0 && liveTvLabelViewModel != null) {
                // value is not bound here, only read
                liveTvLabelViewModel.getHasLiveTvItems();
            }
        }
        // The loading flag is an argument to two adapters, so it is read whenever any of their
        // inputs changed, not just the loading property; otherwise a controller change would pass
        // false.
        if ((dirtyFlags & 0x100022c2L) != 0 && loaderViewModel != null) {
            loaderViewModelLoading = loaderViewModel.getLoading();
        }
        // The outer mask 0x107fc024 is the union of every carousel bit below, so unrelated changes
        // skip this whole group.
        if ((dirtyFlags & 0x107fc024L) != 0) {
            // The list and both listeners are read together because _bindRecyclerView takes all
            // three with the adapter.
            if ((dirtyFlags & 0x10020024L) != 0 && carouselViewModel != null) {
                carouselViewModelCarouselList = carouselViewModel.getCarouselList();
                carouselViewModelOnForwardTouchListener = carouselViewModel.getOnForwardTouchListener();
                carouselViewModelOnItemSelectedListener = carouselViewModel.getOnItemSelectedListener();
            }
            if ((dirtyFlags & 0x10004004L) != 0 && carouselViewModel != null) {
                carouselViewModelAlpha = carouselViewModel.getAlpha();
            }
            if ((dirtyFlags & 0x10080004L) != 0 && carouselViewModel != null) {
                carouselViewModelDestroy = carouselViewModel.getDestroy();
            }
            if ((dirtyFlags & 0x10040004L) != 0 && carouselViewModel != null) {
                carouselViewModelSessionMap = carouselViewModel.getSessionMap();
            }
            if ((dirtyFlags & 0x10400004L) != 0 && carouselViewModel != null) {
                carouselViewModelLastIndex = carouselViewModel.getLastIndex();
            }
            if ((dirtyFlags & 0x10008004L) != 0 && carouselViewModel != null) {
                carouselViewModelEnabled = carouselViewModel.getEnabled();
            }
            // The index and the pixel offset share bit 0x100000 because _bindPixelsToScroll needs
            // both at once.
            if ((dirtyFlags & 0x10100004L) != 0 && carouselViewModel != null) {
                carouselViewModelCurrentIndex = carouselViewModel.getCurrentIndex();
                carouselViewModelPixelsToScroll = carouselViewModel.getPixelsToScroll();
            }
            if ((dirtyFlags & 0x10010004L) != 0 && carouselViewModel != null) {
                carouselViewModelVisible = carouselViewModel.getVisible();
            }
            if ((dirtyFlags & 0x10200004L) != 0 && carouselViewModel != null) {
                carouselViewModelStateAction = carouselViewModel.getStateAction();
                carouselViewModelState = carouselViewModel.getState();
            }
        }
        // The group runs for pager model bits, for property bits 0x800000 to 0x8000000, and for
        // 0x100, because the announcement also depends on the accessibility helper.
        if ((dirtyFlags & 0x1f800108L) != 0) {
            if ((dirtyFlags & 0x10800008L) != 0 && pagerViewModel != null) {
                pagerViewModelPagerSwipeDirection = pagerViewModel.getPagerSwipeDirection();
            }
            if ((dirtyFlags & 0x16000008L) != 0 && pagerViewModel != null) {
                pagerViewModelPagerAdapter = pagerViewModel.getPagerAdapter();
                pagerViewModelHomeModels = pagerViewModel.getHomeModels();
            }
            // The info provider and touch forwarder have no property bit, so only a new pager
            // model or a full invalidation re-reads them.
            if ((dirtyFlags & 0x10000008L) != 0 && pagerViewModel != null) {
                pagerViewModelInfoProvider = pagerViewModel.getItemInfoProvider();
                pagerViewModelTouchForwarder = pagerViewModel.getTouchForwarder();
            }
            if ((dirtyFlags & 0x18000108L) != 0 && pagerViewModel != null) {
                pagerViewModelAnnouncementId = pagerViewModel.getAnnouncementId();
            }
            if ((dirtyFlags & 0x11000008L) != 0 && pagerViewModel != null) {
                pagerViewModelOnPageChangeListeners = pagerViewModel.getOnPageChangeListeners();
            }
        }

        // View.setAlpha exists only from API 11, hence the build-level guard around it.
        if ((dirtyFlags & 0x10004004L) != 0 && getBuildSdkInt() >= 11) {
            this.carouselCustom.setAlpha(carouselViewModelAlpha);
        }
        if ((dirtyFlags & 0x10008004L) != 0) {
            this.carouselCustom.setEnabled(carouselViewModelEnabled);
        }
        if ((dirtyFlags & 0x10010004L) != 0) {
            this.carouselCustom.setVisibility(carouselViewModelVisible);
        }
        if ((dirtyFlags & 0x10040004L) != 0) {
            // The session map reaches the carousel through an adapter function instead of a view
            // setter, only when bit 0x40000 or a model change marks it.
            CarouselBindingAdapterKt._bindSessionMap(this.carouselCustom, carouselViewModelSessionMap);
        }
        if ((dirtyFlags & 0x10080004L) != 0) {
            CarouselBindingAdapterKt._bindDestroyFlag(this.carouselCustom, carouselViewModelDestroy);
        }
        if ((dirtyFlags & 0x10400004L) != 0) {
            CarouselBindingAdapterKt._bindIndex(this.carouselCustom, carouselViewModelLastIndex);
        }
        if ((dirtyFlags & 0x10020024L) != 0) {
            // With a null carousel model every argument except the adapter arrives as null, so the
            // adapter function must accept nulls.
            CarouselBindingAdapterKt._bindRecyclerView(this.carouselCustom, carouselViewModelCarouselList,
                    carouselViewModelOnForwardTouchListener, carouselViewModelOnItemSelectedListener, carouselAdapter);
        }
        if ((dirtyFlags & 0x10100004L) != 0) {
            CarouselBindingAdapterKt._bindPixelsToScroll(this.carouselCustom, carouselViewModelPixelsToScroll,
                    carouselViewModelCurrentIndex);
        }
        if ((dirtyFlags & 0x10200004L) != 0) {
            CarouselBindingAdapterKt._bindState(this.carouselCustom, carouselViewModelState, carouselViewModelStateAction);
        }
        if ((dirtyFlags & 0x10800008L) != 0) {
            // The pager-side adapters below each take one slice of the pager model and apply it to
            // the swipe-blocking pager.
            BindingAdaptersKt._bindSwipeDirection(this.detailsContainer, pagerViewModelPagerSwipeDirection);
        }
        if ((dirtyFlags & 0x10000008L) != 0) {
            BindingAdaptersKt._bindInfoProvider(this.detailsContainer, pagerViewModelInfoProvider);
            BindingAdaptersKt._bindTouchForwarder(this.detailsContainer, pagerViewModelTouchForwarder);
        }
        if ((dirtyFlags & 0x11000008L) != 0) {
            BindingAdaptersKt._bindOnPageChangeListeners(this.detailsContainer, pagerViewModelOnPageChangeListeners);
        }
        if ((dirtyFlags & 0x16000008L) != 0) {
            BindingAdaptersKt._bindAdapter(this.detailsContainer, pagerViewModelPagerAdapter, pagerViewModelHomeModels);
        }
        if ((dirtyFlags & 0x18000108L) != 0) {
            // Runs when the helper, the pager model or the announcement id property changes; a
            // null Integer reaches the adapter when the model is absent.
            BindingAdaptersKt._bindAccessibilityAnnouncement(this.detailsContainer, accessibilityUtils,
                    pagerViewModelAnnouncementId);
        }
        if ((dirtyFlags & 0x10002082L) != 0) {
            // Although it targets the details pager, this call rebinds when the toolbar logic, the
            // loader model or its loading flag changes.
            BindingAdaptersKt._bindToolbarLogic(this.detailsContainer, toolbarLogic, loaderViewModelLoading);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {
            // Visibility is set on the included root view itself, not through the nested binding's
            // own variables.
            this.liveTvLabel.getRoot().setVisibility(liveTvLabelViewModelLiveTvVisibility);
        }
        if ((dirtyFlags & 0x10000001L) != 0) {
            // The nested binding gets its model only when the model is replaced or on full
            // invalidation; its own observers then track property changes.
            this.liveTvLabel.setViewModel(liveTvLabelViewModel);
        }
        if ((dirtyFlags & 0x10002242L) != 0) {
            // Rebinds on the loader model, its loading flag, the controller or the splash mode.
            BindingAdaptersKt._bindLoaderController(this.loader, loaderController, splashMode, loaderViewModelLoading);
        }
        // Flushes the nested binding after this one, so a model handed over in this pass is bound
        // in the same frame.
        executeBindingsOn(liveTvLabel);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeBinding) DataBindingUtil.inflate(inflater, com.quadafen.playplex.tvland.R.layout.activity_home,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, is rejected before mapping starts.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
