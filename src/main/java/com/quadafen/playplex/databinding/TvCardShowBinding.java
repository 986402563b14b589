/*
 * Keeps a show card's poster, title and selection in step with one observable ShowCardViewModel.
 * setViewModel registers the model in observable slot 0. Its property notifications arrive through
 * onFieldChange and set dirty bits, which executeBindings reads and clears to decide which views
 * to touch. The poster's size callback is an OnSizeChangedImpl, created once and retargeted at
 * each new view model. That callback hands the measured size back to the model, whose imageUrl
 * notification then refreshes only the poster image.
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
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.domain.model.Size;
import com.quadafen.playplex.tv.browse.ShowCardViewModel;
import com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt;
import com.quadafen.playplex.R;

/**
 * Binds a show card of the all-shows grid: the poster follows the image url the view model picks from the measured card size, and the card is selected with the view model. Bit 0x1 marks a view-model change, 0x2 a cardSelected change, 0x4 an imageUrl change and 0x8 a full rebind.
 */
public class TvCardShowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView title;
    @Nullable
    private ShowCardViewModel mViewModel;
    @Nullable
    private OnSizeChangedImpl mOnSizeChanged;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TvCardShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used by the view model at local id 0.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root FrameLayout, 1 the poster and 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.posterImage = (ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in each of the masks 0x9, 0xb and 0xd, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 179 is the id this binding routes to setViewModel. Any other id returns false.
        if (179 == variableId) {
            setViewModel((ShowCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShowCardViewModel viewModel) {
        // Moves the property listener from the previous model to this one, or drops it when
        // viewModel is null.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its view-model variable changed.
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public ShowCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 means every property changed. It sets 0x1, which each of the three masks
        // contains, so the whole card refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelCardSelected = false;
        java.lang.String viewModelImageUrl = null;
        OnSizeChangedImpl onSizeChangedValue = null;
        // A null model leaves the defaults: null title, no size callback, unselected card and null
        // image url are all pushed to the views.
        ShowCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // The impl is created once and reused. setValue points it at the current
                        // model and returns it.
                        onSizeChangedValue = (mOnSizeChanged == null ? (mOnSizeChanged = new OnSizeChangedImpl()) : mOnSizeChanged).setValue(viewModel);
                    }
                    if ((dirtyFlags & 0xbL) != 0) {
                        // read viewModel.cardSelected
                        viewModelCardSelected = viewModel.getCardSelected();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only when the model changed or on a full rebind, since the title and size
            // callback depend on the model itself.
            ViewBindingAdaptersKt._bindOnSizeChanged(this.posterImage, onSizeChangedValue, null, null);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setSelected(viewModelCardSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Reached when imageUrl, the model or everything changed.
            ImageViewBindingAdaptersKt._bindImageUrl(this.posterImage, viewModelImageUrl, null);
        }
    }

    @NonNull
    public static TvCardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardShowBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvCardShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tv_card_show, null, false), bindingComponent);
    }
    @NonNull
    public static TvCardShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvCardShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout-television/tv_card_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardShowBinding(bindingComponent, view);
    }
    public static class OnSizeChangedImpl implements OnSizeChanged {
        private ShowCardViewModel value;

        public OnSizeChangedImpl setValue(ShowCardViewModel value) {
            this.value = value;
            // Returning null for a null model makes the adapter receive no callback instead of one
            // that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void invoke(Size size) {
            // Only instances returned from a non-null setValue reach the adapter, so value is set
            // when this runs.
            this.value.onViewSizeChanged(size);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.cardSelected
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
