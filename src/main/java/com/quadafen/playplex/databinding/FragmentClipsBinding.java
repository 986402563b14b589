/*
 * Binds the clips screen layout to a ClipsAdapter and a ClipsViewModel, keeping the clip list, its
 * focused position and the loader's visibility in step with them. Setters and view-model change
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes the
 * flags under the lock, reads the view model once and writes only to the views whose mask bits are
 * set. Bit 0x1 means a new or wholly changed view model, 0x2 a new adapter, 0x4, 0x8 and 0x10
 * single view-model fields, and 0x20 a full refresh. Instances come from the static inflate and
 * bind methods, which require the root view's layout tag.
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
import android.widget.LinearLayout;

import com.quadafen.playplex.details.clips.ClipsBindingAdapterKt;
import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.main.page.clips.ClipsAdapter;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.main.page.clips.views.ClipsListContainer;
import com.quadafen.playplex.main.page.clips.views.ClipsRecyclerView;
import com.quadafen.playplex.tvland.R;
import com.quadafen.playplex.ui.CompatIndeterminateProgressBar;

import java.util.List;

public class FragmentClipsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slots in the array
     * mapBindings returns; slots 0 to 3 come from tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final View clipsGradientOverlay;
    @NonNull
    public final ClipsListContainer clipsListContainer;
    @NonNull
    public final CompatIndeterminateProgressBar loader;
    @NonNull
    public final ClipsRecyclerView list;
    @NonNull
    private final FrameLayout rootContainer;
    @Nullable
    private ClipsAdapter adapter;
    /**
     * Pending-work bitmask, read and written only while synchronized on this; the constructor's
     * invalidateAll replaces the initial -1 with 0x20 before any binding runs.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private ClipsViewModel viewModel;
    @NonNull
    public final LinearLayout videoContainerWrapper;
    /**
     * Listener wrapper created on the first bind that has a view model, then repointed on later
     * binds instead of being allocated again.
     */
    private FragmentClipsBinding.IntBindingConsumerImpl onItemBoundConsumer;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clips_list_container, 4);
        viewsWithIds.put(R.id.clips_gradient_overlay, 5);
    }

    public FragmentClipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed slot here matches the slot 0 that setViewModel registers and
        // onFieldChange reads back.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.clipsGradientOverlay = ((View) bindings[5]);
        this.clipsListContainer = ((ClipsListContainer) bindings[4]);
        this.list = ((ClipsRecyclerView) bindings[1]);
        // Views found by binding tag have that tag cleared once mapped; the id-found views in
        // slots 4 and 5 are not touched.
        this.list.setTag(null);
        this.loader = ((CompatIndeterminateProgressBar) bindings[3]);
        this.loader.setTag(null);
        this.rootContainer = ((FrameLayout) bindings[0]);
        this.rootContainer.setTag(null);
        this.videoContainerWrapper = ((LinearLayout) bindings[2]);
        this.videoContainerWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x20 is part of every binding mask, so all bindings refresh
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing, so the caller can tell the variable is
        // not part of this layout.
        if (4 == variableId) {
            setAdapter((ClipsAdapter) variable);
        } else if (179 == variableId) {
            setViewModel((ClipsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable ClipsAdapter adapter) {
        // Bit 0x2 appears only in mask 0x27, so a new adapter reruns just the list-adapter
        // binding; focus and loader are left alone.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ClipsAdapter getAdapter() {
        return adapter;
    }

    public void setViewModel(@Nullable ClipsViewModel viewModel) {
        // Re-registers slot 0 on the new view model so its property changes reach onFieldChange;
        // bit 0x1 is in every mask, so all three bindings refresh.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public ClipsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ClipsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ClipsViewModel ViewModel, int fieldId) {
        // Each recognized field id marks only the bits of the bindings that read it. For example,
        // fieldId 55 sets 0x8, which only mask 0x29 contains, so only the focused position is sent
        // again. Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change raised while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClipsAdapter adapter = this.adapter;
        ClipsViewModel viewModel = this.viewModel;
        // With a null view model these defaults are bound: 0 is View.VISIBLE for the loader, and
        // the clips and listener stay null.
        int loaderVisibility = 0;
        List<Clip> clipsViewModelGetClips = null;
        ClipsViewModel.ScrollToPosition clipsViewModelFocusedPosition = null;
        FragmentClipsBinding.IntBindingConsumerImpl onItemBoundAtConsumer = null;

        // 0x3f covers every bit in use; all reads are skipped when none is set.
        if ((dirtyFlags & 0x3f) != 0) {
            if (((dirtyFlags & 0x29) != 0)) {
                if (viewModel != null) {
                    clipsViewModelFocusedPosition = viewModel.getFocusedPosition();
                }
            }
            if (((dirtyFlags & 0x31) != 0)) {
                if (viewModel != null) {
                    // read loaderVisibility = ViewModel.getLoaderVisibility()
                    loaderVisibility = viewModel.getLoaderVisibility();
                }
            }
            if (((dirtyFlags & 0x27) != 0)) {
                if (viewModel != null) {
                    // read viewModel::getClips
                    clipsViewModelGetClips = viewModel.getClips();
                    if (this.onItemBoundConsumer == null) {
                        this.onItemBoundConsumer = new FragmentClipsBinding.IntBindingConsumerImpl();
                    }
                    // The adapter binding receives this wrapper, so item-bound positions flow back
                    // to viewModel.onItemBoundAt.
                    onItemBoundAtConsumer = this.onItemBoundConsumer.setValue(viewModel);
                }
            }
        }
        // Views are written only after all reads, each only when its mask meets the snapshot. For
        // example, a snapshot of 0x10 from a loader field change matches only 0x31 and updates
        // just the loader.
        if ((dirtyFlags & 0x29) != 0) {
            ClipsBindingAdapterKt._setFocusedPosition(this.list, clipsViewModelFocusedPosition);
        }
        if ((dirtyFlags & 0x27) != 0) {
            ClipsBindingAdapterKt._bindClipAdapter(this.list, adapter, clipsViewModelGetClips, viewModel, onItemBoundAtConsumer);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.loader.setVisibility(loaderVisibility);
        }
    }

    @NonNull
    public static FragmentClipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentClipsBinding>inflate(inflater, com.quadafen.playplex.R.layout.fragment_clips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentClipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.fragment_clips, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentClipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout is rejected with a RuntimeException naming the tag that was
        // found, before the constructor casts any views.
        if (!"layout/fragment_clips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClipsBinding(bindingComponent, view);
    }

    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private ClipsViewModel value;

        public FragmentClipsBinding.IntBindingConsumerImpl setValue(ClipsViewModel value) {
            this.value = value;
            // Returning null for a null view model hands the adapter no listener rather than one
            // with nothing to forward to.
            return (value == null) ? null : this;
        }

        @Override
        public void invoke(int p0) {
            // Forwards the bound item's position to the view model last given to setValue.
            this.value.onItemBoundAt(p0);
        }
    }
}
