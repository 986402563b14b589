/*
 * Binds the EPG fragment layout to an EpgViewModel and an EPGListAdapter, keeping the stream tabs,
 * loader screen, metadata panel and schedule list in step with the view model. Setters and
 * view-model property callbacks only set bits in a shared dirty mask under a lock and request a
 * rebind. executeBindings later takes a snapshot of the mask, rereads only the properties whose
 * bits are set, and pushes them into the views. The included metadata binding gets the current
 * stream and shares this binding's invalidation, pending state and lifecycle owner. Tab selection
 * flows back into the view model through an inverse listener.
 */
package com.quadafen.playplex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.details.epg.EpgBindingAdapterKt;
import com.quadafen.playplex.details.epg.EpgViewModel;
import com.quadafen.playplex.details.epg.Stream;
import com.quadafen.playplex.details.epg.StreamSelector;
import com.quadafen.playplex.details.epg.adapter.EPGListAdapter;
import com.quadafen.playplex.domain.model.Schedule;

import java.util.List;

public class FragmentEpgBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: slot 3 (the metadata FrameLayout) hosts the included view_epg_metadata
    // layout, whose binding lands in slot 5.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(3,
            new String[] {"view_epg_metadata"},
            new int[] {5},
            new int[] {R.layout.view_epg_metadata});
    sViewsWithIds = new SparseIntArray();
    // Found by id into slot 6; it has no bound values, so the constructor does not clear its tag.
    sViewsWithIds.put(com.quadafen.playplex.tvland.R.id.non_video_content_container, 6);
  }
  // views
  @NonNull
  public final StreamSelector epgStreamTabs;
  @NonNull
  public final RelativeLayout loaderScreen;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Child binding for the included metadata layout; it receives currentStream in executeBindings.
   */
  @Nullable
  private final ViewEpgMetadataBinding mboundView3;
  @NonNull
  public final FrameLayout metadata;
  @NonNull
  public final RelativeLayout nonVideoContentContainer;
  @NonNull
  public final RecyclerView recyclerView;
  // variables
  @Nullable
  private EpgViewModel mViewModel;
  @Nullable
  private EPGListAdapter mAdapter;
  // listeners
  private InverseBindingListener epgStreamTabsselectedTabAttrChanged = new InverseBindingListener() {
    // Runs when the tab listener installed in executeBindings reports a new selection; it copies
    // the tab now shown by the view into the view model, making selectedStream two-way, and drops
    // the change when no view model is set.
    @Override
    public void onChange() {
      // Inverse of viewModel.selectedStream
      //         is viewModel.setSelectedStream(newValue)
      int viewModelSelectedStream = EpgBindingAdapterKt.getSelectedTab(epgStreamTabs);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      EpgViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel.setSelectedStream(viewModelSelectedStream);
      }
    }
  };
  /**
   * Created lazily once and re-pointed at each new view model instead of being allocated per
   * rebind.
   */
  private IntBindingConsumerImpl mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer;
  // dirty flag
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: every mask in executeBindings contains 0x200, so this bit alone
        // reapplies every binding and also attaches the tab listener.
        mDirtyFlags = 0x200L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included metadata binding counts as pending for this one.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 4 and 179 are the adapter and viewModel variables; any other id returns false so the
    // caller knows this layout does not declare it.
    boolean variableSet = true;
    if (4 == variableId) {
      setAdapter((EPGListAdapter) variable);
    }
    else if (179 == variableId) {
      setViewModel((EpgViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAdapter(@Nullable EPGListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Only the 0x223 recycler branch tests bit 0x2, so a new adapter rebinds just the schedule
      // list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Nullable
  public EPGListAdapter getAdapter() {
    return mAdapter;
  }
  public void setViewModel(@Nullable EpgViewModel ViewModel) {
    // Starts observing property changes on the new view model in slot 0 and stops observing the
    // previous one; its callbacks arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is part of every view-model mask, so swapping the view model rereads all of its
      // properties.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }
  @Nullable
  public EpgViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding follows the same lifecycle.
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (the view model) is registered, matching the count of 1 passed to the super
    // constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((EpgViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(EpgViewModel ViewModel, int fieldId) {
    // Field id 0 reports that the whole object changed, so it is handled like setting the view
    // model again.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // streamSelectorVisibility
    else if (fieldId == 153) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // streams
    else if (fieldId == 155) {
      synchronized(this) {
                // A streams change sets 0x8 and 0x4; in executeBindings 0x209 & 0xc gives 0x8
                // (reread streams) and 0x205 & 0xc gives 0x4 (reread streamSelectorVisibility), so
                // tab visibility is reapplied with the list.
                mDirtyFlags |= 0xcL;
      }
      return true;
    }
    // selectedStream
    else if (fieldId == 136) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // schedule
    else if (fieldId == 130) {
      synchronized(this) {
                mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // metadataVisibility
    else if (fieldId == 95) {
      synchronized(this) {
                mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // currentStream
    else if (fieldId == 43) {
      synchronized(this) {
                mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // loaderVisibility
    else if (fieldId == 85) {
      synchronized(this) {
                mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the mask under the lock means changes that arrive while binding set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults (0 and null) are what the views receive when no view model is set.
    int viewModelLoaderVisibility = 0;
    int viewModelStreamSelectorVisibility = 0;
    List<Stream> viewModelStreams = null;
    int viewModelSelectedStream = 0;
    int viewModelMetadataVisibility = 0;
    List<Schedule> viewModelSchedule = null;
    Stream viewModelCurrentStream = null;
    EPGListAdapter adapter = mAdapter;
    EpgViewModel viewModel = mViewModel;
    IntBindingConsumer viewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer = null;

    // 0x3ff covers all ten bits.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // Each mask is the property's own bit plus 0x1 (new view model) and 0x200 (full rebind).
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                // read viewModel.loaderVisibility
                viewModelLoaderVisibility = viewModel.getLoaderVisibility();
            }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedStream
                viewModelSelectedStream = viewModel.getSelectedStream();
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentStream
                viewModelCurrentStream = viewModel.getCurrentStream();
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {
            if (viewModel != null) {
                // read viewModel.streams
                viewModelStreams = viewModel.getStreams();
            }
        }
        if ((dirtyFlags & 0x205L) != 0) {
            if (viewModel != null) {
                // read viewModel.streamSelectorVisibility
                viewModelStreamSelectorVisibility = viewModel.getStreamSelectorVisibility();
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {
            if (viewModel != null) {
                // read viewModel.metadataVisibility
                viewModelMetadataVisibility = viewModel.getMetadataVisibility();
            }
        }
        if ((dirtyFlags & 0x223L) != 0) {
            if (viewModel != null) {
                // read viewModel.schedule
                viewModelSchedule = viewModel.getSchedule();
                // read viewModel::onItemBoundAt
                if (mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer == null) {
                    mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer = new IntBindingConsumerImpl();
                }
                // The view model is non-null here, so setValue returns the cached consumer; with
                // no view model the local stays null.
                viewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer = mViewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer.setValue(viewModel);
            }
        }
    }
    if ((dirtyFlags & 0x205L) != 0) {

        this.epgStreamTabs.setVisibility(viewModelStreamSelectorVisibility);
    }
    if ((dirtyFlags & 0x209L) != 0) {

        com.quadafen.playplex.details.epg.EpgBindingAdapterKt.setStreamList(this.epgStreamTabs, viewModelStreams);
    }
    if ((dirtyFlags & 0x211L) != 0) {

        com.quadafen.playplex.details.epg.EpgBindingAdapterKt.setSelectedTab(this.epgStreamTabs, viewModelSelectedStream);
    }
    // The selection listener is attached only on a full rebind, and no forward consumer is passed,
    // just the inverse listener.
    if ((dirtyFlags & 0x200L) != 0) {

        com.quadafen.playplex.details.epg.EpgBindingAdapterKt._bindTabSelectedListener(this.epgStreamTabs, (IntBindingConsumer)null, epgStreamTabsselectedTabAttrChanged);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        this.loaderScreen.setVisibility(viewModelLoaderVisibility);
    }
    if ((dirtyFlags & 0x281L) != 0) {

        // Passed to the included binding, which applies it during executeBindingsOn below.
        this.mboundView3.setMetadata(viewModelCurrentStream);
    }
    if ((dirtyFlags & 0x241L) != 0) {

        this.metadata.setVisibility(viewModelMetadataVisibility);
    }

    // Adapter, schedule and item callback are always applied together, so a change to any of them
    // or to the view model passes all three.
    if ((dirtyFlags & 0x223L) != 0) {

        com.quadafen.playplex.details.epg.EpgBindingAdapterKt._bindAdapter(this.recyclerView, adapter, viewModelSchedule, viewModelOnItemBoundAtComVmnPlayplexDatabindingIntBindingConsumer);
    }
    // Runs after this binding has pushed values into the included one, so it binds them in the
    // same pass.
    executeBindingsOn(mboundView3);
  }
  // Listener Stub Implementations
  public static class IntBindingConsumerImpl implements IntBindingConsumer{
        private com.quadafen.playplex.details.epg.EpgViewModel value;
        public IntBindingConsumerImpl setValue(com.quadafen.playplex.details.epg.EpgViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the binding a null consumer instead of
            // one whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int arg0) { 
            // Forwards the int argument unchanged to the view model's onItemBoundAt.
            value.onItemBoundAt(arg0); 
        }
    }
  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentEpgBinding)DataBindingUtil.<FragmentEpgBinding>inflate(inflater, R.layout.fragment_epg, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflated with no parent, so the root is neither attached nor given parent layout params
      // before binding.
      return bind(inflater.inflate(R.layout.fragment_epg, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentEpgBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentEpgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose root tag does not mark it as the fragment_epg layout.
    if (!"layout/fragment_epg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentEpgBinding(bindingComponent, view);
  }

  public FragmentEpgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Fills the seven slots by walking the view tree for binding tags, the include and the ids
    // listed above.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.epgStreamTabs = (com.quadafen.playplex.details.epg.StreamSelector) bindings[1];
    // Clearing the lookup tag frees the view's tag once the view has been found.
    this.epgStreamTabs.setTag(null);
    this.loaderScreen = (android.widget.RelativeLayout) bindings[4];
    this.loaderScreen.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ViewEpgMetadataBinding) bindings[5];
    // Registers the metadata binding as a child of this one.
    setContainedBinding(this.mboundView3);
    this.metadata = (android.widget.FrameLayout) bindings[3];
    this.metadata.setTag(null);
    this.nonVideoContentContainer = (android.widget.RelativeLayout) bindings[6];
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every value and attaches the tab
    // listener.
    invalidateAll();
  }
}
