/*
 * Binds a television series-details layout to a SeriesDetailsViewModel and a TransitionViewModel.
 * It pushes their values into a BindableRowsLayout, a header image, a loading ProgressBar and an
 * included header-metadata binding. Setters and change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * reapplies only the view groups whose masks the bits hit. Three small consumer classes carry the
 * series view model so that row clicks and selections reach its handler methods, and bind rejects
 * a root view whose tag does not name this layout.
 */
package com.quadafen.playplex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.PresenterSelector;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.bindingadapters.BindingConversionsKt;
import com.quadafen.playplex.databinding.leanback.BindableRowsLayout;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.tv.databinding.TransitionBindingAdaptersKt;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsRows;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsRowsKt;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsViewModel;
import com.quadafen.playplex.tv.transition.TransitionState;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt;

public class TvSeriesDetailsRowsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 includes the header-metadata layout, and its binding lands in slot 4
        // of the eight-slot bindings array.
        sIncludes.setIncludes(0,
            new String[] {"tv_view_series_details_header_metadata"},
            new int[] {4},
            new int[] {R.layout.tv_view_series_details_header_metadata});
        // Views that have ids but no bound expressions go to slots 5, 6 and 7, so the constructor
        // can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_list_anchored_view, 5);
        sViewsWithIds.put(R.id.headerImageContainer, 6);
        sViewsWithIds.put(R.id.headerImageOverlayGradient, 7);
    }
    @NonNull
    public final BindableRowsLayout bindableRowsLayout;
    @NonNull
    public final FrameLayout bindableRowsLayoutRowContainer;
    @Nullable
    private TransitionViewModel mTransitionViewModel;
    /**
     * These listener stubs are created lazily in executeBindings and reused on every later pass;
     * only the view model they hold changes.
     */
    private BindingConsumerImpl2 mSeriesDetailsViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer;
    private BindingConsumerImpl1 mSeriesDetailsViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer;
    private BindingConsumerImpl mSeriesDetailsViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer;
    @Nullable
    private SeriesDetailsViewModel mSeriesDetailsViewModel;
    /**
     * Starting at -1L sets every bit, until the constructor's invalidateAll replaces the value
     * with 0x100.
     */
    private long mDirtyFlags = -1L;
    public final View containerListAnchoredView;
    @NonNull
    private final ProgressBar mboundView3;
    public final ImageView headerImage;
    public final FrameLayout headerImageContainer;
    public final ImageView headerImageOverlayGradient;
    @Nullable
    public final TvViewSeriesDetailsHeaderMetadataBinding headerMetadata;

    public TvSeriesDetailsRowsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, matching the local ids 0 to 3 handled in onFieldChange: the
        // transition binding, the series view model, the header metadata and the transition view
        // model.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bindableRowsLayout = (BindableRowsLayout) bindings[0];
        // The binding marker tag is cleared on views that receive bound values; the views in slots
        // 5 to 7 are left as they are.
        this.bindableRowsLayout.setTag(null);
        this.bindableRowsLayoutRowContainer = (FrameLayout) bindings[2];
        this.bindableRowsLayoutRowContainer.setTag(null);
        this.containerListAnchoredView = (View) bindings[5];
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.headerImageContainer = (FrameLayout) bindings[6];
        this.headerImageOverlayGradient = (ImageView) bindings[7];
        this.headerMetadata = (TvViewSeriesDetailsHeaderMetadataBinding) bindings[4];
        // The included header binding is kept as a child; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.headerMetadata);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass rereads
                // every value from both view models.
                mDirtyFlags = 256L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        headerMetadata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included header binding still has dirty
        // bits.
        if (headerMetadata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 140 and 165 are accepted. Any other id returns false, so a caller can tell that
        // the variable does not belong to this layout.
        if (140 == variableId) {
            setSeriesDetailsViewModel((SeriesDetailsViewModel) variable);
        }
        else if (165 == variableId) {
            setTransitionViewModel((TransitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesDetailsViewModel(@Nullable SeriesDetailsViewModel SeriesDetailsViewModel) {
        // The new model is observed in slot 1, so its notifications arrive in
        // onChangeSeriesDetailsViewModel. Bit 0x2 is in all five series masks, so every
        // series-driven view is rebound.
        updateRegistration(1, SeriesDetailsViewModel);
        this.mSeriesDetailsViewModel = SeriesDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Nullable
    public SeriesDetailsViewModel getSeriesDetailsViewModel() {
        return mSeriesDetailsViewModel;
    }
    public void setTransitionViewModel(@Nullable TransitionViewModel transitionViewModel) {
        // Observed in slot 3; bit 0x8 falls in mask 0x189, which rereads the transition state and
        // binding.
        updateRegistration(3, transitionViewModel);
        this.mTransitionViewModel = transitionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Nullable
    public TransitionViewModel getTransitionViewModel() {
        return mTransitionViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner to observe lifecycle-aware data.
        headerMetadata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransitionViewModelBinding((ViewDataBinding) object, fieldId);
            case 1 :
                return onChangeSeriesDetailsViewModel((SeriesDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeHeaderMetadata((TvViewSeriesDetailsHeaderMetadataBinding) object, fieldId);
            case 3 :
                return onChangeTransitionViewModel((TransitionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * This watches the ViewDataBinding exposed by the transition view model, which executeBindings
     * registers in slot 0. Only a whole-object change (field 0) sets 0x1, which is part of mask
     * 0x189.
     */
    private boolean onChangeTransitionViewModelBinding(ViewDataBinding TransitionViewModelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks everything series-driven through 0x2. Each property id maps to one narrower
     * bit: 139 to 0x10 (rows and presenter selector, mask 0x112), 103 to 0x20 (top padding, mask
     * 0x122) and 37 to 0x40 (loading bar, mask 0x142). Other ids return false.
     */
    private boolean onChangeSeriesDetailsViewModel(SeriesDetailsViewModel SeriesDetailsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in none of the masks in executeBindings, so a pass triggered by it only
     * reaches the final executeBindingsOn(headerMetadata) call.
     */
    private boolean onChangeHeaderMetadata(TvViewSeriesDetailsHeaderMetadataBinding headerMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both 0x8 (whole object) and 0x80 (property 164) fall in mask 0x189.
     */
    private boolean onChangeTransitionViewModel(TransitionViewModel TransitionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so changes made while binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a model is null: no image URL, zero
        // padding, false loading, null rows, null selector and null consumers.
        java.lang.String seriesDetailsViewModelImageUrl = null;
        TransitionViewModel transitionViewModel = mTransitionViewModel;
        TransitionState transitionViewModelTransitionState = null;
        int seriesDetailsViewModelPaddingTop = 0;
        SeriesDetailsViewModel seriesDetailsViewModel = mSeriesDetailsViewModel;
        BindingConsumerImpl2 seriesDetailsViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer = null;
        BindingConsumerImpl1 seriesDetailsViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer = null;
        BindingConsumerImpl seriesDetailsViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = null;
        boolean seriesDetailsViewModelContentListLoading = false;
        PresenterSelector seriesDetailsViewModelListRowPresenterSelector = null;
        SeriesDetailsRows seriesDetailsViewModelSeriesDetailsRows = null;
        ViewDataBinding transitionViewModelBinding = null;

        // 0x172 is the union of the series masks. For example, after property 103 the bits are
        // 0x20: this block is entered, but only the 0x122 test passes, so only paddingTop is read.
        if ((dirtyFlags & 0x172L) != 0) {

                // The image URL and the listeners are refreshed only when the model is replaced or
                // everything is invalidated. setValue points each cached stub at the current
                // model.
                if ((dirtyFlags & 0x102L) != 0 && seriesDetailsViewModel != null) {
                    // read seriesDetailsViewModel.imageUrl
                    seriesDetailsViewModelImageUrl = seriesDetailsViewModel.getImageUrl();

                    if (mSeriesDetailsViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer == null) {
                        mSeriesDetailsViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl();
                    }
                    seriesDetailsViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer = mSeriesDetailsViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer.setValue(seriesDetailsViewModel);
                    if (mSeriesDetailsViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer == null) {
                        mSeriesDetailsViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl1();
                    }
                    seriesDetailsViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer = mSeriesDetailsViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer.setValue(seriesDetailsViewModel);
                    if (mSeriesDetailsViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer == null) {
                        mSeriesDetailsViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer = new BindingConsumerImpl2();
                    }
                    seriesDetailsViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer = mSeriesDetailsViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer.setValue(seriesDetailsViewModel);
                }
                if ((dirtyFlags & 0x122L) != 0 && seriesDetailsViewModel != null) {
                    // read seriesDetailsViewModel.paddingTop
                    seriesDetailsViewModelPaddingTop = seriesDetailsViewModel.getPaddingTop();
                }
                if ((dirtyFlags & 0x112L) != 0 && seriesDetailsViewModel != null) {
                    // read seriesDetailsViewModel.listRowPresenterSelector
                    seriesDetailsViewModelListRowPresenterSelector = seriesDetailsViewModel.getListRowPresenterSelector();
                    // read seriesDetailsViewModel.seriesDetailsRows
                    seriesDetailsViewModelSeriesDetailsRows = seriesDetailsViewModel.getSeriesDetailsRows();
                }
                if ((dirtyFlags & 0x142L) != 0 && seriesDetailsViewModel != null) {
                    // read seriesDetailsViewModel.contentListLoading
                    seriesDetailsViewModelContentListLoading = seriesDetailsViewModel.getContentListLoading();
                }
        }
        // When transitionViewModel is null, the state and the binding stay null, and slot 0 is
        // then registered with null.
        if ((dirtyFlags & 0x189L) != 0) {


                if (transitionViewModel != null) {
                    // read transitionViewModel.transitionState
                    transitionViewModelTransitionState = transitionViewModel.getTransitionState();
                    // read transitionViewModel.binding
                    transitionViewModelBinding = transitionViewModel.getBinding();
                }
            // The transition binding is re-observed on each such pass, so a replaced binding
            // object is the one that feeds onChangeTransitionViewModelBinding.
            updateRegistration(0, transitionViewModelBinding);
        }

        if ((dirtyFlags & 0x102L) != 0) {

                // The consumers may be null when the model is null; no inverse listener or second
                // click consumer is supplied.
                BindingAdaptersKt._bindSelectedListeners(this.bindableRowsLayout, seriesDetailsViewModelOnItemSelectedComVmnPlayplexDatabindingBindingConsumer, seriesDetailsViewModelOnItemRowSelectedComVmnPlayplexDatabindingBindingConsumer, (InverseBindingListener) null);
                BindingAdaptersKt._bindClickedListeners(this.bindableRowsLayout, seriesDetailsViewModelOnItemClickedComVmnPlayplexDatabindingBindingConsumer, (BindingConsumer) null);
                ImageViewBindingAdaptersKt._bindImageWithoutEffects(this.headerImage, seriesDetailsViewModelImageUrl);
                // The header metadata shows the same series model, so it is replaced together with
                // the image and the listeners.
                this.headerMetadata.setViewModel(seriesDetailsViewModel);
        }
        if ((dirtyFlags & 0x112L) != 0) {

                // The rows object is converted to an observable list before it is bound with the
                // presenter selector.
                BindingAdaptersKt._bindListRowContainers(this.bindableRowsLayout, SeriesDetailsRowsKt._toObservableList(seriesDetailsViewModelSeriesDetailsRows), seriesDetailsViewModelListRowPresenterSelector);
        }
        if ((dirtyFlags & 0x189L) != 0) {

                TransitionBindingAdaptersKt._bindTransitionState(this.bindableRowsLayout, transitionViewModelTransitionState, transitionViewModelBinding);
        }
        if ((dirtyFlags & 0x122L) != 0) {

                ViewBindingAdapter.setPaddingTop(this.bindableRowsLayoutRowContainer, seriesDetailsViewModelPaddingTop);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                // The loading flag is turned into a visibility value for the ProgressBar.
                this.mboundView3.setVisibility(BindingConversionsKt._convertToVisibility(seriesDetailsViewModelContentListLoading));
        }
        // This runs on every pass, whatever bits were dirty, so pending header work is always
        // flushed.
        executeBindingsOn(headerMetadata);
    }
    // Listener Stub Implementations
    public static class BindingConsumerImpl2 implements BindingConsumer{
        /**
         * Holds the series model for row-selection events. setValue returns null for a null model,
         * so the adapter gets no listener rather than one whose invoke would use a null model.
         */
        private SeriesDetailsViewModel value;
        public BindingConsumerImpl2 setValue(SeriesDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(java.lang.Object arg1) {
            // Forwards the selected row object straight to the view model.
            this.value.onItemRowSelected(arg1);
        }
    }
    public static class BindingConsumerImpl1 implements BindingConsumer{
        /**
         * Same pattern as the row stub, but it forwards item selections to onItemSelected.
         */
        private SeriesDetailsViewModel value;
        public BindingConsumerImpl1 setValue(SeriesDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(java.lang.Object arg1) {
            this.value.onItemSelected(arg1);
        }
    }
    public static class BindingConsumerImpl implements BindingConsumer{
        /**
         * Same pattern again, for item clicks routed to onItemClicked.
         */
        private SeriesDetailsViewModel value;
        public BindingConsumerImpl setValue(SeriesDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(java.lang.Object arg1) {
            this.value.onItemClicked(arg1);
        }
    }

    @NonNull
    public static TvSeriesDetailsRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvSeriesDetailsRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding already attached to the
        // inflated root.
        return (TvSeriesDetailsRowsBinding)DataBindingUtil.inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_series_details_rows, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvSeriesDetailsRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvSeriesDetailsRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_series_details_rows, null, false), bindingComponent);
    }
    @NonNull
    public static TvSeriesDetailsRowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvSeriesDetailsRowsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout variant. Any other tag, including null, throws
        // before the constructor reads the view tree.
        if (!"layout-television/tv_series_details_rows_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvSeriesDetailsRowsBinding(bindingComponent, view);
    }
}
