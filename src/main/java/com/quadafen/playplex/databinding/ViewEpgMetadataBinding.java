/*
 * Shows a stream's title and description in two text views under a linear root. setMetadata(), or
 * setVariable() with id 94, stores the stream, sets bit 0x1 under this object's lock and schedules
 * a rebind; executeBindings() then takes the flags and copies both strings into the views. Nothing
 * listens to the stream itself, so edits to its fields appear only after another setMetadata() or
 * invalidateAll().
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quadafen.playplex.details.epg.Stream;
import com.quadafen.playplex.R;

/**
 * Binds the title and description of the live stream shown in the EPG. The stream is a plain value, so bit 0x1 marks a new stream and 0x2 a full rebind.
 */
public class ViewEpgMetadataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView contentEpgStreamDescription;
    @NonNull
    public final TextView contentEpgStreamTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private Stream mMetadata;
    /**
     * All bits stay set until the constructor's invalidateAll() sets 0x2, so the first
     * executeBindings() writes both views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewEpgMetadataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed slots: the stream is never registered, so onFieldChange() has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Three views are mapped: the root at index 0, the title at 1 and the description at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentEpgStreamDescription = (TextView) bindings[2];
        this.contentEpgStreamDescription.setTag(null);
        this.contentEpgStreamTitle = (TextView) bindings[1];
        this.contentEpgStreamTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false without storing anything; a non-null value of another type
        // throws ClassCastException at the cast.
        if (94 == variableId) {
            setMetadata((Stream) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMetadata(@Nullable Stream metadata) {
        // Stored without registering a listener; null is allowed and blanks both texts on the next
        // rebind.
        this.mMetadata = metadata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Nullable
    public Stream getMetadata() {
        return mMetadata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no slot is ever registered, so every change notice is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setMetadata() that runs
            // after this point sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String metadataTitle = null;
        java.lang.String metadataDescription = null;
        // Read once into a local so both texts come from the same stream even if setMetadata()
        // runs meanwhile.
        Stream metadata = mMetadata;

        // 0x3 covers both the new-stream bit and the full-rebind bit, and either one re-reads the
        // texts; a null stream leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (metadata != null) {
                    // read metadata.title
                    metadataTitle = metadata.getTitle();
                    // read metadata.description
                    metadataDescription = metadata.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and null
            // is shown as empty text.
            TextViewBindingAdapter.setText(this.contentEpgStreamDescription, metadataDescription);
            TextViewBindingAdapter.setText(this.contentEpgStreamTitle, metadataTitle);
        }
    }

    @NonNull
    public static ViewEpgMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEpgMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEpgMetadataBinding) DataBindingUtil.inflate(inflater, R.layout.view_epg_metadata, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewEpgMetadataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEpgMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_epg_metadata, null, false), bindingComponent);
    }
    @NonNull
    public static ViewEpgMetadataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEpgMetadataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from view_epg_metadata and not yet bound carries this tag; anything
        // else throws.
        if (!"layout/view_epg_metadata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEpgMetadataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): metadata
        flag 1 (0x2L): null
    flag mapping end*/
}
