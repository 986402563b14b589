/*
 * Binds a series details card view model to a frame container that wraps an included base meta
 * layout. It applies the inverse scale animation to the container and passes the same view model
 * down to the included binding. Property changes on the view model set dirty bits under a lock on
 * the binding. executeBindings snapshots and clears those bits, rebinds only the affected parts,
 * and then runs the included binding.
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
import android.widget.FrameLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.animation.AnimationOrigin;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsCardViewModel;

public class TvCardClipMetaBinding extends ViewDataBinding {
    /**
     * The root FrameLayout at index 0 includes tv_card_series_details_base_meta, which mapBindings
     * places at index 1 of a 2-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout metaContainer;
    @Nullable
    private final TvCardSeriesDetailsBaseMetaBinding mboundView0;
    /**
     * Bit layout: 1 is the view model, 2 is inverse scale and origin, 4 is card selection, and 8
     * forces all masks to match.
     */
    private long mDirtyFlags;
    @Nullable
    private SeriesDetailsCardViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sViewsWithIds = null;
        sIncludes.setIncludes(0, new String[]{"tv_card_series_details_base_meta"}, new int[]{1}, new int[]{R.layout.tv_card_series_details_base_meta});
    }

    public TvCardClipMetaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot is kept, slot 0, which holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (TvCardSeriesDetailsBaseMetaBinding) bindings[1];
        // Registering the included binding as contained makes the base class treat it as a child
        // of this binding.
        this.setContainedBinding(this.mboundView0);
        this.metaContainer = (FrameLayout) bindings[0];
        this.metaContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Object object = this;
        synchronized(object) {
            // 8 is in masks 15, 11, 13 and 9, so the next pass rebinds everything. The included
            // binding is invalidated too.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized(object) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 179 is handled. Other ids return false.
        if (179 == variableId) {
            this.setViewModel((SeriesDetailsCardViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SeriesDetailsCardViewModel viewModel) {
        // Observing the new view model in slot 0 routes its property changes to onChangeViewModel.
        // Setting bit 1 matches every mask in executeBindings.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        Object object = this;
        synchronized(object) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public SeriesDetailsCardViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((SeriesDetailsCardViewModel)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(SeriesDetailsCardViewModel SeriesDetailsCardViewModel, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 1, so both the included binding
        // and the animation are refreshed.
        if (fieldId == 0) {
            Object object = this;
            synchronized(object) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        // Field ids 129 and 25 both set bit 2. For example, a change of field 25 gives 2 & 11 = 2,
        // which reruns the animation, but 2 & 9 = 0, so the included binding keeps its view model.
        // The parent clip binding also watches field 25 and rebinds its scale and elevation.
        if (fieldId == 129) {
            Object object = this;
            synchronized(object) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        if (fieldId == 25) {
            Object object = this;
            synchronized(object) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Object object = this;
        synchronized (object) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // leaves bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These stay at 0 and null when the view model is null, so the animation then runs with
        // those values.
        float scaleToInverse = 0.0f;
        SeriesDetailsCardViewModel viewModel = this.mViewModel;
        AnimationOrigin scaleOriginInverse = null;
        // Read only the view model values whose dirty bits are set
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0 && viewModel != null) {
                scaleToInverse = viewModel.getScaleToInverse();
                scaleOriginInverse = viewModel.getScaleOriginInverse();
            }
            if ((dirtyFlags & 13) != 0 && viewModel != null) {
                viewModel.getCardSelected();
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // Bits 1 and 8 (mask 9) mean a new view model or a full rebind. Only then is the view
            // model handed to the included binding.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 11) != 0) {
            // Only the inverse scale and its origin are passed to the animation adapter. Every
            // other animation argument is null.
            ViewBindingAdaptersKt._bindViewPropertyAnimations(this.metaContainer, (Long) null, (Long) null, (Float) null, scaleToInverse, (Float) null, (Float) null, scaleOriginInverse);
        }
        // The included binding is executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static TvCardClipMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return TvCardClipMetaBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardClipMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardClipMetaBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_clip_meta, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardClipMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return TvCardClipMetaBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardClipMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return TvCardClipMetaBinding.bind(inflater.inflate(R.layout.tv_card_clip_meta, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardClipMetaBinding bind(@NonNull View view) {
        return TvCardClipMetaBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardClipMetaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must match this layout. Any other tag makes bind throw a
        // RuntimeException.
        if ("layout-television/tv_card_clip_meta_0".equals(view.getTag())) {
            return new TvCardClipMetaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
