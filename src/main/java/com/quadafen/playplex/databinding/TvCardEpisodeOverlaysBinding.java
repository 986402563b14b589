/*
 * Binds an EpisodeCardViewModel to the episode overlay of the television layout. The label view
 * model drives a watched-progress bar, and the view model's CardTveViewModel drives the sign-in
 * visibility of an ImageView. The label view model (slot 0), the CardTveViewModel (slot 1) and the
 * view model (slot 2) OR bits into mDirtyFlags from their change callbacks. executeBindings
 * snapshots those bits and writes only the view properties whose masks match. Each pass that
 * touches a child view model fetches it again from the current view model and moves its observer
 * to it.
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

import com.quadafen.playplex.R;
import com.quadafen.playplex.tv.cards.CardTveViewModel;
import com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel;
import com.quadafen.playplex.tv.seriesdetails.EpisodeLabelViewModel;

public class TvCardEpisodeOverlaysBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Pending-change bits: 0x1, 0x8 and 0x10 from the label view model, 0x2 and 0x20 from
     * CardTveViewModel, 0x4 from the view model, 0x100 from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EpisodeCardViewModel mViewModel;
    @NonNull
    public final ProgressBar watchedProgress;

    public TvCardEpisodeOverlaysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching the indices onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // There are no includes and no views found by id alone, so the three slots are the tagged
        // root, image and progress bar.
        Object[] bindings = TvCardEpisodeOverlaysBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.watchedProgress = (ProgressBar) bindings[2];
        this.watchedProgress.setTag(null);
        this.setRootTag(root);
        // Sets 0x100, which every mask below contains, so the first pass writes all three view
        // properties.
        this.invalidateAll();
    }

    @NonNull
    public static TvCardEpisodeOverlaysBinding bind(@NonNull View view) {
        return TvCardEpisodeOverlaysBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardEpisodeOverlaysBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Views whose root tag is not this television layout's tag are rejected with a
        // RuntimeException.
        if (!("layout-television/tv_card_episode_overlays_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardEpisodeOverlaysBinding(dataBindingComponent, view);
    }

    @NonNull
    public static TvCardEpisodeOverlaysBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return TvCardEpisodeOverlaysBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardEpisodeOverlaysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return TvCardEpisodeOverlaysBinding.bind(layoutInflater.inflate(R.layout.tv_card_episode_overlays, null, false), dataBindingComponent);
    }

    @NonNull
    public static TvCardEpisodeOverlaysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return TvCardEpisodeOverlaysBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardEpisodeOverlaysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (TvCardEpisodeOverlaysBinding) DataBindingUtil.inflate(layoutInflater, R.layout.tv_card_episode_overlays, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set during this pass remain for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EpisodeCardViewModel episodeCardViewModel = this.mViewModel;
        // Set here because it is assigned only inside the CardTveViewModel branch; its 0 is
        // View.VISIBLE.
        int signInVisibility = 0;
        int progressVisibility;
        int progressPercentage;
        if ((0x1FFL & dirtyFlags) != 0L) {
            CardTveViewModel cardTveViewModel = null;
            // Any label bit or a view-model change (0x4) fetches the label view model again and
            // moves the slot-0 observer to it. Example: field 124 sets 0x10, which matches the
            // visibility mask 0x115 but not the percentage mask 0x10D, so only the bar's
            // visibility is written.
            if ((0x11DL & dirtyFlags) != 0L) {
                EpisodeLabelViewModel episodeLabelViewModel = episodeCardViewModel != null ? episodeCardViewModel.getLabelViewModel() : null;
                this.updateRegistration(0, episodeLabelViewModel);
                progressVisibility = (dirtyFlags & 0x115L) != 0L && episodeLabelViewModel != null
                        ? episodeLabelViewModel.getResumeWatchingProgressVisibility() : 0;
                // Field 123 (bit 0x8) refreshes the percentage alone.
                progressPercentage = (dirtyFlags & 0x10DL) != 0L && episodeLabelViewModel != null
                        ? episodeLabelViewModel.getResumeWatchingPercentage() : 0;
            } else {
                progressPercentage = 0;
                progressVisibility = 0;
            }
            // Reached on CardTveViewModel bits or a view-model change. Without a view model the
            // lookup stays null and slot 1 is registered with null.
            if ((0x1E6L & dirtyFlags) != 0L) {
                if (episodeCardViewModel != null) {
                    cardTveViewModel = episodeCardViewModel.getCardTveViewModel();
                }
                this.updateRegistration(1, cardTveViewModel);
                if ((dirtyFlags & 0x146L) != 0L && cardTveViewModel != null) {
                    cardTveViewModel.getSignedIn();
                }
                // Fields 144, 15 and 145 all set 0x20, so a change to any of them recomputes the
                // sign-in visibility.
                if ((dirtyFlags & 0x126L) != 0L && cardTveViewModel != null) {
                    signInVisibility = cardTveViewModel.getSignInVisibility();
                }
                if ((dirtyFlags & 0x186L) != 0L && cardTveViewModel != null) {
                    cardTveViewModel.getAuthRequired();
                }
            }
        } else {
            progressVisibility = 0;
            progressPercentage = 0;
        }
        // Read and write share the mask 0x126, so the default 0 is written only when the view
        // model or its CardTveViewModel is absent.
        if ((dirtyFlags & 0x126L) != 0L) {
            this.mboundView1.setVisibility(signInVisibility);
        }
        if ((dirtyFlags & 0x10DL) != 0L) {
            this.watchedProgress.setProgress(progressPercentage);
        }
        if ((dirtyFlags & 0x115L) != 0L) {
            this.watchedProgress.setVisibility(progressVisibility);
        }
    }

    @Nullable
    public EpisodeCardViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no include, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 instead of OR-ing, since it alone matches every mask.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the updateRegistration slot numbers. Case 2 falls out of the switch to
        // onChangeViewModel, and unknown slots report no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelLabelViewModel((EpisodeLabelViewModel) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelCardTveViewModel((CardTveViewModel) object, fieldId);
            }
            case 2:
        }
        return this.onChangeViewModel((EpisodeCardViewModel) object, fieldId);
    }

    private boolean onChangeViewModelLabelViewModel(EpisodeLabelViewModel episodeLabelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 0x1L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags = 0x8L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags = 0x10L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Three distinct property ids share bit 0x20, and that bit drives only the sign-in visibility.
     */
    private boolean onChangeViewModelCardTveViewModel(CardTveViewModel cardTveViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 0x2L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 144) {
            synchronized (this) {
                this.mDirtyFlags = 0x20L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags = 0x20L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 145) {
            synchronized (this) {
                this.mDirtyFlags = 0x20L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-object notification sets a bit; this layout binds no single view-model
     * property.
     */
    private boolean onChangeViewModel(EpisodeCardViewModel episodeCardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 0x4L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 179 is the only variable accepted here; any other id returns false.
        if (179 == variableId) {
            this.setViewModel((EpisodeCardViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EpisodeCardViewModel episodeCardViewModel) {
        // Moves the slot-2 observer to the new object before storing it, then sets 0x4, which
        // every mask contains, so both child view models are fetched again on the next pass.
        this.updateRegistration(2, episodeCardViewModel);
        this.mViewModel = episodeCardViewModel;
        synchronized (this) {
            this.mDirtyFlags = 0x4L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();
    }
}
