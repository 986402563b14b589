/*
 * Shows the providers from the environment's picker list in a grid inside a full-size FrameLayout
 * wrapper, re-inflating the content on a configuration change in the same way as the full picker.
 * The button under the grid opens the full picker, or, when the whitelist is small, starts the
 * provider-not-listed flow. While the fragment is resumed and free preview is running, a countdown
 * timer is bound to the current content. onResume starts the timer, onPause cancels it, and a
 * configuration change replaces it.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.quadafen.android.tveauthcomponent.component.FreePreviewCountdownTimer;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.ui.adapters.TveGridAdapter;
import com.quadafen.android.tveauthcomponent.ui.widget.TVEGridView;
import com.quadafen.android.tveauthcomponent.utils.CommonUtils;

/*
 * This Fragment shows a collection (grid view) with logotypes.
 */
public class LogoPickerFragment extends PickerFragment {

    private static final String LOG_TAG = "LogoPickerFragment";
    /**
     * Holds the inflated picker layout; emptied and refilled in onConfigurationChanged.
     */
    private FrameLayout mFragmentViewContainer;

    /**
     * Created in onResume (and recreated when the layout is re-inflated) only while free preview
     * is running, then cancelled and cleared in
     * onPause, so at most one runs per resumed period.
     */
    @VisibleForTesting
    FreePreviewCountdownTimer timer;

    public static Fragment newInstance() {
        return new LogoPickerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onCreateView()");
        mFragmentViewContainer = new FrameLayout(inflater.getContext());
        mFragmentViewContainer.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // attachToRoot is true, so inflate returns the wrapper and fragmentView refers to the
        // wrapper itself.
        fragmentView = inflater.inflate(R.layout.tve_bf_picker, mFragmentViewContainer, true);

        return mFragmentViewContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onViewCreated()");
        final Button viewAllProvidersBtn = (Button) view.findViewById(R.id.tve_view_all_providers_btn);
        // This default action casts the parent fragment to TVEAuthFlowFragment, so this fragment
        // must be hosted by one. The listener may be replaced below.
        viewAllProvidersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TVEAuthFlowFragment) getParentFragment()).showFullPicker();
            }
        });

        final TVEGridView pickerGrid = (TVEGridView) view.findViewById(R.id.tve_picker_grid);
        // The size is read from the same picker list that feeds the adapter, so it matches the
        // number of grid items.
        int dataSetSize = controller.environment().getPickerList().size();

        TveGridAdapter.PickerType pickerType = CommonUtils.getPickerType(getActivity(), controller.getDeviceType());
        final TveGridAdapter gridAdapter = new TveGridAdapter(getActivity(), R.layout.tve_bf_grid_item,
                convertList(controller.environment().getPickerList()), pickerType);

        // With fewer than 12 providers the grid resizes itself to the item count (for example 5
        // items gives adaptLayout(5, type)); with 12 or more the layout's default is kept.
        if (dataSetSize < 12) {
            adaptPicker(pickerGrid, dataSetSize, pickerType);
        }

        // A whitelist of 12 or fewer entries needs no full picker. The button is relabelled and
        // its listener replaced so it opens the provider-not-listed flow: 12 entries gives that
        // flow, 13 keeps the full picker.
        if (controller.environment().getWhitelist().size() <= 12) {
            viewAllProvidersBtn.setText(R.string.tve_dont_see_provider);
            viewAllProvidersBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onProviderNotListedPressed();
                }
            });
        } else {
            viewAllProvidersBtn.setVisibility(View.VISIBLE);
        }

        pickerGrid.setAdapter(gridAdapter);
        pickerGrid.setOnItemClickListener(mvpdClickListener);

        // addFooter reads the fragment's view, which is already set while onViewCreated runs.
        if (controller.environment().isFPAvailable()) {
            addFooter();
        }

        // Posting the focus request lets it run once the grid has been laid out.
        pickerGrid.post(new Runnable() {
            @Override
            public void run() {
                pickerGrid.requestFocus();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The progress indicator is hidden before the timer starts and the sign-in page view is
        // reported.
        controller.hideProgress();

        // A timer is created only while free preview is counting down.
        if (controller.isFPWorkingNow()) {
            timer = new FreePreviewCountdownTimer(fragmentView, controller);
            timer.start();
        }

        controller.showElvisFinishScreen(this);
        controller.getReporter().signInPageShowed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mFragmentViewContainer.removeAllViews(); // remove old view

        fragmentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.tve_bf_picker, mFragmentViewContainer, true);

        // Binding runs again on the fresh content, which also re-adds the footer when free preview
        // is available.
        onViewCreated(getView(), null);

        // A timer exists only if free preview was running when resumed. The old one is cancelled
        // first so that only one timer ticks, and the new one is built against the re-inflated
        // content.
        if (timer != null) {
            timer.cancel();
            timer = new FreePreviewCountdownTimer(fragmentView, controller);
            timer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nulling the timer lets onConfigurationChanged tell that no countdown is active.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(LOG_TAG, "onDestroyView()");
        fragmentView = null;
    }

    @Override
    public void onProviderNotListedPressed() {
        super.onProviderNotListedPressed();
    }

    void adaptPicker(TVEGridView pickerGrid, int dataSetSize, TveGridAdapter.PickerType pickerType) {
        pickerGrid.adaptLayout(dataSetSize, pickerType);
    }

    /**
     * A new manager is built on each call and given no nick listener, so its start button always
     * goes to the free-preview login.
     */
    void addFooter() {
        UiFooterManager footerManager = new UiFooterManager(controller.getFreePreviewFeature(),
                controller.getConfig());
        footerManager.initFooter(this, UiFooterManager.Screen.PICKER);
    }
}
