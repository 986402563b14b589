/*
 * Binds a guided action row to a TvBalaOptionsActionsViewModel: the title's text colour, the
 * container's background colour, a focus listener that writes focus back into the model, and a
 * click callback that calls onClicked. setViewModel registers the model in observed slot 0, and
 * its change notifications set dirty bits in onChangeViewModel. executeBindings then reads only
 * the values whose bits are set and passes them to the binding adapters. The remaining views are
 * found by id and exposed for callers without being bound.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.BindingAction;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidedActionEditText;
import android.support.v17.leanback.widget.PublicCheckableImageView;
import android.support.v17.leanback.widget.PublicGuidedActionItemContainer;
import android.support.v17.leanback.widget.PublicNonOverlappingLinearLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActionsViewModel;
import com.quadafen.playplex.tv.databinding.GuidedActionItemContainerBindingAdapterKt;

public class TvBalaOptionsLbGuidedactionsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.BindingAction.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are located by id and take binding indices 2 to 6; indices 0 and 1 are the
        // tagged container and title.
        sViewsWithIds.put(R.id.guidedactions_item_checkmark, 2);
        sViewsWithIds.put(R.id.guidedactions_item_icon, 3);
        sViewsWithIds.put(R.id.guidedactions_item_content, 4);
        sViewsWithIds.put(R.id.guidedactions_item_description, 5);
        sViewsWithIds.put(R.id.guidedactions_item_chevron, 6);
    }

    @NonNull
    public final PublicCheckableImageView guidedactionsItemCheckmark;
    @NonNull
    public final ImageView guidedactionsItemChevron;
    @NonNull
    public final PublicNonOverlappingLinearLayout guidedactionsItemContent;
    @NonNull
    public final GuidedActionEditText guidedactionsItemDescription;
    @NonNull
    public final ImageView guidedactionsItemIcon;
    @NonNull
    public final GuidedActionEditText guidedactionsItemTitle;
    @NonNull
    private final PublicGuidedActionItemContainer guidedActionItemContainer;
    /**
     * Built once in the constructor with source id 1; when fired it calls _internalCallbackInvoke.
     */
    @Nullable
    private final BindingAction callback;
    /**
     * Created lazily on the first pass that has a non-null model, then re-pointed at each new
     * model instead of being reallocated.
     */
    private TvBalaOptionsLbGuidedactionsItemBinding.FocusedPropertyChangedListenerImpl focusedPropertyChangedListener;
    /**
     * Bits: 1 is a replaced view model, 2 background colour, 4 text colour, 8 guards the focus
     * read, 16 is a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private TvBalaOptionsActionsViewModel mViewModel;

    public TvBalaOptionsLbGuidedactionsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven views in all: the container at index 0, the title at 1, and the rest from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guidedactionsItemCheckmark = (PublicCheckableImageView) bindings[2];
        this.guidedactionsItemChevron = (ImageView) bindings[6];
        this.guidedactionsItemContent = (PublicNonOverlappingLinearLayout) bindings[4];
        this.guidedactionsItemDescription = (GuidedActionEditText) bindings[5];
        this.guidedactionsItemIcon = (ImageView) bindings[3];
        this.guidedactionsItemTitle = (GuidedActionEditText) bindings[1];
        this.guidedactionsItemTitle.setTag((Object) null);
        this.guidedActionItemContainer = (PublicGuidedActionItemContainer) bindings[0];
        this.guidedActionItemContainer.setTag((Object) null);
        this.setRootTag(root);

        // Must exist before invalidateAll, because the pass it triggers attaches this callback to
        // the container.
        this.callback = new BindingAction(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, yet every mask in executeBindings (17, 19, 21, 25, 16) contains
            // it, so a full invalidation re-reads and re-applies everything.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 179 is the only accepted variable and is routed to setViewModel.
        if (179 == variableId) {
            this.setViewModel((TvBalaOptionsActionsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    public void setViewModel(@Nullable TvBalaOptionsActionsViewModel ViewModel) {
        // Re-registers slot 0 so notifications from the new model reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 alone re-runs every read except the callback attach, since masks 17, 19, 21
            // and 25 all contain it.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public TvBalaOptionsActionsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((TvBalaOptionsActionsViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(TvBalaOptionsActionsViewModel ViewModel, int fieldId) {
        // Each recognised field id ORs in the bits of the values it affects and returns true so a
        // rebind follows; unknown ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 56) {
            // 6 is bits 2 and 4, so this one notification re-reads and re-applies both the
            // background and the text colour.
            synchronized (this) {
                this.mDirtyFlags |= 6L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int backgroundColor = 0;
        int textColor = 0;
        boolean hasFocused = false;
        FocusedPropertyChangedListenerImpl focusedPropertyChangedListenerGetFocusedPropertyChangedListener = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TvBalaOptionsActionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 31L) != 0) {
            // The listener is only re-pointed for a non-null model; with a null model the local
            // stays null and the container receives a null listener below.
            if ((dirtyFlags & 17L) != 0 && viewModel != null) {

                if (this.focusedPropertyChangedListener == null) {
                    this.focusedPropertyChangedListener = new FocusedPropertyChangedListenerImpl();
                }
                // For a non-null model setValue returns the listener itself, so the same instance
                // reaches the adapter on every pass.
                focusedPropertyChangedListenerGetFocusedPropertyChangedListener = this.focusedPropertyChangedListener.setValue(viewModel);
            }

            if ((dirtyFlags & 25L) != 0) {
                if (viewModel != null) {
                    hasFocused = viewModel.getHasFocus();
                }
            }

            // Mask 21 is 16|4|1, so text colour is re-read on a full invalidation, a new model, or
            // a bit-4 change; with a null model it stays 0.
            if ((dirtyFlags & 21L) != 0) {
                if (viewModel != null) {
                    textColor = viewModel.getTextColor();
                }
            }

            // Mask 19 is 16|2|1; for example field id 18 sets only bit 2, so only the background
            // colour is re-read and re-applied.
            if ((dirtyFlags & 19L) != 0) {
                if (viewModel != null) {
                    backgroundColor = viewModel.getBackgroundColor();
                }
            }
        }

        // Each value is applied under the same mask it was read under, so nothing is applied
        // without first being read in this pass.
        if ((dirtyFlags & 21L) != 0) {
            GuidedActionItemContainerBindingAdapterKt._setTextColor(this.guidedactionsItemTitle, textColor);
        }
        if ((dirtyFlags & 17L) != 0) {
            GuidedActionItemContainerBindingAdapterKt._setFocusedPropertyChangedListener(this.guidedActionItemContainer, focusedPropertyChangedListenerGetFocusedPropertyChangedListener);
        }

        if ((dirtyFlags & 19L) != 0) {
            GuidedActionItemContainerBindingAdapterKt._setBackgroundColor(this.guidedActionItemContainer, backgroundColor);
        }
        // The click callback is attached only when bit 16 is set, as on the constructor's first
        // pass; it needs no rebinding on model changes because it reads mViewModel at click time.
        if ((dirtyFlags & 16L) != 0) {
            ViewBindingAdaptersKt._bind(this.guidedActionItemContainer, this.callback, (InverseBindingListener) null);
        }
    }

    /**
     * Reads mViewModel when the click happens, so it reaches whichever model is current; with no
     * model the click is ignored.
     */
    public final void _internalCallbackInvoke(int sourceId) {
        TvBalaOptionsActionsViewModel viewModel = mViewModel;

        boolean viewModelNotNull = viewModel != null ? true : false;
        if (viewModelNotNull) {
            viewModel.onClicked();
        }
    }

    @NonNull
    public static TvBalaOptionsLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvBalaOptionsLbGuidedactionsItemBinding)DataBindingUtil.inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_bala_options_lb_guidedactions_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvBalaOptionsLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsLbGuidedactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_bala_options_lb_guidedactions_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TvBalaOptionsLbGuidedactionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsLbGuidedactionsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout-television/tv_bala_options_lb_guidedactions_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TvBalaOptionsLbGuidedactionsItemBinding(bindingComponent, view);
        }
    }

    public static class FocusedPropertyChangedListenerImpl implements PublicGuidedActionItemContainer.FocusedPropertyChangedListener {
        private TvBalaOptionsActionsViewModel value;

        /**
         * Returns null for a null model, so the adapter gets no listener rather than one whose
         * value is null.
         */
        public FocusedPropertyChangedListenerImpl setValue(TvBalaOptionsActionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onFocused(boolean newFocus) {
            // Writes the new focus state back into the model; setValue hands this listener out
            // only when value is non-null.
            this.value.setHasFocus(newFocus);
        }
    }
}
