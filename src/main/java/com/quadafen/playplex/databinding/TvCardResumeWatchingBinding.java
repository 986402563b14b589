/*
 * Binds one resume-watching TV card to a ResumeWatchingCardViewModel. It maps the card's views and
 * its two included layouts (overlays and meta), and records which model properties changed as bits
 * in mDirtyFlags. setViewModel or a property notification from the model sets bits and requests a
 * rebind. executeBindings then takes and clears the bits, reads only the getters those bits
 * select, and writes them into the views before running both included bindings. The same model is
 * handed to both included bindings, and two small listener classes carry card selection and poster
 * size changes back into the model.
 */
package com.quadafen.playplex.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.animation.AnimationOrigin;
import com.quadafen.playplex.databinding.bindingadapters.OnSizeChanged;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.domain.model.Size;
import com.quadafen.playplex.tv.cards.ScalableCardView;
import com.quadafen.playplex.tv.cards.SelectableCardView;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardViewModel;
import com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt;

public class TvCardResumeWatchingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScalableCardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final TvCardResumeWatchingMetaBinding mboundView11;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    public final ImageView posterImage;
    @Nullable
    public final TvCardResumeWatchingOverlaysBinding posterImageLayout;
    /**
     * Each listener is created once and reused across rebinds; a rebind only swaps the view model
     * it forwards to.
     */
    private OnSizeChangedImpl mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged;
    private OnSelectedChangeListenerImpl mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener;
    /**
     * Pending-change bits, read and written under synchronized(this): 1 is an overlays change, 2 a
     * replaced view model, 4 alpha, 8 scale target and origin, 16 elevation, 32 image URL and 256
     * a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private ResumeWatchingCardViewModel mViewModel;

    static {
        // Slot 1 (the LinearLayout) hosts the meta layout, bound at index 5, and slot 2 (the
        // FrameLayout) hosts the overlays layout, bound at index 4, out of 6 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"tv_card_resume_watching_meta"}, new int[]{5}, new int[]{R.layout.tv_card_resume_watching_meta});
        sIncludes.setIncludes(2, new String[]{"tv_card_resume_watching_overlays"}, new int[]{4}, new int[]{R.layout.tv_card_resume_watching_overlays});
        sViewsWithIds = null;
    }

    public TvCardResumeWatchingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: 0 for the overlays binding and 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Slots 0 to 3 are the card's own views and slots 4 and 5 the included bindings;
        // sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (ScalableCardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (TvCardResumeWatchingMetaBinding) bindings[5];
        // Registers the included meta binding as a child of this one; the overlays binding is
        // registered the same way below.
        setContainedBinding(mboundView11);
        mboundView2 = (FrameLayout) bindings[2];
        mboundView2.setTag(null);
        posterImage = (ImageView) bindings[3];
        posterImage.setTag(null);
        posterImageLayout = (TvCardResumeWatchingOverlaysBinding) bindings[4];
        setContainedBinding(posterImageLayout);
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll narrows it to 256, which every mask in
        // executeBindings contains, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Forces a full rebind: 256 alone matches every mask in executeBindings, and both included
     * bindings are invalidated too, so their views refresh on the same pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        posterImageLayout.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (posterImageLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 179 is handled, routed to setViewModel; any other id returns false to show
     * it was not applied, and an object of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (179 == variableId) {
            setViewModel((ResumeWatchingCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model under local field 1 so its notifications reach onChangeViewModel, then
     * sets bit 2, which every executeBindings mask contains, so all values are re-read. A null
     * model is accepted, and executeBindings then writes the defaults 0f and null.
     */
    public void setViewModel(@Nullable ResumeWatchingCardViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public ResumeWatchingCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Hands the same lifecycle owner to both included bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        posterImageLayout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true marks that a rebind is needed; an unknown local field is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePosterImageLayout((TvCardResumeWatchingOverlaysBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ResumeWatchingCardViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 is acted on. It sets bit 1, which no view-model mask tests, so its only
     * effect is the rebind of the included overlays binding at the end of executeBindings.
     */
    private boolean onChangePosterImageLayout(TvCardResumeWatchingOverlaysBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Maps property ids to dirty bits. Field 0 sets bit 2 and refreshes everything; ids 126 and 9
     * both set 4 (alpha); 25 sets 24, which is bits 8 and 16, so scale and elevation both refresh;
     * 128 sets 8 (scale); 48 sets 16 (elevation); 62 sets 32 (image URL). Any other id returns
     * false and schedules no rebind.
     */
    private boolean onChangeViewModel(ResumeWatchingCardViewModel resumeWatchingCardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 24L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId != 62) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
    }

    /**
     * Takes the dirty bits and clears them under the lock, so a change arriving during binding
     * sets fresh bits for the next pass instead of being lost. Every mask contains 2 and 256, so a
     * new model or a full invalidation re-reads every value. Example: id 62 sets 32, which matches
     * only 290 (256|32|2), so only the poster image is rebound.
     */
    protected void executeBindings() {
        long dirtyFlags;
        OnSelectedChangeListenerImpl comVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListenerValue;
        OnSizeChangedImpl comVmnPlayplexDatabindingBindingadaptersOnSizeChangedValue;
        float viewModelScaleSelectedFloat;
        float viewModelElevationFloat;
        AnimationOrigin animationOrigin;
        float alphaFloat;
        float scaletoFloat;
        String imageUrl;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResumeWatchingCardViewModel viewModel = mViewModel;
        // 510 covers bits 2 through 256. If none is set, for instance only bit 1 from the overlays
        // binding, every value keeps its default and only the included bindings run.
        if ((dirtyFlags & 510) != 0) {
            if ((dirtyFlags & 322) != 0) {
                if (viewModel != null) {
                    viewModel.getRowSelected();
                }
            }
            // 258 is 256|2, so the listeners, the selected scale and the included models change
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 258) != 0) {
                if (viewModel != null) {
                    if (mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener == null) {
                        mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = new OnSelectedChangeListenerImpl();
                    }
                    // setValue returns null only for a null model, so here the reused listener
                    // itself is returned.
                    comVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListenerValue = mViewModelSetCardSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener.setValue(viewModel);
                    viewModelScaleSelectedFloat = viewModel.getScaleSelected();
                    if (mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged == null) {
                        mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged = new OnSizeChangedImpl();
                    }
                    comVmnPlayplexDatabindingBindingadaptersOnSizeChangedValue = mViewModelOnViewSizeChangedComVmnPlayplexDatabindingBindingadaptersOnSizeChanged.setValue(viewModel);
                } else {
                    viewModelScaleSelectedFloat = 0.0f;
                    comVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListenerValue = null;
                    comVmnPlayplexDatabindingBindingadaptersOnSizeChangedValue = null;
                }
            } else {
                viewModelScaleSelectedFloat = 0.0f;
                comVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListenerValue = null;
                comVmnPlayplexDatabindingBindingadaptersOnSizeChangedValue = null;
            }
            // 274 is 256|16|2 (elevation); 266 below adds bit 8 (scale), 262 adds bit 4 (alpha)
            // and 290 adds bit 32 (image URL).
            if ((dirtyFlags & 274) != 0) {
                if (viewModel != null) {
                    viewModelElevationFloat = viewModel.getElevation();
                } else {
                    viewModelElevationFloat = 0.0f;
                }
            } else {
                viewModelElevationFloat = 0.0f;
            }
            if ((dirtyFlags & 386) != 0) {
                if (viewModel != null) {
                    viewModel.getCardSelected();
                }
            }
            if ((dirtyFlags & 266) != 0) {
                animationOrigin = null;
                if (viewModel != null) {
                    // Scale target and origin are read together because a single bit, 8, covers
                    // both.
                    scaletoFloat = viewModel.getScaleTo();
                    animationOrigin = viewModel.getScaleOrigin();
                } else {
                    scaletoFloat = 0.0f;
                }
            } else {
                animationOrigin = null;
                scaletoFloat = 0.0f;
            }
            if ((dirtyFlags & 262) != 0) {
                if (viewModel != null) {
                    alphaFloat = viewModel.getAlpha();
                } else {
                    alphaFloat = 0.0f;
                }
            } else {
                alphaFloat = 0.0f;
            }
            if ((dirtyFlags & 290) != 0) {
                if (viewModel != null) {
                    imageUrl = viewModel.getImageUrl();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
        } else {
            imageUrl = null;
            animationOrigin = null;
            alphaFloat = 0.0f;
            comVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListenerValue = null;
            comVmnPlayplexDatabindingBindingadaptersOnSizeChangedValue = null;
            scaletoFloat = 0.0f;
            viewModelScaleSelectedFloat = 0.0f;
            viewModelElevationFloat = 0.0f;
        }
        // View.setAlpha exists from API 11 and setElevation from API 21, so each write is skipped
        // on older builds.
        if ((dirtyFlags & 262) != 0 && getBuildSdkInt() >= 11) {
            mboundView0.setAlpha(alphaFloat);
        }
        if ((dirtyFlags & 266) != 0) {
            ViewBindingAdaptersKt._bindViewPropertyAnimationScale(mboundView0, Float.valueOf(scaletoFloat), animationOrigin);
        }
        if ((dirtyFlags & 258) != 0) {
            // The selection listener goes on the root card view; with a null model it receives
            // null.
            BindingAdaptersKt._bindStateChange(mboundView0, comVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListenerValue, null);
            // Both included bindings get the same model, here before they run at the end of this
            // method.
            mboundView11.setViewModel(viewModel);
            // Passes the selected scale and the size listener together, so the poster's size
            // changes reach the model through OnSizeChangedImpl.
            ViewBindingAdaptersKt._bindOnSizeChanged(posterImage, comVmnPlayplexDatabindingBindingadaptersOnSizeChangedValue, null, viewModelScaleSelectedFloat);
            posterImageLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 274) != 0 && getBuildSdkInt() >= 21) {
            mboundView2.setElevation(viewModelElevationFloat);
        }
        if ((dirtyFlags & 290) != 0) {
            // A drawable resource is passed alongside the URL; the URL is null when there is no
            // model.
            ImageViewBindingAdaptersKt._bindImageUrl(posterImage, imageUrl, getDrawableFromResource(posterImage, com.quadafen.playplex.bala.R.drawable.thumnail_episodes));
        }
        // The included bindings run last, after they have been handed the current model, so the
        // whole card binds against one model in a single pass.
        executeBindingsOn(posterImageLayout);
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static TvCardResumeWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads without a parent inflate detached and
        // then bind through the root view's tag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardResumeWatchingBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_resume_watching, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardResumeWatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardResumeWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tv_card_resume_watching, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardResumeWatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's television tag string; any other tag,
     * including null, throws RuntimeException.
     */
    @NonNull
    public static TvCardResumeWatchingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout-television/tv_card_resume_watching_0".equals(view.getTag())) {
            return new TvCardResumeWatchingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards the card's selected state into the model through setCardSelected. The value must be
     * set before any callback, since onSelectedChange dereferences it directly.
     */
    public static class OnSelectedChangeListenerImpl implements SelectableCardView.OnSelectedChangeListener {
        private ResumeWatchingCardViewModel value;

        public OnSelectedChangeListenerImpl setValue(ResumeWatchingCardViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onSelectedChange(boolean selected) {
            this.value.setCardSelected(selected);
        }
    }

    /**
     * Forwards each new poster Size to the model's onViewSizeChanged, with the same rule that
     * value must be set first.
     */
    public static class OnSizeChangedImpl implements OnSizeChanged {
        private ResumeWatchingCardViewModel value;

        public OnSizeChangedImpl setValue(ResumeWatchingCardViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void invoke(Size size) {
            this.value.onViewSizeChanged(size);
        }
    }
}
