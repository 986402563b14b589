/*
 * Binds two view models to the TV shell's top header: a NavigationViewModel in observable slot 0
 * and a TransitionViewModel in slot 1. Each model's property notices set their own dirty bits
 * through onFieldChange. executeBindings reads only the values whose masks are hit, then pushes
 * them through binding adapters into the navigation layout, the provider logo, the separator and
 * the root ConstraintLayout. The mode flows both ways: the model's mode is set on the layout, and
 * the layout's mode is written back through an inverse listener installed by passes that carry the
 * full-rebind bit. Reads from a null model leave default values in place.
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
import android.databinding.InverseBindingListener;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.tv.TvMode;
import com.quadafen.playplex.tv.databinding.NavigationBindingAdapterKt;
import com.quadafen.playplex.tv.databinding.NavigationLayoutBindingAdaptersKt;
import com.quadafen.playplex.tv.databinding.TransitionBindingAdaptersKt;
import com.quadafen.playplex.tv.navigation.NavigationItem;
import com.quadafen.playplex.tv.navigation.NavigationLayout;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.transition.TransitionState;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt;
import io.reactivex.subjects.BehaviorSubject;
import java.util.List;
import com.quadafen.playplex.R;

/**
 * Binds the top header of the TV shell: the navigation tabs follow the navigation view model (two-way on the mode), the provider logo and its separator follow the sign-in state, and the header fades with visible and with the screen transition. Bits: 0x1 view model, 0x2 transition view model, 0x4 navigationList, 0x8 mode, 0x10 providerState, 0x20 visible, 0x40 transitionState, 0x80 full rebind.
 */
