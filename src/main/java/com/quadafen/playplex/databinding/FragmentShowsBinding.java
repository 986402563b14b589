/*
 * Connects the fragment_shows layout to a shows view model, a layout manager and an item
 * decoration, and pushes their values into the list and the loading indicator. Setters and
 * view-model change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and re-applies only the view
 * properties whose inputs changed. The view model is observed through registration slot 0, so its
 * property changes reach onFieldChange. Each static inflate and bind method ends in the
 * constructor, which maps the views and marks everything dirty.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.R;

public class FragmentShowsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The gradient takes no bound value, so it is found by its id and placed in slot 3 of the
        // four slots passed to mapBindings.
        sViewsWithIds.put(com.quadafen.playplex.R.id.showsbackground_gradient, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.quadafen.playplex.ui.CompatIndeterminateProgressBar loader;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final View showsbackgroundGradient;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private com.quadafen.playplex.main.allshows.AllShowsViewModel mViewModel;
    /**
     * Cached callback handed to the list binding; it is created on first use in executeBindings
     * and re-pointed at the current view model on each pass that reads the series items.
     */
    private IntBindingConsumerImpl mViewModelOnItemBoundConsumer;
    // control
    private long mDirtyFlags = -1L;

    public FragmentShowsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The final 1 is the number of observed fields, and slot 0 is the one setViewModel
        // registers the view model in.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        // Tags are cleared on the three views this binding writes to or roots at; the gradient
        // view keeps its tag.
        this.rootLayout.setTag(null);
        this.loader = ((com.quadafen.playplex.ui.CompatIndeterminateProgressBar) bindings[2]);
        this.loader.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.showsbackgroundGradient = ((View) bindings[3]);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // A new binding starts fully dirty, so the first pass pushes every value even if no setter
        // was called.
        invalidateAll();
    }

    @NonNull
    public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<FragmentShowsBinding>inflate(inflater, R.layout.fragment_shows, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached, then
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_shows, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowsBinding bind(@NonNull View view,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag also fails the check and throws rather
        // than causing a NullPointerException.
        if (!"layout/fragment_shows_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidation bit and appears in every mask tested in
            // executeBindings, so the next pass re-applies all four view properties.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 keeps this true even before invalidateAll runs; only executeBindings
            // sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the value the corresponding setter passes to notifyPropertyChanged; any
        // other id is ignored and reported with false, and a wrongly typed value fails with
        // ClassCastException.
        if (77 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        } else if (68 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        } else if (179 == variableId) {
            setViewModel((com.quadafen.playplex.main.allshows.AllShowsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass re-applies the layout manager alone: 0x2 &
            // 0x22 is non-zero, while the 0x29, 0x31 and 0x24 masks all miss it.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            // Bit 0x4 is matched only by the 0x24 mask, so just the decoration is re-applied.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.main.allshows.AllShowsViewModel ViewModel) {
        // Moves the observation in slot 0 from the old view model to the new one, or drops it for
        // null, so changes to the old model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in both the 0x29 and 0x31 masks, so a new view model refreshes the list
            // contents and the loader.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public com.quadafen.playplex.main.allshows.AllShowsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration; returning true makes the base class schedule a
                // rebind.
                return onChangeViewModel((com.quadafen.playplex.main.allshows.AllShowsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.quadafen.playplex.main.allshows.AllShowsViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object and marks everything that depends on
        // the view model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the pass works on one consistent set even if a
        // setter replaces a field midway.
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        @Nullable java.util.List seriesAdapterItems = null;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.quadafen.playplex.main.allshows.AllShowsViewModel viewModel = mViewModel;
        // Stays 0 when there is no view model, and 0 is View.VISIBLE, so the loader is then shown.
        int viewModelLoaderVisibility = 0;
        com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingRecyclerViewBinder seriesBinder = null;
        IntBindingConsumerImpl viewModelOnItemBoundConsumer = null;

        // 0x29 combines the full bit 0x20, the view-model bit 0x1 and bit 0x8. For example, after
        // invalidateAll the flags are 0x20, and 0x20 & 0x29 = 0x20, so the items and binder are
        // read.
        if ((dirtyFlags & 0x29L) != 0) {
            // read viewModel.seriesAdapterItems
            if (viewModel != null) {
                seriesAdapterItems = viewModel.getSeriesAdapterItems();
                seriesBinder = viewModel.getBinder();

                // the item-bound callback is created once and reused
                if (mViewModelOnItemBoundConsumer == null) {
                    mViewModelOnItemBoundConsumer = new IntBindingConsumerImpl();
                }
                // The same instance is re-pointed each time, so item-bound calls reach the model
                // that was set most recently.
                viewModelOnItemBoundConsumer = mViewModelOnItemBoundConsumer.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.loaderVisibility
            if (viewModel != null) {
                viewModelLoaderVisibility = viewModel.getLoaderVisibility();
            }
        }

        // SetLoadingVisibility
        if ((dirtyFlags & 0x31L) != 0) {
            this.loader.setVisibility(viewModelLoaderVisibility);
        }
        // Bind recyclerview
        if ((dirtyFlags & 0x24L) != 0) {
            // The decoration and the layout manager are applied in separate calls, each only when
            // its own bit or the full bit is set.
            com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, itemDecoration);
        }
        // Bind recyclerview
        if ((dirtyFlags & 0x22L) != 0) {
            com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, layoutManager);
        }
        // Bind recyclerview
        if ((dirtyFlags & 0x29L) != 0) {
            // With a null view model this still runs when its bits are set, passing null binder,
            // items and callback.
            com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, (com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingRecyclerViewBinder) seriesBinder, seriesAdapterItems, viewModelOnItemBoundConsumer);
        }
    }

    /**
     * Adapts the view model to the int callback the list binding expects.
     */
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private com.quadafen.playplex.main.allshows.AllShowsViewModel value;

        public IntBindingConsumerImpl setValue(com.quadafen.playplex.main.allshows.AllShowsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the list binding receives no callback at all
            // rather than one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void invoke(int arg0) {
            // Passes the reported position through unchanged; for example, invoke(4) calls
            // onItemBoundAt(4).
            value.onItemBoundAt(arg0);
        }
    }
}
