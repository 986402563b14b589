/*
 * Wraps the television Alexa introduction layout, whose bound root is a BindableGuidedStepLayout,
 * and holds an AlexaIntroductionViewModel. The view model is stored and returned but never
 * registered for observation or read in executeBindings. Neither assigning it nor changing its
 * properties updates the layout. The only dirty bit ever set is the invalidate-all bit, set at
 * construction. The static inflate and bind factories verify the layout tag and end in the
 * constructor.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.tvland.R;

public class TvAlexaIntroductionFragmentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    public final com.quadafen.playplex.databinding.leanback.BindableGuidedStepLayout bindableGuidedStepLayout;
    // variables
    @Nullable
    private com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionViewModel mViewModel;

    public TvAlexaIntroductionFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots matches the absence of any updateRegistration call; mapBindings
        // binds one view, the root.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bindableGuidedStepLayout = (com.quadafen.playplex.databinding.leanback.BindableGuidedStepLayout) bindings[0];
        this.bindableGuidedStepLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; bit 0x1, listed for the view model in the
                // mapping, is set nowhere in this class.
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
        // Only id 179 is accepted, and the value must be an AlexaIntroductionViewModel or the cast
        // throws; any other id returns false.
        if (179 == variableId) {
            setViewModel((com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionViewModel ViewModel) {
        // This neither sets a dirty flag nor requests a rebind, so getViewModel returns the new
        // value but the layout is not refreshed.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no notice can arrive here that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TvAlexaIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvAlexaIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvAlexaIntroductionFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.tv_alexa_introduction_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvAlexaIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvAlexaIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.tv_alexa_introduction_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TvAlexaIntroductionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvAlexaIntroductionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or mismatched tag throws, so only a root inflated from this layout can be
        // wrapped.
        if (!"layout-television/tv_alexa_introduction_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvAlexaIntroductionFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
