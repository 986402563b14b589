/*
 * Binds a SeasonTabViewModel to a SelectableCardView that holds a main text, an extra text and an
 * underline view. The binding observes the model and maps its property ids to dirty bits.
 * executeBindings then reads only the getters a set bit needs, sets texts and visibilities, runs
 * property animations on the texts and underline, and installs a listener on the card. That
 * listener closes the loop by calling setSelected on the current model when the card's selection
 * changes. Bit 0x1 marks a new model and 0x40 a full invalidation, and both refresh every view.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TvSeasonTabBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.quadafen.playplex.tv.cards.SelectableCardView card;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView textExtra;
    @NonNull
    public final View underline;
    // variables
    @Nullable
    private com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel mViewModel;
    // listeners
    private OnSelectedChangeListenerImpl mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener;
    // state
    private long mDirtyFlags = -1;

    public TvSeasonTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four views: index 0 is the root card, 1 the extra text, 2 the main text and 3 the
        // underline.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.card = (com.quadafen.playplex.tv.cards.SelectableCardView) bindings[0];
        this.card.setTag(null);
        this.text = (android.widget.TextView) bindings[2];
        this.text.setTag(null);
        this.textExtra = (android.widget.TextView) bindings[1];
        this.textExtra.setTag(null);
        this.underline = (View) bindings[3];
        this.underline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit and every mask tested in executeBindings includes it,
            // so the first pass sets all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 179 returns false and leaves the model unchanged.
        boolean variableSet = true;
        // 179 is the id of the viewModel variable
        if (179 == variableId) {
            setViewModel((com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel ViewModel) {
        // Re-registers observed slot 0 on the new model, so its later property changes arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Several ids share a bit. Ids 2, 160 and 34 all set 0x2, which re-runs the text and underline
     * animations, while 132 and 173 set 0x4, which re-runs only the underline animation. Unknown
     * ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel ViewModel, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 173) {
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
            // Taking and zeroing the flags under the lock means a change raised during this pass
            // sets new bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel viewModel = mViewModel;
        // With a null model these defaults reach the views: null texts, visibility 0
        // (View.VISIBLE), zero duration, alpha and scale, and a null listener.
        java.lang.String viewModelText = null;
        java.lang.String viewModelExtraText = null;
        long viewModelAnimationDurationMillis = 0;
        boolean viewModelActive = false;
        boolean viewModelSelected = false;
        float viewModelUnderlineScale = 0.0f;
        int viewModelExtraTextVisibility = 0;
        int viewModelTextVisibility = 0;
        float viewModelTextAlpha = 0.0f;
        boolean viewModelClipsRowIsActive = false;
        OnSelectedChangeListenerImpl viewModelSetSelectedListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x41 is 0x1 | 0x40, so the listener, both texts and their visibilities are read
            // only on a new model or a full invalidation; no property bit reaches them.
            if ((dirtyFlags & 0x41L) != 0) {

                    // The listener object is created once and reused for every later model, and
                    // setValue only swaps the model it forwards to.
                    if (viewModel != null) {
                        // read viewModel::setSelected
                        viewModelSetSelectedListener = (((mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener == null) ? (mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = new OnSelectedChangeListenerImpl()) : mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener).setValue(viewModel));
                        // read viewModel.extraText
                        viewModelExtraText = viewModel.getExtraText();
                        // read viewModel.extraTextVisibility
                        viewModelExtraTextVisibility = viewModel.getExtraTextVisibility();
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                        // read viewModel.textVisibility
                        viewModelTextVisibility = viewModel.getTextVisibility();
                    }
            }
            // Mask 0x47 adds bits 0x2 and 0x4. Duration, alpha and underline scale are re-read
            // together when either fires, because the underline call needs all three.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animationDurationMillis
                        viewModelAnimationDurationMillis = viewModel.getAnimationDurationMillis();
                        // read viewModel.textAlpha
                        viewModelTextAlpha = viewModel.getTextAlpha();
                        // read viewModel.underlineScale
                        viewModelUnderlineScale = viewModel.getUnderlineScale();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.getActive();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clipsRowIsActive
                        viewModelClipsRowIsActive = viewModel.getClipsRowIsActive();
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.quadafen.playplex.databinding.leanback.BindingAdaptersKt._bindStateChange(this.card, viewModelSetSelectedListener, (com.quadafen.playplex.tv.cards.SelectableCardView.OnPressedChangeListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
            this.text.setVisibility(viewModelTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textExtra, viewModelExtraText);
            this.textExtra.setVisibility(viewModelExtraTextVisibility);
        }
        // Example: property 132 sets 0x4. 0x4 & 0x43 is 0, so the two text animations are skipped,
        // but 0x4 & 0x47 is 4, so the underline animates with freshly read values. Property 2 sets
        // 0x2, which matches both masks and animates all three views.
        if ((dirtyFlags & 0x43L) != 0) {
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindViewPropertyAnimations(this.text, viewModelAnimationDurationMillis, (java.lang.Long)null, viewModelTextAlpha, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (com.quadafen.playplex.databinding.animation.AnimationOrigin)null);
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindViewPropertyAnimations(this.textExtra, viewModelAnimationDurationMillis, (java.lang.Long)null, viewModelTextAlpha, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (com.quadafen.playplex.databinding.animation.AnimationOrigin)null);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // The underline shares the texts' duration and alpha and is the only view here that
            // gets a scale value.
            com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bindViewPropertyAnimations(this.underline, viewModelAnimationDurationMillis, (java.lang.Long)null, viewModelTextAlpha, (java.lang.Float)null, viewModelUnderlineScale, (java.lang.Float)null, (com.quadafen.playplex.databinding.animation.AnimationOrigin)null);
        }
    }
    /**
     * Forwards card selection changes to one SeasonTabViewModel; the binding keeps a single
     * instance and retargets it through setValue.
     */
    public static class OnSelectedChangeListenerImpl implements com.quadafen.playplex.tv.cards.SelectableCardView.OnSelectedChangeListener{
        private com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel value;
        /**
         * Returns null when given null, so a missing model yields no listener. Returning this lets
         * executeBindings chain the call in one expression.
         */
        public OnSelectedChangeListenerImpl setValue(com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onSelectedChange(boolean selected) {
            // In this class setValue is only called with a non-null model, so value is already set
            // when the card reports a change.
            this.value.setSelected(selected);
        }
    }

    @NonNull
    public static TvSeasonTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvSeasonTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, optionally attaching to root, and casts the result to
        // this binding type.
        return (TvSeasonTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quadafen.playplex.R.layout.tv_season_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvSeasonTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvSeasonTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag check below.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.tv_season_tab, null, false), bindingComponent);
    }
    @NonNull
    public static TvSeasonTabBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvSeasonTabBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; any other view throws a RuntimeException
        // before the constructor casts its children.
        if (!"layout-television/tv_season_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvSeasonTabBinding(bindingComponent, view);
    }
}
