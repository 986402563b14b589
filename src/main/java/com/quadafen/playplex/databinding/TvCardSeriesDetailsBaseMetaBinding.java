/*
 * Binds a series-details card view model to two text views, a title and an episode number, inside
 * a linear layout. setViewModel, or a change reported by the model, sets bits in a dirty mask
 * under the object lock and requests a rebind. executeBindings takes and clears the mask, re-reads
 * the getters it needs, and applies the texts and one ellipsize mode shared by both views. The
 * factories build the binding from a newly inflated or an existing view whose tag matches this
 * layout.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsCardViewModel;

public class TvCardSeriesDetailsBaseMetaBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView episodeNumber;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private SeriesDetailsCardViewModel mViewModel;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TvCardSeriesDetailsBaseMetaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, serves the view model, while mapBindings below still maps three
        // views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // By index, the root container is at 0, the title at 1 and the episode number at 2.
        this.episodeNumber = (TextView) bindings[2];
        this.episodeNumber.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full refresh bit. 0x1 marks a replaced model or a fieldId 0 change,
                // and 0x2 marks a field 168 change.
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
        // Only id 179 sets the model; every other id returns false.
        if (179 == variableId) {
            setViewModel((SeriesDetailsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SeriesDetailsCardViewModel ViewModel) {
        // Registration comes before the field is stored, so later changes on this model reach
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
    public SeriesDetailsCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SeriesDetailsCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SeriesDetailsCardViewModel ViewModel, int fieldId) {
        // Field 168 sets 0x2, which reaches only the ellipsize test 0x7 and not the text test 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 168) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence ViewModelSecondaryLabel = null;
        TextUtils.TruncateAt ViewModelTruncateAtDelayed = null;
        SeriesDetailsCardViewModel ViewModel = mViewModel;
        CharSequence ViewModelPrimaryLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The ellipsize mode is read whenever any bit is set, but the labels below are
                // read only for 0x1 or 0x4.
                if (ViewModel != null) {
                    // read ViewModel.truncateAtDelayed
                    ViewModelTruncateAtDelayed = ViewModel.getTruncateAtDelayed();
                }
            // Example: a field 168 change leaves only 0x2 set. 0x2 & 0x7 is nonzero, so both views
            // get the new TruncateAt; 0x2 & 0x5 is zero, so the labels are neither read nor set.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.secondaryLabel
                        ViewModelSecondaryLabel = ViewModel.getSecondaryLabel();
                        // read ViewModel.primaryLabel
                        ViewModelPrimaryLabel = ViewModel.getPrimaryLabel();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views take the same TruncateAt value, so they always ellipsize alike; with a
            // null model both receive null.
            this.episodeNumber.setEllipsize(ViewModelTruncateAtDelayed);
            this.title.setEllipsize(ViewModelTruncateAtDelayed);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model both texts are set to null.
            TextViewBindingAdapter.setText(this.episodeNumber, ViewModelSecondaryLabel);
            TextViewBindingAdapter.setText(this.title, ViewModelPrimaryLabel);
        }
    }

    @NonNull
    public static TvCardSeriesDetailsBaseMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardSeriesDetailsBaseMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardSeriesDetailsBaseMetaBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_series_details_base_meta, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardSeriesDetailsBaseMetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardSeriesDetailsBaseMetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.tv_card_series_details_base_meta, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardSeriesDetailsBaseMetaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardSeriesDetailsBaseMetaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this exact marker, including an untagged one, throws a
        // RuntimeException.
        if (!"layout-television/tv_card_series_details_base_meta_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardSeriesDetailsBaseMetaBinding(bindingComponent, view);
    }
}
