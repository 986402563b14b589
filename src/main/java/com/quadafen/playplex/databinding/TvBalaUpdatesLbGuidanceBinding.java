/*
 * Keeps a guidance panel in step with a TvBalaUpdatesGuidanceViewModel: a title TextView, plus a
 * ScrollView that holds a content TextView, inside a root FrameLayout. setViewModel registers the
 * model as observed slot 0, so the model's change notifications arrive in onChangeViewModel, which
 * turns each field id into dirty bits. executeBindings takes the bits once under the lock, fetches
 * only the model values whose bits are set, and pushes them into the views through
 * TextViewBindingAdapter and a scroll-position adapter. invalidateAll sets bit 0x20, which is part
 * of every mask, so a full invalidation rewrites every bound view.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesGuidanceViewModel;

public class TvBalaUpdatesLbGuidanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // guidance_container is found by its view id and stored at index 4; the constructor clears
        // tags on the other four views but leaves its tag alone.
        sViewsWithIds.put(R.id.guidance_container, 4);
    }

    // views
    @NonNull
    public final LinearLayout guidanceContainer;
    @NonNull
    public final TextView guidanceTitle;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ScrollView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private TvBalaUpdatesGuidanceViewModel mViewModel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: null text for both TextViews and
        // scroll position 0.
        java.lang.String viewModelTitle = null;

        Spanned viewModelContent = null;
        int viewModelScrollPosition = 0;

        // 0x3f is the union of all six bits 0x1 through 0x20; when none is set, nothing is read
        // and nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel
            com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesGuidanceViewModel viewModel = mViewModel;


            // 0x23 is 0x20 | 0x2 | 0x1: full invalidation, bit 0x2 (set for fieldId 162 or 42), or
            // a replaced model.
            if ((dirtyFlags & 0x23L) != 0) {

                // read viewModel.title
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.currentSection
                if (viewModel != null) {
                    viewModel.getCurrentSection();
                }
            }
            // 0x25 adds bit 0x4, which is set for fieldId 131 or 42.
            if ((dirtyFlags & 0x25L) != 0) {

                // read viewModel.scrollPosition
                if (viewModel != null) {
                    viewModelScrollPosition = viewModel.getScrollPosition();
                }
            }
            // 0x29 adds bit 0x8, which is set for fieldId 35 or 42.
            if ((dirtyFlags & 0x29L) != 0) {

                // read viewModel.content
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
            }
        }
        // The writes sit outside the null checks, so a null model still pushes the defaults into
        // the views.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.guidanceTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The ScrollView at index 2 gets the position through the project's _setScrollPosition
            // adapter.
            com.quadafen.playplex.tv.databinding.TvBalaBindingAdaptersKt._setScrollPosition(this.mboundView2, viewModelScrollPosition);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContent);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id 179 is accepted; other ids return false.
        if (179 == variableId) {
            setViewModel((TvBalaUpdatesGuidanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TvBalaUpdatesGuidanceViewModel ViewModel) {
        // Moves observation in slot 0 to the new model and drops the previous model's listener;
        // passing null leaves slot 0 empty, and the next pass writes the null defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is already set, so observers of property 179 on this binding hear of the change
        // and the requested rebind refreshes all three views.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public TvBalaUpdatesGuidanceViewModel getViewModel() {
        return mViewModel;
    }
    /* Flag for invalidateAll()s */

    private long mDirtyFlags = -1;

    public TvBalaUpdatesLbGuidanceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Expects five views: the tagged views at indices 0–3 and guidance_container at index 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guidanceContainer = (LinearLayout) bindings[4];
        this.guidanceTitle = (TextView) bindings[1];
        // Clears the binding tags that mapBindings used to place each view at its index.
        this.guidanceTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20; because every mask includes it, the title,
            // scroll position and content are all rewritten on the next pass.
            mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TvBalaUpdatesGuidanceViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TvBalaUpdatesGuidanceViewModel ViewModel, int fieldId) {
        // Bit 0x1 lies in every write mask (0x23, 0x25 and 0x29), so a fieldId 0 change refreshes
        // every view, the same as replacing the model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0xeL;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown field id returns false and leaves the flags unchanged.
        return false;
    }

    @NonNull
    public static TvBalaUpdatesLbGuidanceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesLbGuidanceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (TvBalaUpdatesLbGuidanceBinding) DataBindingUtil.<TvBalaUpdatesLbGuidanceBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.tv_bala_updates_lb_guidance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvBalaUpdatesLbGuidanceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesLbGuidanceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.tv_bala_updates_lb_guidance, null, false), bindingComponent);
    }
    @NonNull
    public static TvBalaUpdatesLbGuidanceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvBalaUpdatesLbGuidanceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A missing or different tag throws before any view is mapped.
        if (!"layout-television/tv_bala_updates_lb_guidance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvBalaUpdatesLbGuidanceBinding(bindingComponent, view);
    }

}
