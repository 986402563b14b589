/*
 * Keeps the details screen layout in step with a DetailsViewModel. setViewModel and observable
 * change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and, if any is set, copies the view model's switcher visibility
 * onto the switcher. The inflate and bind methods all end in the constructor, which maps the
 * layout's views into fields and marks everything dirty, so the first pass always applies.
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
import android.widget.LinearLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.details.DetailsViewModel;
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher;

/**
 * Binds the details screen: the episodes/clips switcher follows the view model's
 * switcherVisibility. Bit 0x1 marks a view-model change, 0x2 a switcherVisibility change and 0x4
 * a full rebind.
 */
public class ActivityDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so there is nothing to map from includes.
        sIncludes = null;
        // Views with an id but no binding expression go after the tagged views at 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.main_fragment_container, 3);
    }

    @NonNull
    public final FrameLayout mainFragmentContainer;
    @NonNull
    public final ClipsEpisodeSwitcher episodeClipsSwitch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View toolbar;
    @Nullable
    private DetailsViewModel mViewModel;
    /**
     * Every bit is set so that a binding not yet invalidated still reports pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the count of observed objects; only the view model, at local id 0, is
        // watched.
        super(bindingComponent, root, 1);
        // Asks for 4 slots. The casts below must match the layout's views, or a ClassCastException
        // is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainFragmentContainer = (FrameLayout) bindings[3];
        this.episodeClipsSwitch = (ClipsEpisodeSwitcher) bindings[1];
        // mapBindings found these views by their tags, so the tags are cleared once the fields
        // hold the views.
        this.episodeClipsSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits can be dropped because 0x4 alone
                // passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller knows this layout has no such variable.
        if (179 == variableId) {
            setViewModel((DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailsViewModel viewModel) {
        // Moves the observer from the old view model to the new one, so changes from a replaced
        // model no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id that setVariable accepts, for anyone observing this binding.
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public DetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DetailsViewModel viewModel, int fieldId) {
        // Field id 0 means every property changed, so the whole view model is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 158 is BR.switcherVisibility, which the view model notifies when either of its flags
        // changes.
        else if (fieldId == 158) {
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
        synchronized(this) {
            // Reading and clearing the flags together means changes that arrive during binding set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the switcher gets 0 (View.VISIBLE).
        int viewModelSwitcherVisibility = 0;
        DetailsViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a view-model swap, a visibility change or a full
        // rebind each refresh the switcher.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.switcherVisibility
                    viewModelSwitcherVisibility = viewModel.getSwitcherVisibility();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a model whose getSwitcherVisibility returns 8 sets the switcher to 8 on the
            // next pass; clearing the model afterwards sets it back to 0.
            this.episodeClipsSwitch.setVisibility(viewModelSwitcherVisibility);
        }
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this string is accepted; any other view throws a
        // RuntimeException naming its tag.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.switcherVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
