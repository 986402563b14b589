/*
 * Binds the live_tv_label layout to a LiveTvLabelViewModel and a LiveTvLabelPulseEffect, and pulls
 * the card, pulse image, pulse container and text view out of the inflated tree. Setters and
 * view-model property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the views whose masks
 * match. The card gets a click action that forwards to the view model's onLiveTVClicked, and the
 * pulse image gets the pulse effect together with the view model's pulse flag.
 */
package com.quadafen.playplex.databinding;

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

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.main.LiveTvLabelViewModel;
import com.quadafen.playplex.main.bindingadapters.BindingAdaptersKt;
import com.quadafen.playplex.ui.switcher.LiveTvLabelPulseEffect;

/**
 * Bit 0x1 marks a new or wholly changed view model, 0x2 a new pulse effect, 0x4 a changed
 * pulse-related view-model property, and 0x10 a full invalidation.
 */
public class LiveTvLabelBinding extends ViewDataBinding  {

    /**
     * There are no included layouts. The two views mapped by id land at binding indexes 2 and 3,
     * and indexes 0 and 1 come from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pulse_effect_container, 2);
        sViewsWithIds.put(R.id.textView2, 3);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView pulseEffect;
    @NonNull
    public final android.widget.FrameLayout pulseEffectContainer;
    @NonNull
    public final android.widget.TextView textView2;
    // variables
    @Nullable
    private LiveTvLabelPulseEffect mLiveTvLabelPulseEffect;
    @Nullable
    private LiveTvLabelViewModel mViewModel;
    private BindingActionImpl mViewModelOnLiveTVClickedAction;

    public LiveTvLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, slot 0, which setViewModel fills.
        super(bindingComponent, root, 1);
        // Collects the four views into an array whose indexes match those used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Only the tag-mapped views at indexes 0 and 1 have their tag cleared here.
        this.mboundView0.setTag(null);
        this.pulseEffect = (android.widget.ImageView) bindings[1];
        this.pulseEffect.setTag(null);
        this.pulseEffectContainer = (android.widget.FrameLayout) bindings[2];
        this.textView2 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves only bit 0x10 set, and every mask in executeBindings includes it, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already covers every binding step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any bit remains, and executeBindings clears them all at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the ones of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setLiveTvLabelPulseEffect((LiveTvLabelPulseEffect) variable);
        }
        else if (179 == variableId) {
            setViewModel((LiveTvLabelViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveTvLabelPulseEffect(@Nullable LiveTvLabelPulseEffect LiveTvLabelPulseEffect) {
        this.mLiveTvLabelPulseEffect = LiveTvLabelPulseEffect;
        synchronized(this) {
            // The pulse effect is not observed; setting it marks only 0x2, so only the pulse step
            // reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public LiveTvLabelPulseEffect getLiveTvLabelPulseEffect() {
        return mLiveTvLabelPulseEffect;
    }
    public void setViewModel(@Nullable LiveTvLabelViewModel ViewModel) {
        // Moves observer slot 0 to the new view model so its property changes arrive through
        // onFieldChange; null drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public LiveTvLabelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveTvLabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LiveTvLabelViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new view model. Ids 57 and
        // 122 set only 0x4, which refreshes the pulse binding but not the click action.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means changes arriving mid-pass set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelPulseEffect = false;
        com.quadafen.playplex.main.LiveTvLabelViewModel viewModel = mViewModel;
        LiveTvLabelPulseEffect liveTvLabelPulseEffect = mLiveTvLabelPulseEffect;
        BindingActionImpl viewModelOnLiveTVClickedAndroidViewViewOnClickListener = null;

        // The click action is rebuilt only for a new view model or a full invalidation (0x11).
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLiveTVClicked
                    if (mViewModelOnLiveTVClickedAction == null) {
                        // One action instance is created lazily and reused across passes.
                        mViewModelOnLiveTVClickedAction = new BindingActionImpl();
                    }
                    // When the view model is null this block is skipped, so the listener stays
                    // null and _bind receives null.
                    mViewModelOnLiveTVClickedAction.setValue(viewModel);
                    viewModelOnLiveTVClickedAndroidViewViewOnClickListener = mViewModelOnLiveTVClickedAction;
                }
        }
        // Mask 0x17 also catches 0x4. For example, field 57 gives 0x4 & 0x17 = 0x4, so the pulse
        // is re-read, while 0x4 & 0x11 = 0 skips the click step.
        if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pulseEffect
                    viewModelPulseEffect = viewModel.getPulseEffect();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasLiveTvItems
                    viewModel.getHasLiveTvItems();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdaptersKt._bind(this.mboundView0, viewModelOnLiveTVClickedAndroidViewViewOnClickListener, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            BindingAdaptersKt._bindPulseEffect(this.pulseEffect, liveTvLabelPulseEffect, viewModelPulseEffect);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static LiveTvLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveTvLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveTvLabelBinding)DataBindingUtil.<LiveTvLabelBinding>inflate(inflater, com.quadafen.playplex.R.layout.live_tv_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveTvLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveTvLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's layout tag.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.live_tv_label, null, false), bindingComponent);
    }
    @NonNull
    public static LiveTvLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveTvLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, reporting the tag it actually carried.
        if (!"layout/live_tv_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LiveTvLabelBinding(bindingComponent, view);
    }
    /**
     * Holds the view model for the card's click action; setValue returns this for a non-null model
     * and null otherwise, so the result can be used directly as the listener.
     */
    public static class BindingActionImpl implements BindingAction{
        private com.quadafen.playplex.main.LiveTvLabelViewModel value;
        @Override
        public void invoke() {
            // Requires a non-null model from setValue before it is invoked.
            this.value.onLiveTVClicked();
        }
        public BindingActionImpl setValue(com.quadafen.playplex.main.LiveTvLabelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
