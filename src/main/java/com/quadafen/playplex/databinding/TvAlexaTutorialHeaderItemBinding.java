/*
 * Binds a view model's title into the TextView of a header item held in a FrameLayout. The static
 * inflate and bind factories check the root view's layout tag, then the constructor maps the two
 * tagged views. Two things set dirty bits: setViewModel, and change notifications from the
 * registered view model. requestRebind later runs executeBindings, which takes and clears those
 * bits under the lock and writes getTitle() into the TextView. The constructor's invalidateAll
 * makes the first pass set the title even before any view model arrives.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadafen.playplex.tv.firetv.ui.AlexaTutorialItemViewModel;
import com.quadafen.playplex.tvland.R;

public class TvAlexaTutorialHeaderItemBinding extends ViewDataBinding {

    /**
     * Both are null, so views are found only through their layout tags, with no included layouts
     * and no id-only views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    public final TextView title;
    /**
     * Bit 1 marks a replaced view model and bit 2 a full invalidation; the initial -1 lasts only
     * until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    private AlexaTutorialItemViewModel mViewModel;

    public TvAlexaTutorialHeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Two views are expected: index 0 is the root FrameLayout and index 1 is the title.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        // The tag is cleared once mapBindings has used it to find the view.
        this.frameLayout.setTag((Object) null);
        this.title = (TextView) bindings[1];
        this.title.setTag((Object) null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view-model bit is absorbed, but 2 still
            // falls inside executeBindings' 0x3 mask and the title is rebound.
            this.mDirtyFlags = 2L;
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
        // Only id 179 is accepted and routed to setViewModel; any other id returns false.
        if (179 == variableId) {
            this.setViewModel((AlexaTutorialItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    public void setViewModel(@Nullable AlexaTutorialItemViewModel ViewModel) {
        // Moves the slot-0 observer to the new model, so its later notifications reach
        // onFieldChange instead of the old model's.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding itself, then schedules the pass that copies the new
        // title.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public AlexaTutorialItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AlexaTutorialItemViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(AlexaTutorialItemViewModel ViewModel, int fieldId) {
        // A whole-object change (field id 0) sets bit 1, and returning true makes the base class
        // schedule a rebind; any other field id is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        java.lang.String viewModelTitle = null;
        com.quadafen.playplex.tv.firetv.ui.AlexaTutorialItemViewModel viewModel = mViewModel;

        // Either bit re-reads the title; with a null view model it stays null and the TextView
        // shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @NonNull
    public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvAlexaTutorialHeaderItemBinding)DataBindingUtil.inflate(inflater, R.layout.tv_alexa_tutorial_header_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.tv_alexa_tutorial_header_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TvAlexaTutorialHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaTutorialHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string exactly; a null or different tag
        // throws.
        if (!"layout-television/tv_alexa_tutorial_header_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TvAlexaTutorialHeaderItemBinding(bindingComponent, view);
        }
    }
}
