/*
 * Binds the policy screen's layout (a title, a content text and a loading spinner inside a
 * relative layout) to a PolicyViewModel. The constructor finds the views once. setViewModel
 * registers the model as the one observed field, and each property change reported through
 * onFieldChange sets a bit in mDirtyFlags. executeBindings later takes and clears those bits under
 * the instance lock and refreshes only the views whose bits are set. The static inflate and bind
 * methods build instances, either from a fresh inflation or from an existing view whose tag
 * matches this layout.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadafen.playplex.bala.R;
import com.quadafen.playplex.databinding.bindingadapters.AccessibilityBindingAdaptersKt;
import com.quadafen.playplex.settings.policy.PolicyViewModel;
import com.quadafen.playplex.ui.CompatIndeterminateProgressBar;

public class FragmentPolicyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final TextView fragmentPolicyContent;
    @NonNull
    public final CompatIndeterminateProgressBar fragmentPolicyLoadingSpinner;
    @NonNull
    public final TextView fragmentPolicyTitle;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private PolicyViewModel mViewModel;

    // runtime
    private long mDirtyFlags = -1;

    public FragmentPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, which setViewModel fills as slot 0.
        super(bindingComponent, root, 1);
        // Four views are mapped: index 0 is the root, 1 the title, 2 the content and 3 the
        // spinner.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentPolicyContent = (TextView) bindings[2];
        this.fragmentPolicyContent.setTag(null);
        this.fragmentPolicyLoadingSpinner = (CompatIndeterminateProgressBar) bindings[3];
        this.fragmentPolicyLoadingSpinner.setTag(null);
        this.fragmentPolicyTitle = (TextView) bindings[1];
        this.fragmentPolicyTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x20 alone matches every
                // mask in executeBindings, so all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any change
            // flags a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 179: viewModel
        if (179 == variableId) {
            setViewModel((com.quadafen.playplex.settings.policy.PolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.settings.policy.PolicyViewModel viewModel) {
        // Moves observation from any previous model to the new one. Passing null leaves nothing
        // observed in slot 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        // Flag 0x1 is in every read mask, so a new model (or null) refreshes title, content,
        // loading state and spinner, but not the movement method, which needs 0x20.
        super.requestRebind();
    }

    @Nullable
    public com.quadafen.playplex.settings.policy.PolicyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other local id falls through and
                // returns false.
                return onChangeViewModel((com.quadafen.playplex.settings.policy.PolicyViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.quadafen.playplex.settings.policy.PolicyViewModel viewModel, int fieldId) {
        // A field id of 0 means the whole model reported a change, so it is flagged the same way
        // as swapping in a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // policyTitle
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // loadingState
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            // policyContent
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // loaderVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted property ids return false and set no bits, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loaderVisibilityViewModelVisibilityVISIBLEViewVISIBLEGONE = 0;
        java.lang.String policyTitleViewModel = null;
        com.quadafen.playplex.settings.policy.PolicyViewModel viewModel = mViewModel;
        java.lang.CharSequence policyContentViewModel = null;
        com.quadafen.playplex.settings.policy.PolicyViewModel.LoadingState loadingStateViewModel = null;

        // With a null model no getter runs, so both texts receive null and the spinner receives 0,
        // which equals View.VISIBLE.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Each value is read when its own bit, the model bit 0x1 or the full-refresh bit
                // 0x20 is set. Example: a title change sets 0x2; 0x2 & 0x23 is nonzero but 0x2 &
                // 0x29 is zero, so only the title is read and the content view is untouched.
                if (((dirtyFlags & 0x25L) != 0) && viewModel != null) {
                    // read viewModel.loadingState
                    loadingStateViewModel = viewModel.getLoadingState();
                }
                if (((dirtyFlags & 0x31L) != 0) && viewModel != null) {
                    // read viewModel.loaderVisibility
                    loaderVisibilityViewModelVisibilityVISIBLEViewVISIBLEGONE = viewModel.getLoaderVisibility();
                }
                if (((dirtyFlags & 0x23L) != 0) && viewModel != null) {
                    // read viewModel.policyTitle
                    policyTitleViewModel = viewModel.getPolicyTitle();
                }
                if (((dirtyFlags & 0x29L) != 0) && viewModel != null) {
                    // read viewModel.policyContent
                    policyContentViewModel = viewModel.getPolicyContent();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentPolicyContent, policyContentViewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only under 0x20, so the link movement method is attached on the first pass or
            // after invalidateAll, not on ordinary model changes.
            AccessibilityBindingAdaptersKt._bindMovementMethod(this.fragmentPolicyContent, AccessibilityBindingAdaptersKt.convertToMovementMethod("link"));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Both views share the loading-state bit. The content view is paired with the finished
            // announcement and LOADED, and the title with the loading announcement and LOADING.
            AccessibilityBindingAdaptersKt._bindAccessibility(this.fragmentPolicyContent,
                    this.fragmentPolicyContent.getResources().getString(R.string.accessibility_loading_finished), loadingStateViewModel,
                    PolicyViewModel.LoadingState.LOADED, true, false);
            AccessibilityBindingAdaptersKt._bindAccessibility(this.fragmentPolicyTitle,
                    this.fragmentPolicyTitle.getResources().getString(R.string.accessibility_loading), loadingStateViewModel,
                    PolicyViewModel.LoadingState.LOADING, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.fragmentPolicyLoadingSpinner.setVisibility(loaderVisibilityViewModelVisibilityVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentPolicyTitle, policyTitleViewModel);
        }
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPolicyBinding)DataBindingUtil.<FragmentPolicyBinding>inflate(inflater, com.quadafen.playplex.R.layout.fragment_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.fragment_policy, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPolicyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals, so a view from another layout raises
        // RuntimeException before any view is cast.
        if (!"layout/fragment_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPolicyBinding(bindingComponent, view);
    }
}
