/*
 * Wraps the television guidance layout, a ConstraintLayout holding a title TextView and a
 * description TextView, as a binding with no variables and no observed objects. The constructor
 * maps the three views into public fields and marks the binding dirty. executeBindings only clears
 * that mark, so no values are ever pushed into the views.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadafen.playplex.tv.R;

public class TvAlexaIntroductionGuidanceBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout guidanceContainer;
    @NonNull
    public final TextView guidanceDescription;
    @NonNull
    public final TextView guidanceTitle;
    private long mDirtyFlags;

    public TvAlexaIntroductionGuidanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observed-object slots, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // The container is found by its binding tag at index 0. The title and description are
        // found by id through sViewsWithIds at indices 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        guidanceContainer = (ConstraintLayout)bindings[0];
        // Only the container carried a binding tag, so it is the only view whose tag is cleared.
        guidanceContainer.setTag((Object)null);
        guidanceDescription = (TextView)bindings[2];
        guidanceTitle = (TextView)bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidance_title, 1);
        sViewsWithIds.put(R.id.guidance_description, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings runs, even though that
            // pass binds nothing.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id yet stores nothing, since this binding holds no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so no field change ever needs a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass. After this, hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static TvAlexaIntroductionGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvAlexaIntroductionGuidanceBinding)DataBindingUtil.<TvAlexaIntroductionGuidanceBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_alexa_introduction_guidance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_alexa_introduction_guidance, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvAlexaIntroductionGuidanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's tag string. Any other view causes a RuntimeException
        // that shows the tag found.
        if (!"layout-television/tv_alexa_introduction_guidance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TvAlexaIntroductionGuidanceBinding(bindingComponent, view);
        }
    }
}
