/*
 * Keeps the views of a show card in step with a SeriesViewModel: the image, the title, a bottom
 * gradient and the clickable card around them. The static inflate and bind methods create the
 * binding on a root view tagged for this layout, and the constructor maps four views and schedules
 * a full rebind. setViewModel makes the model observed object 0, and the model's property changes
 * arrive in onChangeViewModel, which sets bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the object lock, reads only the dirty property groups and writes them to the
 * views. Two small listener classes forward image size and click events back to the model.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadafen.playplex.domain.model.Size;
import com.quadafen.playplex.main.allshows.SeriesViewModel;
import com.quadafen.playplex.ui.aspectratio.AspectRatioAppCompatImageView;

public class ItemShowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views looked up by id alone, all four views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AspectRatioAppCompatImageView allShowsItemImage;
    @NonNull
    public final TextView allShowsItemTitle;
    @NonNull
    public final View cardsbottomGradient;
    /**
     * The root card is private, so only this binding's own writes reach it.
     */
    @NonNull
    private final CardView containerCard;
    // variables
    private OnSizeChangedImpl mViewModelSetImageSizeListener;
    /**
     * Both listener objects are created on the first pass that has a model. After that they are
     * reused and re-pointed at each new model.
     */
    private BindingActionImpl mViewModelOnClickedAction;
    @Nullable
    private SeriesViewModel mViewModel;

    public ItemShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.allShowsItemImage = (AspectRatioAppCompatImageView) bindings[1];
        this.allShowsItemImage.setTag(null);
        this.allShowsItemTitle = (TextView) bindings[3];
        this.allShowsItemTitle.setTag(null);
        this.cardsbottomGradient = (View) bindings[2];
        this.cardsbottomGradient.setTag(null);
        this.containerCard = (CardView) bindings[0];
        this.containerCard.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the views are written once even with no model,
        // receiving null text and a visibility of 0, which is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is the full-refresh bit and is part of every group mask. Assigning it also
                // replaces the all-ones value that mDirtyFlags starts with.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 179 is taken, as the view model; any other id returns false.
        if (179 == variableId) {
            setViewModel((com.quadafen.playplex.main.allshows.SeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SeriesViewModel ViewModel) {
        // Switches observation slot 0 to the new model before storing it, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public SeriesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SeriesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SeriesViewModel ViewModel, int fieldId) {
        // Maps property ids to dirty bits. Id 13 sets 0x16, which is three bits at once: 0x2 and
        // 0x4 fall in the image mask 0x4f, and 0x10 falls in the overlay mask 0x51. So one change
        // refreshes the image as well as the title and gradient visibility. Ids 112, 14 and 62
        // touch only the image group, and id 102 touches only the overlay group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x16L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during the
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelOverlayVisibility = 0;
        float viewModelAspectRatioRaw = 0;
        java.lang.CharSequence viewModelTitle = null;
        java.lang.String viewModelImageUrl = null;
        com.quadafen.playplex.main.allshows.SeriesViewModel viewModel = mViewModel;
        OnSizeChangedImpl viewModelSetImageSizeListenerSetValueViewModel = null;
        BindingActionImpl viewModelOnClickedAction = null;
        android.graphics.drawable.Drawable viewModelPlaceholder = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // Overlay visibility has its own bit, 0x10, separate from the image bits.
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.overlayVisibility
                    viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                }
                // Title, click action and size listener have no bit of their own, so they change
                // only on a full refresh or a model swap.
                if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onClicked
                    if (this.mViewModelOnClickedAction == null) {
                        this.mViewModelOnClickedAction = new BindingActionImpl();
                    }
                    // setValue returns the cached action here, because the model is non-null on
                    // this path.
                    viewModelOnClickedAction = this.mViewModelOnClickedAction.setValue(viewModel);
                    // read viewModel::setImageSize
                    if (this.mViewModelSetImageSizeListener == null) {
                        this.mViewModelSetImageSizeListener = new OnSizeChangedImpl();
                    }
                    viewModelSetImageSizeListenerSetValueViewModel = this.mViewModelSetImageSizeListener.setValue(viewModel);
                }
                // URL, placeholder and aspect ratio are read together because the image adapter
                // takes all three, and any one of bits 0x2, 0x4 or 0x8 refetches them.
                if ((dirtyFlags & 0x4fL) != 0 && viewModel != null) {
                    // read viewModel.aspectRatioRaw
                    viewModelAspectRatioRaw = viewModel.getAspectRatioRaw();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.aspectRatio
                    viewModel.getAspectRatio();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4fL) != 0) {

                com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt._bindImageUrl(this.allShowsItemImage, viewModelImageUrl, viewModelPlaceholder, viewModelAspectRatioRaw);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                    // With a null model the size listener and click action stay null, so the image
                    // and card get no callbacks.
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindOnSizeChanged(this.allShowsItemImage, viewModelSetImageSizeListenerSetValueViewModel, (android.databinding.InverseBindingListener)null, (java.lang.Float)null);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.allShowsItemTitle, viewModelTitle);
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.containerCard, viewModelOnClickedAction, (android.databinding.InverseBindingListener)null);
                if (getBuildSdkInt() >= 4) {
                    // The card's content description follows the title, behind an SDK level check.
                    this.containerCard.setContentDescription(viewModelTitle);
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // Title and gradient share one visibility value, so they are shown or hidden
                // together.
                this.allShowsItemTitle.setVisibility(viewModelOverlayVisibility);
                this.cardsbottomGradient.setVisibility(viewModelOverlayVisibility);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction{
        private SeriesViewModel value;
        /**
         * Returns null for a null model, so the card receives no action; otherwise it returns the
         * same instance, pointed at the model.
         */
        public BindingActionImpl setValue(SeriesViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            // Calls onClicked on the model that was last given to setValue.
            this.value.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShowBinding)DataBindingUtil.<ItemShowBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.item_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, and then checks the tag and binds the view in bind.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.item_show, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag, or with no tag at all, is rejected before any
        // cast in the constructor runs.
        if (!"layout/item_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowBinding(bindingComponent, view);
    }
    public static class OnSizeChangedImpl implements com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged {
        private SeriesViewModel value;
        public OnSizeChangedImpl setValue(SeriesViewModel value) {
            this.value = value;
            // Returns null for a null model so the image gets no size listener, and otherwise
            // returns this reused instance.
            return value == null ? null : this;
        }
        @Override
        public void invoke(Size size) {
            // Passes each size the image reports to setImageSize on the model last given to
            // setValue.
            value.setImageSize(size);
        }
    }}
