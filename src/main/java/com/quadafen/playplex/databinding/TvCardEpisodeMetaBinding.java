/*
 * Binds an EpisodeCardViewModel to the episode meta card of the television layout. It fills three
 * texts (air date, rating and description), a label TextView (drawable, padding, text and
 * visibility), an inner expandable LinearLayout, two animations on the container, and an included
 * base-meta layout that gets the same view model. Change callbacks from three observed slots OR
 * bits into mDirtyFlags, and requestRebind schedules a pass. executeBindings then reads each
 * getter and writes each view only when that value's mask matches the collected bits. The included
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.quadafen.playplex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.animation.AnimationOrigin;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel;
import com.quadafen.playplex.tv.seriesdetails.EpisodeLabelViewModel;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsCardViewModel;

public class TvCardEpisodeMetaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView airDate;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout metaContainer;
    @NonNull
    public final TextView tvRating;
    @Nullable
    private final TvCardSeriesDetailsBaseMetaBinding mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Bits of pending changes, read and cleared under this object's lock. 0x1 and 0x8-0x40 come
     * from the label view model, 0x2 from the series-details slot, 0x4 and 0x80-0x200 from the
     * view model, and 0x800 from invalidateAll. It starts at -1 so every mask would match, until
     * the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EpisodeCardViewModel mViewModel;

    static {
        // The one include sits on the root view (index 0) and its binding is placed at slot 6, so
        // mapBindings must map 7 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"tv_card_series_details_base_meta"}, new int[]{6}, new int[]{R
                .layout.tv_card_series_details_base_meta});
        sViewsWithIds = null;
    }

    public TvCardEpisodeMetaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the label view model, 1 for the view model in its
        // series-details role, 2 for the view model itself. onFieldChange dispatches on these same
        // indices.
        super(bindingComponent, root, 3);
        // Returns the tagged views of the inflated tree by index; slot 6 comes back as the
        // include's own binding rather than a view.
        Object[] bindings = TvCardEpisodeMetaBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.airDate = (TextView) bindings[4];
        // Tags only serve to locate views during mapping, so each one is cleared right after its
        // view is taken.
        this.airDate.setTag(null);
        this.description = (TextView) bindings[3];
        this.description.setTag(null);
        this.mboundView0 = (TvCardSeriesDetailsBaseMetaBinding) bindings[6];
        // Links the included binding to this one as its container.
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.metaContainer = (LinearLayout) bindings[0];
        this.metaContainer.setTag(null);
        this.tvRating = (TextView) bindings[5];
        this.tvRating.setTag(null);
        this.setRootTag(root);
        // Sets 0x800, which every mask in executeBindings contains, so the first pass writes every
        // view.
        this.invalidateAll();
    }

    @NonNull
    public static TvCardEpisodeMetaBinding bind(@NonNull View view) {
        return TvCardEpisodeMetaBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardEpisodeMetaBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Views whose root tag is not this television layout's tag are rejected with a
        // RuntimeException.
        if (!("layout-television/tv_card_episode_meta_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardEpisodeMetaBinding(dataBindingComponent, view);
    }

    @NonNull
    public static TvCardEpisodeMetaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return TvCardEpisodeMetaBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardEpisodeMetaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflated with no parent and not attached, then checked and bound through bind.
        return TvCardEpisodeMetaBinding.bind(layoutInflater.inflate(R.layout.tv_card_episode_meta, null, false), dataBindingComponent);
    }

    @NonNull
    public static TvCardEpisodeMetaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return TvCardEpisodeMetaBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardEpisodeMetaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the cast depends on that
        // layout mapping to this class.
        return (TvCardEpisodeMetaBinding) DataBindingUtil.inflate(layoutInflater, R.layout.tv_card_episode_meta, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives during this pass sets its bits
        // again and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EpisodeCardViewModel episodeCardViewModel = this.mViewModel;
        long metaAnimationDuration;
        CharSequence formattedDate;
        CharSequence descriptionText;
        CharSequence tvRatingText;
        EpisodeCardViewModel seriesDetailsCardViewModel;
        Drawable labelDrawable;
        AnimationOrigin scaleOriginInverse;
        String labelText;
        int labelDrawablePadding;
        int labelVisibility;
        int expandableMetaVisibility;
        boolean metaExpanded;
        float scaleToInverse;
        // 0xFFF covers every bit; when none is set, all values keep their empty defaults and no
        // mask below matches, so no view is written.
        if ((0xFFFL & dirtyFlags) != 0L) {
            // Bit 0x200 comes from view-model fields 51 and 25. Without a view model the result is
            // 0, the value of View.VISIBLE.
            if ((0xA04L & dirtyFlags) != 0L && episodeCardViewModel != null) {
                expandableMetaVisibility = episodeCardViewModel.getExpandableMetaVisibility();
            } else {
                expandableMetaVisibility = 0;
            }
            // These three texts depend only on 0x4 (new or wholly changed view model) and 0x800,
            // so no single-field notification refreshes them.
            if ((0x804L & dirtyFlags) != 0L && episodeCardViewModel != null) {
                formattedDate = episodeCardViewModel.getFormattedDate();
                tvRatingText = episodeCardViewModel.getTvRating();
                descriptionText = episodeCardViewModel.getDescription();
            } else {
                formattedDate = null;
                tvRatingText = null;
                descriptionText = null;
            }
            // Bit 0x80 comes from view-model fields 129 and 25. Without a view model the scale
            // target is 0 and the origin is null.
            if ((0x884L & dirtyFlags) != 0L && episodeCardViewModel != null) {
                scaleToInverse = episodeCardViewModel.getScaleToInverse();
                scaleOriginInverse = episodeCardViewModel.getScaleOriginInverse();
            } else {
                scaleOriginInverse = null;
                scaleToInverse = 0.0f;
            }
            // Runs for any label bit (0x1, 0x8-0x40) or a view-model change. The label view model
            // is fetched again and slot 0 moves to it, so notifications come from the label object
            // the current view model holds. Example: field 70 sets 0x18, which matches the
            // drawable mask 0x80D and the padding mask 0x815 but not the text mask 0x825 or the
            // visibility mask 0x845. Only the drawable and the padding are then written.
            if ((0x87DL & dirtyFlags) != 0L) {
                EpisodeLabelViewModel episodeLabelViewModel = episodeCardViewModel != null ? episodeCardViewModel.getLabelViewModel() : null;
                this.updateRegistration(0, episodeLabelViewModel);
                if ((dirtyFlags & 0x80DL) != 0L && episodeLabelViewModel != null) {
                    labelDrawable = episodeLabelViewModel.getLabelDrawable();
                } else {
                    labelDrawable = null;
                }
                if ((dirtyFlags & 0x825L) != 0L && episodeLabelViewModel != null) {
                    labelText = episodeLabelViewModel.getLabelText();
                } else {
                    labelText = null;
                }
                if ((dirtyFlags & 0x845L) != 0L && episodeLabelViewModel != null) {
                    labelVisibility = episodeLabelViewModel.getLabelVisibility();
                } else {
                    labelVisibility = 0;
                }
                if ((dirtyFlags & 0x815L) != 0L && episodeLabelViewModel != null) {
                    labelDrawablePadding = episodeLabelViewModel.getLabelDrawablePadding();
                } else {
                    labelDrawablePadding = 0;
                }
            } else {
                labelDrawable = null;
                labelText = null;
                labelDrawablePadding = 0;
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0xC04L) != 0L && episodeCardViewModel != null) {
                episodeCardViewModel.getCardSelected();
            }
            if ((0x806L & dirtyFlags) != 0L) {
                // The episode card view model is itself the series details card view model of the included layout
                seriesDetailsCardViewModel = episodeCardViewModel;
                // Slot 1 observes the same object a second time. Only its fieldId 0 notification
                // is handled; it sets 0x2 so the include is handed the view model again.
                this.updateRegistration(1, seriesDetailsCardViewModel);
            } else {
                seriesDetailsCardViewModel = null;
            }
            // Bit 0x100 comes from view-model field 93 and loads the expanded flag and duration
            // together.
            if ((dirtyFlags & 0x904L) != 0L && episodeCardViewModel != null) {
                metaExpanded = episodeCardViewModel.getMetaExpanded();
                metaAnimationDuration = episodeCardViewModel.getMetaAnimationDuration();
            } else {
                metaAnimationDuration = 0L;
                metaExpanded = false;
            }
        } else {
            metaAnimationDuration = 0L;
            formattedDate = null;
            descriptionText = null;
            tvRatingText = null;
            seriesDetailsCardViewModel = null;
            labelDrawable = null;
            scaleOriginInverse = null;
            labelText = null;
            labelDrawablePadding = 0;
            labelVisibility = 0;
            expandableMetaVisibility = 0;
            metaExpanded = false;
            scaleToInverse = 0.0f;
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            TextViewBindingAdapter.setText(this.airDate, formattedDate);
            TextViewBindingAdapter.setText(this.description, descriptionText);
            TextViewBindingAdapter.setText(this.tvRating, tvRatingText);
        }
        // The include gets its view model here, before executeBindingsOn at the end, so it binds
        // against the current view model in the same pass.
        if ((dirtyFlags & 0x806L) != 0L) {
            this.mboundView0.setViewModel(seriesDetailsCardViewModel);
        }
        if ((dirtyFlags & 0x80DL) != 0L) {
            // The label TextView's four properties each have their own mask, so a change to one
            // label field rewrites only that property.
            TextViewBindingAdapter.setDrawableStart(this.mboundView1, labelDrawable);
        }
        if ((dirtyFlags & 0x815L) != 0L) {
            this.mboundView1.setCompoundDrawablePadding(labelDrawablePadding);
        }
        if ((dirtyFlags & 0x825L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, labelText);
        }
        if ((dirtyFlags & 0x845L) != 0L) {
            this.mboundView1.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0xA04L) != 0L) {
            // Only expandableMetaVisibility drives this inner LinearLayout.
            this.mboundView2.setVisibility(expandableMetaVisibility);
        }
        // Both arguments that come from the view model, metaExpanded and the duration, are read
        // under this same mask, so the helper gets a pair fetched in the same pass.
        if ((dirtyFlags & 0x904L) != 0L) {
            // The collapsed height comes from this module's resources and the expanded height from
            // com.quadafen.playplex.bala's. Both are looked up on every run.
            ViewBindingAdaptersKt._bindViewHeightAnimation(this.metaContainer,
                    this.metaContainer.getResources().getDimension(R.dimen.tv_series_details_episode_card_meta_container_height_collapsed),
                    this.metaContainer.getResources().getDimension(com.quadafen.playplex.bala.R.dimen.tv_series_details_episode_card_meta_container_height_expanded),
                    metaExpanded, metaAnimationDuration);
        }
        if ((dirtyFlags & 0x884L) != 0L) {
            LinearLayout linearLayout = this.metaContainer;
            Float noFloat = null;
            Long noLong = null;
            // Only the scale target and its origin carry values here; the other parameters are
            // passed as null.
            ViewBindingAdaptersKt._bindViewPropertyAnimations(linearLayout, noLong, noLong, noFloat, scaleToInverse, noFloat, noFloat, scaleOriginInverse);
        }
        // Runs the include's pending bindings after it was handed its view model above.
        this.executeBindingsOn(this.mboundView0);
    }

    @Nullable
    public EpisodeCardViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the include still has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 alone already matches every mask and earlier
            // bits add nothing.
            this.mDirtyFlags = 2048L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the slot numbers given to updateRegistration. Case 2 has no body and
        // falls out of the switch to onChangeViewModel; unknown slots report no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelLabelViewModel((EpisodeLabelViewModel) object, fieldId);
            }
            case 1: {
                return this.onChangeSeriesDetailsCardViewModelViewModel((SeriesDetailsCardViewModel) object, fieldId);
            }
            case 2:
        }
        return this.onChangeViewModel((EpisodeCardViewModel) object, fieldId);
    }

    /**
     * Maps label property ids to dirty bits; true tells the library a rebind is needed, false that
     * the property is not bound here. Field 70 marks both 0x8 (drawable) and 0x10 (padding).
     */
    private boolean onChangeViewModelLabelViewModel(EpisodeLabelViewModel episodeLabelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 0x1L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags = 0x18L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags = 0x10L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags = 0x20L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags = 0x40L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSeriesDetailsCardViewModelViewModel(SeriesDetailsCardViewModel seriesDetailsCardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 0x2L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 25 marks both 0x80 (scale) and 0x200 (expandable visibility); 129, 93 and 51 mark one
     * bit each. fieldId 0 sets 0x4, which every mask contains.
     */
    private boolean onChangeViewModel(EpisodeCardViewModel episodeCardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 0x4L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags = 0x280L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 129) {
            synchronized (this) {
                this.mDirtyFlags = 0x80L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags = 0x100L | this.mDirtyFlags;
                return true;
            }
        }
        if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags = 0x200L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its data with the same owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 179 is the only variable this binding accepts; any other id returns false, so the caller
        // knows it was not handled.
        if (179 == variableId) {
            this.setViewModel((EpisodeCardViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EpisodeCardViewModel episodeCardViewModel) {
        // Moves the slot-2 observer to the new object before storing it, then sets 0x4 so every
        // value that depends on the view model is recomputed on the next pass.
        this.updateRegistration(2, episodeCardViewModel);
        this.mViewModel = episodeCardViewModel;
        synchronized (this) {
            this.mDirtyFlags = 0x4L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();
    }
}
