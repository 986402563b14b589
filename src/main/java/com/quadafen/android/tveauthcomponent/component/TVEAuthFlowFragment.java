package com.quadafen.android.tveauthcomponent.component;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.pass.clientless.TVEClientlessPass;
import com.quadafen.android.tveauthcomponent.utils.IObserver;
import com.quadafen.android.tveauthcomponent.utils.ProgressDialogUtils;
import com.quadafen.android.tveauthcomponent.utils.UiInteractionsUtils;

/**
 * The sign-in flow's host fragment, the one the app shows: its screens are child fragments in
 * R.id.tve_container, moved between by the Navigator; the progress overlay follows the
 * controller's dialogs. On TVs it shows the activation code instead. Only one lives at a time.
 */
public class TVEAuthFlowFragment extends FlowFragment implements FlowFragment.UiInteractCallback {

    private static final String ARG_ACTIVATION_CODE = "activationCode";
    /** How often the clientless pass is asked whether the code was entered on the activation site. */
    private static final long ACTIVATION_CHECK_MS = 5000L;

    @Nullable
    private static TVEAuthFlowFragment alive;
    /** The controller of the flow being shown; kept so a fragment restored by the system finds it. */
    @Nullable
    private static Controller flowController;

    private Navigator navigator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Asks again while the shown code's login flow waits for the activation; stops once it ends. */
    private final Runnable activationCheck = new Runnable() {
        @Override
        public void run() {
            TVEPass pass = controller.getPass();
            if (pass instanceof TVEClientlessPass && pass.isLoginFlow()) {
                ((TVEClientlessPass) pass).initiateLogin();
                handler.postDelayed(this, ACTIVATION_CHECK_MS);
            }
        }
    };

    private final IObserver<ProgressDialogUtils.ProgressDialogs> progressObserver =
            new IObserver<ProgressDialogUtils.ProgressDialogs>() {
                @Override
                public void onDataSetChanged(ProgressDialogUtils.ProgressDialogs data) {
                    ProgressDialogUtils.updateDialogView(getView(), data);
                }
            };

    @NonNull
    static TVEAuthFlowFragment newInstance(@NonNull Controller controller) {
        flowController = controller;
        return new TVEAuthFlowFragment();
    }

    @NonNull
    static TVEAuthFlowFragment newActivationInstance(@NonNull Controller controller, @NonNull String code) {
        TVEAuthFlowFragment fragment = newInstance(controller);
        Bundle args = new Bundle();
        args.putString(ARG_ACTIVATION_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    /** Forgets the flow screen of a component that is gone. */
    static void endFlow() {
        alive = null;
        flowController = null;
    }

    /** True from creation until destruction of the flow fragment. */
    public static boolean isAlive() {
        return alive != null;
    }

    PassController getController() {
        return controller;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller = flowController;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (controller == null) {
            // Restored by the system with no flow running (the process was restarted, or the
            // component is gone): there is nothing to show, so the screen takes itself away.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        alive = this;
        if (flowController != null) {
            flowController.attachFlowFragment(this);
        }
        navigator = new Navigator(getChildFragmentManager(), controller.getLoginWebViewHolder(), controller, this, getActivity());
        navigator.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.tve_auth_flow, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String code = getArguments() != null ? getArguments().getString(ARG_ACTIVATION_CODE) : null;
        if (code != null) {
            showActivationCode(code);
        } else if (savedInstanceState == null) {
            navigator.showFirstFragment(null, null);
        }
        controller.getDialogsHelper().registerObserver(progressObserver);
        controller.getDialogsHelper().notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigator.onResume();
    }

    @Override
    public void onPause() {
        navigator.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        navigator.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        controller.getDialogsHelper().unregisterObserver(progressObserver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(activationCheck);
        if (navigator != null) {
            navigator.onDestroy();
        }
        super.onDestroy();
        if (alive == this) {
            alive = null;
            if (flowController != null) {
                flowController.attachFlowFragment(null);
            }
        }
    }

    @Override
    public void hideKeyboard() {
        View view = getView();
        if (view != null) {
            UiInteractionsUtils.hideVirtualKeyboard(view.getContext(), view.getWindowToken());
        }
    }

    void back() {
        navigator.back();
    }

    void showPicker() {
        navigator.navigateToPicker();
    }

    public void showFullPicker() {
        navigator.navigateToFullPicker();
    }

    public void showElvisLogin(MvpdExt mvpd) {
        navigator.navigateToElvisLogin(mvpd);
    }

    public void showFreePreviewLogin(@Nullable MvpdExt mvpd) {
        navigator.navigateToFpLogin(mvpd);
    }

    public void showFreePreviewSuccess(String title, String message, boolean showButton) {
        navigator.navigateToFpSuccess(title, message, showButton);
    }

    public void showElvisSuccess() {
        navigator.navigateToElvisSuccess();
    }

    public void showProviderNotListed() {
        navigator.navigateToProviderNotListed();
    }

    void showSuccess(@Nullable MvpdExt mvpd) {
        navigator.navigateToSuccess(mvpd);
    }

    void showElvisExpired(@Nullable String reason) {
        navigator.navigateToElvisTermination(getString(R.string.tve_elvis_expired_title), reason);
    }

    /** Clientless sign-in: the code to enter on the activation site. */
    void showActivationCode(@NonNull String code) {
        View view = getView();
        if (view != null) {
            TextView codeView = (TextView) view.findViewById(R.id.tve_activation_code);
            codeView.setText(code);
            codeView.setVisibility(View.VISIBLE);
        }
        handler.removeCallbacks(activationCheck);
        handler.postDelayed(activationCheck, ACTIVATION_CHECK_MS);
    }
}
