/*
 * Binds a featured TV card layout to a FeaturedCardViewModel. It pushes the model's title,
 * description, ribbon, action text, poster image URL, selection state and nested navigation view
 * model into the card's child views. Property changes on the model or its navigation model only
 * set bits in a shared dirty mask and request a rebind. executeBindings later copies and clears
 * that mask and refreshes just the views whose bits are set. The static inflate and bind factories
 * build the binding from a view hierarchy, and two small listener classes send card selection and
 * poster size events back to the model.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.domain.model.Size;
import com.quadafen.playplex.tv.cards.SelectableCardView;
import com.quadafen.playplex.tv.home.featured.FeaturedCardViewModel;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tvland.R;

/**
 * Holds typed references to the card's child views, the current view model and two cached listener
 * objects; the dirty mask is read and written only inside synchronized blocks, so a bit set while
 * executeBindings copies the mask is not lost.
 */
public class TvCardFeaturedBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, keyed to their slot in the bindings
     * array; slots 7 and 8 are read back in the constructor as metaContainer and underline.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meta_container, 7);
        sViewsWithIds.put(R.id.underline, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final android.widget.TextView description;
    /**
     * Root card view (slot 0); it receives the selection listener and the navigation view model.
     */
    @NonNull
    private final com.quadafen.playplex.tv.home.featured.FeaturedCardView mboundView0;
    /**
     * Action row, bound only to the selected flag; it has no id, so it stays private.
     */
    @NonNull
    private final com.quadafen.playplex.tv.home.view.ActionLinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout metaContainer;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.TextView ribbon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View underline;
    // variables
    @Nullable
    private FeaturedCardViewModel mViewModel;
    /**
     * Cached across rebinds so the same listener object is repointed by setValue instead of being
     * reallocated on every pass.
     */
    private OnSelectedChangeListenerImpl mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener;
    private OnSizeChangedImpl mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged;

    public TvCardFeaturedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots; slot 0 watches the view model and slot 1 its
        // navigation view model, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 9-slot array, placing tagged views by their tag
        // index and id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.action = (android.widget.TextView) bindings[6];
        // Clears the binding tag that mapBindings used to find this view; metaContainer and
        // underline are found by id, so they are not cleared.
        this.action.setTag(null);
        this.description = (android.widget.TextView) bindings[4];
        this.description.setTag(null);
        this.mboundView0 = (com.quadafen.playplex.tv.home.featured.FeaturedCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.quadafen.playplex.tv.home.view.ActionLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.metaContainer = (android.widget.LinearLayout) bindings[7];
        this.posterImage = (android.widget.ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.ribbon = (android.widget.TextView) bindings[3];
        this.ribbon.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.underline = (android.view.View) bindings[8];
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10; every section mask in executeBindings (0x11,
                // 0x13, 0x15, 0x19) contains it, so all views refresh.
                mDirtyFlags = 0x10L;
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
        // Only variable id 179 is accepted; any other id returns false so the caller knows nothing
        // was bound.
        if (179 == variableId) {
            setViewModel((FeaturedCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeaturedCardViewModel ViewModel) {
        // Moves slot 0's observer from the old model to the new one, so changes on the previous
        // model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public FeaturedCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the registration slot passed to updateRegistration; a true
                // return makes the caller schedule a rebind.
                return onChangeViewModel((FeaturedCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationViewModel((NavigationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FeaturedCardViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change and sets bit 0x1, which every section mask includes,
        // so all views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationViewModel(NavigationViewModel ViewModelNavigationViewModel, int fieldId) {
        // A whole-object change on the navigation view model sets bit 0x2, which reruns only the
        // 0x13 section that re-reads and rebinds it.
        if (fieldId == 0) {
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
        // Copies and zeroes the mask under the lock, so bits set during the view updates below are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRibbonDrawablePadding = 0;
        NavigationViewModel viewModelNavigationViewModel = null;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelSelected = false;
        int viewModelActionText = 0;
        OnSizeChangedImpl viewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged = null;
        int viewModelRibbonText = 0;
        android.graphics.drawable.Drawable viewModelRibbonDrawable = null;
        OnSelectedChangeListenerImpl viewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.CharSequence viewModelDescription = null;
        FeaturedCardViewModel viewModel = mViewModel;

        // 0x11 is the view model bit plus the invalidate-all bit. For example, after only a
        // selected change the mask is 0x8, 0x8 & 0x11 is 0, and the text and ribbon views are
        // skipped.
        if ((dirtyFlags & 0x11L) != 0) {



                // With no view model the locals keep their defaults (0, null, false), and both
                // listeners stay null, so they are detached from the views.
                if (viewModel != null) {
                    // read viewModel.ribbonDrawablePadding
                    viewModelRibbonDrawablePadding = viewModel.getRibbonDrawablePadding();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.ribbonText
                    viewModelRibbonText = viewModel.getRibbonText();
                    // read viewModel::setSelected
                    viewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = (((mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener == null) ? (mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = new OnSelectedChangeListenerImpl()) : mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener).setValue(viewModel));
                    // read viewModel.actionText
                    viewModelActionText = viewModel.getActionText();
                    // read viewModel.ribbonDrawable
                    viewModelRibbonDrawable = viewModel.getRibbonDrawable();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel::onViewSizeChanged
                    viewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged = (((mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged == null) ? (mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged = new OnSizeChangedImpl()) : mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged).setValue(viewModel));
                }
        }
        // 0x19 adds the selected bit (0x8), so a selection change re-reads only getSelected.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
        }
        // 0x15 adds the imageUrl bit (0x4); a new URL reloads only the poster.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }


        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.navigationViewModel
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                // Runs even when the model is null, so slot 1 then observes nothing and the
                // previous navigation model is let go.
                updateRegistration(1, viewModelNavigationViewModel);


        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The int overload of TextView.setText treats the value as a string resource id, as
            // with the ribbon text below.
            this.action.setText(viewModelActionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // No pressed-change listener is bound, so null is passed explicitly.
            BindingAdaptersKt._bindStateChange(this.mboundView0, viewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener, ((com.quadafen.playplex.tv.cards.SelectableCardView.OnPressedChangeListener)null));
            // The inverse listener and the last argument are passed as null; only the size
            // callback to the view model is wired.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindOnSizeChanged(this.posterImage, viewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged, ((android.databinding.InverseBindingListener)null), ((java.lang.Float)null));
            this.ribbon.setCompoundDrawablePadding(viewModelRibbonDrawablePadding);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ribbon, viewModelRibbonDrawable);
            this.ribbon.setText(viewModelRibbonText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdaptersKt._bindNavigationViewModel(this.mboundView0, viewModelNavigationViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.quadafen.playplex.tv.home.view.BindingAdaptersKt._bindSelected(this.mboundView5, viewModelSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The series thumbnail drawable is handed over as the fallback image for the poster.
            com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt._bindImageUrl(this.posterImage, viewModelImageUrl, getDrawableFromResource(posterImage, com.quadafen.playplex.bala.R.drawable.thumbnail_poster_series));
        }
    }

    @NonNull
    public static TvCardFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TvCardFeaturedBinding>inflate(inflater, com.quadafen.playplex.R.layout.tv_card_featured, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.tv_card_featured, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardFeaturedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardFeaturedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name the tv_card_featured layout from the television resource folder;
        // a view from any other layout fails here with a RuntimeException.
        if (!"layout-television/tv_card_featured_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardFeaturedBinding(bindingComponent, view);
    }

    /**
     * Forwards poster size changes to the view model's onViewSizeChanged.
     */
    public static class OnSizeChangedImpl implements OnSizeChanged {
        private FeaturedCardViewModel value;

        // returns null when no view model is bound, so no listener gets attached
        public OnSizeChangedImpl setValue(FeaturedCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(Size size) {
            this.value.onViewSizeChanged(size);
        }
    }

    /**
     * Forwards the card's selected state to the view model's setSelected, which in turn can raise
     * the selected change that rebinds the action row.
     */
    public static class OnSelectedChangeListenerImpl implements SelectableCardView.OnSelectedChangeListener {
        private FeaturedCardViewModel value;

        // returns null when no view model is bound, so no listener gets attached
        public OnSelectedChangeListenerImpl setValue(FeaturedCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onSelectedChange(boolean selected) {
            this.value.setSelected(selected);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.navigationViewModel
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.selected
        flag 4 (0x10L): null
    flag mapping end*/
}
