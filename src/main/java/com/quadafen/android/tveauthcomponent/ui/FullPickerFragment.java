/*
 * Shows every whitelisted provider as a scrollable list, plus a final "don't see your provider"
 * row, with a search field that shares the list's adapter. onCreateView builds a full-size
 * FrameLayout wrapper and inflates the picker layout into it. onViewCreated then wires the
 * adapter, the click and scroll listeners, and the focus and keyboard handling to the views it
 * finds. On a configuration change the wrapper is emptied, the layout is inflated again and
 * onViewCreated runs once more on the same wrapper. The fragment keeps one root view, but its
 * content is rebuilt from the current resources.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.ui.adapters.TveListAdapter;
import com.quadafen.android.tveauthcomponent.ui.adapters.TveListItem;
import com.quadafen.android.tveauthcomponent.ui.widget.TVEEditText;
import com.quadafen.android.tveauthcomponent.utils.DeviceType;
import com.quadafen.android.tveauthcomponent.utils.UiInteractionsUtils;

import java.util.List;

public class FullPickerFragment extends PickerFragment {

    private static final String LOG_TAG = "FullPickerFragment";

    /**
     * Created once per onCreateView and returned as the fragment's view; only its children are
     * replaced on a configuration change.
     */
    private FrameLayout mFragmentViewContainer;
    /**
     * Reassigned each time onViewCreated runs, so after a configuration change it points at the
     * newly inflated field.
     */
    private TVEEditText<TveListAdapter> searchField;

    public static Fragment newInstance() {
        return new FullPickerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onCreateView()");
        mFragmentViewContainer = createWrapperView(inflater.getContext());
        inflateViewIntoWrapper(inflater);
        return mFragmentViewContainer; // wrapper lets the content be re-inflated on configuration change
    }

    @NonNull
    private FrameLayout createWrapperView(@NonNull Context context) {
        FrameLayout wrapper = new FrameLayout(context);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        wrapper.setLayoutParams(params);
        return wrapper;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchField = (TVEEditText<TveListAdapter>) view.findViewById(R.id.tve_search_mvpd);

        // The whitelist is converted first and the extra row appended after it, so that row comes
        // last in the list given to the adapter.
        List<TveListItem> fullList = convertList(controller.environment().getWhitelist());
        fullList.add(getDontSeeYourProviderItem(getContext()));

        // One adapter instance is handed to both the search field and the list, so both work on
        // the same data set.
        final TveListAdapter listAdapter = new TveListAdapter(getActivity(), R.layout.tve_bf_full_picker_item, fullList, false);
        searchField.setAdapter(listAdapter);
        final ListView pickerList = (ListView) view.findViewById(R.id.tve_full_picker);
        pickerList.setOnItemClickListener(mvpdClickListener);
        // The device type lets the scroll listener leave fast-scroll alone on Fire TV.
        pickerList.setOnScrollListener(new ScrollListener(controller.getDeviceType()));
        pickerList.setAdapter(listAdapter);

        Button dontSeeYourProvider = (Button) view.findViewById(R.id.tve_dont_see_provider_btn);
        // The layout in use may not contain this button, so the listener is attached only when it
        // is found.
        if (dontSeeYourProvider != null) {
            dontSeeYourProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onProviderNotListedPressed();
                }
            });
        }

        final View header = view.findViewById(R.id.tve_header_container);
        // The intercept and header hiding apply only when the configuration reports no hardware
        // keyboard. The intercept moves focus to the list on the next frame and returns whether
        // the device is Fire TV.
        if (getResources().getConfiguration().keyboard == Configuration.KEYBOARD_NOKEYS) {
            searchField.setInterceptor(new TVEEditText.TVEInterceptFocus() {
                @Override
                public boolean intercept() {
                    focusOnView(pickerList);
                    return controller.getDeviceType().isFireTv();
                }
            });
            // Hides the header while the search field has focus, to make room, and shows it again
            // when focus leaves; the layout may have no header.
            searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Log.d(LOG_TAG, "onFocusChange()");
                    if (header != null) {
                        if (hasFocus) {
                            header.setVisibility(View.GONE);
                        } else {
                            header.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        // The search action hides the soft keyboard and drops focus; the previous action sends
        // focus to the list. Returning false leaves the action marked as not consumed.
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        UiInteractionsUtils.hideVirtualKeyboard(v.getContext(), v.getWindowToken());
                        searchField.clearFocus();
                        break;
                    case EditorInfo.IME_ACTION_PREVIOUS:
                        focusOnView(pickerList);
                        break;
                }

                return false;
            }
        });
    }

    /**
     * requestFocus is posted to the view's queue, so it runs after the current event or layout
     * pass has finished.
     */
    private void focusOnView(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Old children must be removed before inflating again, otherwise two copies of the layout
        // would stack inside the wrapper.
        mFragmentViewContainer.removeAllViews(); // remove old view
        inflateViewIntoWrapper(LayoutInflater.from(getActivity()));
        // getView() returns the wrapper returned from onCreateView, so the lookups in
        // onViewCreated find the newly inflated children; there is no saved state to pass.
        onViewCreated(getView(), null);
    }

    private void inflateViewIntoWrapper(LayoutInflater inflater) {
        // With attachToRoot true, inflate returns the root it attached to, so fragmentView ends up
        // referring to the wrapper rather than to the layout's own top view.
        fragmentView = inflater.inflate(R.layout.tve_bf_full_picker, mFragmentViewContainer, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(LOG_TAG, "onDestroyView()");
        fragmentView = null;
    }

    /**
     * Turns the fast-scroll thumb on while the list has more items than fit on screen and off when
     * all fit. For example, 30 items with 8 visible enables it; 5 items with 5 visible disables
     * it.
     */
    @VisibleForTesting
    class ScrollListener implements AbsListView.OnScrollListener {

        @NonNull
        private final DeviceType deviceType;

        ScrollListener(@NonNull DeviceType deviceType) {
            this.deviceType = deviceType;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            /* unused */
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // On Fire TV the fast-scroll settings are never touched.
            if (deviceType == DeviceType.FIRE_TV) {
                return;
            }

            if (visibleItemCount < totalItemCount) {
                // The checks on isFastScrollAlwaysVisible make the setters run only on a change,
                // not on every scroll callback.
                if (!view.isFastScrollAlwaysVisible()) {
                    view.setFastScrollEnabled(true);
                    view.setFastScrollAlwaysVisible(true);
                }
            } else {
                if (view.isFastScrollAlwaysVisible()) {
                    view.setFastScrollAlwaysVisible(false);
                    view.setFastScrollEnabled(false);
                }
            }
        }
    }
}
