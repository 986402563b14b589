/*
 * Connects the notifier options layout to a BalaNotifierOptionsViewModel. The constructor maps
 * eight views and schedules a first bind. setViewModel stores the model, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty mask under the instance
 * lock, wraps the model in two cached actions, and passes them to ViewBindingAdaptersKt._bind for
 * the accept and read buttons. The static inflate and bind methods are how callers obtain an
 * instance.
 */
package com.quadafen.playplex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsViewModel;
import com.quadafen.playplex.databinding.bindingadapters.ViewBindingAdaptersKt;

/**
 * <pre>
 * <code>
 * BindingClass: ActivityBalaNotifierOptionsBinding
 * Source Layout: activity_bala_notifier_options.xml
 * getter for: viewModel
 * </code>
 * </pre>
 */
@SuppressWarnings("unchecked")
public class ActivityBalaNotifierOptionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without binding expressions are found by id; each id maps to its slot in the
        // bindings array, 3 to 7, after the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.center_view, 3);
        sViewsWithIds.put(com.quadafen.android.R.id.message, 4);
        sViewsWithIds.put(R.id.buttons, 5);
        sViewsWithIds.put(R.id.message_extra, 6);
        sViewsWithIds.put(com.quadafen.android.bento.R.id.toolbar, 7);
    }

    @NonNull
    public final Button acceptButton;
    @NonNull
    public final FrameLayout activityBalaNotifier;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final View centerView;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView messageExtra;
    @NonNull
    public final Button readButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Cached action objects, created on the first bind that has a model and then reused, with only
     * their target model replaced.
     */
    private BindingActionImpl1 mViewModelAcceptConditionsComVmnPlayplexDatabindingBindingAction;
    private BindingActionImpl mViewModelReviewUpdatesComVmnPlayplexDatabindingBindingAction;
    @Nullable
    private BalaNotifierOptionsViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalaNotifierOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an eight-slot array: the root and the two buttons at indexes 0 to 2, and the
        // id-only views at 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.acceptButton = (Button)bindings[1];
        this.acceptButton.setTag(null);
        this.activityBalaNotifier = (FrameLayout)bindings[0];
        this.activityBalaNotifier.setTag(null);
        this.buttons = (LinearLayout)bindings[5];
        this.centerView = (View)bindings[3];
        this.message = (TextView)bindings[4];
        this.messageExtra = (TextView)bindings[6];
        this.readButton = (Button)bindings[2];
        this.readButton.setTag(null);
        this.toolbar = (Toolbar)bindings[7];
        // Ties the root view to this binding, then invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced; 0x2 alone still passes the
            // 0x3 checks, so everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the only id this binding accepts; any other id returns false so the caller knows
        // nothing was set.
        if (179 == variableId) {
            setViewModel((BalaNotifierOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BalaNotifierOptionsViewModel ViewModel) {
        // The model is stored before the flag is raised, so a rebind that sees 0x1 reads this
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Nullable
    public BalaNotifierOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change inside the model dirties
        // this binding; only setViewModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so a setViewModel arriving during this
        // pass raises a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalaNotifierOptionsViewModel viewModel = mViewModel;
        BindingAction viewModelReviewUpdatesComVmnPlayplexDatabindingBindingAction = null;
        BindingAction viewModelAcceptConditionsComVmnPlayplexDatabindingBindingAction = null;

        // 0x3 covers the model flag and the full-rebind flag; after construction the mask is 0x2,
        // and 0x2 & 0x3 is nonzero, so the actions are built on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model both actions stay null, so each button is bound to null.
                if (viewModel != null) {
                    // read viewModel::reviewUpdates
                    viewModelReviewUpdatesComVmnPlayplexDatabindingBindingAction = (((mViewModelReviewUpdatesComVmnPlayplexDatabindingBindingAction == null) ? (mViewModelReviewUpdatesComVmnPlayplexDatabindingBindingAction = new BindingActionImpl()) : mViewModelReviewUpdatesComVmnPlayplexDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::acceptConditions
                    viewModelAcceptConditionsComVmnPlayplexDatabindingBindingAction = (((mViewModelAcceptConditionsComVmnPlayplexDatabindingBindingAction == null) ? (mViewModelAcceptConditionsComVmnPlayplexDatabindingBindingAction = new BindingActionImpl1()) : mViewModelAcceptConditionsComVmnPlayplexDatabindingBindingAction).setValue(viewModel));
                }
        }
        // Same mask as above, so the buttons are rebound exactly when their actions were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt._bind(this.acceptButton, viewModelAcceptConditionsComVmnPlayplexDatabindingBindingAction, (InverseBindingListener) null);
            ViewBindingAdaptersKt._bind(this.readButton, viewModelReviewUpdatesComVmnPlayplexDatabindingBindingAction, (InverseBindingListener) null);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): null
    public static class BindingActionImpl implements BindingAction {
        /**
         * The model this action forwards to, replaced on each bind through setValue.
         */
        private BalaNotifierOptionsViewModel value;

        public BindingActionImpl setValue(BalaNotifierOptionsViewModel value) {
            this.value = value;
            // A null model yields a null action, so the button gets no action rather than one
            // whose invoke would dereference null.
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // This action is the one passed to readButton.
            this.value.reviewUpdates();
        }
    }

    public static class BindingActionImpl1 implements BindingAction {
        private BalaNotifierOptionsViewModel value;

        public BindingActionImpl1 setValue(BalaNotifierOptionsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // This action is the one passed to acceptButton.
            this.value.acceptConditions();
        }
    }

    @NonNull
    public static ActivityBalaNotifierOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalaNotifierOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching it to root when
        // asked.
        return DataBindingUtil.<ActivityBalaNotifierOptionsBinding>inflate(inflater, com.quadafen.playplex.tvland.R.layout.activity_bala_notifier_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalaNotifierOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalaNotifierOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then routed through bind so the root tag is checked.
        return bind(inflater.inflate(com.quadafen.playplex.tvland.R.layout.activity_bala_notifier_options, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalaNotifierOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalaNotifierOptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names this layout; a view from any other layout is rejected with a
        // RuntimeException before the constructor casts its children.
        if (!"layout/activity_bala_notifier_options_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalaNotifierOptionsBinding(bindingComponent, view);
    }
}
