/*
 * Shows a SeriesDetailsViewModel's title and description in two text views under a LinearLayout
 * root. setViewModel registers the model in observable slot 0 and marks bit 0x1. The next rebind
 * reads both values together and writes both text views. Only a whole-object change notice from
 * the model marks the binding dirty. A change to one property alone therefore reaches the views
 * only after setViewModel or such a notice.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsViewModel;

/**
 * Binds the title and description of a series above its rows. Both are fixed for a view model,
 * so bit 0x1 marks a view-model change and 0x2 a full rebind.
 */
public class TvViewSeriesDetailsHeaderMetadataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views exist, so mapBindings returns only the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView description;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    @Nullable
    private SeriesDetailsViewModel mViewModel;
    /**
     * All ones at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TvViewSeriesDetailsHeaderMetadataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which setViewModel fills.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the title and 2 the description; each tag is cleared after
        // the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[2];
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 179 is the only variable; any other id returns false.
        if (179 == variableId) {
            setViewModel((SeriesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SeriesDetailsViewModel viewModel) {
        // Moves the change listener off any previous model before the new one is stored, then
        // flags 0x1 and asks for a pass.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public SeriesDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is passed on, but onChangeViewModel decides only by fieldId.
                return onChangeViewModel((SeriesDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SeriesDetailsViewModel viewModel, int fieldId) {
        // Only field id 0, the whole-object notice, is acted on; every other property id falls
        // through to false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        // The description is a CharSequence and the title a String; both go through the same
        // setText adapter.
        java.lang.CharSequence viewModelDescription = null;
        SeriesDetailsViewModel viewModel = mViewModel;

        // Both bits share the mask 0x3, so any dirty state re-reads both values. For example, a
        // new model (0x1) and the first pass (0x2) take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both locals null, so both text views are set to null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes happen in the same pass, from the same read of the model.
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @NonNull
    public static TvViewSeriesDetailsHeaderMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewSeriesDetailsHeaderMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvViewSeriesDetailsHeaderMetadataBinding) DataBindingUtil.inflate(inflater, R.layout.tv_view_series_details_header_metadata, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvViewSeriesDetailsHeaderMetadataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewSeriesDetailsHeaderMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.tv_view_series_details_header_metadata, null, false), bindingComponent);
    }
    @NonNull
    public static TvViewSeriesDetailsHeaderMetadataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewSeriesDetailsHeaderMetadataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or this root after a binding has cleared its tag, throws
        // with the tag it found.
        if (!"layout-television/tv_view_series_details_header_metadata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvViewSeriesDetailsHeaderMetadataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
