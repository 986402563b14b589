/*
 * Binds the television item layout for a guided action: a container root holding a checkmark, an
 * icon, a content column with title and description fields, and a chevron. The constructor maps
 * the six children into fixed slots and casts each one to its widget type, then exposes them as
 * public fields for callers to drive directly. The binding has no variables or observed fields, so
 * the dirty flags only track whether the single pending pass has run.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * This binding is empty.
 */
public class GuideactionsItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Children go into slots 1..6 and the item container root into slot 0, which is why
        // mapBindings gets 7. The title id comes from com.quadafen.playplex.tv.R; the rest come from
        // com.quadafen.playplex.R.
        sViewsWithIds.put(R.id.guidedactions_item_checkmark, 1);
        sViewsWithIds.put(R.id.guidedactions_item_icon, 2);
        sViewsWithIds.put(R.id.guidedactions_item_content, 3);
        sViewsWithIds.put(com.quadafen.playplex.tv.R.id.guidedactions_item_title, 4);
        sViewsWithIds.put(R.id.guidedactions_item_description, 5);
        sViewsWithIds.put(R.id.guidedactions_item_chevron, 6);
    }

    // views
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
    /**
     * Slot 0, the root passed to the constructor; it is private, so callers reach the container
     * through the root view instead.
     */
    @NonNull
    private final PublicGuidedActionItemContainer itemContainer;
    // control
    private long mDirtyFlags = -1L;

    public GuideactionsItemBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast expects the widget type the field declares; a layout that puts a different
        // view at a mapped id fails here with ClassCastException.
        this.guidedactionsItemCheckmark = ((PublicCheckableImageView) bindings[1]);
        this.guidedactionsItemChevron = ((ImageView) bindings[6]);
        this.guidedactionsItemContent = ((PublicNonOverlappingLinearLayout) bindings[3]);
        this.guidedactionsItemDescription = ((GuidedActionEditText) bindings[5]);
        this.guidedactionsItemIcon = ((ImageView) bindings[2]);
        this.guidedactionsItemTitle = ((GuidedActionEditText) bindings[4]);
        this.itemContainer = ((PublicGuidedActionItemContainer) bindings[0]);
        // Only the root's tag is cleared; the six children are found through the ids in the static
        // block.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GuideactionsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideactionsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from com.quadafen.playplex.tvland.R; DataBindingUtil attaches the view
        // to root when attachToRoot is true.
        return DataBindingUtil.<GuideactionsItemBinding>inflate(inflater,
                com.quadafen.playplex.tvland.R.layout.guideactions_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuideactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideactionsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the tag before building
        // the binding.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.guideactions_item, null, false),
                bindingComponent);
    }

    @NonNull
    public static GuideactionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideactionsItemBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the television variant of guideactions_item; any other tag, null included,
        // throws a RuntimeException naming the tag found.
        if (!"layout-television/guideactions_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideactionsItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the pass applies nothing; it only keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is stored, yet every id is reported as set.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, and nothing else happens, because no
            // view here takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so every change report is ignored without requesting a
        // rebind.
        return false;
    }
}
