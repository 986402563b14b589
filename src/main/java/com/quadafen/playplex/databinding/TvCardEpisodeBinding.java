/*
 * Binds an EpisodeCardViewModel to a TV episode card whose root is a ScalableCardView. The card
 * holds a poster frame with an image, plus two included child bindings for overlays and metadata.
 * Property-change callbacks from the observed view model set bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. That pass takes and clears those bits, reads the
 * view-model getters whose masks match, and pushes the values to views through binding adapters.
 * The child bindings receive the same view model and are invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this binding.
 */
package com.quadafen.playplex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadafen.playplex.databinding.animation.AnimationOrigin;
import com.quadafen.playplex.tv.cards.ScalableCardView;
import com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel;

/**
 * Instances are created by the static inflate and bind factories, which require the layout's tag
 * on the root view.
 */
public class TvCardEpisodeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six bound views. Each setIncludes names the parent view's slot (2 for the
        // poster frame, 1 for the linear layout) and the slot (4 or 5) where mapBindings places
        // the child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"tv_card_episode_overlays"},
            new int[] {4},
            new int[] {com.quadafen.playplex.R.layout.tv_card_episode_overlays});
        sIncludes.setIncludes(1, 
            new String[] {"tv_card_episode_meta"},
            new int[] {5},
            new int[] {com.quadafen.playplex.R.layout.tv_card_episode_meta});
        // Null means no view is looked up by id; all six are reached through binding tags instead.
        sViewsWithIds = null;
    }
    
    @Nullable
    private EpisodeCardViewModel mViewModel;
    /**
     * Cached listener object reused across rebinds; executeBindings retargets it through setValue
     * instead of allocating a new one each pass.
     */
    private OnSelectedChangeListenerImpl viewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener;
    private OnSizeChangedImpl viewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged;
    /**
     * Bit meanings: 2 is the view model replaced or changed as a whole; 4, 8, 16 and 32 are single
     * view-model properties; 256 is a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScalableCardView scalableCardView;
    @NonNull
    private final LinearLayout linearLayout;
    @Nullable
    private final TvCardEpisodeMetaBinding metaBinding;
    @NonNull
    private final FrameLayout posterLayout;
    @NonNull
    public final ImageView posterImage;
    @Nullable
    public final TvCardEpisodeOverlaysBinding posterImageLayout;

    public TvCardEpisodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-field slots, 0 and 1, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Returns an array indexed by binding slot: 0 root card, 1 linear layout, 2 poster frame,
        // 3 poster image, 4 and 5 the included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.scalableCardView = (com.quadafen.playplex.tv.cards.ScalableCardView) bindings[0];
        // The tags only served to locate views during mapBindings, so each is cleared once its
        // view is captured.
        this.scalableCardView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.metaBinding = (com.quadafen.playplex.databinding.TvCardEpisodeMetaBinding) bindings[5];
        setContainedBinding(this.metaBinding);
        this.posterImage = (android.widget.ImageView) bindings[3];
        this.posterImage.setTag(null);
        this.posterImageLayout = (com.quadafen.playplex.databinding.TvCardEpisodeOverlaysBinding) bindings[4];
        setContainedBinding(this.posterImageLayout);
        this.posterLayout = (android.widget.FrameLayout) bindings[2];
        this.posterLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 256 alone passes 0x1fe and every 0x1xx mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 256L;
        }
        // Child bindings are invalidated too, so their views are also fully rebound on the next
        // pass.
        posterImageLayout.invalidateAll();
        metaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the child bindings are then asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (posterImageLayout.hasPendingBindings()) {
            return true;
        }
        if (metaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the only variable id accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (179 == variableId) {
            setViewModel((com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel viewModel) {
        // Registers the new view model in observed slot 1, replacing whatever was observed there,
        // so its property callbacks arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is part of every view-model mask in executeBindings, so a new view model
            // refreshes every bound property.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        posterImageLayout.setLifecycleOwner(lifecycleOwner);
        metaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePosterImageLayout((com.quadafen.playplex.databinding.TvCardEpisodeOverlaysBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosterImageLayout(TvCardEpisodeOverlaysBinding PosterImageLayout, int fieldId) {
        // fieldId 0 signals that the whole observed object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel ViewModel, int fieldId) {
        // fieldId 0 is treated like replacing the view model. Each other property id maps to a
        // dirty bit: 9 and 126 share bit 4, and 25 sets both 8 and 16. Unknown ids return false,
        // so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 24L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or 0f when the view model is null, so views are set to those
        // values rather than keeping stale ones.
        java.lang.String viewModelImageUrl = null;
        AnimationOrigin viewModelScaleOrigin = null;
        com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel viewModel = mViewModel;
        float viewModelElevation = 0f;
        float viewModelAlpha = 0f;
        float viewModelScaleTo = 0f;
        float viewModelScaleSelected = 0f;
        OnSelectedChangeListenerImpl cardSelectedListener = null;
        OnSizeChangedImpl sizeChangedListener = null;
        android.graphics.drawable.Drawable posterImageAndroidDrawableDrawableThumnailEpisodes = null;

        // 0x1fe covers every bit except 1. Example: fieldId 25 sets 0x18, which passes 0x10a
        // (scale) and 0x112 (elevation) but not 0x102, so listeners and child view models are left
        // alone.
        if ((dirtyFlags & 0x1feL) != 0) {

                if ((dirtyFlags & 0x142L) != 0 && viewModel != null) {
                    // read viewModel.rowSelected
                    viewModel.getRowSelected();
                }
                if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
                    // read viewModel::setCardSelected
                    if (viewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener == null) {
                        viewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = new OnSelectedChangeListenerImpl();
                    }
                    // setValue returns null for a null view model, so the adapter then receives no
                    // listener.
                    cardSelectedListener = viewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener.setValue(viewModel);
                    // read viewModel.scaleSelected
                    viewModelScaleSelected = viewModel.getScaleSelected();
                    // read viewModel::onViewSizeChanged
                    if (viewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged == null) {
                        viewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged = new OnSizeChangedImpl();
                    }
                    sizeChangedListener = viewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged.setValue(viewModel);
                }
                if ((dirtyFlags & 0x112L) != 0 && viewModel != null) {
                    // read viewModel.elevation
                    viewModelElevation = viewModel.getElevation();
                }
                if ((dirtyFlags & 0x182L) != 0 && viewModel != null) {
                    // read viewModel.cardSelected
                    viewModel.getCardSelected();
                }
                if ((dirtyFlags & 0x10aL) != 0 && viewModel != null) {
                    // read viewModel.scaleTo
                    viewModelScaleTo = viewModel.getScaleTo();
                    // read viewModel.scaleOrigin
                    viewModelScaleOrigin = viewModel.getScaleOrigin();
                }
                if ((dirtyFlags & 0x106L) != 0 && viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
                if ((dirtyFlags & 0x122L) != 0 && viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        // The placeholder drawable is loaded whenever the image URL is rebound, even when the view
        // model is null.
        if ((dirtyFlags & 0x122L) != 0) {

                // read com.quadafen.playplex.bala.R.drawable.thumnail_episodes
                posterImageAndroidDrawableDrawableThumnailEpisodes = getDrawableFromResource(posterImage, com.quadafen.playplex.bala.R.drawable.thumnail_episodes);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // View.setAlpha exists only from API 11; older releases skip the call.
            if(getBuildSdkInt() >= 11) {

                this.scalableCardView.setAlpha(viewModelAlpha);
            }
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // The scale target and origin are read under the same mask and passed to the adapter
            // together.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindViewPropertyAnimationScale(this.scalableCardView, viewModelScaleTo, viewModelScaleOrigin);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.quadafen.playplex.databinding.leanback.BindingAdaptersKt._bindStateChange(this.scalableCardView, (com.quadafen.playplex.tv.cards.SelectableCardView.OnSelectedChangeListener)cardSelectedListener, (com.quadafen.playplex.tv.cards.SelectableCardView.OnPressedChangeListener)(null));
            // Child bindings get this binding's view model only when it is replaced or fully
            // invalidated, not on single-property changes.
            this.metaBinding.setViewModel(viewModel);
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindOnSizeChanged(this.posterImage, sizeChangedListener, (InverseBindingListener)(null), viewModelScaleSelected);
            this.posterImageLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // View.setElevation exists only from API 21; older releases skip the call.
            if(getBuildSdkInt() >= 21) {

                this.posterLayout.setElevation(viewModelElevation);
            }
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The URL and the placeholder drawable are passed together to the image adapter.
            com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt._bindImageUrl(this.posterImage, viewModelImageUrl, posterImageAndroidDrawableDrawableThumnailEpisodes);
        }

        // Child bindings run after this binding's own updates, each applying its own pending
        // flags.
        executeBindingsOn(posterImageLayout);
        executeBindingsOn(metaBinding);
    }
    // Listener Stub Implementations
    public static class OnSelectedChangeListenerImpl implements com.quadafen.playplex.tv.cards.SelectableCardView.OnSelectedChangeListener{
        /**
         * The view model the callback forwards to; it is replaced by setValue on each rebind that
         * passes mask 0x102.
         */
        private com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel value;
        public OnSelectedChangeListenerImpl setValue(com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSelectedChange(boolean cardSelected) {
            // Forwards the card's selection state to the view model.
            this.value.setCardSelected(cardSelected);
        }
    }
    public static class OnSizeChangedImpl implements com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged{
        private com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel value;
        public OnSizeChangedImpl setValue(com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(com.quadafen.playplex.domain.model.Size p0) {
            // Forwards the measured size to the view model.
            this.value.onViewSizeChanged(p0);
        }
    }

    @NonNull
    public static TvCardEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and binds the resulting root.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.tv_card_episode, null, false), bindingComponent);
    }
    @NonNull
    public static TvCardEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout, attaching to root when
        // attachToRoot is true.
        return DataBindingUtil.<TvCardEpisodeBinding>inflate(inflater, com.quadafen.playplex.R.layout.tv_card_episode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvCardEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardEpisodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag written for this layout in the layout-television folder is
        // accepted; any other view, including an untagged one, throws.
        if (!"layout-television/tv_card_episode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardEpisodeBinding(bindingComponent, view);    }
}
