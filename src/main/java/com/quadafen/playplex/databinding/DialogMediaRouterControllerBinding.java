/*
 * Binds a media-route dialog layout to a MediaRouteViewModel. It keeps references to the layout's
 * views and copies the title, subtitle, image URL, playback drawable and one visibility value into
 * them. It also sends clicks on the image and on the playback button back to the view model.
 * Setting the view model, or a whole-object change reported by it, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. The click listeners are attached once, on the first pass, and look up the current
 * view model each time they fire.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.cast.mediaroutedialog.MediaRouteViewModel;

/**
 * Also serves as the listener for its own two BindingAction objects; each one passes its source id
 * to _internalCallbackInvoke, which picks the view-model method to call.
 */
public class DialogMediaRouterControllerBinding extends ViewDataBinding implements android.databinding.generated.callback.BindingAction.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the titles view id to slot 6 of the seven-slot bindings array filled in the
    // constructor; the other six slots hold the root and the views whose tags the constructor
    // clears.
    sViewsWithIds.put(R.id.titles, 6);
  }
  // views
  @NonNull
  public final ImageView castDialogContentImage;
  @NonNull
  public final TextView castDialogContentSubtitle;
  @NonNull
  public final TextView castDialogContentTitle;
  @NonNull
  public final RelativeLayout castDialogController;
  @NonNull
  public final ImageView castDialogPlaybackButton;
  @NonNull
  public final LinearLayout titles;
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private MediaRouteViewModel mViewModel;
  // listeners
  @Nullable
  private final BindingAction mCallback2;
  @Nullable
  private final BindingAction mCallback3;

  /**
   * Bit 0x1 marks a new or changed view model and bit 0x2 marks a full rebind. Starting at -1
   * marks everything pending until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public DialogMediaRouterControllerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Seven slots: the root at 0, the five bound children at 1 to 5, and titles at 6 from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.castDialogContentImage = (ImageView) bindings[1];
    this.castDialogContentImage.setTag(null);
    this.castDialogContentSubtitle = (TextView) bindings[4];
    this.castDialogContentSubtitle.setTag(null);
    this.castDialogContentTitle = (TextView) bindings[3];
    this.castDialogContentTitle.setTag(null);
    this.castDialogController = (RelativeLayout) bindings[2];
    this.castDialogController.setTag(null);
    this.castDialogPlaybackButton = (ImageView) bindings[5];
    this.castDialogPlaybackButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titles = (LinearLayout) bindings[6];
    setRootTag(root);
    // listeners
    mCallback2 = new android.databinding.generated.callback.BindingAction(this, 1);
    mCallback3 = new android.databinding.generated.callback.BindingAction(this, 2);
    // Schedules the first pass, which also attaches the two click callbacks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone is enough because every view-model block checks mask
        // 0x3, which includes it.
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
    // Id 179 is the only variable this layout accepts; any other id returns false, so the caller
    // knows it was not applied.
    if (179 == variableId) {
      setViewModel((MediaRouteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MediaRouteViewModel ViewModel) {
    // Moves the property-change registration in slot 0 to the new view model, so its change events
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only 0x1, so the next pass refreshes the text, image and visibility but leaves the
      // click callbacks as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }
  @Nullable
  public MediaRouteViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((MediaRouteViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MediaRouteViewModel ViewModel, int fieldId) {
    // Only id 0 is handled. A change reported for any single property returns false and schedules
    // no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A change that arrives while the views are being updated
    // then sets fresh bits and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    int viewModelMetadataVisibility = 0;
    android.graphics.drawable.Drawable viewModelPlaybackButton = null;
    java.lang.String viewModelImageUrl = null;
    com.quadafen.playplex.cast.mediaroutedialog.MediaRouteViewModel viewModel = mViewModel;
    java.lang.String viewModelSubtitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view model the locals keep their defaults, so the texts and drawable are
      // cleared and visibility 0 (View.VISIBLE) is applied.
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.metadataVisibility
        viewModelMetadataVisibility = viewModel.getMetadataVisibility();
        // read viewModel.playbackButton
        viewModelPlaybackButton = viewModel.getPlaybackButton();
        // read viewModel.imageUrl
        viewModelImageUrl = viewModel.getImageUrl();
        // read viewModel.subtitle
        viewModelSubtitle = viewModel.getSubtitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same visibility value drives both the image and the controller layout, so they always
      // show or hide together.
      this.castDialogContentImage.setVisibility(viewModelMetadataVisibility);
      com.quadafen.playplex.utils.databinding.ImageViewBindingAdaptersKt._bindImageUrl(this.castDialogContentImage, viewModelImageUrl, null);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.castDialogContentSubtitle, viewModelSubtitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.castDialogContentTitle, viewModelTitle);
      this.castDialogController.setVisibility(viewModelMetadataVisibility);
      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.castDialogPlaybackButton, viewModelPlaybackButton);
    }
    // Runs only when 0x2 is set, as on the first pass. Later setViewModel calls set only 0x1, so
    // the listeners stay attached; they read mViewModel at click time and need no rebinding.
    if ((dirtyFlags & 0x2L) != 0) {

      com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.castDialogContentImage, mCallback2, (android.databinding.InverseBindingListener)null);
      com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt._bind(this.castDialogPlaybackButton, mCallback3, (android.databinding.InverseBindingListener)null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackInvoke(int sourceId) {
    // Example: a tap on the playback button fires mCallback3, arrives here with sourceId 2, and
    // calls onPlaybackButtonClicked on whichever view model is set at that moment.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quadafen.playplex.cast.mediaroutedialog.MediaRouteViewModel viewModel = mViewModel;



        // A tap while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onImageClicked();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quadafen.playplex.cast.mediaroutedialog.MediaRouteViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onPlaybackButtonClicked();
        }
        break;
      }
    }
  }
  @NonNull
  public static DialogMediaRouterControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogMediaRouterControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogMediaRouterControllerBinding)DataBindingUtil.<DialogMediaRouterControllerBinding>inflate(inflater, com.quadafen.playplex.R.layout.dialog_media_router_controller, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogMediaRouterControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogMediaRouterControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then validates the root tag through bind.
    return bind(inflater.inflate(com.quadafen.playplex.R.layout.dialog_media_router_controller, null, false), bindingComponent);
  }
  @NonNull
  public static DialogMediaRouterControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogMediaRouterControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose root tag does not name this layout, so a binding is never built over a
    // different view tree.
    if (!"layout/dialog_media_router_controller_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogMediaRouterControllerBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
