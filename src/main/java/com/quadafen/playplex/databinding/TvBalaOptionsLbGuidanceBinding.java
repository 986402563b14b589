/*
 * Maps a guidance panel: a FrameLayout container plus a title and a description TextView, all
 * exposed as public fields for callers to fill. Nothing is bound from data, so the binding
 * observes no fields and executeBindings only clears its dirty flags. The factories either inflate
 * the layout or check an existing root's tag, then the constructor maps the three views.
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
import android.widget.TextView;

import com.quadafen.playplex.tv.R;

public class TvBalaOptionsLbGuidanceBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views here are located by id rather than by tag: the title maps to binding index 1 and the
     * description to index 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids come from com.quadafen.playplex.tv.R, while the layout id comes from
        // com.quadafen.playplex.tvland.R, so both must resolve for this class to compile.
        sViewsWithIds.put(R.id.guidance_title, 1);
        sViewsWithIds.put(R.id.guidance_description, 2);
    }

    @NonNull
    public final FrameLayout guidanceContainer;
    @NonNull
    public final TextView guidanceDescription;
    @NonNull
    public final TextView guidanceTitle;
    private long mDirtyFlags = -1L;

    public TvBalaOptionsLbGuidanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, since no object's fields are watched.
        super(bindingComponent, root, 0);
        // Three views: the tagged container at index 0, and indices 1 and 2 filled from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.guidanceContainer = (FrameLayout) bindings[0];
        // Only the container's tag is cleared; the two TextViews are left alone because they were
        // located by id.
        this.guidanceContainer.setTag((Object) null);
        this.guidanceDescription = (TextView) bindings[2];
        this.guidanceTitle = (TextView) bindings[1];
        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used and just marks a pass as pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // A pass consists only of clearing the flags, which makes hasPendingBindings false
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static TvBalaOptionsLbGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsLbGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvBalaOptionsLbGuidanceBinding) DataBindingUtil.inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_bala_options_lb_guidance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvBalaOptionsLbGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsLbGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and runs bind's tag check.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_bala_options_lb_guidance, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TvBalaOptionsLbGuidanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvBalaOptionsLbGuidanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this layout's tag string, null included, makes bind
        // throw.
        if (!"layout-television/tv_bala_options_lb_guidance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TvBalaOptionsLbGuidanceBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so there is no field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
