/*
 * Connects the deeplink screen's root FrameLayout to an observable DeeplinkViewModel. setViewModel
 * registers the model in slot 0, so its property changes come back through onFieldChange and set
 * one of four dirty bits. executeBindings clears the mask under the lock and uses it to decide
 * which of two values to reread. Those values are pushed into BindingAdaptersKt._onIntent and
 * _onErrorAppeared on the root view. The static inflate and bind methods are how callers obtain an
 * instance.
 */
package com.quadafen.playplex.databinding;

import android.content.Intent;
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

import com.quadafen.playplex.splash.deeplinks.BindingAdaptersKt;
import com.quadafen.playplex.splash.deeplinks.DeeplinkViewModel;
import com.quadafen.playplex.tvland.R;

/**
 * <pre>
 * <code>
 * BindingClass: ActivityDeeplinkBinding
 * Source Layout: activity_deeplink.xml
 * getter for: viewModel
 * </code>
 * </pre>
 */
@SuppressWarnings("unchecked")
public class ActivityDeeplinkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the single binding slot holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout rootView;
    @Nullable
    private DeeplinkViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityDeeplinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Local field count 1: slot 0 is the view model, which is observed through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootView = (FrameLayout)bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 belongs to both 0xb and 0xd, so this flag alone makes executeBindings run both
            // bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the only accepted id; any other id returns false.
        if (179 == variableId) {
            setViewModel((DeeplinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeeplinkViewModel ViewModel) {
        // Moves the observation in slot 0 to this model, so field changes of the new model reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public DeeplinkViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; anything else reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((DeeplinkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeeplinkViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed, which rereads both values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // Field 66 sets 0x2, which is in 0xb but not in 0xd, so only intentToStart is reread
            // and sent to _onIntent.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    // Field 50 sets 0x4, which is in 0xd only, so only errorAppeared is reread;
                    // other field ids return false and cause no rebind.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change arriving during this pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeeplinkViewModel viewModel = mViewModel;
        android.content.Intent intentToStartViewModel = null;
        Integer errorAppearedViewModel = null;

        // 0xf is the union of all four flags. For example, a change to field 50 alone leaves 0x4;
        // 0x4 & 0xb is 0 and 0x4 & 0xd is 0x4, so only the error branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // With no model the value stays null, and null is passed on to the adapter.
                if (viewModel != null) {
                    // read viewModel.intentToStart
                    intentToStartViewModel = viewModel.getIntentToStart();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorAppeared
                    errorAppearedViewModel = viewModel.getErrorAppeared();
                }
            }
        }
        // Adapters run only for the branches whose mask matched, so an unchanged value is not
        // pushed again.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersKt._onIntent(this.rootView, intentToStartViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt._onErrorAppeared(this.rootView, errorAppearedViewModel);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): viewModel.intentToStart
    //   flag 2 (0x4L): viewModel.errorAppeared
    //   flag 3 (0x8L): null
    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeeplinkBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.activity_deeplink, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.activity_deeplink, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeeplinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeeplinkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not belong to this layout, before the constructor
        // casts it to FrameLayout.
        if (!"layout/activity_deeplink_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeeplinkBinding(bindingComponent, view);
    }
}
