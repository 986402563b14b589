/*
 * Binds a resume-watching card view model to an overlay made of a sign-in text view and a progress
 * bar. Setting the view model, or a change reported by it or by its two nested view models, sets
 * bits in a shared dirty mask under the object lock and then requests a rebind. executeBindings
 * takes and clears that mask, re-reads only the getters whose bits are set, re-registers the
 * nested models it has just read, and pushes the values to the views. Instances come from the
 * inflate and bind factories, which all end in the constructor.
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.tv.cards.CardTveViewModel;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardViewModel;
import com.quadafen.playplex.tv.seriesdetails.EpisodeLabelViewModel;

public class TvCardResumeWatchingOverlaysBinding extends ViewDataBinding  {

    /**
     * Both are null, so this layout has no included layouts and no views that carry only an id;
     * mapBindings finds just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final TextView mSignInView;
    /**
     * Only the progress bar is public; the container and the sign-in text are private and are
     * changed only by executeBindings.
     */
    @NonNull
    public final ProgressBar watchedProgress;
    // variables
    @Nullable
    private ResumeWatchingCardViewModel mViewModel;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TvCardResumeWatchingOverlaysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observable slots, numbered 0 to 2 as used by updateRegistration and
        // onFieldChange: the nested label model, the nested card model, and the view model itself.
        super(bindingComponent, root, 3);
        // Fills an array of three views by index: the root container at 0, the sign-in text at 1
        // and the progress bar at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mSignInView = (TextView) bindings[1];
        this.mSignInView.setTag(null);
        this.watchedProgress = (ProgressBar) bindings[2];
        this.watchedProgress.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but invalidateAll replaces it with 0x100, and every mask
        // test in executeBindings includes 0x100, so the first pass sets every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any older bits; no work is lost because each
                // view-setting test also covers 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 179 is accepted and every other id returns false; a value of the wrong
        // type for 179 throws ClassCastException in the cast.
        if (179 == variableId) {
            setViewModel((ResumeWatchingCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResumeWatchingCardViewModel ViewModel) {
        // Registers slot 2 before storing the model, so later changes on it reach onFieldChange
        // case 2. Bit 0x4 then makes both nested models be re-read and all three view properties
        // be set.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public ResumeWatchingCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelViewModel((EpisodeLabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCardTveViewModel((CardTveViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ResumeWatchingCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelViewModel(EpisodeLabelViewModel ViewModelLabelViewModel, int fieldId) {
        // fieldId 0 sets the same bit, 0x1, that a replaced label model sets. Ids 123 and 124 set
        // the percentage bit 0x8 and the visibility bit 0x10, so a change to one property
        // re-applies only its own view property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTveViewModel(CardTveViewModel ViewModelCardTveViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ResumeWatchingCardViewModel ViewModel, int fieldId) {
        // This bit is shared with setViewModel, so a fieldId 0 change re-reads both nested models.
        if (fieldId == 0) {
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
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being set adds fresh bits and a new rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults reach the views when the view model or a nested model is null; for
        // setVisibility, 0 is View.VISIBLE.
        int ViewModelLabelViewModelResumeWatchingProgressVisibility = 0;
        int ViewModelLabelViewModelResumeWatchingPercentage = 0;
        int ViewModelCardTveViewModelSignInVisibility = 0;
        CardTveViewModel ViewModelCardTveViewModel = null;
        EpisodeLabelViewModel ViewModelLabelViewModel = null;
        ResumeWatchingCardViewModel ViewModel = mViewModel;


        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x11d is the full refresh bit, the view-model bit, the label-model bit and the two
            // label field bits; any of them causes the label model to be re-read.
            if ((dirtyFlags & 0x11dL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.labelViewModel
                        ViewModelLabelViewModel = ViewModel.getLabelViewModel();
                    }
                    // Re-registers slot 0 on the label model just read, so that if the view model
                    // now returns a different nested model, change events come from the new one.
                    updateRegistration(0, ViewModelLabelViewModel);


                    // Example: a change to field 124 sets 0x10. 0x10 & 0x115 is nonzero, so
                    // visibility is re-read and applied; 0x10 & 0x10d is zero, so the progress
                    // value is left as it is.
                    if (((dirtyFlags & 0x115L) != 0) && (ViewModelLabelViewModel != null)) {
                        // read ViewModel.labelViewModel.resumeWatchingProgressVisibility
                        ViewModelLabelViewModelResumeWatchingProgressVisibility = ViewModelLabelViewModel.getResumeWatchingProgressVisibility();
                    }
                    if (((dirtyFlags & 0x10dL) != 0) && (ViewModelLabelViewModel != null)) {
                        // read ViewModel.labelViewModel.resumeWatchingPercentage
                        ViewModelLabelViewModelResumeWatchingPercentage = ViewModelLabelViewModel.getResumeWatchingPercentage();
                    }
            }
            // 0x1e6 covers the full refresh bit, the view-model bit, the card-model bit 0x2 and
            // the card bits 0x20, 0x40 and 0x80.
            if ((dirtyFlags & 0x1e6L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardTveViewModel
                        ViewModelCardTveViewModel = ViewModel.getCardTveViewModel();
                    }
                    // Slot 1 follows the card model read in this pass, in the same way slot 0
                    // follows the label model.
                    updateRegistration(1, ViewModelCardTveViewModel);


                    if (((dirtyFlags & 0x146L) != 0) && (ViewModelCardTveViewModel != null)) {
                        // read ViewModel.cardTveViewModel.signedIn
                        ViewModelCardTveViewModel.getSignedIn();
                    }
                    if (((dirtyFlags & 0x126L) != 0) && (ViewModelCardTveViewModel != null)) {
                        // read ViewModel.cardTveViewModel.signInVisibility
                        ViewModelCardTveViewModelSignInVisibility = ViewModelCardTveViewModel.getSignInVisibility();
                    }
                    if (((dirtyFlags & 0x186L) != 0) && (ViewModelCardTveViewModel != null)) {
                        // read ViewModel.cardTveViewModel.authRequired
                        ViewModelCardTveViewModel.getAuthRequired();
                    }
            }
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is set only when its value was re-read in this pass.
        if ((dirtyFlags & 0x126L) != 0) {

            this.mSignInView.setVisibility(ViewModelCardTveViewModelSignInVisibility);
        }
        if ((dirtyFlags & 0x10dL) != 0) {

            this.watchedProgress.setProgress(ViewModelLabelViewModelResumeWatchingPercentage);
        }
        if ((dirtyFlags & 0x115L) != 0) {

            this.watchedProgress.setVisibility(ViewModelLabelViewModelResumeWatchingProgressVisibility);
        }
    }

    @NonNull
    public static TvCardResumeWatchingOverlaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingOverlaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource mapping to this binding class.
        return (TvCardResumeWatchingOverlaysBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_resume_watching_overlays, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardResumeWatchingOverlaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingOverlaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the layout root is inflated unattached, then passes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.tv_card_resume_watching_overlays, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardResumeWatchingOverlaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingOverlaysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout marker is accepted; any other tag, including
        // null, throws a RuntimeException that names the tag.
        if (!"layout-television/tv_card_resume_watching_overlays_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardResumeWatchingOverlaysBinding(bindingComponent, view);
    }
}
