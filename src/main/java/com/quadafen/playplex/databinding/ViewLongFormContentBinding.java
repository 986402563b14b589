/*
 * Keeps the views of the view_long_form_content layout in step with a LongFormContentViewModel:
 * text, visibilities, image, playback-button state, progress, alpha, background and an expand
 * arrow. setViewModel, or a property change reported by the observed view model, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, calls only
 * the getters whose bits are set and pushes the results to the views. Data also flows back: a
 * click toggle on the root view is copied into the view model through an inverse listener. Two
 * small wrapper classes forward the play action and image-size changes to the view model.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.details.series.LongFormContentViewModel;
import com.quadafen.playplex.domain.model.Size;
import com.quadafen.playplex.ui.CustomTextView;
import com.quadafen.playplex.ui.ExpandCollapseIcon;
import com.quadafen.playplex.ui.PlaybackStateButton;
import com.quadafen.playplex.ui.TextViewEx;
import com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt;

public class ViewLongFormContentBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id alone; their slots 11 to 15 in the mapBindings array get no
     * binding expressions and keep their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 11);
        sViewsWithIds.put(R.id.guidelineTop, 12);
        sViewsWithIds.put(R.id.episode_image_box, 13);
        sViewsWithIds.put(R.id.details_episode_icons_and_title, 14);
        sViewsWithIds.put(R.id.view, 15);
    }

    @NonNull
    public final TextView airDateContentRating;
    @NonNull
    public final ExpandCollapseIcon arrowExpandCollapse;
    @NonNull
    public final RelativeLayout detailsEpisodeIconsAndTitle;
    @NonNull
    public final TextView episodeDescriptionText;
    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final CardView episodeImageBox;
    @NonNull
    public final CustomTextView episodeTitle;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final CustomTextView parentEntityTitle;
    @NonNull
    public final PlaybackStateButton playPauseLockedButton;
    @NonNull
    public final RelativeLayout playPauseLockedContainer;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextViewEx seasonEpisodeText;
    @NonNull
    public final View view;
    @NonNull
    public final ConstraintLayout viewEpisodeCellRoot;
    /**
     * Also the observable held in local field slot 0, so its property changes reach onFieldChange.
     */
    @Nullable
    private LongFormContentViewModel mViewModel;
    /**
     * Cached wrappers reused on every rebind; executeBindings only repoints them at the current
     * view model.
     */
    private BindingActionImpl mViewModelOnClickPlayPauseComVmnPlayplexDatabindingBindingAction;
    private OnSizeChangedImpl mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged;
    /**
     * Reverse path for the root's clickToggle attribute: when the toggle changes, its new value is
     * written into setExpanded. It is skipped while no view model is set.
     */
    private InverseBindingListener viewEpisodeCellRootandroidClickToggleAttrChanged = new InverseBindingListener() {
        public void onChange() {
            boolean clickToggle = ViewBindingAdaptersKt.get_clickToggle(ViewLongFormContentBinding.this.viewEpisodeCellRoot);
            LongFormContentViewModel viewModel = ViewLongFormContentBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setExpanded(clickToggle);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows this to 8192.
     */
    private long mDirtyFlags = -1;

    public ViewLongFormContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Finds 16 views: bound views by their binding tags (indexes 0 to 10) and the id-only
        // views listed in sViewsWithIds (11 to 15).
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        airDateContentRating = (TextView) bindings[6];
        // Clears the lookup tag on each bound view; the id-only views such as
        // detailsEpisodeIconsAndTitle are left as they are.
        airDateContentRating.setTag(null);
        arrowExpandCollapse = (ExpandCollapseIcon) bindings[10];
        arrowExpandCollapse.setTag(null);
        detailsEpisodeIconsAndTitle = (RelativeLayout) bindings[14];
        episodeDescriptionText = (TextView) bindings[5];
        episodeDescriptionText.setTag(null);
        episodeImage = (ImageView) bindings[1];
        episodeImage.setTag(null);
        episodeImageBox = (CardView) bindings[13];
        episodeTitle = (CustomTextView) bindings[3];
        episodeTitle.setTag(null);
        guidelineLeft = (Guideline) bindings[11];
        guidelineTop = (Guideline) bindings[12];
        parentEntityTitle = (CustomTextView) bindings[2];
        parentEntityTitle.setTag(null);
        playPauseLockedButton = (PlaybackStateButton) bindings[8];
        playPauseLockedButton.setTag(null);
        playPauseLockedContainer = (RelativeLayout) bindings[7];
        playPauseLockedContainer.setTag(null);
        progress = (ProgressBar) bindings[9];
        progress.setTag(null);
        seasonEpisodeText = (TextViewEx) bindings[4];
        seasonEpisodeText.setTag(null);
        view = (View) bindings[15];
        viewEpisodeCellRoot = (ConstraintLayout) bindings[0];
        viewEpisodeCellRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so every view gets its initial value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8192 is the "everything" bit; every mask tested in executeBindings includes it, so
            // all views are rebound. It is also the only case that installs the root's inverse
            // listener.
            mDirtyFlags = 8192;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 179 is the same id setViewModel sends through notifyPropertyChanged; any other id
        // returns false, so callers know the variable does not belong to this layout.
        if (179 == variableId) {
            setViewModel((LongFormContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LongFormContentViewModel viewModel) {
        // Moves the property-change listener from the old view model to the new one. Null just
        // unregisters it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the whole view model as replaced; every getter mask includes it, so each
            // value is read again.
            mDirtyFlags |= 1;
        }
        // Lets outer bindings that observe this binding's view model see the change before the
        // rebind is scheduled.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public LongFormContentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only registered observable; returning false tells the framework nothing needs
     * rebinding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LongFormContentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed property id to the dirty bits of the views that depend on it. fieldId 0 means
     * the whole object changed, and an unknown id returns false without scheduling work. Bits: 2
     * background, 4 expanded, 8 image, 16 alpha, 32 parent title text, 64 its visibility, 128
     * description visibility, 256 air-date text, 512 its visibility, 1024 button state, 2048
     * progress value, 4096 progress visibility.
     */
    private boolean onChangeViewModel(LongFormContentViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 662;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                // 96 = 64 + 32: both the parent title text and its visibility are refreshed.
                mDirtyFlags |= 96;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                // 5120 = 4096 + 1024: the playback-button state and progress visibility; 6144
                // below likewise pairs the progress value (2048) with progress visibility.
                mDirtyFlags |= 5120;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 6144;
            }
            return true;
        } else if (fieldId != 120) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. Changes arriving during the
            // binding then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LongFormContentViewModel viewModel = mViewModel;
        String airdateContentRating;
        String description;
        OnSizeChangedImpl onSizeChanged;
        Drawable placeholder;
        BindingActionImpl onClickPlayPause;
        String seasonEpisode;
        String title;
        String imageUrl;
        String parentEntityTitleText;
        PlaybackStateButton.State playbackButtonState;
        int airdateContentRatingVisibility;
        boolean isExpanded;
        int descriptionVisibility;
        int parentEntityTitleVisibility;
        int progressValue;
        int progressVisibility;
        int backgroundColor;
        float textAlpha;
        // 16383 covers bits 0 to 13, so any dirty bit leads into the getter block.
        if ((16383 & dirtyFlags) != 0) {
            // Each mask is the value's own bit plus 1 (view model replaced) plus 8192 (invalidate
            // all). For example 8197 = 8192 + 4 + 1. A value whose mask is clear keeps a default,
            // but its view is also skipped below, so defaults only reach views when the view model
            // is null.
            if ((8197 & dirtyFlags) != 0 && viewModel != null) {
                isExpanded = viewModel.getExpanded();
            } else {
                isExpanded = false;
            }
            if ((12289 & dirtyFlags) != 0 && viewModel != null) {
                progressVisibility = viewModel.getProgressVisibility();
            } else {
                progressVisibility = 0;
            }
            // Title, season-episode text, description and the two callbacks have no property bit
            // of their own. They are refreshed only when the view model is replaced or everything
            // is invalidated (8193).
            if ((8193 & dirtyFlags) == 0 || viewModel == null) {
                onClickPlayPause = null;
                onSizeChanged = null;
                title = null;
                seasonEpisode = null;
                description = null;
            } else {
                title = viewModel.getTitle();
                if (this.mViewModelOnClickPlayPauseComVmnPlayplexDatabindingBindingAction == null) {
                    this.mViewModelOnClickPlayPauseComVmnPlayplexDatabindingBindingAction = new BindingActionImpl();
                }
                // setValue returns null for a null view model, so the adapters get no listener
                // rather than a wrapper with nothing behind it.
                onClickPlayPause = this.mViewModelOnClickPlayPauseComVmnPlayplexDatabindingBindingAction.setValue(viewModel);
                seasonEpisode = viewModel.getSeasonEpisodeText();
                description = viewModel.getDescription();
                if (this.mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged == null) {
                    this.mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged = new OnSizeChangedImpl();
                }
                onSizeChanged = this.mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged.setValue(viewModel);
            }
            if ((8209 & dirtyFlags) != 0 && viewModel != null) {
                textAlpha = viewModel.getTextAlpha();
            } else {
                textAlpha = 0.0f;
            }
            if ((8321 & dirtyFlags) != 0 && viewModel != null) {
                descriptionVisibility = viewModel.getDescriptionVisibility();
            } else {
                descriptionVisibility = 0;
            }
            if ((8705 & dirtyFlags) != 0 && viewModel != null) {
                airdateContentRatingVisibility = viewModel.getAirdateContentRatingVisibility();
            } else {
                airdateContentRatingVisibility = 0;
            }
            if ((10241 & dirtyFlags) != 0 && viewModel != null) {
                progressValue = viewModel.getProgress();
            } else {
                progressValue = 0;
            }
            if ((8449 & dirtyFlags) != 0 && viewModel != null) {
                airdateContentRating = viewModel.getAirdateContentRating();
            } else {
                airdateContentRating = null;
            }
            if ((8257 & dirtyFlags) != 0 && viewModel != null) {
                parentEntityTitleVisibility = viewModel.getParentEntityTitleVisibility();
            } else {
                parentEntityTitleVisibility = 0;
            }
            if ((8225 & dirtyFlags) != 0 && viewModel != null) {
                parentEntityTitleText = viewModel.getParentEntityTitle();
            } else {
                parentEntityTitleText = null;
            }
            if ((8201 & dirtyFlags) != 0 && viewModel != null) {
                placeholder = viewModel.getPlaceholder();
                imageUrl = viewModel.getImageUrl();
            } else {
                placeholder = null;
                imageUrl = null;
            }
            if ((9217 & dirtyFlags) != 0 && viewModel != null) {
                playbackButtonState = viewModel.getPlaybackButtonState();
            } else {
                playbackButtonState = null;
            }
            if ((8195 & dirtyFlags) != 0 && viewModel != null) {
                backgroundColor = viewModel.getBackgroundColor();
            } else {
                backgroundColor = 0;
            }
        } else {
            // Unreachable in practice: executeBindings runs only with some flag set, so the 16383
            // branch is taken.
            airdateContentRating = null;
            description = null;
            onSizeChanged = null;
            placeholder = null;
            onClickPlayPause = null;
            seasonEpisode = null;
            title = null;
            imageUrl = null;
            parentEntityTitleText = null;
            playbackButtonState = null;
            airdateContentRatingVisibility = 0;
            isExpanded = false;
            descriptionVisibility = 0;
            textAlpha = 0.0f;
            parentEntityTitleVisibility = 0;
            progressValue = 0;
            progressVisibility = 0;
            backgroundColor = 0;
        }
        // Views are written only when their mask matches. A change that sets only bit 256 touches
        // the air-date text and nothing else.
        if ((8449 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.airDateContentRating, airdateContentRating);
        }
        if ((8705 & dirtyFlags) != 0) {
            this.airDateContentRating.setVisibility(airdateContentRatingVisibility);
        }
        if ((8197 & dirtyFlags) != 0) {
            this.arrowExpandCollapse.setExpanded(isExpanded);
            // Also stores the expanded state as the root's toggle value; the inverse listener then
            // copies toggle changes back into the view model.
            ViewBindingAdaptersKt.set_clickToggle(this.viewEpisodeCellRoot, isExpanded);
        }
        if ((dirtyFlags & 8193) != 0) {
            TextViewBindingAdapter.setText(this.episodeDescriptionText, description);
            // Passes no inverse listener and no extra value; only the size callback into the view
            // model is attached.
            ViewBindingAdaptersKt._bindOnSizeChanged(this.episodeImage, onSizeChanged, (InverseBindingListener) null, (Float) null);
            TextViewBindingAdapter.setText(this.episodeTitle, title);
            ViewBindingAdaptersKt._bind(this.playPauseLockedContainer, onClickPlayPause, (InverseBindingListener) null);
            TextViewBindingAdapter.setText(this.seasonEpisodeText, seasonEpisode);
        }
        if ((dirtyFlags & 8321) != 0) {
            this.episodeDescriptionText.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 8201) != 0) {
            ImageViewBindingAdaptersKt._bindImageUrl(this.episodeImage, imageUrl, placeholder);
        }
        // View.setAlpha exists only from API 11, hence the build check; the three title-style
        // texts fade together.
        if ((dirtyFlags & 8209) != 0 && getBuildSdkInt() >= 11) {
            this.episodeTitle.setAlpha(textAlpha);
            this.parentEntityTitle.setAlpha(textAlpha);
            this.seasonEpisodeText.setAlpha(textAlpha);
        }
        if ((8225 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.parentEntityTitle, parentEntityTitleText);
        }
        if ((8257 & dirtyFlags) != 0) {
            this.parentEntityTitle.setVisibility(parentEntityTitleVisibility);
        }
        if ((9217 & dirtyFlags) != 0) {
            this.playPauseLockedButton.setState(playbackButtonState);
        }
        if ((10241 & dirtyFlags) != 0) {
            this.progress.setProgress(progressValue);
        }
        if ((dirtyFlags & 12289) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((8195 & dirtyFlags) != 0) {
            // The view model returns a color int, which is turned into a drawable before it is set
            // as the background.
            ViewBindingAdapter.setBackground(this.viewEpisodeCellRoot, Converters.convertColorToDrawable(backgroundColor));
        }
        // Only invalidateAll sets this bit, so the root's toggle listener is attached once per
        // full rebind and never on single-property changes.
        if ((8192 & dirtyFlags) != 0) {
            ViewBindingAdaptersKt._bind(this.viewEpisodeCellRoot, (BindingAction) null, this.viewEpisodeCellRootandroidClickToggleAttrChanged);
        }
    }

    @NonNull
    public static ViewLongFormContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLongFormContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the tvland R class, while view ids come from
        // com.quadafen.playplex.R.
        return (ViewLongFormContentBinding) DataBindingUtil.inflate(inflater, com.quadafen.playplex.tvland.R.layout.view_long_form_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewLongFormContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLongFormContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the same tag check as bind.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.view_long_form_content, null, false), bindingComponent);
    }

    @NonNull
    public static ViewLongFormContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLongFormContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's layout tag shows the view came from this layout; any other view fails with a
        // RuntimeException that includes its actual tag.
        if ("layout/view_long_form_content_0".equals(view.getTag())) {
            return new ViewLongFormContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Passes size changes from the image view to the current view model's onViewSizeChanged.
     */
    public static class OnSizeChangedImpl implements OnSizeChanged {
        private LongFormContentViewModel value;

        public OnSizeChangedImpl setValue(LongFormContentViewModel value) {
            this.value = value;
            // Returns null for a null view model, which keeps invoke from ever running with no
            // target through this binding.
            return value == null ? null : this;
        }

        public void invoke(Size size) {
            // No null check: it relies on setValue having handed out this instance only when a
            // view model was present.
            this.value.onViewSizeChanged(size);
        }
    }

    /**
     * Forwards play-container clicks to onClickPlayPause on the current view model.
     */
    public static class BindingActionImpl implements BindingAction {
        private LongFormContentViewModel value;

        public BindingActionImpl setValue(LongFormContentViewModel value) {
            this.value = value;
            // Same null rule as OnSizeChangedImpl: without a view model, no action is bound.
            return value == null ? null : this;
        }

        public void invoke() {
            this.value.onClickPlayPause();
        }
    }
}