public class TvViewTopHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final NavigationLayout navigationControl;
    @NonNull
    public final ImageView providerLogo;
    @NonNull
    public final android.view.View separator;
    @Nullable
    private NavigationViewModel mViewModel;
    @Nullable
    private TransitionViewModel mTransitionViewModel;
    /**
     * Two-way mode: when the user switches tabs, the layout's mode is written back to the view
     * model.
     */
    private final InverseBindingListener navigationControlModeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at call time, so the mode goes to whichever model is bound now;
            // with none, the layout's mode is dropped.
            TvMode mode = NavigationLayoutBindingAdaptersKt.getMode(navigationControl);
            NavigationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMode(mode);
            }
        }
    };
    /**
     * All ones until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TvViewTopHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the navigation model and 1 for the transition model.
        super(bindingComponent, root, 2);
        // Four bound views: 0 is the root ConstraintLayout, 1 the navigation layout, 2 the logo
        // and 3 the separator.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationControl = (NavigationLayout) bindings[1];
        this.navigationControl.setTag(null);
        this.providerLogo = (ImageView) bindings[2];
        this.providerLogo.setTag(null);
        this.separator = (android.view.View) bindings[3];
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Id 179 selects the navigation model and 165 the transition model; any other id returns
        // false.
        if (179 == variableId) {
            setViewModel((NavigationViewModel) variable);
        }
        else if (165 == variableId) {
            setTransitionViewModel((TransitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NavigationViewModel viewModel) {
        // Moves the change listener in slot 0 to the new model before storing it, then sets 0x1 so
        // every navigation read runs again.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public NavigationViewModel getViewModel() {
        return mViewModel;
    }

    public void setTransitionViewModel(@Nullable TransitionViewModel transitionViewModel) {
        // Same steps in slot 1 with bit 0x2, which only the transition-state read and write check.
        updateRegistration(1, transitionViewModel);
        this.mTransitionViewModel = transitionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Nullable
    public TransitionViewModel getTransitionViewModel() {
        return mTransitionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in the two setters.
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeTransitionViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0, the whole-object notice, counts as a new model and refreshes all of its
        // values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted property ids are declined, so no rebind is requested.
        return false;
    }
    private boolean onChangeTransitionViewModel(int fieldId) {
        // A whole-object notice from the transition model sets the same bit as setting a new
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Copying and zeroing under the lock means notices that arrive during this pass set
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        List<NavigationItem> viewModelNavigationList = null;
        TvMode viewModelMode = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelSeparatorVisibility = 0;
        float viewModelAlpha = 0.0f;
        long viewModelAnimationDurationMs = 0L;
        long viewModelAnimationDelayMs = 0L;
        BehaviorSubject<Float> viewModelVerticalTranslationSubject = null;
        TransitionState transitionViewModelTransitionState = null;
        NavigationViewModel viewModel = mViewModel;
        TransitionViewModel transitionViewModel = mTransitionViewModel;

        // 0xbd joins the full-rebind bit with every navigation-model bit. Each inner mask is 0x81
        // plus one property bit. For example, a providerState change gives mask 0x10, which hits
        // only 0x91, so just the image URL and separator are re-read.
        if ((dirtyFlags & 0xbdL) != 0 && viewModel != null) {
            if ((dirtyFlags & 0x85L) != 0) {
                // read viewModel.navigationList
                viewModelNavigationList = viewModel.getNavigationList();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read viewModel.mode
                viewModelMode = viewModel.getMode();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read viewModel.getImageUrl() and getSeparatorVisibility(), which follow providerState
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelSeparatorVisibility = viewModel.getSeparatorVisibility();
            }
            // The alpha and both timings share mask 0xa1 and are passed to a single animation call
            // below.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read viewModel.getAlpha() and the animation timing, which follow visible
                viewModelAlpha = viewModel.getAlpha();
                viewModelAnimationDurationMs = viewModel.getAnimationDurationMs();
                viewModelAnimationDelayMs = viewModel.getAnimationDelayMs();
            }
            // The subject is re-read only for a new model or a full rebind; no property bit covers
            // it.
            if ((dirtyFlags & 0x81L) != 0) {
                // read viewModel.verticalTranslationSubject
                viewModelVerticalTranslationSubject = viewModel.getVerticalTranslationSubject();
            }
        }
        // 0xc2 covers the full-rebind bit, a new transition model, or a transitionState notice.
        if ((dirtyFlags & 0xc2L) != 0 && transitionViewModel != null) {
            // read transitionViewModel.transitionState
            transitionViewModelTransitionState = transitionViewModel.getTransitionState();
        }
        // These writes still run when the navigation model is null, passing the null or zero
        // defaults to the adapters.
        if ((dirtyFlags & 0x85L) != 0) {
            NavigationBindingAdapterKt.setSupportedModes(this.navigationControl, viewModelNavigationList);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Example: the user picks a tab and the inverse listener calls setMode. If the model
            // then notifies mode (bit 0x8), this write puts that mode back on the layout.
            NavigationLayoutBindingAdaptersKt.setMode(this.navigationControl, viewModelMode);
        }
        // The inverse listener is attached once, on the full rebind, like generated two-way code.
        if ((dirtyFlags & 0x80L) != 0) {
            // In the first pass this runs after the supported modes and the mode have already been
            // set on the layout.
            NavigationLayoutBindingAdaptersKt.setNavigationModeListener(this.navigationControl, navigationControlModeAttrChanged);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdaptersKt._bindImageUrl(this.providerLogo, viewModelImageUrl, null);
            // Visibility 0, the value left by a null model, is View.VISIBLE.
            this.separator.setVisibility(viewModelSeparatorVisibility);
        }
        // With no navigation model, the root is animated to alpha 0.0 with zero duration and zero
        // delay.
        if ((dirtyFlags & 0xa1L) != 0) {
            // Applied to the root, so the alpha and timing reach every child of the header at
            // once.
            ViewBindingAdaptersKt._bindViewPropertyAnimations(this.mboundView0, viewModelAnimationDurationMs, viewModelAnimationDelayMs, viewModelAlpha, null, null, null, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            NavigationLayoutBindingAdaptersKt.setVerticalTranslationSubject(this.mboundView0, viewModelVerticalTranslationSubject);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The transition state is also applied to the root, after the alpha animation in the
            // same pass.
            TransitionBindingAdaptersKt._bindTransitionState(this.mboundView0, transitionViewModelTransitionState);
        }
    }

    @NonNull
    public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvViewTopHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.tv_view_top_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then tag-checked in bind.
        return bind(inflater.inflate(R.layout.tv_view_top_header, null, false), bindingComponent);
    }
    @NonNull
    public static TvViewTopHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewTopHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Other views, or this root once a binding has cleared its tag, throw with the tag found.
        if (!"layout-television/tv_view_top_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvViewTopHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): transitionViewModel
        flag 2 (0x4L): viewModel.navigationList
        flag 3 (0x8L): viewModel.mode
        flag 4 (0x10L): viewModel.providerState
        flag 5 (0x20L): viewModel.visible
        flag 6 (0x40L): transitionViewModel.transitionState
        flag 7 (0x80L): null
    flag mapping end*/
}
