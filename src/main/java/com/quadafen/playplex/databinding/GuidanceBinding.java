/*
 * Binds the television guidance layout, a frame holding a title and a description text view, and
 * exposes the two text views so callers can fill them in directly. There are no variables or
 * observed fields, so the dirty flags only record whether the one pending pass has run.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.tv.R;

/**
 * This binding is empty.
 */
public class GuidanceBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 come from these ids in com.quadafen.playplex.tv.R. Slot 0 is the root, which is
        // why mapBindings gets 3.
        sViewsWithIds.put(R.id.guidance_title, 1);
        sViewsWithIds.put(R.id.guidance_description, 2);
    }

    // views
    @NonNull
    public final android.widget.TextView guidanceDescription;
    /**
     * Both text views are public because the binding never writes to them; callers set their text
     * themselves.
     */
    @NonNull
    public final android.widget.TextView guidanceTitle;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // control
    private long mDirtyFlags = -1L;

    public GuidanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // The 0 means no fields are observed, so nothing is ever registered and onFieldChange has
        // no slots to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.guidanceDescription = ((android.widget.TextView) bindings[2]);
        this.guidanceTitle = ((android.widget.TextView) bindings[1]);
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        // Only the root's tag is cleared; the two text views are located through their ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GuidanceBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidanceBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root when attachToRoot is true and returns the
        // binding created for it.
        return android.databinding.DataBindingUtil
                .<GuidanceBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.guidance, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidanceBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the tag before building the
        // binding.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.guidance, null, false), bindingComponent);
    }

    @NonNull
    public static GuidanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidanceBinding bind(@NonNull View view,
                                       @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for the television variant of the layout is accepted; any other tag,
        // null included, throws.
        if (!"layout-television/guidance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuidanceBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a pass applies nothing; it only keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since no view takes a bound value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so any change report is ignored and no rebind is requested.
        return false;
    }
}
