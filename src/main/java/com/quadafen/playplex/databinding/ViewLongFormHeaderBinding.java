/*
 * Binds a LongFormHeaderViewModel to a header layout made of a linear root, a title text view, a
 * provider logo image and an expandable description. Changes are recorded as bits in mDirtyFlags
 * by setViewModel, by model property callbacks routed through onFieldChange, or by invalidateAll,
 * and each path then requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and pushes only the affected values into the views. The static inflate and bind
 * methods either inflate the layout or check an existing view's tag before wrapping it.
 */
package com.quadafen.playplex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quadafen.playplex.details.series.LongFormHeaderViewModel;

public class ViewLongFormHeaderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.quadafen.playplex.ui.ExpandableView description;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ImageView providerLogo;
    @NonNull
    public final com.quadafen.playplex.ui.CustomTextView title;
    @Nullable
    private LongFormHeaderViewModel mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with only
     * the 0x4 bit; the bits follow the flag mapping below.
     */
    private long mDirtyFlags = -1L;

    public ViewLongFormHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single observed object, which is the view model registered
        // under local field id 0 in setViewModel.
        super(bindingComponent, root, 1);
        // mapBindings returns the layout's 4 views by index: 0 root, 1 title, 2 logo, 3
        // description; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (com.quadafen.playplex.ui.ExpandableView) bindings[3];
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.providerLogo = (ImageView) bindings[2];
        this.providerLogo.setTag(null);
        this.title = (com.quadafen.playplex.ui.CustomTextView) bindings[1];
        this.title.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment keeps only the 0x4 bit, which is enough because both masks in
                // executeBindings (0x5 and 0x7) include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
            // Only variable id 179 is accepted; any other id returns false, telling the caller the
            // variable does not belong to this layout.
            if (179 == variableId) {
                setViewModel((LongFormHeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable LongFormHeaderViewModel viewModel) {
        // Registering under local id 0 moves the property listener to the new model, so its later
        // change notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // The 0x1 bit marks the whole model dirty, so the next pass rereads the title, the
            // logo visibility, the description and the image URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public LongFormHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LongFormHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LongFormHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 is treated like a new model, while field id 62 sets only the 0x2 bit, which
        // refreshes just the image URL; returning true asks for a rebind, and unknown ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelDescription = null;
        String viewModelImageUrl = null;
        int viewModelProviderLogoVisibility = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // view updates sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        LongFormHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after a field 62 change, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the
            // title, visibility and description are neither read nor set; only the image URL path
            // runs.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.providerLogoVisibility
                        viewModelProviderLogoVisibility = viewModel.getProviderLogoVisibility();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
                // The URL is read whenever any bit in 0x7 is set, so a new model or an invalidate
                // also reloads the logo; a null model leaves every value at its default of null or
                // 0.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.description.setText(viewModelDescription);
            this.providerLogo.setVisibility(viewModelProviderLogoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt._bindImageUrlFitCenter(this.providerLogo, viewModelImageUrl, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @NonNull
    public static ViewLongFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLongFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLongFormHeaderBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.view_long_form_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLongFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLongFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root receives no parent layout
        // params.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.view_long_form_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewLongFormHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLongFormHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the header layout's tag, so a view from another layout
        // is never wrapped; the constructor then clears the tag.
        if (!"layout/view_long_form_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLongFormHeaderBinding(bindingComponent, view);
    }
}
