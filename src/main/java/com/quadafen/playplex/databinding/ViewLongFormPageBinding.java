/*
 * Binds a LongFormPageViewModel and a RecyclerView.LayoutManager to a page layout with a frame
 * root, a recycler view and a loader screen. Setters and model property callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits and reads
 * only the model values whose bits are set. It passes those values to the loader's visibility and
 * to two recycler view binding adapters: one takes the layout manager, the other takes the binder,
 * the items and an item-bound callback. IntBindingConsumerImpl turns the model's onItemBoundAt
 * into that callback and is reused across passes.
 */
package com.quadafen.playplex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quadafen.playplex.details.series.LongFormPageViewModel;

import java.util.List;

public class ViewLongFormPageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout loaderScreen;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private LongFormPageViewModel mViewModel;
    /**
     * Created on first use in executeBindings and then reused, so every pass hands the adapter the
     * same callback object, retargeted at the current model.
     */
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer;

    /**
     * Begins with every bit set, but the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ViewLongFormPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the view model is observed, under local id 0; the layout manager is a plain
        // variable, so changes inside it trigger no rebind.
        super(bindingComponent, root, 1);
        // The 3 mapped views are indexed 0 root frame, 1 recycler view, 2 loader screen; the casts
        // below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loaderScreen = (RelativeLayout) bindings[2];
        this.loaderScreen.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit appears in every mask executeBindings tests (0x1d, 0x19, 0x12,
                // 0x15), so a single bit refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Ids 77 and 179 are the only variables this layout takes; any other id returns false.
            if (77 == variableId) {
                setLayoutManager((RecyclerView.LayoutManager) variable);
            }
            else if (179 == variableId) {
                setViewModel((LongFormPageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        // Only a new call to this setter marks the 0x2 bit, because the layout manager is never
        // registered for change callbacks.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setViewModel(@Nullable LongFormPageViewModel viewModel) {
        // Registering under local id 0 moves the property listener to the new model, so its
        // notifications arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public LongFormPageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LongFormPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LongFormPageViewModel ViewModel, int fieldId) {
        // Field id 0 is treated as a new model; 90 sets 0x4 and 85 sets 0x8, which refresh only
        // the items or only the loader, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List viewModelLongFormAdapterItems = null;
        com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        int viewModelLoaderVisibility = 0;
        ViewLongFormPageBinding.IntBindingConsumerImpl viewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter called during the pass does not change the
        // values partway through.
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        LongFormPageViewModel viewModel = mViewModel;

        // 0x1d covers every bit except 0x2, so a layout-manager-only change skips reading the
        // model entirely.
        if ((dirtyFlags & 0x1dL) != 0) {



                // Example: a field 85 change gives dirtyFlags 0x8; 0x8 & 0x19 is nonzero, so the
                // visibility is reread and applied, while 0x8 & 0x15 and 0x8 & 0x12 are 0, so
                // neither recycler adapter is called.
                if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.loaderVisibility
                        viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                    }
                }
                // With a null model, the binder, items and callback stay null, and the adapter
                // below still runs and receives those nulls.
                if (((dirtyFlags & 0x15L) != 0) && viewModel != null) {
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                    // read viewModel.longFormAdapterItems
                    viewModelLongFormAdapterItems = viewModel.getLongFormAdapterItems();
                    // read (viewModel::onItemBoundAt)
                    viewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer = ((mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer = new ViewLongFormPageBinding.IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loaderScreen.setVisibility(viewModelLoaderVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // This adapter runs only for 0x2 or 0x10, so setting a new model never reapplies the
            // layout manager.
            com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.quadafen.playplex.adapterviews.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelLongFormAdapterItems, viewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer);
        }
    }
    /**
     * Holds the model last given to setValue, so the callback always forwards to the model of the
     * most recent pass.
     */
    public static class IntBindingConsumerImpl implements IntBindingConsumer{
        private LongFormPageViewModel value;
        public ViewLongFormPageBinding.IntBindingConsumerImpl setValue(LongFormPageViewModel value) {
            this.value = value;
            // A null model yields a null callback rather than one that would call into nothing.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int index){
            // Forwards the bound item's index unchanged to the model.
            this.value.onItemBoundAt(index);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): viewModel.longFormAdapterItems
        flag 3 (0x8L): viewModel.loaderVisibility
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    @NonNull
    public static ViewLongFormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLongFormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLongFormPageBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.view_long_form_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLongFormPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLongFormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.view_long_form_page, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLongFormPageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLongFormPageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the page layout's tag; the constructor clears the tag
        // after the views are mapped.
        if (!"layout/view_long_form_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLongFormPageBinding(bindingComponent, view);
    }
}
