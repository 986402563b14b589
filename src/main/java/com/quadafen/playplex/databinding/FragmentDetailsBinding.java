/*
 * Binds the details screen layout to a LongFormPagesViewModel. The view pager gets the model's
 * page binder, its long-form page list and a page-selected listener, and the tab layout gets its
 * visibility and is linked to the pager. setViewModel and view-model callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings then takes the flags, reads the model and
 * writes only the views whose masks match. Bit 0x1 means a new or wholly changed model, 0x2 tab
 * visibility, 0x4 the pages, and 0x8 a full refresh, which is the only case that links tabs to
 * pager.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quadafen.playplex.adapterviews.databinding.viewpager.BindingAdaptersKt;
import com.quadafen.playplex.adapterviews.databinding.viewpager.BindingRecyclerPagerBinder;
import com.quadafen.playplex.details.DetailsTabLayout;
import com.quadafen.playplex.details.series.LongFormPagesViewModel;
import com.quadafen.playplex.tvland.R;
import com.quadafen.playplex.ui.CompatIndeterminateProgressBar;

import java.util.List;

public class FragmentDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 to 6 are found by resource id; slots 0 to 2 are found by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.non_video_content_container, 3);
        viewsWithIds.put(com.quadafen.playplex.tv.R.id.container, 4);
        viewsWithIds.put(R.id.loader_screen_details, 5);
        viewsWithIds.put(R.id.main_fragment_container, 6);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CompatIndeterminateProgressBar loaderScreenDetails;
    @NonNull
    public final FrameLayout mainFragmentContainer;
    @NonNull
    public final LinearLayout nonVideoContentContainer;
    @NonNull
    private final LinearLayout rootContainer;
    /**
     * Read and written only while synchronized on this; the constructor's invalidateAll replaces
     * the initial -1 with 0x8. Only invalidateAll sets 0x8, so that bit marks a full refresh.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private LongFormPagesViewModel viewModel;
    @NonNull
    public final DetailsTabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Created on the first bind that has a model, then repointed on later binds instead of being
     * allocated again.
     */
    private FragmentDetailsBinding.IntBindingConsumerImpl onPageSelectedConsumer;

    public FragmentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.container = ((FrameLayout) bindings[4]);
        this.loaderScreenDetails = ((CompatIndeterminateProgressBar) bindings[5]);
        this.mainFragmentContainer = ((FrameLayout) bindings[6]);
        this.rootContainer = ((LinearLayout) bindings[0]);
        // Only the tagged views have their tags cleared; the id-found views in slots 3 to 6 are
        // left as they are.
        this.rootContainer.setTag(null);
        this.nonVideoContentContainer = ((LinearLayout) bindings[3]);
        this.tablayout = ((DetailsTabLayout) bindings[1]);
        this.tablayout.setTag(null);
        this.viewpager = ((ViewPager) bindings[2]);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x8 is part of every binding mask, so all bindings refresh
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 179 is accepted; any other id returns false and changes nothing.
        if (179 == variableId) {
            setViewModel((LongFormPagesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LongFormPagesViewModel viewModel) {
        // Slot 0 registration routes the new model's property changes to onFieldChange. Bit 0x1 is
        // in masks 0xd, 0xb and 0x9, so every binding except the tab-to-pager link reruns.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public LongFormPagesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LongFormPagesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LongFormPagesViewModel ViewModel, int fieldId) {
        // fieldId 159 sets 0x2, found only in mask 0xb, so only tab visibility refreshes. fieldId
        // 91 sets 0x6, which reaches both 0xb and 0xd, so visibility and the pager's binder and
        // pages refresh together. The page-selected listener (mask 0x9) is redone only for bit 0x1
        // or 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags |= 0x6L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps changes raised during the view updates for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelGetLongFormPages = null;
        BindingRecyclerPagerBinder viewModelGetBinder = null;
        // With a null model the tabs get 0 (View.VISIBLE), and the pager gets a null binder, null
        // pages and a null listener.
        int tabVisibility = 0;
        FragmentDetailsBinding.IntBindingConsumerImpl onPageSelectedConsumer = null;
        LongFormPagesViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xf) != 0) {

            // Binder and pages share mask 0xd, so any pass that sends one again also sends the
            // other.
            if (((dirtyFlags & 0xd) != 0)) {
                if (viewModel != null) {
                    // read viewModel::getBinder
                    viewModelGetBinder = viewModel.getBinder();
                    // read viewModel::getLongFormPages
                    viewModelGetLongFormPages = viewModel.getLongFormPages();
                }
            }
            if (((dirtyFlags & 0xb) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getTabVisibility()
                    tabVisibility = viewModel.getTabVisibility();
                }
            }
            if (((dirtyFlags & 0x9) != 0)) {
                if (viewModel != null) {
                    if (this.onPageSelectedConsumer == null) {
                        this.onPageSelectedConsumer = new FragmentDetailsBinding.IntBindingConsumerImpl();
                    }
                    onPageSelectedConsumer = this.onPageSelectedConsumer.setValue(viewModel);
                }
            }
        }
        // The tab-to-pager link runs only on a full refresh, and before the pager's content and
        // listener are bound in the same pass.
        if ((dirtyFlags & 0x8) != 0) {
            BindingAdaptersKt._bind(this.tablayout, this.viewpager);
        }
        if ((dirtyFlags & 0xb) != 0) {
            this.tablayout.setVisibility(tabVisibility);
        }
        if ((dirtyFlags & 0xd) != 0) {
            BindingAdaptersKt._bind(this.viewpager, viewModelGetBinder, viewModelGetLongFormPages);
        }
        if ((dirtyFlags & 0x9) != 0) {
            // Passes the page-selected listener with a null inverse-binding listener.
            BindingAdaptersKt._bind(this.viewpager, onPageSelectedConsumer, (InverseBindingListener) null);
        }
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDetailsBinding>inflate(inflater, com.quadafen.playplex.R.layout.fragment_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.quadafen.playplex.R.layout.fragment_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout is rejected with a RuntimeException naming the tag that was
        // found, before the constructor casts any views.
        if (!"layout/fragment_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailsBinding(bindingComponent, view);
    }

    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private LongFormPagesViewModel value;

        public FragmentDetailsBinding.IntBindingConsumerImpl setValue(LongFormPagesViewModel value) {
            this.value = value;
            // Returning null for a null model hands the pager no listener rather than one with
            // nothing to forward to.
            return (value == null) ? null : this;
        }

        @Override
        public void invoke(int p0) {
            // Forwards the selected page index to the model last given to setValue.
            this.value.onPageSelected(p0);
        }
    }
}
