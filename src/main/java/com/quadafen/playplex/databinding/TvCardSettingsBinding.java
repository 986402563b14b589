/*
 * Binds a settings card view model to a selectable card and its label: the background color, the
 * label text and color, and a selection listener that writes the card's selected state back into
 * the model. Changes set bits in a dirty mask under the object lock and request a rebind;
 * executeBindings takes and clears the mask and re-applies only the affected view properties. One
 * OnSelectedChangeListenerImpl is created per binding, on first use, and is pointed at the current
 * model whenever the model bits are set.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.leanback.BindingAdaptersKt;
import com.quadafen.playplex.tv.cards.SelectableCardView;
import com.quadafen.playplex.tv.settings.SettingsCardViewModel;

public class TvCardSettingsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final SelectableCardView mCard;
    @NonNull
    private final TextView mLabel;
    // variables
    @Nullable
    private SettingsCardViewModel mViewModel;
    // listeners
    private OnSelectedChangeListenerImpl mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TvCardSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, 0, holds the view model.
        super(bindingComponent, root, 1);
        // The card root is at index 0 and the label at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mCard = (SelectableCardView) bindings[0];
        this.mCard.setTag(null);
        this.mLabel = (TextView) bindings[1];
        this.mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full refresh bit. 0x1 marks a replaced model, 0x2 the background,
                // and 0x4 the text color.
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
        // Variable id 179 is the only id accepted here.
        if (179 == variableId) {
            setViewModel((SettingsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingsCardViewModel ViewModel) {
        // Registers before storing, so that model changes reach onChangeViewModel; bit 0x1 then
        // re-applies the text and the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public SettingsCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsCardViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x1, id 18 sets 0x2 and id 161 sets 0x4; id 132 sets 0x6, so it refreshes
        // both the background and the text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 161) {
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
            // The mask is copied and cleared under the lock, so changes made during binding
            // trigger another pass.
            mDirtyFlags = 0;
        }
        int ViewModelBackgroundColor = 0;
        int ViewModelTextResId = 0;
        int ViewModelTextColor = 0;
        SettingsCardViewModel ViewModel = mViewModel;
        OnSelectedChangeListenerImpl ViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // Text and listener are re-read only for 0x1 or 0x10. The cached listener is
                // created once, and setValue points it at this model and returns the same
                // instance.
                if (ViewModel != null) {
                    // read ViewModel.textResId
                    ViewModelTextResId = ViewModel.getTextResId();
                    // read (ViewModel::setSelected)::com.quadafen.playplex.tv.cards.SelectableCardView.OnSelectedChangeListener
                    ViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = (((mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener == null) ? (mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener = new OnSelectedChangeListenerImpl()) : mViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener).setValue(ViewModel));
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selected
                        ViewModel.getSelected();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textColor
                        ViewModelTextColor = ViewModel.getTextColor();
                    }
            }
            // Example: a field 132 change sets 0x6. 0x6 & 0x13 is nonzero, so the background is
            // re-applied; 0x6 & 0x15 is nonzero, so the text color is too; 0x6 & 0x11 is zero, so
            // the label text and the listener are left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.backgroundColor
                        ViewModelBackgroundColor = ViewModel.getBackgroundColor();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The color int is turned into a drawable before it is set as the background; with a
            // null model the color is 0.
            ViewBindingAdapter.setBackground(this.mCard, Converters.convertColorToDrawable(ViewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Hands the card the model-bound selection listener and no pressed listener; the
            // selection listener is null when the model is null.
            BindingAdaptersKt._bindStateChange(this.mCard, ViewModelSetSelectedComVmnPlayplexTvCardsSelectableCardViewOnSelectedChangeListener, (SelectableCardView.OnPressedChangeListener)null);
            this.mLabel.setText(ViewModelTextResId);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mLabel.setTextColor(ViewModelTextColor);
        }
    }

    @NonNull
    public static TvCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvCardSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.tv_card_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tv_card_settings, null, false), bindingComponent);
    }

    @NonNull
    public static TvCardSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvCardSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout marker throws a RuntimeException that names
        // the tag.
        if (!"layout-television/tv_card_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvCardSettingsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnSelectedChangeListenerImpl implements SelectableCardView.OnSelectedChangeListener{
        /**
         * The model that receives selection changes; each rebind that sets 0x1 or 0x10 replaces
         * it.
         */
        private SettingsCardViewModel value;
        public OnSelectedChangeListenerImpl setValue(SettingsCardViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener; otherwise it returns
            // this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onSelectedChange(boolean newValue) {
            // Forwards the card's new selected state to the model; setValue hands this instance
            // out only after storing a non-null model.
            this.value.setSelected(newValue);
        }
    }
}
