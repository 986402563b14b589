/*
 * Binds the settings grid layout, whose single view is the grid itself, to a settings view model.
 * setViewModel marks the binding dirty, and executeBindings passes the model and a click listener
 * wrapper to the grid's adapters. The model is never observed, so only replacing it or
 * invalidating the whole binding causes a rebind.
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

import com.quadafen.playplex.databinding.leanback.BindableGridLayout;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.tv.settings.SettingsGridViewModel;
import com.quadafen.playplex.tvland.R;

public class TvFragmentSettingsGridBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final BindableGridLayout bindableGridLayout;

    @Nullable
    private SettingsGridViewModel mViewModel;
    private BindingConsumerImpl mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer;

    private long mDirtyFlags = -1L;

    public TvFragmentSettingsGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots means nothing is ever registered, which is why onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The grid is the root view and the only mapped slot.
        this.bindableGridLayout = (BindableGridLayout) bindings[0];
        this.bindableGridLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; together with the model bit 0x1 it forms the 0x3
            // mask used for every update.
            mDirtyFlags = 0x2L;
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
        // Only variable id 179 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (179 == variableId) {
            setViewModel((SettingsGridViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingsGridViewModel viewModel) {
        // No updateRegistration call here, so later property changes inside the model never reach
        // this binding; only a new setViewModel call does.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public SettingsGridViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change made during binding sets fresh bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsGridViewModel viewModel = mViewModel;
        BindingConsumerImpl viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the wrapper is never repointed and the local stays null, so the
            // grid gets a null model and no click listener.
            if (viewModel != null) {
                if (mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer == null) {
                    mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl();
                }
                viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = mViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters run whenever either bit is set, because both bits feed the same mask;
            // for example, invalidateAll (0x2) with no model passes null to both.
            BindingAdaptersKt._bindContent(this.bindableGridLayout, viewModel);
            BindingAdaptersKt._bindClickedListeners(this.bindableGridLayout, viewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer);
        }
    }
    // Listener Stub Implementations
    public static class BindingConsumerImpl implements BindingConsumer {
        private SettingsGridViewModel value;
        public BindingConsumerImpl setValue(SettingsGridViewModel value) {
            this.value = value;
            // Returns null when no model is set, so the grid receives no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void invoke(Object it) {
            // Forwards the clicked item to the settings model.
            value.onItemClicked(it);
        }
    }
    @NonNull
    public static TvFragmentSettingsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentSettingsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvFragmentSettingsGridBinding) DataBindingUtil.<TvFragmentSettingsGridBinding>inflate(inflater, R.layout.tv_fragment_settings_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvFragmentSettingsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentSettingsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.tv_fragment_settings_grid, null, false), bindingComponent);
    }

    @NonNull
    public static TvFragmentSettingsGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvFragmentSettingsGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout variant with a RuntimeException.
        if (!"layout-television/tv_fragment_settings_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvFragmentSettingsGridBinding(bindingComponent, view);
    }
}
