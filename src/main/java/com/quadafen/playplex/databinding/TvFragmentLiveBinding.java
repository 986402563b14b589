/*
 * Binds the live TV fragment layout to two view models: a player model drives the video container,
 * and a live TV model drives the rows layout, the loading spinner, an included auth overlay
 * binding and the current video. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads just the model properties whose
 * bits are set, and pushes them into the views. Observers sit in three local slots: 0 for the
 * player model, 1 for the auth model taken from the live model, and 2 for the live model. The
 * included auth binding is invalidated, checked and executed together with this one.
 */
package com.quadafen.playplex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.PresenterSelector;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.leanback.BindableRowsLayout;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.model.PlayerContentValues;
import com.quadafen.playplex.tv.live.LiveTvAuthViewModel;
import com.quadafen.playplex.tv.live.LiveTvRows;
import com.quadafen.playplex.tv.live.LiveTvRowsKt;
import com.quadafen.playplex.tv.live.LiveTvViewModel;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.video.VideoItem;

public class TvFragmentLiveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five bound views in total; binding slot 4 holds the included auth layout, which sits
        // under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"tv_view_live_tv_auth"}, new int[]{4}, new int[]{R.layout.tv_view_live_tv_auth});
        sViewsWithIds = null;
    }

    @NonNull
    public final BindableRowsLayout bindableRowsLayout;
    @Nullable
    private final TvViewLiveTvAuthBinding mboundView0;
    @NonNull
    private final ProgressBar mboundView3;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PlayerMediatorWrapperView videoContainer;

    @Nullable
    private LiveTvViewModel mLiveViewModel;
    /**
     * The listener wrappers are created once and reused across rebinds; each pass only points them
     * at the current live model.
     */
    private BindingConsumerImpl mLiveViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer;
    private BindingConsumerImpl1 mLiveViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer;
    private BindingConsumerImpl2 mLiveViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer;
    @Nullable
    private PlayerViewModel mPlayerViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-rebind bit 0x800.
     */
    private long mDirtyFlags = -1L;

    public TvFragmentLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 reserves the observer slots used by updateRegistration and onFieldChange: 0
        // player, 1 auth, 2 live.
        super(bindingComponent, root, 3);
        // Fills five slots from the tagged view tree: 0 root, 1 video container, 2 rows layout, 3
        // progress bar, 4 included auth binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bindableRowsLayout = (BindableRowsLayout) bindings[2];
        this.bindableRowsLayout.setTag(null);
        this.mboundView0 = (TvViewLiveTvAuthBinding) bindings[4];
        // Registering the included binding lets the base class treat it as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.videoContainer = (PlayerMediatorWrapperView) bindings[1];
        this.videoContainer.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // model is set; all reads then fall back to 0 or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x800 is part of every mask in executeBindings, so on
            // its own it forces all reads and all view updates.
            mDirtyFlags = 0x800L;
        }
        // The included auth binding is reset as well, so its views are refreshed on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, or pending work in the included binding, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 116 or 82, so callers can tell that the variable is
        // not used by this layout.
        boolean variableSet = true;
        if (116 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else if (82 == variableId) {
            setLiveViewModel((LiveTvViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel) {
        // Observes the new player model in slot 0, so its property changes arrive in
        // onChangePlayerViewModel; whatever was in that slot before stops being observed.
        updateRegistration(0, playerViewModel);
        this.mPlayerViewModel = playerViewModel;
        synchronized (this) {
            // Bit 0x1 only reaches the 0x801 and 0x809 masks: the model is rebound to the video
            // container and its content values are reread. The live model reads are skipped
            // because 0xff6 leaves out 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public PlayerViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }

    public void setLiveViewModel(@Nullable LiveTvViewModel liveViewModel) {
        // Observes the live model in slot 2, so its property changes arrive in
        // onChangeLiveViewModel.
        updateRegistration(2, liveViewModel);
        this.mLiveViewModel = liveViewModel;
        synchronized (this) {
            // Bit 0x4 is in every live model mask, so a new live model rereads all its properties,
            // rebuilds the listener wrappers and reattaches the auth model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public LiveTvViewModel getLiveViewModel() {
        return mLiveViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included auth binding, so both bindings share one
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observer slot the change came from. Returning true makes the base
        // class schedule a rebind; unknown slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangePlayerViewModel((PlayerViewModel) object, fieldId);
            case 1:
                return onChangeLiveViewModelAuthUiViewModel((LiveTvAuthViewModel) object, fieldId);
            case 2:
                return onChangeLiveViewModel((LiveTvViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlayerViewModel(PlayerViewModel playerViewModel, int fieldId) {
        // Field 0 means the whole model changed and is handled like setting the model again. Field
        // 114 only sets 0x8, which rereads the content values without rebinding the model: 0x809
        // runs, 0x801 does not.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveViewModelAuthUiViewModel(LiveTvAuthViewModel authUiViewModel, int fieldId) {
        // A whole-model change on the auth model sets 0x2, which only the 0x806 mask includes, so
        // the auth model is fetched again and handed to the included binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveViewModel(LiveTvViewModel liveViewModel, int fieldId) {
        // Each known field sets the bits of the views that depend on it, so a change refreshes
        // only those views. For example, field 102 sets 0x60, which hits 0x824 and 0x844: overlay
        // and streams row visibility are reread, while the rows, spinner and video are left alone.
        // Fields 176 and 3 both set 0x10, the video item bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x60L;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown fields return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets a later pass of its own instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0 or null, so with no live model the visibilities become 0
        // (View.VISIBLE) and whichever adapters run receive null rows, listeners and video item.
        PlayerViewModel playerViewModel = mPlayerViewModel;
        LiveTvViewModel liveViewModel = mLiveViewModel;
        PlayerContentValues playerViewModelPlayerContentValues = null;
        int liveViewModelOverlayVisibility = 0;
        LiveTvRows liveViewModelLiveTvRows = null;
        int liveViewModelContentListLoading = 0;
        LiveTvAuthViewModel liveViewModelAuthUiViewModel = null;
        VideoItem liveViewModelVideoItem = null;
        PresenterSelector listRowPresenterSelector = null;
        int liveViewModelStreamsRowVisibility = 0;
        BindingConsumerImpl liveViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = null;
        BindingConsumerImpl1 liveViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer = null;
        BindingConsumerImpl2 liveViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer = null;

        // Mask 0x809 means a full rebind, a new player model, or the content values bit 0x8.
        if ((dirtyFlags & 0x809L) != 0) {
            if (playerViewModel != null) {
                // read playerViewModel.playerContentValues
                playerViewModelPlayerContentValues = playerViewModel.getPlayerContentValues();
            }
        }
        // 0xff6 covers every live model bit and leaves out the two player bits 0x1 and 0x8, so a
        // player-only change skips all live model reads.
        if ((dirtyFlags & 0xff6L) != 0) {
            if ((dirtyFlags & 0xc04L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.streamsList
                    liveViewModel.getStreamsList();
                }
            }
            // Wrappers are repointed only for a new live model or a full rebind; field changes on
            // the model leave them as they are.
            if ((dirtyFlags & 0x804L) != 0) {
                if (liveViewModel != null) {
                    if (mLiveViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer == null) {
                        mLiveViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl();
                    }
                    liveViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = mLiveViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer.setValue(liveViewModel);
                    if (mLiveViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer == null) {
                        mLiveViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl1();
                    }
                    liveViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer = mLiveViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer.setValue(liveViewModel);
                    if (mLiveViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer == null) {
                        mLiveViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl2();
                    }
                    liveViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer = mLiveViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer.setValue(liveViewModel);
                }
            }
            // 0x824 is full rebind, new live model, or the overlay bit 0x20.
            if ((dirtyFlags & 0x824L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.overlayVisibility
                    liveViewModelOverlayVisibility = liveViewModel.getOverlayVisibility();
                }
            }
            // The presenter selector and rows share the bit 0x80 because the single adapter call
            // below takes both.
            if ((dirtyFlags & 0x884L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.listRowPresenterSelector
                    listRowPresenterSelector = liveViewModel.getListRowPresenterSelector();
                    // read liveViewModel.liveTvRows
                    liveViewModelLiveTvRows = liveViewModel.getLiveTvRows();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.contentListLoading
                    liveViewModelContentListLoading = liveViewModel.getContentListLoading();
                }
            }
            if ((dirtyFlags & 0x844L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.streamsRowVisibility
                    liveViewModelStreamsRowVisibility = liveViewModel.getStreamsRowVisibility();
                }
            }
            if ((dirtyFlags & 0x814L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.videoItem
                    liveViewModelVideoItem = liveViewModel.getVideoItem();
                }
            }
            // The auth model is read from the live model and then registered in slot 1, so its own
            // changes reach onChangeLiveViewModelAuthUiViewModel; with no live model, null is
            // registered.
            if ((dirtyFlags & 0x806L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.authUiViewModel
                    liveViewModelAuthUiViewModel = liveViewModel.getAuthUiViewModel();
                }
                updateRegistration(1, liveViewModelAuthUiViewModel);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                if (liveViewModel != null) {
                    // read liveViewModel.activeStream
                    liveViewModel.getActiveStream();
                }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when the
        // value feeding it was just reread.
        if ((dirtyFlags & 0x844L) != 0) {
            this.bindableRowsLayout.setVisibility(liveViewModelStreamsRowVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // When the live model is null, setValue was never called this pass and both adapters
            // receive null listeners.
            BindingAdaptersKt._bindSelectedListeners(this.bindableRowsLayout, liveViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer, liveViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer, (InverseBindingListener) null);
            BindingAdaptersKt._bindClickedListeners(this.bindableRowsLayout, liveViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer, (BindingConsumer) null);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            // The rows are turned into an observable list and bound together with the presenter
            // selector.
            BindingAdaptersKt._bindListRowContainers(this.bindableRowsLayout, LiveTvRowsKt._toObservableList(liveViewModelLiveTvRows), listRowPresenterSelector);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // Hands the auth model to the included binding; its views update when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView0.setViewModel(liveViewModelAuthUiViewModel);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            // Overlay visibility is set on the included layout's root, so it shows or hides the
            // whole auth view.
            this.mboundView0.getRoot().setVisibility(liveViewModelOverlayVisibility);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.mboundView3.setVisibility(liveViewModelContentListLoading);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // The player model has its own mask apart from metadata and video item, so changing
            // the video item (0x10) does not rebind the player model.
            com.quadafen.playplex.tv.player.BindingAdaptersKt._onBindModel(this.videoContainer, playerViewModel);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            com.quadafen.playplex.tv.player.BindingAdaptersKt._onMetadataChanged(this.videoContainer, playerViewModelPlayerContentValues);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            com.quadafen.playplex.tv.player.BindingAdaptersKt._onVideoChanged(this.videoContainer, liveViewModelVideoItem);
        }
        // Runs the included binding last, after it has received its view model and visibility in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class BindingConsumerImpl2 implements BindingConsumer {
        /**
         * The live model whose handler invoke calls; setValue repoints it on each rebind.
         */
        private LiveTvViewModel value;
        public BindingConsumerImpl2 setValue(LiveTvViewModel value) {
            this.value = value;
            // Returns null instead of itself when no model is given, so the adapter gets no
            // listener rather than one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void invoke(Object p0) {
            // Forwards the selected item to the live model.
            value.onItemSelected(p0);
        }
    }
    /**
     * Same pattern as the other wrappers, but it forwards row selection to onItemRowSelected.
     */
    public static class BindingConsumerImpl1 implements BindingConsumer {
        private LiveTvViewModel value;
        public BindingConsumerImpl1 setValue(LiveTvViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(Object p0) {
            value.onItemRowSelected(p0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to onItemClicked.
     */
    public static class BindingConsumerImpl implements BindingConsumer {
        private LiveTvViewModel value;
        public BindingConsumerImpl setValue(LiveTvViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(Object p0) {
            value.onItemClicked(p0);
        }
    }
    @NonNull
    public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the view is attached to
        // root only when attachToRoot is true.
        return (TvFragmentLiveBinding) DataBindingUtil.<TvFragmentLiveBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_fragment_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind still applies.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_fragment_live, null, false), bindingComponent);
    }

    @NonNull
    public static TvFragmentLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match the layout variant this class maps; a view from any other layout
        // is rejected with a RuntimeException before any mapping happens.
        if (!"layout-television/tv_fragment_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvFragmentLiveBinding(bindingComponent, view);
    }
}
