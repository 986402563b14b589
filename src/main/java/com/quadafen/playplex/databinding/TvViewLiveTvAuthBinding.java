/*
 * Binds a LiveTvAuthViewModel to the sign-in overlay: the title text, the visibility of the auth
 * container and the sign-in button's click handler. setViewModel registers the model in observable
 * slot 0. Its property notices arrive through onFieldChange, which sets one dirty bit per
 * property. executeBindings runs on the next rebind, takes the mask, and re-reads and re-applies
 * only the values whose masks it hits. Clicks reach the model through a reused OnClickListenerImpl
 * that each pass points at the current model.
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
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quadafen.playplex.tv.live.LiveTvAuthViewModel;
import com.quadafen.playplex.R;

/**
 * Binds the sign-in overlay of the live screen: it shows the stream title and a sign-in button while the stream needs a provider the user is not signed in to. Bit 0x1 marks a view-model change, 0x2 a streamTitle change, 0x4 an authRequired change, 0x8 a signedIn change and 0x10 a full rebind.
 */
public class TvViewLiveTvAuthBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout authContainer;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final Button signInButton;
    @NonNull
    public final TextView streamTitle;
    @Nullable
    private LiveTvAuthViewModel mViewModel;
    /**
     * Created on first need and then reused; setValue repoints it at whichever model is current.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnSignInClicked;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TvViewLiveTvAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1);
        // Four bound views: 0 is the root FrameLayout, 1 the auth container, 2 the title and 3 the
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.authContainer = (LinearLayout) bindings[1];
        this.authContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton = (Button) bindings[3];
        this.signInButton.setTag(null);
        this.streamTitle = (TextView) bindings[2];
        this.streamTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 179 is accepted; any other id returns false so the caller knows it was not
        // taken.
        if (179 == variableId) {
            setViewModel((LiveTvAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveTvAuthViewModel viewModel) {
        // Registering first moves the change listener from the old model to the new one, so later
        // notices come from the model now stored.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting 0x1 makes the next pass re-read every value, because each read mask includes
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public LiveTvAuthViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, the one filled by setViewModel.
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 is sent when the whole model reports a change; it is treated like a new
        // model, so everything is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is declined, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStreamTitle = null;
        int viewModelAuthVisibility = 0;
        OnClickListenerImpl viewModelOnSignInClicked = null;
        LiveTvAuthViewModel viewModel = mViewModel;

        // 0x1f is the union of all bits, so it guards every read. Example: if only signedIn
        // changed, the mask is 0x8. 0x13 misses, so the title is not re-read. 0x1d hits, so
        // visibility is re-read. 0x11 misses, so the listener stays as it is.
        if ((dirtyFlags & 0x1fL) != 0) {
                // With no model the locals keep their defaults: a null title, no listener, and
                // visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read viewModel.streamTitle
                        viewModelStreamTitle = viewModel.getStreamTitle();
                    }
                    if ((dirtyFlags & 0x1dL) != 0) {
                        // read viewModel.getAuthVisibility(), which depends on authRequired and signedIn
                        viewModelAuthVisibility = viewModel.getAuthVisibility();
                    }
                    if ((dirtyFlags & 0x11L) != 0) {
                        // setValue returns this for a non-null model, so the same listener object
                        // is reused across passes.
                        viewModelOnSignInClicked = (mViewModelOnSignInClicked == null ? (mViewModelOnSignInClicked = new OnClickListenerImpl()) : mViewModelOnSignInClicked).setValue(viewModel);
                    }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.authContainer.setVisibility(viewModelAuthVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null listener clears the button's click handler when no model is bound.
            this.signInButton.setOnClickListener(viewModelOnSignInClicked);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.streamTitle, viewModelStreamTitle);
        }
    }

    @NonNull
    public static TvViewLiveTvAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewLiveTvAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvViewLiveTvAuthBinding) DataBindingUtil.inflate(inflater, R.layout.tv_view_live_tv_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvViewLiveTvAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewLiveTvAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.tv_view_live_tv_auth, null, false), bindingComponent);
    }
    @NonNull
    public static TvViewLiveTvAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvViewLiveTvAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws with the tag it
        // has.
        if (!"layout-television/tv_view_live_tv_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvViewLiveTvAuthBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LiveTvAuthViewModel value;

        public OnClickListenerImpl setValue(LiveTvAuthViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one that would call into null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Calls the model stored by the most recent setValue.
            this.value.onSignInClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.streamTitle
        flag 2 (0x4L): viewModel.authRequired
        flag 3 (0x8L): viewModel.signedIn
        flag 4 (0x10L): null
    flag mapping end*/
}
