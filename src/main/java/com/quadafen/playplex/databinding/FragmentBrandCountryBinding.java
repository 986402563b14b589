/*
 * Binds a developer settings screen to a BrandAndCountryViewModel in both directions. The selected
 * brand and country flow into two auto-complete fields, together with their suggestion sets and a
 * read-only brand name. Text typed into those fields flows back through setSelectedBrand and
 * setSelectedCountry. A button is wired to call restartWithBrandAndCountryCode on the view model.
 * Property changes from the view model set dirty bits chosen per property id in onChangeViewModel,
 * and executeBindings then reads and writes only what those bits cover. The text watchers and the
 * suggestion threshold are set only on a pass that carries bit 0x80.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.settings.dev.BrandAndCountryViewModel;

public class FragmentBrandCountryBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the brand and country_code containers are found by view id, in slots 5 and 6 of the
        // seven-slot bindings array; the constructor clears the tags of the other views it takes.
        sViewsWithIds.put(R.id.brand, 5);
        sViewsWithIds.put(R.id.country_code, 6);
    }
    // views
    @NonNull
    public final LinearLayout brand;
    @NonNull
    public final AutoCompleteTextView brandValue;
    @NonNull
    public final TextView brandValueForTve;
    @NonNull
    public final LinearLayout countryCode;
    @NonNull
    public final AutoCompleteTextView countryCodeValue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView4;
    // variables
    @Nullable
    private BrandAndCountryViewModel mViewModel;
    // Inverse Binding Event Handlers
    private BindingActionImpl mViewModelRestartWithBrandAndCountryCodeComVmnPlayplexDatabindingBindingAction;
    /**
     * Installed as the text watcher on brandValue during a full-rebind pass. On each text change
     * it reads the field's string and hands it to setSelectedBrand, skipping the write when no
     * view model is set.
     */
    private InverseBindingListener brandValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedBrand
            //         is viewModel.setSelectedBrand((java.lang.String) newValue)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(brandValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quadafen.playplex.settings.dev.BrandAndCountryViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSelectedBrand(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the brand listener for countryCodeValue, writing through setSelectedCountry.
     */
    private InverseBindingListener countryCodeValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCountry
            //         is viewModel.setSelectedCountry((java.lang.String) newValue)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quadafen.playplex.settings.dev.BrandAndCountryViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSelectedCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 for a replaced view model, 0x2 to 0x20 for single properties as set in
     * onChangeViewModel, 0x40 for brandConfig, and 0x80 for a full rebind. -1 marks everything
     * pending until the constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;
    public FragmentBrandCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root; slots 1 to 4 are the two inputs, the read-only brand text and the
        // button; slots 5 and 6 are the containers mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.brand = (LinearLayout) bindings[5];
        this.brandValue = (AutoCompleteTextView) bindings[1];
        this.brandValue.setTag(null);
        this.brandValueForTve = (TextView) bindings[2];
        this.brandValueForTve.setTag(null);
        this.countryCode = (LinearLayout) bindings[6];
        this.countryCodeValue = (AutoCompleteTextView) bindings[3];
        this.countryCodeValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x80, which attaches the text watchers and reads every
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every read mask (0x81 through 0xc1) and of 0xff, so this single bit
            // triggers all reads and writes.
            mDirtyFlags = 0x80L;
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
        // 179 is the only variable id accepted; any other id returns false.
        if (179 == variableId) {
            setViewModel((BrandAndCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BrandAndCountryViewModel ViewModel) {
        // Moves the property-change registration in slot 0 to the new view model, so onFieldChange
        // receives its change events.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new view model refreshes all values and the
            // button action. The text watchers are not reattached; they read mViewModel on each
            // change anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public BrandAndCountryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrandAndCountryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BrandAndCountryViewModel ViewModel, int fieldId) {
        // Each field id marks the dirty bits of the reads that depend on it. For example, 20 sets
        // 0x1a, refreshing the brand and country suggestions and brandNameForTve. 133 sets 0xc, refreshing
        // selectedBrand and brandNameForTve. Id 0 marks the whole view model, and unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // Id 22 sets 0x2 only, so just the brand suggestions (mask 0x83) are re-read and
            // rebound.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x1aL;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 21) {
            // Id 21 sets 0x8, refreshing only brandValueForTve through mask 0x89.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // Id 41 sets 0x10, refreshing only the country suggestions through mask 0x91.
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 134) {
            // Id 134 sets 0x20, refreshing only the country text through mask 0xa1.
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedBrand = null;
        com.quadafen.playplex.settings.dev.BrandAndCountryViewModel viewModel = mViewModel;
        java.util.Set<java.lang.String> viewModelBrands = null;
        java.lang.String viewModelBrandNameForTve = null;
        java.util.Set<java.lang.String> viewModelCountries = null;
        java.lang.String viewModelSelectedCountry = null;
        BindingActionImpl viewModelRestartWithBrandAndCountryCodeComVmnPlayplexDatabindingBindingAction = null;

        // Each inner mask combines the view-model bit 0x1, the full-rebind bit 0x80 and that
        // property's own bit. Example: id 133 leaves 0xc, which matches 0x85 and 0x89, so only
        // selectedBrand and brandNameForTve are read and written.
        if (((dirtyFlags & 0xffL) != 0)) {


            if (((dirtyFlags & 0x85L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.selectedBrand
                    viewModelSelectedBrand = viewModel.getSelectedBrand();
                }
            }
            if (((dirtyFlags & 0x81L) != 0)) {

                // With a null view model the local action stays null, so the button is bound with
                // no action.
                if ((viewModel) != (null)) {
                    if (mViewModelRestartWithBrandAndCountryCodeComVmnPlayplexDatabindingBindingAction == null) {
                        mViewModelRestartWithBrandAndCountryCodeComVmnPlayplexDatabindingBindingAction = new BindingActionImpl();
                    }
                    // For a non-null view model, setValue returns the cached action itself.
                    viewModelRestartWithBrandAndCountryCodeComVmnPlayplexDatabindingBindingAction = mViewModelRestartWithBrandAndCountryCodeComVmnPlayplexDatabindingBindingAction.setValue(viewModel);
                }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.selectedCountry
                    viewModelSelectedCountry = viewModel.getSelectedCountry();
                }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.brandConfig
                    viewModel.getBrandConfig();
                }
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.brands
                    viewModelBrands = viewModel.getBrands();
                }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.countries
                    viewModelCountries = viewModel.getCountries();
                }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.brandNameForTve
                    viewModelBrandNameForTve = viewModel.getBrandNameForTve();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // A threshold of 1 lets suggestions appear after the first typed character.
            this.brandValue.setThreshold(1);
            // Attached only on a full-rebind pass. The listener looks up mViewModel itself, so it
            // keeps writing to whichever view model is current.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandValueandroidTextAttrChanged);
            this.countryCodeValue.setThreshold(1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Runs when the brands bit (0x2), the view-model bit or the full-rebind bit is set;
            // with no view model the set passed in is null.
            com.quadafen.playplex.databinding.bindingadapters.AutoCompleteTextViewBindingAdaptersKt._bindSuggestions(this.brandValue, viewModelBrands);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Skipped on passes that touch only suggestions or the country; for example, id 22
            // (0x2) does not match 0x85.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandValue, viewModelSelectedBrand);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandValueForTve, viewModelBrandNameForTve);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.quadafen.playplex.databinding.bindingadapters.AutoCompleteTextViewBindingAdaptersKt._bindSuggestions(this.countryCodeValue, viewModelCountries);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeValue, viewModelSelectedCountry);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Binds the button to the cached action, or to null when no view model is set.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.mboundView4, viewModelRestartWithBrandAndCountryCodeComVmnPlayplexDatabindingBindingAction, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction {
        /**
         * Holds the view model the action calls into; it is replaced on each pass where bit 0x1 or
         * 0x80 is set.
         */
        private com.quadafen.playplex.settings.dev.BrandAndCountryViewModel value;
        public BindingActionImpl setValue(com.quadafen.playplex.settings.dev.BrandAndCountryViewModel value) {
            this.value = value;
            // A null view model yields null, so the caller binds no action rather than one whose
            // invoke would have no target.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.restartWithBrandAndCountryCode();
        }
    }
    @NonNull
    public static FragmentBrandCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrandCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBrandCountryBinding)DataBindingUtil.<FragmentBrandCountryBinding>inflate(inflater, R.layout.fragment_brand_country, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBrandCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrandCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_brand_country, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBrandCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrandCountryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, so a binding is never built
        // over a different view tree.
        if (!"layout/fragment_brand_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBrandCountryBinding(bindingComponent, view);
    }
}
