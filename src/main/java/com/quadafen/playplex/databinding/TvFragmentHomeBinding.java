/*
 * Binds the TV home layout's views to a HomeViewModel and a TransitionViewModel. The constructor
 * maps the inflated view tree into fields. The setters and the observable callbacks record which
 * inputs changed as bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. Change callbacks arrive
 * through three observer slots: slot 0 watches the binding exposed by the transition model, slot 1
 * the transition model, and slot 2 the home model.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.view.BackgroundFrameLayout;
import com.quadafen.playplex.tv.transition.TransitionState;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.tvland.R;

public class TvFragmentHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views 5 to 8 carry no binding tag, so they are found by id; each number is that view's
        // index in the array mapBindings returns, after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_background_image, 5);
        sViewsWithIds.put(R.id.background_image, 6);
        sViewsWithIds.put(R.id.borders_overlay, 7);
        sViewsWithIds.put(com.quadafen.playplex.R.id.backgroundOverlay, 8);
    }

    @NonNull
    public final BackgroundFrameLayout backgroundContainer;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final FrameLayout backgroundOverlay;

    @NonNull
    public final ImageView baseBackgroundImage;

    @NonNull
    public final ImageView bordersOverlay;

    @NonNull
    public final FrameLayout frontFrame;

    @NonNull
    public final ImageView logo;

    /**
     * One bit per changed input: 0x1 transition binding, 0x2 transition model, 0x4 home model, 0x8
     * transition property 164, 0x10 to 0x200 home model properties, 0x400 everything. It starts at
     * -1, so every bit is set until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TransitionViewModel mTransitionViewModel;
    @Nullable
    private HomeViewModel mViewModel;

    @NonNull
    private final ProgressBar contentProgress;

    @NonNull
    private final FrameLayout transitionContainer;

    public TvFragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0 to 2, the ones used by updateRegistration and dispatched
        // by onFieldChange.
        super(bindingComponent, root, 3);

        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        backgroundContainer = (BackgroundFrameLayout) bindings[2];
        backgroundContainer.setTag(null);
        backgroundImage = (ImageView) bindings[6];
        backgroundOverlay = (FrameLayout) bindings[8];
        baseBackgroundImage = (ImageView) bindings[5];
        bordersOverlay = (ImageView) bindings[7];
        frontFrame = (FrameLayout) bindings[3];
        frontFrame.setTag(null);
        logo = (ImageView) bindings[1];
        logo.setTag(null);
        transitionContainer = (FrameLayout) bindings[0];
        transitionContainer.setTag(null);
        contentProgress = (ProgressBar) bindings[4];
        contentProgress.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings to write every view, even before any model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask tested in executeBindings, so every view is refreshed on
            // the next pass.
            mDirtyFlags = 0x400;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (165 == variableId) {
            setTransitionViewModel((TransitionViewModel) variable);
        } else if (179 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransitionViewModel(@Nullable TransitionViewModel TransitionViewModel) {
        // Moves slot 1's observer to the new model, so the previous model's changes stop marking
        // this binding dirty.
        updateRegistration(1, TransitionViewModel);
        this.mTransitionViewModel = TransitionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        // The rebind is deferred; views change only when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public TransitionViewModel getTransitionViewModel() {
        return mTransitionViewModel;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind is needed; false
        // ignores it.
        switch (localFieldId) {
            case 0:
                return onChangeTransitionViewModelBinding((ViewDataBinding) object, fieldId);
            case 1:
                return onChangeTransitionViewModel((TransitionViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransitionViewModelBinding(ViewDataBinding Binding, int fieldId) {
        // Field id 0 means the observed object reported that all of its properties changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransitionViewModel(TransitionViewModel TransitionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x90L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        float logoAlpha = 0;
        long dirtyFlags;
        TransitionState transitionViewModelTransitionState = null;
        int contentListLoading = 0;
        boolean firstRowSelected = false;
        int contentVisibility = 0;
        String imageUrl = null;
        TransitionViewModel transitionViewModel = null;
        ViewDataBinding transitionViewModelBinding = null;
        int newPosition = 0;

        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        transitionViewModel = mTransitionViewModel;
        HomeViewModel viewModel = mViewModel;

        // 0x40b covers the transition binding, the transition model, its property 164 and
        // invalidateAll.
        if ((dirtyFlags & 0x40bL) != 0) {

            if (transitionViewModel != null) {
                transitionViewModelTransitionState = transitionViewModel.getTransitionState();
                transitionViewModelBinding = transitionViewModel.getBinding();
            }
            // Re-registers slot 0 on whatever binding the transition model now exposes, so
            // onChangeTransitionViewModelBinding follows the current one and not a stale one.
            updateRegistration(0, transitionViewModelBinding);
        }

        // 0x7f4 is the union of the home-model masks below, so every getter is skipped when
        // nothing on that side changed.
        if ((dirtyFlags & 0x7f4L) != 0) {

            if ((dirtyFlags & 0x414L) != 0) {

                // With no home model the defaults stay: alpha 0, visibility 0 (View.VISIBLE), null
                // url, position 0 and first row not selected.
                if (viewModel != null) {
                    logoAlpha = viewModel.getLogoAlpha();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                if (viewModel != null) {
                    firstRowSelected = viewModel.getFirstRowSelected();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    contentListLoading = viewModel.getContentListLoading();
                }
            }
            // Position and url are read together because the horizontal transition needs both;
            // either property 99 (0x20) or 62 (0x40) triggers it.
            if ((dirtyFlags & 0x464L) != 0) {

                if (viewModel != null) {
                    newPosition = viewModel.getNewPosition();
                    imageUrl = viewModel.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                if (viewModel != null) {
                    contentVisibility = viewModel.getContentVisibility();
                }
            }
        }
        // Each view update uses the same mask as its matching read above, so a view is touched
        // only when its own input changed or after invalidateAll.
        if ((dirtyFlags & 0x484L) != 0) {

            com.quadafen.playplex.tv.home.view.BindingAdaptersKt._bindVerticalTransition(this.backgroundContainer, firstRowSelected);
        }
        if ((dirtyFlags & 0x464L) != 0) {

            com.quadafen.playplex.tv.home.view.BindingAdaptersKt._bindHorizontalTransitionIn(this.backgroundContainer, imageUrl, newPosition);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.frontFrame.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // Only alpha is driven from the model here; every other argument passed to the
            // animation adapter is null.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindViewPropertyAnimations(this.logo, (Long) null, (Long) null, logoAlpha, (Float) null, (Float) null, (Float) null, (com.quadafen.playplex.databinding.animation.AnimationOrigin) null);
        }
        if ((dirtyFlags & 0x40bL) != 0) {

            // Receives the state and binding read in the 0x40b block; both are null when no
            // transition model is set.
            com.quadafen.playplex.tv.databinding.TransitionBindingAdaptersKt._bindTransitionState(this.transitionContainer, transitionViewModelTransitionState, transitionViewModelBinding);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The model's int is used directly as a View visibility constant.
            this.contentProgress.setVisibility(contentListLoading);
        }
    }
    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<TvFragmentHomeBinding>inflate(inflater, com.quadafen.playplex.R.layout.tv_fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the result still passes the tag
        // check.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.tv_fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static TvFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvFragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, throws RuntimeException.
        if (!"layout-television/tv_fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvFragmentHomeBinding(bindingComponent, view);
    }
}
