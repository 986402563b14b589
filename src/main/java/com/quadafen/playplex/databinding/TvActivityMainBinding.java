/*
 * Binds the television main-activity layout to three view models. The splash model drives the
 * visibility of the splash picture and the content frame. The navigation model's mode configures
 * the main container and is also handed to the included top-header binding, together with the
 * transition model. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to that header child binding. Setters and observed property changes only set bits in
 * mDirtyFlags; executeBindings takes and clears them, reads only the affected properties, updates
 * the views and finishes by running the header's own pending bindings.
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

import com.quadafen.playplex.tv.home.SplashViewModel;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.transition.TransitionViewModel;

public class TvActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 2, the content frame, includes tv_view_top_header, whose binding lands at index 4
        // of the five-slot array; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"tv_view_top_header"},
            new int[] {4},
            new int[] { com.quadafen.playplex.R.layout.tv_view_top_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.quadafen.playplex.databinding.TvViewTopHeaderBinding header;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    @NonNull
    private final com.quadafen.playplex.splash.SplashScreenPicture mboundView1;
    @NonNull
    public final android.widget.FrameLayout rootView;
    // variables
    @Nullable
    private SplashViewModel mSplashViewModel;
    @Nullable
    private NavigationViewModel mNavigationViewModel;
    @Nullable
    private TransitionViewModel mTransitionViewModel;

    public TvActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: 0 for the splash model, 1 for the header, 2 for navigation and 3
        // for transition.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (com.quadafen.playplex.databinding.TvViewTopHeaderBinding) bindings[4];
        // Attaches the header as a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.header);
        this.mainContainer = (android.widget.FrameLayout) bindings[3];
        this.mainContainer.setTag(null);
        this.mboundView1 = (com.quadafen.playplex.splash.SplashScreenPicture) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask in executeBindings, so the next pass refreshes all
                // views. The header keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout still counts as pending while the included header has unbound changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the ones of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setSplashViewModel((SplashViewModel) variable);
        }
        else if (98 == variableId) {
            setNavigationViewModel((NavigationViewModel) variable);
        }
        else if (165 == variableId) {
            setTransitionViewModel((TransitionViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable belongs elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashViewModel(@Nullable SplashViewModel SplashViewModel) {
        updateRegistration(0, SplashViewModel);
        this.mSplashViewModel = SplashViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Nullable
    public SplashViewModel getSplashViewModel() {
        return mSplashViewModel;
    }
    public void setNavigationViewModel(@Nullable NavigationViewModel NavigationViewModel) {
        // Slot 2 is used because slot 1 belongs to the header.
        updateRegistration(2, NavigationViewModel);
        this.mNavigationViewModel = NavigationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public NavigationViewModel getNavigationViewModel() {
        return mNavigationViewModel;
    }
    public void setTransitionViewModel(@Nullable TransitionViewModel TransitionViewModel) {
        updateRegistration(3, TransitionViewModel);
        this.mTransitionViewModel = TransitionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Nullable
    public TransitionViewModel getTransitionViewModel() {
        return mTransitionViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the header so both bindings share it.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashViewModel((SplashViewModel) object, fieldId);
            case 1 :
                return onChangeHeader((com.quadafen.playplex.databinding.TvViewTopHeaderBinding) object, fieldId);
            case 2 :
                return onChangeNavigationViewModel((NavigationViewModel) object, fieldId);
            case 3 :
                return onChangeTransitionViewModel((TransitionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashViewModel(SplashViewModel SplashViewModel, int fieldId) {
        // Field 0 sets 0x1. Field 151 sets 0x10, read only by the splash-visibility mask. Field 39
        // sets 0x20, read only by the content-visibility mask. Field 38 sets 0x30, so 0x30 & 0x111
        // = 0x10 and 0x30 & 0x121 = 0x20, and both setVisibility calls run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.quadafen.playplex.databinding.TvViewTopHeaderBinding Header, int fieldId) {
        // A whole-header change sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationViewModel(NavigationViewModel NavigationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransitionViewModel(TransitionViewModel TransitionViewModel, int fieldId) {
        // Only a whole-object change is tracked for the transition model.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets changes that arrive during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int contentVisibility = 0;
        int splashVisibility = 0;
        com.quadafen.playplex.tv.home.SplashViewModel splashViewModel = mSplashViewModel;
        com.quadafen.playplex.tv.navigation.NavigationViewModel navigationViewModel = mNavigationViewModel;
        // Stays null when there is no navigation model, and setNavigationMode then receives null.
        com.quadafen.playplex.tv.TvMode navigationViewModelMode = null;
        com.quadafen.playplex.tv.transition.TransitionViewModel transitionViewModel = mTransitionViewModel;

        if ((dirtyFlags & 0x141L) != 0) {
                if (splashViewModel != null) {
                    // read splashViewModel.contentLoading
                    splashViewModel.getContentLoading();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {
                if (splashViewModel != null) {
                    // read splashViewModel.splashVisibility
                    splashVisibility = splashViewModel.getSplashVisibility();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {
                if (splashViewModel != null) {
                    // read splashViewModel.contentVisibility
                    contentVisibility = splashViewModel.getContentVisibility();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (navigationViewModel != null) {
                    // read navigationViewModel.mode
                    navigationViewModelMode = navigationViewModel.getMode();
                }
        }
        // The header receives its models here, before executeBindingsOn(header) at the end, so it
        // binds with values set in this same pass.
        if ((dirtyFlags & 0x108L) != 0) {
                this.header.setTransitionViewModel(transitionViewModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                this.header.setViewModel(navigationViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Applies the navigation mode to the main container whenever the model, its mode
            // property (0x80) or everything changes.
            com.quadafen.playplex.tv.databinding.NavigationLayoutBindingAdaptersKt.setNavigationMode(this.mainContainer, navigationViewModelMode);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView1.setVisibility(splashVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Hides or shows the content frame that holds the included header.
            this.mboundView2.setVisibility(contentVisibility);
        }
        // Runs the header's pending bindings last, after its variables have been updated above.
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the tvland R class rather than the playplex one.
        return (TvActivityMainBinding)DataBindingUtil.<TvActivityMainBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static TvActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from the television-qualified layout carries this tag; any other
        // view makes bind throw.
        if (!"layout-television/tv_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvActivityMainBinding(bindingComponent, view);
    }
}
