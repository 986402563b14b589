/*
 * Binds a tutorial row, a LinearLayout holding title and description TextViews, to an
 * AlexaTutorialItemViewModel. setViewModel and property changes on the observed model set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then writes
 * the title and description text and the row's alpha, each only when its bits are set. A null view
 * model writes null text and an alpha of 0.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.playplex.tv.firetv.ui.AlexaTutorialItemViewModel;
import com.quadafen.playplex.tvland.R;

public class TvAlexaTutorialActionItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView description;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    /**
     * Pending-work bits: 1 means the view model was replaced or all its properties changed, 2
     * means alpha, and 8 is the full rebind set by invalidateAll. The text is guarded by 9 = 8|1
     * and the alpha by 11 = 8|2|1.
     */
    private long mDirtyFlags;
    @Nullable
    private AlexaTutorialItemViewModel mViewModel;

    public TvAlexaTutorialActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed-object slot 0 for the view model.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // All three views carry binding tags, so mapBindings finds them without an id table; that
        // is why sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        description = (TextView)bindings[2];
        // Clears the binding tags now that each view is held in a field.
        description.setTag((Object)null);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag((Object)null);
        title = (TextView)bindings[1];
        title.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both the text mask and the alpha mask, so the next pass writes
            // everything.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 179 is the only id this binding accepts. Every other id returns false.
        if (179 == variableId) {
            setViewModel((AlexaTutorialItemViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable AlexaTutorialItemViewModel ViewModel) {
        // Moves slot 0 to the new model, so that model's property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 alone refreshes both the text (1 & 9) and the alpha (1 & 11).
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public AlexaTutorialItemViewModel getViewModel() {
        return mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((AlexaTutorialItemViewModel)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModel(AlexaTutorialItemViewModel ViewModel, int fieldId) {
        flagged: {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    break flagged;
                }
            }

            // Field ids 132 and 9 both set bit 2. For dirtyFlags = 2, the test 2 & 9 = 0 leaves
            // the text alone, while 2 & 11 = 2 rewrites only the alpha.
            if (fieldId == 132) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    break flagged;
                }
            }

            // Any other field id returns false, so no rebind is requested.
            if (fieldId != 9) {
                return false;
            }

            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        }

        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a bit set during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String itemViewModelDescription = null;
        AlexaTutorialItemViewModel itemViewModel = mViewModel;
        // Stays 0.0F when the view model is null, so the row is written fully transparent.
        float alpha = 0.0F;
        String itemViewModelTitle = null;
        if ((dirtyFlags & 15L) != 0L) {
            // Title and description are read together, so both are rewritten whenever either is
            // due.
            if ((dirtyFlags & 9L) != 0L && itemViewModel != null) {
                itemViewModelTitle = itemViewModel.getTitle();
                itemViewModelDescription = itemViewModel.getDescription();
            }

            if ((dirtyFlags & 13L) != 0L && itemViewModel != null) {
                itemViewModel.getSelected();
            }

            if ((dirtyFlags & 11L) != 0L && itemViewModel != null) {
                alpha = itemViewModel.getAlpha();
            }
        }

        // With a null view model, both TextViews receive null text.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(description, itemViewModelDescription);
            TextViewBindingAdapter.setText(title, itemViewModelTitle);
        }

        // View.setAlpha exists only from API 11, so older platforms skip the alpha write.
        if ((dirtyFlags & 11L) != 0L && getBuildSdkInt() >= 11) {
            mboundView0.setAlpha(alpha);
        }

    }

    @NonNull
    public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvAlexaTutorialActionItemBinding)DataBindingUtil.<TvAlexaTutorialActionItemBinding>inflate(inflater, R.layout.tv_alexa_tutorial_action_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaTutorialActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tv_alexa_tutorial_action_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TvAlexaTutorialActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaTutorialActionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag string. Any other view causes a RuntimeException
        // that shows the tag found.
        if (!"layout-television/tv_alexa_tutorial_action_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TvAlexaTutorialActionItemBinding(bindingComponent, view);
        }
    }
}
