/*
 * Binds the meta strip of a resume-watching card to a ResumeWatchingCardViewModel, which the card
 * binding in TvCardResumeWatchingBinding passes in. Property notifications set bits in
 * mDirtyFlags. executeBindings clears the bits and then drives a height animation of the container
 * from the expanded flag and the animation duration, plus an inverse scale animation. It also
 * passes the same model to the included series-details meta binding and observes it under local
 * field 0 for that purpose.
 */
package com.quadafen.playplex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.animation.AnimationOrigin;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardViewModel;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsCardViewModel;

public class TvCardResumeWatchingMetaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout metaContainer;
    @Nullable
    private final TvCardSeriesDetailsBaseMetaBinding mboundView0;
    /**
     * Dirty bits: 1 means the model seen by the included layout changed, 2 a replaced view model,
     * 4 inverse scale and origin, 8 expanded state and duration, and 32 a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private ResumeWatchingCardViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"tv_card_series_details_base_meta"}, new int[]{1}, new int[]{R.layout.tv_card_series_details_base_meta});
        sViewsWithIds = null;
    }

    public TvCardResumeWatchingMetaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observes two local fields: 0 for the model as registered for the included layout, and 1
        // for the model set through setViewModel.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root LinearLayout and slot 1 the included series-details meta binding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = (TvCardSeriesDetailsBaseMetaBinding) bindings[1];
        setContainedBinding(mboundView0);
        metaContainer = (LinearLayout) bindings[0];
        metaContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 32 alone matches every mask in executeBindings, so every value is re-read; the included
     * binding is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 179 is applied; other ids return false.
        if (179 == variableId) {
            setViewModel((ResumeWatchingCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2, which every executeBindings mask contains, so a new model refreshes all views. A
     * null model leaves them at false, 0 and null.
     */
    public void setViewModel(@Nullable ResumeWatchingCardViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public ResumeWatchingCardViewModel getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 receives notifications for the model registered inside executeBindings, and field 1
     * for the model set through setViewModel.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSeriesDetailsCardViewModelViewModel((SeriesDetailsCardViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((ResumeWatchingCardViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts; the resulting bit 1 matches mask 35, so the model is passed to the
     * included binding again.
     */
    private boolean onChangeSeriesDetailsCardViewModelViewModel(SeriesDetailsCardViewModel model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Field 0 sets bit 2; ids 129 and 25 both set 4 (inverse scale and origin); 93 sets 8
     * (expanded state and animation duration); other ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(ResumeWatchingCardViewModel resumeWatchingCardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId != 93) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Clears the bits under the lock before reading, so later notifications schedule another pass.
     * Example: id 93 sets 8, which matches only mask 42 (32|8|2), so only the height animation is
     * rebound.
     */
    protected void executeBindings() {
        long dirtyFlags;
        float viewModelGetScaleToInverseFloat;
        boolean metaExpandedViewModelGetMetaExpandedBoolean;
        AnimationOrigin scaleoriginInverseAnimationOrigin;
        long viewModelGetMetaAnimationDurationLong;
        ResumeWatchingCardViewModel seriesDetailsCardViewModelViewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResumeWatchingCardViewModel viewModel = mViewModel;
        // 63 covers bits 1 through 32; with no bit set, everything stays at its default and only
        // the included binding runs.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 38) != 0) {
                if (viewModel != null) {
                    viewModelGetScaleToInverseFloat = viewModel.getScaleToInverse();
                    scaleoriginInverseAnimationOrigin = viewModel.getScaleOriginInverse();
                } else {
                    viewModelGetScaleToInverseFloat = 0.0f;
                    scaleoriginInverseAnimationOrigin = null;
                }
            } else {
                viewModelGetScaleToInverseFloat = 0.0f;
                scaleoriginInverseAnimationOrigin = null;
            }
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    viewModel.getCardSelected();
                }
            }
            // 35 is 32|2|1, so the model is re-registered under local field 0 whenever it is
            // replaced, fully invalidated or reported changed through that field.
            if ((dirtyFlags & 35) != 0) {
                // the view model itself backs the included series details meta layout
                seriesDetailsCardViewModelViewModel = viewModel;
                updateRegistration(0, seriesDetailsCardViewModelViewModel);
            } else {
                seriesDetailsCardViewModelViewModel = null;
            }
            // Expanded state and duration are read together because bit 8 covers both.
            if ((dirtyFlags & 42) != 0) {
                if (viewModel != null) {
                    metaExpandedViewModelGetMetaExpandedBoolean = viewModel.getMetaExpanded();
                    viewModelGetMetaAnimationDurationLong = viewModel.getMetaAnimationDuration();
                } else {
                    metaExpandedViewModelGetMetaExpandedBoolean = false;
                    viewModelGetMetaAnimationDurationLong = 0;
                }
            } else {
                viewModelGetMetaAnimationDurationLong = 0;
                metaExpandedViewModelGetMetaExpandedBoolean = false;
            }
        } else {
            metaExpandedViewModelGetMetaExpandedBoolean = false;
            scaleoriginInverseAnimationOrigin = null;
            seriesDetailsCardViewModelViewModel = null;
            viewModelGetScaleToInverseFloat = 0.0f;
            viewModelGetMetaAnimationDurationLong = 0;
        }
        if ((dirtyFlags & 35) != 0) {
            mboundView0.setViewModel(seriesDetailsCardViewModelViewModel);
        }
        if ((dirtyFlags & 42) != 0) {
            // Passes the collapsed and expanded container heights from dimension resources,
            // together with the expanded flag and the duration, to the height animation adapter.
            ViewBindingAdaptersKt._bindViewHeightAnimation(metaContainer, metaContainer.getResources().getDimension(R.dimen.tv_series_details_episode_card_meta_container_height_collapsed), metaContainer.getResources().getDimension(com.quadafen.playplex.bala.R.dimen.tv_series_details_episode_card_meta_container_height_expanded), metaExpandedViewModelGetMetaExpandedBoolean, viewModelGetMetaAnimationDurationLong);
        }
        if ((dirtyFlags & 38) != 0) {
            // Only the inverse scale and its origin are supplied; the other animation arguments
            // are null.
            ViewBindingAdaptersKt._bindViewPropertyAnimations(metaContainer, null, null, null, viewModelGetScaleToInverseFloat, null, null, scaleoriginInverseAnimationOrigin);
        }
        // The included binding runs after it has received the model above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static TvCardResumeWatchingMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardResumeWatchingMetaBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_resume_watching_meta, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardResumeWatchingMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tv_card_resume_watching_meta, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardResumeWatchingMetaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingMetaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout's television variant; any other tag,
        // including null, throws RuntimeException.
        if ("layout-television/tv_card_resume_watching_meta_0".equals(view.getTag())) {
            return new TvCardResumeWatchingMetaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
