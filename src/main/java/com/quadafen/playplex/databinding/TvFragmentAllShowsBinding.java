/*
 * Binds the television all-shows screen, a content grid plus a loading indicator inside a root
 * frame, to a BrowseAllViewModel. setViewModel registers the model for change notifications, marks
 * bit 0x1 and requests a rebind; onFieldChange marks 0x1 for field id 0 and 0x2 for field id 37,
 * while invalidateAll marks 0x4. executeBindings swaps out the flags under the lock, then hands
 * the model and a click consumer to the grid and sets the progress bar visibility from the model's
 * loading value.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quadafen.playplex.databinding.leanback.BindableGridLayout;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.tv.browse.BrowseAllViewModel;
import com.quadafen.playplex.tvland.R;

public class TvFragmentAllShowsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final BindableGridLayout bindableGridLayout;
    /**
     * The frame at slot 0; inside the constructor this field is shadowed by the root parameter,
     * which is why the assignments use this.root.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    private final ProgressBar mboundView1;
    @Nullable
    private BrowseAllViewModel mViewModel;
    // listeners
    private BindingConsumerImpl mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer;
    private long mDirtyFlags;

    public TvFragmentAllShowsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        // Three slots, 0 the frame, 1 the progress bar and 2 the grid, all found by tag since
        // sViewsWithIds is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bindableGridLayout = (BindableGridLayout) bindings[2];
        this.bindableGridLayout.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Everything bit; since both masks 0x5 and 0x7 contain 0x4, the next pass reapplies
            // content, click listener and visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 179: viewModel
        if (179 == variableId) {
            setViewModel((BrowseAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BrowseAllViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public BrowseAllViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BrowseAllViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BrowseAllViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 37 sets only 0x2, which passes the 0x7 mask but not 0x5, so only the
            // progress bar visibility is refreshed and the grid content is not rebound.
            case 37: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model is null; 0 equals View.VISIBLE, so the progress bar is then
        // shown.
        int viewModelGetContentListLoading = 0;
        BrowseAllViewModel viewModel = mViewModel;
        BindingConsumerImpl viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The consumer is refreshed only on a model change or full rebind, and stays null when
            // the model is null, so the grid then receives a null listener.
            if (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) {
                // read viewModel::onItemClicked
                viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = (mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer == null) ? (mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl()) : mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer;
                viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer.setValue(viewModel);
            }
            // This mask equals the outer one, so the loading value is read on any dirty bit as
            // long as a model is set.
            if (((dirtyFlags & 0x7L) != 0) && (viewModel != null)) {
                // read viewModel.getContentListLoading()
                viewModelGetContentListLoading = viewModel.getContentListLoading();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the model itself, possibly null, to the grid's content adapter.
            BindingAdaptersKt._bindContent(this.bindableGridLayout, viewModel);
            com.quadafen.playplex.databinding.leanback.BindingAdaptersKt._bindClickedListeners(this.bindableGridLayout, viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The model's value goes straight to setVisibility, so it must be one of the View
            // visibility constants.
            this.mboundView1.setVisibility(viewModelGetContentListLoading);
        }
    }

    @NonNull
    public static TvFragmentAllShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentAllShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TvFragmentAllShowsBinding>inflate(inflater, R.layout.tv_fragment_all_shows, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvFragmentAllShowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentAllShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.tv_fragment_all_shows, null, false), bindingComponent);
    }

    @NonNull
    public static TvFragmentAllShowsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentAllShowsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the television layout tag, so a view
        // from another layout cannot be wrapped.
        if (!"layout-television/tv_fragment_all_shows_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvFragmentAllShowsBinding(bindingComponent, view);
    }

    public static class BindingConsumerImpl implements BindingConsumer{
        private BrowseAllViewModel value;

        /**
         * Returns null instead of this for a null model, so callers can pass the result directly
         * as the listener.
         */
        public BindingConsumerImpl setValue(BrowseAllViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke(Object p1) {
            this.value.onItemClicked(p1);
        }
    }
}
