/*
 * Connects the television player layout, whose single bound view is a PlayerMediatorWrapperView,
 * to an AlexaPlayerViewModel and a PlayerViewModel. Setters and observed property changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings then swaps the flags to zero under the
 * lock, reads only the properties whose bits are set, and pushes them to the container through
 * setAlexaEvent and three BindingAdaptersKt calls. Both view models are registered as observables
 * under local ids 0 and 1, and onFieldChange uses those ids to route change notices to the
 * matching handler. Instances come from the static inflate and bind factories, which all end in
 * the constructor.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.tvland.R;

public class TvActivityPlayerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // There are no included layouts and no extra id-mapped views, so both static tables stay
        // null and mapBindings finds only the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    public final com.quadafen.playplex.tv.player.PlayerMediatorWrapperView videoContainer;
    // variables
    @Nullable
    private com.quadafen.playplex.tv.player.AlexaPlayerViewModel mAlexaPlayerViewModel;
    @Nullable
    private com.quadafen.playplex.tv.player.PlayerViewModel mViewModel;

    public TvActivityPlayerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots, matching the local ids 0 and 1 used by the two
        // updateRegistration calls; mapBindings gets 1 as the number of bound views, and index 0
        // is the root cast to the container.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.videoContainer = (com.quadafen.playplex.tv.player.PlayerMediatorWrapperView) bindings[0];
        this.videoContainer.setTag(null);
        // Tagging the root ties this binding object to it, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x20 bit replaces the all-ones starting value, and every mask
                // in executeBindings includes that bit, so the next pass refreshes all four
                // outputs even when no view model is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because the layout has no child bindings.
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
        // Ids 8 and 179 route to the two typed setters, and any other id returns false so the
        // caller knows the variable does not belong here; a value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setAlexaPlayerViewModel((com.quadafen.playplex.tv.player.AlexaPlayerViewModel) variable);
        }
        else if (179 == variableId) {
            setViewModel((com.quadafen.playplex.tv.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlexaPlayerViewModel(@Nullable com.quadafen.playplex.tv.player.AlexaPlayerViewModel AlexaPlayerViewModel) {
        // Registering under local id 0 moves the observer to the new object, so its later property
        // changes arrive in onFieldChange case 0. Example: setting a model when the flags are 0
        // leaves them at 0x1, which matches only the 0x25 mask, so the next pass refreshes just
        // the Alexa event.
        updateRegistration(0, AlexaPlayerViewModel);
        this.mAlexaPlayerViewModel = AlexaPlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.tv.player.AlexaPlayerViewModel getAlexaPlayerViewModel() {
        return mAlexaPlayerViewModel;
    }
    public void setViewModel(@Nullable com.quadafen.playplex.tv.player.PlayerViewModel ViewModel) {
        // Same sequence under local id 1 and bit 0x2; that bit falls in the masks 0x22, 0x2a and
        // 0x32, so a new view model rebinds the model, metadata and video while the Alexa event is
        // left alone.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.tv.player.PlayerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the
        // superclass a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlexaPlayerViewModel((com.quadafen.playplex.tv.player.AlexaPlayerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quadafen.playplex.tv.player.PlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlexaPlayerViewModel(com.quadafen.playplex.tv.player.AlexaPlayerViewModel AlexaPlayerViewModel, int fieldId) {
        // fieldId 0 signals that all properties changed and is treated like replacing the model
        // (bit 0x1), while field 7 sets bit 0x4; the 0x25 mask covers both, so either leads to a
        // fresh getAlexaEvent call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.quadafen.playplex.tv.player.PlayerViewModel ViewModel, int fieldId) {
        // Example: a field 176 notice leaves the flags at 0x10, which matches 0x3a and 0x32 but
        // not 0x2a or 0x22, so only getVideoItem is read and only _onVideoChanged runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadafen.playplex.tv.firetv.alexa.AlexaEvent alexaPlayerViewModelAlexaEvent = null;
        com.quadafen.playplex.tv.player.AlexaPlayerViewModel alexaPlayerViewModel = mAlexaPlayerViewModel;
        com.quadafen.playplex.model.PlayerContentValues viewModelPlayerContentValues = null;
        com.quadafen.playplex.video.VideoItem viewModelVideoItem = null;
        com.quadafen.playplex.tv.player.PlayerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x25L) != 0) {
                // A null model leaves the event null, and that null is still passed to the
                // container.
                if (alexaPlayerViewModel != null) {
                    // read alexaPlayerViewModel.alexaEvent
                    alexaPlayerViewModelAlexaEvent = alexaPlayerViewModel.getAlexaEvent();
                }
        }
        // 0x3a is the union of the two inner masks, so the view model is read only when its own
        // bit, one of its property bits or the invalidate-all bit is set.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.playerContentValues
                    viewModelPlayerContentValues = viewModel.getPlayerContentValues();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoItem
                    viewModelVideoItem = viewModel.getVideoItem();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.videoContainer.setAlexaEvent(alexaPlayerViewModelAlexaEvent);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The whole view model, possibly null, is handed over only when the model was replaced
            // or everything was invalidated; property-only changes skip this call.
            com.quadafen.playplex.tv.player.BindingAdaptersKt._onBindModel(this.videoContainer, viewModel);
        }
        // Metadata and video are pushed separately, so a change in one does not re-run the adapter
        // for the other.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.quadafen.playplex.tv.player.BindingAdaptersKt._onMetadataChanged(this.videoContainer, viewModelPlayerContentValues);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.quadafen.playplex.tv.player.BindingAdaptersKt._onVideoChanged(this.videoContainer, viewModelVideoItem);
        }
    }

    @NonNull
    public static TvActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil does the inflation and the binding and honours
        // attachToRoot.
        return (TvActivityPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.tv_activity_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.tv_activity_player, null, false), bindingComponent);
    }
    @NonNull
    public static TvActivityPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvActivityPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a missing or different tag makes equals false and throws, so only a root
        // inflated from this layout can be wrapped.
        if (!"layout-television/tv_activity_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvActivityPlayerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alexaPlayerViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): alexaPlayerViewModel.alexaEvent
        flag 3 (0x8L): viewModel.playerContentValues
        flag 4 (0x10L): viewModel.videoItem
        flag 5 (0x20L): null
    flag mapping end*/
}
