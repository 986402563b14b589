/*
 * Binds a clip card view model to a scalable card that holds a thumbnail image and an included
 * meta layout. Setting the view model registers it for change notifications, and each property
 * change maps its field id to dirty bits in mDirtyFlags. executeBindings later reads only the
 * values those bits call for and pushes them to the card (alpha, scale animation, selection
 * listener), to the thumbnail (size listener, elevation, image URL) and to the included meta
 * binding. The dirty bits are shared state guarded by synchronizing on the binding. The included
 * binding is invalidated, given the lifecycle owner and executed together with this one.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.animation.AnimationOrigin;
import com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.domain.model.Size;
import com.quadafen.playplex.tv.cards.ScalableCardView;
import com.quadafen.playplex.tv.cards.SelectableCardView;
import com.quadafen.playplex.tv.seriesdetails.ClipCardViewModel;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsCardViewModel;
import com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt;

public class TvCardClipBinding extends ViewDataBinding {
    /**
     * Layout includes: the LinearLayout at binding index 1 holds the tv_card_clip_meta layout,
     * which mapBindings places at index 3 of a 4-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScalableCardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Listener wrappers are created once, on first bind, and reused by later passes. Each new view
     * model is only swapped into them through setValue.
     */
    private OnSelectedChangeListenerImpl mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener;
    private OnSizeChangedImpl mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged;
    @Nullable
    private final TvCardClipMetaBinding mboundView11;
    /**
     * Bit layout read in executeBindings: 1 is the view model as a SeriesDetailsCardViewModel, 2
     * is the view model itself, 4 is alpha, 8 is scale and origin, 16 is elevation, 32 is image
     * URL, 64 is row selection, 128 is card selection, and 256 forces every mask to match.
     */
    private long mDirtyFlags;
    @Nullable
    private ClipCardViewModel mViewModel;
    @NonNull
    public final ImageView thumbnailImage;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sViewsWithIds = null;
        sIncludes.setIncludes(1, new String[]{"tv_card_clip_meta"}, new int[]{3}, new int[]{R.layout.tv_card_clip_meta});
    }

    public TvCardClipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells the base class to keep two observed slots: slot 0 for the view model as
        // SeriesDetailsCardViewModel and slot 1 for the ClipCardViewModel.
        super(bindingComponent, root, 2);
        // All bits are set at first so that nothing reads as clean before invalidateAll narrows
        // the value to 256.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScalableCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included meta binding is registered as contained, so the base class treats it as a
        // child of this binding.
        this.mboundView11 = (TvCardClipMetaBinding) bindings[3];
        this.setContainedBinding(this.mboundView11);
        this.thumbnailImage = (ImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Object object = this;
        synchronized(object) {
            // 256 (0x100) is part of every mask in executeBindings, so the next pass rebinds
            // everything. The included binding is invalidated as well.
            this.mDirtyFlags = 256;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized(object) {
            // Pending work exists if this binding has dirty bits or if the included meta binding
            // still has its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView11.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 179 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (179 == variableId) {
            this.setViewModel((ClipCardViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClipCardViewModel viewModel) {
        // Registers the new view model in observed slot 1, so its property changes reach
        // onChangeViewModel through onFieldChange. Passing null drops the registration.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        Object object = this;
        synchronized(object) {
            // Bit 2 appears in every per-value mask, so a new view model rereads all its values on
            // the next pass.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public ClipCardViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the observed slot: slot 0 is registered in executeBindings and
        // slot 1 in setViewModel. Returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeSeriesDetailsCardViewModelViewModel((SeriesDetailsCardViewModel)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModel((ClipCardViewModel)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSeriesDetailsCardViewModelViewModel(SeriesDetailsCardViewModel SeriesDetailsCardViewModel, int fieldId) {
        // Field id 0 means the whole object changed. Setting bit 1 makes the next pass reregister
        // the object and pass it to the meta binding again.
        if (fieldId == 0) {
            Object object = this;
            synchronized(object) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ClipCardViewModel ClipCardViewModel, int fieldId) {
        Object object;
        // Each known field id sets only the bits of the views that depend on it. Ids 126 and 9
        // both map to the alpha bit, and unknown ids return false with no rebind.
        if (fieldId == 0) {
            object = this;
            synchronized(object) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        if (fieldId == 126) {
            object = this;
            synchronized(object) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        if (fieldId == 9) {
            object = this;
            synchronized(object) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        // Field id 25 sets 24, which is 8|16. In executeBindings 24 & 0x10a = 8 and 24 & 0x112 =
        // 16, so both the scale animation and the thumbnail elevation are rebound.
        if (fieldId == 25) {
            object = this;
            synchronized(object) {
                this.mDirtyFlags |= 24;
                return true;
            }
        }
        if (fieldId == 128) {
            object = this;
            synchronized(object) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        if (fieldId == 48) {
            object = this;
            synchronized(object) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        if (fieldId == 62) {
            object = this;
            synchronized(object) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Object object = this;
        synchronized(object) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClipCardViewModel viewModel = this.mViewModel;
        AnimationOrigin viewModelScaleOrigin = null;
        OnSelectedChangeListenerImpl viewModelSetCardSelected = null;
        OnSizeChangedImpl viewModelOnViewSizeChanged = null;
        SeriesDetailsCardViewModel seriesDetailsCardViewModel = null;
        String viewModelImageUrl = null;
        float viewModelAlpha = 0.0f;
        float viewModelScaleSelected = 0.0f;
        float viewModelScaleTo = 0.0f;
        float viewModelElevation = 0.0f;

        // Read only the view model values whose dirty bits are set
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x142L) != 0 && viewModel != null) {
                viewModel.getRowSelected();
            }
            // Both wrappers return null from setValue when the view model is null, so the adapters
            // then receive a null listener rather than a wrapper holding null.
            if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
                if (this.mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener == null) {
                    this.mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = new OnSelectedChangeListenerImpl();
                }
                viewModelSetCardSelected = this.mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener.setValue(viewModel);
                viewModelScaleSelected = viewModel.getScaleSelected();
                if (this.mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged == null) {
                    this.mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged = new OnSizeChangedImpl();
                }
                viewModelOnViewSizeChanged = this.mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged.setValue(viewModel);
            }
            if ((dirtyFlags & 0x112L) != 0 && viewModel != null) {
                viewModelElevation = viewModel.getElevation();
            }
            if ((dirtyFlags & 0x182L) != 0 && viewModel != null) {
                viewModel.getCardSelected();
            }
            // The same object is observed a second time in slot 0 under its
            // SeriesDetailsCardViewModel type. Its field 0 changes then set bit 1, and the new
            // value is handed to the meta binding below.
            if ((dirtyFlags & 0x103L) != 0) {
                // The clip view model is also observed as the meta layout's view model
                seriesDetailsCardViewModel = viewModel;
                this.updateRegistration(0, seriesDetailsCardViewModel);
            }
            if ((dirtyFlags & 0x10aL) != 0 && viewModel != null) {
                viewModelScaleTo = viewModel.getScaleTo();
                viewModelScaleOrigin = viewModel.getScaleOrigin();
            }
            if ((dirtyFlags & 0x106L) != 0 && viewModel != null) {
                viewModelAlpha = viewModel.getAlpha();
            }
            if ((dirtyFlags & 0x122L) != 0 && viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
            }
        }

        // Alpha is set only when the build SDK is 11 or higher, and elevation only at 21 or
        // higher. On older builds these values are read but not applied.
        if ((dirtyFlags & 0x106L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(viewModelAlpha);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            ViewBindingAdaptersKt._bindViewPropertyAnimationScale(this.mboundView0, viewModelScaleTo, viewModelScaleOrigin);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Selection changes on the card are forwarded to setCardSelected through the wrapper,
            // and no pressed-state listener is bound. The thumbnail's size changes go to
            // onViewSizeChanged, with the scale used when selected.
            BindingAdaptersKt._bindStateChange(this.mboundView0, viewModelSetCardSelected, (SelectableCardView.OnPressedChangeListener) null);
            ViewBindingAdaptersKt._bindOnSizeChanged(this.thumbnailImage, viewModelOnViewSizeChanged, (InverseBindingListener) null, viewModelScaleSelected);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView11.setViewModel(seriesDetailsCardViewModel);
        }
        if ((dirtyFlags & 0x112L) != 0 && getBuildSdkInt() >= 21) {
            this.thumbnailImage.setElevation(viewModelElevation);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The episode thumbnail drawable is passed with the URL as the fallback image,
            // including when the view model is null and the URL stays null.
            ImageViewBindingAdaptersKt._bindImageUrl(this.thumbnailImage, viewModelImageUrl, getDrawableFromResource(this.thumbnailImage, com.quadafen.playplex.bala.R.drawable.thumnail_episodes));
        }
        // The included meta binding is executed on every pass, even when no bit of this binding
        // was set.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static TvCardClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return TvCardClipBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardClipBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_clip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardClipBinding inflate(@NonNull LayoutInflater inflater) {
        return TvCardClipBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return TvCardClipBinding.bind(inflater.inflate(R.layout.tv_card_clip, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardClipBinding bind(@NonNull View view) {
        return TvCardClipBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardClipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must match this layout's tag. Any other view makes bind throw a
        // RuntimeException that reports the tag it found.
        if ("layout-television/tv_card_clip_0".equals(view.getTag())) {
            return new TvCardClipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnSizeChangedImpl implements OnSizeChanged
    {
        private ClipCardViewModel value;

        /**
         * Returning null for a null view model lets the caller bind no listener at all.
         */
        public OnSizeChangedImpl setValue(ClipCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(Size size) {
            this.value.onViewSizeChanged(size);
        }
    }

    public static class OnSelectedChangeListenerImpl implements SelectableCardView.OnSelectedChangeListener
    {
        private ClipCardViewModel value;

        public OnSelectedChangeListenerImpl setValue(ClipCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onSelectedChange(boolean isSelected) {
            this.value.setCardSelected(isSelected);
        }
    }

}
