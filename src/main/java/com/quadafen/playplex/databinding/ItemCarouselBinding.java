/*
 * Keeps the views of the carousel item layout in step with a CarouselItemViewModel. The static
 * inflate and bind methods build the binding on a root view whose tag matches this layout, and the
 * constructor collects eight views and schedules a full rebind. setViewModel registers the model
 * as observed object 0, and each property change the model reports reaches onChangeViewModel,
 * which sets one bit in mDirtyFlags. executeBindings later takes and clears those bits under the
 * object lock, calls only the getters whose group is dirty, and writes the values to the views,
 * partly through binding adapters. Every read or write of the flag word is synchronized on the
 * binding.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quadafen.playplex.domain.model.Size;
import com.quadafen.playplex.main.carousel.CarouselItem;
import com.quadafen.playplex.main.carousel.CarouselItemViewModel;
import com.quadafen.playplex.tvland.R;

public class ItemCarouselBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers the play button's id so that mapBindings places that view in slot 7 of the
        // eight-slot bindings array, where the constructor reads it like the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_button, 7);
    }
    // views
    @NonNull
    public final CarouselItem container;
    @NonNull
    public final CardView expandableContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final FrameLayout labelContainer;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FrameLayout progressContainer;
    // variables
    private OnSizeChangedImpl mViewModelOnViewSizeChangedListener;
    @Nullable
    private CarouselItemViewModel mViewModel;

    public ItemCarouselBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the number of observed objects, and the view model, registered as
        // local field 0, is the only one.
        super(bindingComponent, root, 1);
        // Builds an array of eight views indexed by slot, which the casts below rely on; a view of
        // another type in a slot fails its cast with a ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (CarouselItem) bindings[0];
        this.container.setTag(null);
        this.expandableContainer = (CardView) bindings[3];
        this.expandableContainer.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.labelContainer = (FrameLayout) bindings[1];
        this.labelContainer.setTag(null);
        // The play button is found through its id rather than through a tag, so unlike the other
        // views it gets no setTag(null).
        this.playButton = (ImageView) bindings[7];
        this.progress = (ProgressBar) bindings[6];
        this.progress.setTag(null);
        this.progressContainer = (FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        // Stores this binding on the root view so that the binding can later be fetched from the
        // view.
        setRootTag(root);
        // Rebinding starts from the full-refresh bit, so the first pass writes every view even
        // before a model is set; in that case the views receive zero and null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x400 is the full-refresh bit and is part of every group mask in
                // executeBindings, so one pass re-reads all properties. Plain assignment here also
                // replaces the all-ones value that mDirtyFlags starts with.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including one added by a property change while a
            // pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 179 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller can tell the variable was not taken, and a value of the wrong type
        // fails the cast.
        if (179 == variableId) {
            setViewModel((com.quadafen.playplex.main.carousel.CarouselItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarouselItemViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so changes reported by the old model no
        // longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every group mask, so after a model swap the next pass re-reads every
            // property from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to listeners of this binding, and then schedules the view update.
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public CarouselItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object. Returning true from here tells the base class
        // to schedule a rebind, while false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CarouselItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CarouselItemViewModel ViewModel, int fieldId) {
        // Turns a property id reported by the model into one dirty bit, which selects the view
        // group to refresh; id 0 is treated as a change to the whole model. Example: id 166 sets
        // 0x4, and only the 0x405 mask in executeBindings contains that bit. The next pass
        // therefore calls getTranslation and setTranslationX and leaves the label, image and
        // progress views untouched. Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // Id 36 sets 0x2, which only the 0x403 mask matches, so just the content description
            // is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // Ids 120 and 178 drive the two progress groups. 0x100 falls in the 0x501 mask
            // (container visibility), and 0x200 falls in the 0x601 mask (progress value).
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a property change that
            // arrives while views are being written sets fresh bits for another pass. Without
            // this, that change could be wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each local keeps its zero or null default when its group is clean or the model is null.
        // The writes below use the same masks as the reads, so a null model with dirty groups
        // clears the views to these defaults.
        int viewModelWidth = 0;
        boolean viewModelLabelTagValue = false;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        com.quadafen.playplex.main.carousel.CarouselItemViewModel viewModel = mViewModel;
        float viewModelRibbonUnselectedTextSize = 0;
        java.lang.String viewModelContentDescription = null;
        int viewModelHeight = 0;
        OnSizeChangedImpl viewModelOnViewSizeChangedListenerSetValueViewModel = null;
        android.graphics.drawable.Drawable viewModelPlaceHolder = null;
        int viewModelCellHeight = 0;
        ColorId viewModelRibbonColor = null;
        int viewModelVideoWatchedProgress = 0;
        java.lang.String viewModelImageUrl = null;
        float viewModelLabelAlpha = 0;
        int viewModelCellWidth = 0;
        java.lang.String viewModelLabelText = null;
        int viewModelTranslation = 0;
        int viewModelTopMargin = 0;
        int viewModelProgressVisibility = 0;

        // 0x7ff is the union of all eleven bits, so when nothing is dirty no getter runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Sizes, margin, text size and both listeners have no bit of their own. They are
                // read only on a full refresh or after a model swap, and no property-change id
                // refreshes them.
                if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                    // read viewModel::onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                    // read viewModel.topMargin
                    viewModelTopMargin = viewModel.getTopMargin();
                    // read viewModel.ribbonUnselectedTextSize
                    viewModelRibbonUnselectedTextSize = viewModel.getRibbonUnselectedTextSize();
                    // read viewModel.cellHeight
                    viewModelCellHeight = viewModel.getCellHeight();
                    // read viewModel.cellWidth
                    viewModelCellWidth = viewModel.getCellWidth();
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                    // read viewModel::onViewSizeChanged
                    if (this.mViewModelOnViewSizeChangedListener == null) {
                        this.mViewModelOnViewSizeChangedListener = new OnSizeChangedImpl();
                    }
                    // With a non-null model, setValue returns the cached listener itself, now
                    // pointing at this model.
                    viewModelOnViewSizeChangedListenerSetValueViewModel = this.mViewModelOnViewSizeChangedListener.setValue(viewModel);
                }

                // Example: if only 0x200 is set, 0x200 & 0x601 is non-zero, so the watched
                // progress is re-read. 0x200 & 0x501 is zero, so visibility is not re-read.
                if ((dirtyFlags & 0x601L) != 0 && viewModel != null) {
                    // read viewModel.videoWatchedProgress
                    viewModelVideoWatchedProgress = viewModel.getVideoWatchedProgress();
                }

                if ((dirtyFlags & 0x501L) != 0 && viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }

                // Placeholder and URL share bit 0x80, because the image adapter below takes both
                // together.
                if ((dirtyFlags & 0x481L) != 0 && viewModel != null) {
                    // read viewModel.placeHolder
                    viewModelPlaceHolder = viewModel.getPlaceHolder();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }

                if ((dirtyFlags & 0x411L) != 0 && viewModel != null) {
                    // read viewModel.labelTagValue
                    viewModelLabelTagValue = viewModel.getLabelTagValue();
                }

                if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                    // read viewModel.labelText
                    viewModelLabelText = viewModel.getLabelText();
                }

                if ((dirtyFlags & 0x403L) != 0 && viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                }

                if ((dirtyFlags & 0x409L) != 0 && viewModel != null) {
                    // read viewModel.labelAlpha
                    viewModelLabelAlpha = viewModel.getLabelAlpha();
                }

                if ((dirtyFlags & 0x405L) != 0 && viewModel != null) {
                    // read viewModel.translation
                    viewModelTranslation = viewModel.getTranslation();
                }

                if ((dirtyFlags & 0x421L) != 0 && viewModel != null) {
                    // read viewModel.ribbonColor
                    viewModelRibbonColor = viewModel.getRibbonColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x403L) != 0) {

                // The SDK level checks skip these setters on older platforms, where the view keeps
                // whatever value it already had.
                if (getBuildSdkInt() >= 4) {
                    this.container.setContentDescription(viewModelContentDescription);
                }
        }
        if ((dirtyFlags & 0x401L) != 0) {

                // The outer container takes the width and height, while the inner card takes the
                // cell width and cell height.
                this.container.setOnClickListener(viewModelOnClickListener);
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindLayoutHeight(this.container, viewModelHeight);
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindLayoutWidth(this.container, viewModelWidth);
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindTopMargin(this.container, viewModelTopMargin);
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindLayoutHeight(this.expandableContainer, viewModelCellHeight);
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindLayoutWidth(this.expandableContainer, viewModelCellWidth);
                    // The image reports its new size to the model through this listener. With no
                    // model, the local was never assigned, so the adapter gets null.
                    com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindOnSizeChanged(this.image, viewModelOnViewSizeChangedListenerSetValueViewModel, (android.databinding.InverseBindingListener)null, (java.lang.Float)null);
                    android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.label, viewModelRibbonUnselectedTextSize);
        }
        if ((dirtyFlags & 0x405L) != 0) {

                if (getBuildSdkInt() >= 11) {
                    this.container.setTranslationX(viewModelTranslation);
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {

                com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt._bindImageUrl(this.image, viewModelImageUrl, viewModelPlaceHolder);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.label, ColorIdKt.toColorDrawable(viewModelRibbonColor));
        }
        if ((dirtyFlags & 0x441L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabelText);
        }
        if ((dirtyFlags & 0x409L) != 0) {

                if (getBuildSdkInt() >= 11) {
                    this.labelContainer.setAlpha(viewModelLabelAlpha);
                }
        }
        if ((dirtyFlags & 0x411L) != 0) {

                com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindViewTag(this.labelContainer, (java.lang.Integer)null, viewModelLabelTagValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                this.progress.setProgress(viewModelVideoWatchedProgress);
        }
        // Progress value and container visibility have separate bits, so showing or hiding the bar
        // does not re-read the watched amount.
        if ((dirtyFlags & 0x501L) != 0) {

                this.progressContainer.setVisibility(viewModelProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads differ only in how the parent
        // and component are supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching the view to root
        // only when attachToRoot is true.
        return (ItemCarouselBinding)DataBindingUtil.<ItemCarouselBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.item_carousel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of the layout's root are not resolved
        // against any container, and then binds the result.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.item_carousel, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarouselBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, including a view with no tag at
        // all. As a result, the constructor's casts run only on views of this layout.
        if (!"layout/item_carousel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarouselBinding(bindingComponent, view);
    }
    public static class OnSizeChangedImpl implements com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged {
        private CarouselItemViewModel value;
        /**
         * Returns null for a null model, so the adapter receives no listener; otherwise it returns
         * itself, re-pointed at the new model.
         */
        public OnSizeChangedImpl setValue(CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(Size size) {
            // Forwards to the model most recently passed to setValue. The instance is reused
            // across passes, so it follows model swaps without being recreated.
            value.onViewSizeChanged(size);
        }
    }}
