/*
 * Connects the sign-in screen's layout, a root frame around a fragment placeholder, to an optional
 * view model. bind() or the constructor checks the root's layout tag, maps both views and
 * schedules a full rebind; setViewModel(), or setVariable() with id 179, stores and observes the
 * model. mDirtyFlags, guarded by this object's lock, is the state that the setters, the change
 * callbacks and executeBindings() share.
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

import com.quadafen.playplex.R;
import com.quadafen.playplex.tve.views.TveActivityViewModel;

/**
 * Binding for the TV-provider sign-in screen. The view model is held for the layout but drives no
 * view. Bit 0x1 marks a view-model change and 0x2 a full rebind.
 */
public class TveActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression go after the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tve_fragment_placeholder, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout tveFragmentPlaceholder;
    @Nullable
    private TveActivityViewModel mViewModel;
    /**
     * All bits stay set until the constructor's invalidateAll() replaces them with 0x2; zero means
     * nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TveActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped: the root at index 0 and the placeholder at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Once the tag is cleared, a second bind() on the same root fails the layout-tag check.
        this.mboundView0.setTag(null);
        this.tveFragmentPlaceholder = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false without storing anything; a non-null value of another type
        // makes the cast throw ClassCastException.
        if (179 == variableId) {
            setViewModel((TveActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TveActivityViewModel viewModel) {
        // Moves the slot-0 listener from the old model to the new one, so notices from a replaced
        // model stop reaching this binding.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public TveActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TveActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TveActivityViewModel viewModel, int fieldId) {
        // Field id 0 means the whole object changed; notices about single properties return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so taking and zeroing them under the lock is all this
        // does; hasPendingBindings() then reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TveActivityBinding) DataBindingUtil.inflate(inflater, R.layout.tve_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied, then
        // checks the tag in bind().
        return bind(inflater.inflate(R.layout.tve_activity, null, false), bindingComponent);
    }
    @NonNull
    public static TveActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TveActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root this class has already bound, fails this check and
        // throws.
        if (!"layout/tve_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TveActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
