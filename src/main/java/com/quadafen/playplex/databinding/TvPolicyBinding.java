/*
 * Connects a PolicyViewModel to a policy screen with a title TextView, a content TextView and a
 * loading ProgressBar. Setting the model makes this binding its observer, and each reported
 * property change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later swaps
 * the flags out and rewrites only the views whose bits are set. Bit 0x1 means a new model, 0x2 the
 * content, 0x4 the loading state and 0x8 a full invalidation, so a new model or invalidateAll
 * refreshes all three views.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.tv.settings.PolicyViewModel;

public class TvPolicyBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView content;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    @NonNull
    public final android.widget.TextView policyTitle;
    // variables
    @Nullable
    private PolicyViewModel mViewModel;
    // state
    private long mDirtyFlags = -1;

    public TvPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The layout holds four views: index 0 is the root RelativeLayout, 1 the title, 2 the
        // content and 3 the progress bar, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[3];
        this.loadingIndicator.setTag(null);
        this.policyTitle = (android.widget.TextView) bindings[1];
        this.policyTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 of mDirtyFlags with the full-refresh bit 0x8, so the first pass
        // writes every view even before a model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than 179 returns false without touching the model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the id of the viewModel variable
        if (179 == variableId) {
            setViewModel((PolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PolicyViewModel ViewModel) {
        // Slot 0 is the one observed field declared in the super call; re-registering moves the
        // observer from the old model to this one, so its changes reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public PolicyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((PolicyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true only for ids it knows, so other
     * property changes cause no rebind.
     */
    private boolean onChangeViewModel(PolicyViewModel ViewModel, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults reach the views: both texts become null, and visibility
        // 0, which is View.VISIBLE, shows the progress bar.
        java.lang.String viewModelTitle = null;
        int viewModelContentLoading = 0;
        android.text.Spanned viewModelContent = null;
        com.quadafen.playplex.tv.settings.PolicyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0x9 is 0x1 | 0x8, so the title has no property bit of its own and is re-read
            // only on a new model or a full invalidation.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
            }
            // Example: property 35 leaves dirtyFlags at 0x2. 0x2 & 0xb is 2, so getContent is
            // read, while 0x2 & 0x9 and 0x2 & 0xd are 0 and the title and loading state stay
            // untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingIndicator.setVisibility(viewModelContentLoading);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyTitle, viewModelTitle);
        }
    }
    @NonNull
    public static TvPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvPolicyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_policy, null, false), bindingComponent);
    }
    @NonNull
    public static TvPolicyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvPolicyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag fails here with a RuntimeException, before the
        // constructor's casts could run.
        if (!"layout-television/tv_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvPolicyBinding(bindingComponent, view);
    }
}
