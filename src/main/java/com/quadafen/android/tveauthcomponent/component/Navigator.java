/*
 * Drives the nested fragment flow of the TV sign-in screens, keeping a step history in flowQueue
 * that mirrors the fragment back stack. Each navigateTo method records a step through setScreen,
 * which also appends a tracking name to userPath, and then pushes the matching fragment through
 * pushFragment and prepareTransaction into R.id.tve_container. back() reads the current step to
 * decide which PassController call to make, then pops both the queue and the back stack. The
 * lifecycle callbacks save and restore the queue across recreation and retry a failed pop on
 * resume. On destroy they either keep or clear the provider and token, and report the collected
 * funnel.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.android.tveauthcomponent.pass.international.TVEInternationalPass;
import com.quadafen.android.tveauthcomponent.pass.tve.WebViewHolder;
import com.quadafen.android.tveauthcomponent.ui.AdobeLoginFragment;
import com.quadafen.android.tveauthcomponent.ui.ElvisExpiredFragment;
import com.quadafen.android.tveauthcomponent.ui.ElvisLoginFragment;
import com.quadafen.android.tveauthcomponent.ui.ElvisSuccessFragment;
import com.quadafen.android.tveauthcomponent.ui.ElvisTerminatedFragment;
import com.quadafen.android.tveauthcomponent.ui.FreePreviewLoginFragment;
import com.quadafen.android.tveauthcomponent.ui.FreePreviewSuccessFragment;
import com.quadafen.android.tveauthcomponent.ui.FullPickerFragment;
import com.quadafen.android.tveauthcomponent.ui.InternationalLoginFragment;
import com.quadafen.android.tveauthcomponent.ui.LogoPickerFragment;
import com.quadafen.android.tveauthcomponent.ui.ProviderNotListedFragment;
import com.quadafen.android.tveauthcomponent.ui.SubscriptionFragment;
import com.quadafen.android.tveauthcomponent.ui.SubscriptionSuccessFragment;
import com.quadafen.android.tveauthcomponent.ui.SuccessFragment;
import com.quadafen.android.tveauthcomponent.utils.ProviderUtils;
import com.quadafen.android.tveauthcomponent.utils.TrackingUtils;
import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"PMD.TooManyFields"})
class Navigator implements FragmentNavigator, FragmentLifecycle {
    private static final String LOG_TAG = Navigator.class.getSimpleName();
    // Bundle key under which onSaveInstanceState stores the step queue and onCreate reads it back.
    static final String QUEUE = "queue";
    // Step ids 0 to 12 double as indexes into STEP_TO_TRACKING_NAME_MAP, so each value must equal
    // the position of its tracking name there.
    private static final int PICKER_STEP = 0;
    private static final int LOGIN_PAGE_STEP = 1;
    private static final int SUCCESS_SCREEN_STEP = 2;
    private static final int VIEW_MORE_STEP = 3;
    private static final int DONT_SEE_PROVIDER_STEP = 4;
    private static final int FREEPREVIEW_LOGIN_STEP = 5;
    private static final int FREEPREVIEW_SUCCESS_STEP = 6;
    private static final int ELVIS_LOGIN_STEP = 7;
    private static final int ELVIS_SUCCESS_STEP = 8;
    private static final int ELVIS_TERMINATION_STEP = 9;
    private static final int ELVIS_TERMINATION_FORCED_STEP = 10;
    private static final int SUBSCRIPTION_SCREEN_STEP = 11;
    private static final int SUBSCRIPTION_SUCCESS_STEP = 12;

    private static final String TRACKING_TOP_PROVIDERS = "top_providers";
    private static final String TRACKING_PROVIDER_LOGIN = "provider_login";
    private static final String TRACKING_PROVIDER_SUCCESS = "provider_success";

    private static final String TRACKING_ALL_PROVIDERS = "all_providers";
    private static final String TRACKING_PROVIDER_NOT_LISTED = "provider_not_listed";

    private static final String TRACKING_FPS_LOGIN = "fps_login";
    private static final String TRACKING_FPS_SUCCESS = "fps_success";

    private static final String TRACKING_SFPS_LOGIN = "sfps_login";
    private static final String TRACKING_SFPS_SUCCESS = "sfps_success";
    private static final String TRACKING_SFPS_ENDED = "sfps_ended";
    private static final String TRACKING_SFPS_TERMINATED = "sfps_terminated";

    private static final String TRACKING_D2C_PURCHASE = "d2c_purchase";
    private static final String TRACKING_D2C_SUCCESS = "d2c_success";

    // Indexed by step id: entry 0 is the picker's name and entry 12 the subscription success name.
    // A new step needs its name appended at the matching index, or setScreen and back() read the
    // wrong entry or throw ArrayIndexOutOfBoundsException.
    private static final String[] STEP_TO_TRACKING_NAME_MAP = {
        TRACKING_TOP_PROVIDERS,
        TRACKING_PROVIDER_LOGIN,
        TRACKING_PROVIDER_SUCCESS,
        TRACKING_ALL_PROVIDERS,
        TRACKING_PROVIDER_NOT_LISTED,
        TRACKING_FPS_LOGIN,
        TRACKING_FPS_SUCCESS,
        TRACKING_SFPS_LOGIN,
        TRACKING_SFPS_SUCCESS,
        TRACKING_SFPS_ENDED,
        TRACKING_SFPS_TERMINATED,
        TRACKING_D2C_PURCHASE,
        TRACKING_D2C_SUCCESS
    };

    // Steps in the order they were entered, used as a stack: the last element is the current
    // screen, and back() removes from the tail.
    @VisibleForTesting
    ArrayDeque<Integer> flowQueue = new ArrayDeque<>();
    private TrackingUtils trackingUtils;
    private ReportingUtils report;
    private FragmentManager nestedFragmentManager;
    private PassController controller;
    private boolean isInternational;
    // Tracking names of every screen shown, including screens revealed by back(), reported as one
    // funnel when the navigator is destroyed outside a configuration change.
    private List<String> userPath = new ArrayList<>();
    private WebViewHolder loginWebViewHolder;

    private static final int defaultInAnim = R.anim.tve_frag_in;
    private static final int defaultOutAnim = R.anim.tve_frag_out;
    private static final int defaultPopInAnim = R.anim.tve_frag_pop_in;
    private static final int defaultPopOutAnim = R.anim.tve_frag_pop_out;

    private static final int dontSeeInAnim = R.anim.tve_dontsee_frag_in;
    private static final int dontSeeOutAnim = R.anim.tve_dontsee_frag_out;
    private static final int dontSeePopInAnim = R.anim.tve_dontsee_frag_pop_in;
    private static final int dontSeePopOutAnim = R.anim.tve_dontsee_frag_pop_out;

    private FlowFragment.UiInteractCallback fragmentHelper;
    private Activity mActivity;

    // Set when popBackStack throws in back(), so onResume can repeat the pop once the fragment
    // manager accepts it again.
    private boolean isFragmentNeedsToBePopped;

    public Navigator(FragmentManager nestedFragmentManager, WebViewHolder loginWebViewHolder,
                     PassController controller,
                     FlowFragment.UiInteractCallback helper, Activity activity) {
        this.nestedFragmentManager = nestedFragmentManager;
        this.controller = controller;
        this.loginWebViewHolder = loginWebViewHolder;
        // Reporter, tracker and the international flag are read once here and kept in fields for
        // the navigator's lifetime.
        report = controller.getReporter();
        trackingUtils = controller.getTracker();
        // Only a TVEInternationalPass enables the international branch of navigateToLogin.
        isInternational = controller.getPass() instanceof TVEInternationalPass;
        fragmentHelper = helper;
        mActivity = activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no bundle or no saved key nothing is restored. Otherwise steps are appended in
        // saved order, so the last saved step is current again; for example a saved [0, 3, 1]
        // restores the login step as current.
        if (savedInstanceState != null) {
            int[] stepsToBeRestored = savedInstanceState.getIntArray(QUEUE);
            if (stepsToBeRestored != null) {
                for (int steps : stepsToBeRestored) {
                    flowQueue.addLast(steps);
                }
            }

        }
    }

    @Override
    public void onResume() {
        // Any dialogs still open are dismissed when a success screen comes back to the front.
        if (getScreen() == SUCCESS_SCREEN_STEP) {
            controller.getDialogsHelper().dismissAll();
        }

        // Repeats a pop that back() could not perform earlier; the flag is cleared first so the
        // pop runs once.
        if (isFragmentNeedsToBePopped) {
            isFragmentNeedsToBePopped = false;
            nestedFragmentManager.popBackStack();
        }

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Bundle stores primitive arrays, so the boxed queue is copied head to tail into an int
        // array, keeping the order onCreate relies on.
        int[] array = new int[flowQueue.size()];
        Integer[] queue = new Integer[flowQueue.size()];

        flowQueue.toArray(queue);

        for (int i = 0; i < queue.length; i++) {
            array[i] = queue[i];
        }
        outState.putIntArray(QUEUE, array);
    }

    @Override
    public void onDestroy() {
        int currentScreen = getScreen();

        // Leaving on any non-success screen, other than for a configuration change, abandons the
        // login. The provider and token are cleared, or during a free preview the provider is set
        // to the free preview one. The flow is then reset and reported as cancelled.
        if (currentScreen != SUCCESS_SCREEN_STEP && currentScreen != FREEPREVIEW_SUCCESS_STEP &&
            currentScreen != ELVIS_SUCCESS_STEP && currentScreen != SUBSCRIPTION_SUCCESS_STEP &&
            !mActivity.isChangingConfigurations()) {
            if (!controller.isFPWorkingNow()) {
                controller.environment().setCurrentMvpd(null);
                controller.environment().setToken(null);
            } else {
                controller.environment().setCurrentMvpd(Controller.FREE_PREVIEW_MVPD);
            }
            controller.resetFlow();
            controller.loginFlowCancelled();
        }

        // The funnel is sent only when the screen really goes away; on a configuration change
        // userPath is still cleared, so steps seen before it are not part of a later report.
        if (!mActivity.isChangingConfigurations()) {
            trackingUtils.trackUserFunnel(userPath);
        }
        userPath.clear();
        // The queue is cleared even on a configuration change because onCreate rebuilds it from
        // the saved bundle.
        flowQueue.clear();
    }

    // Every forward move goes through here so the queue and the funnel stay together; step must be
    // 0 to 12 or the map lookup throws.
    private void setScreen(int step) {
        flowQueue.addLast(step);
        userPath.add(STEP_TO_TRACKING_NAME_MAP[step]);
    }

    int getScreen() {
        // With an empty queue the picker step is reported. For example, onDestroy before any
        // navigation treats the screen as the picker and cancels the flow.
        if (flowQueue.size() > 0) {
            return flowQueue.peekLast();
        }

        Log.w(LOG_TAG, "TVE flow queue is empty. Step has been reset to 0(PICKER).");
        return PICKER_STEP;
    }

    @Override
    public void showFirstFragment(MvpdExt providerToLogTo, String providerName) {
        // Runs only on a fresh flow; after recreation the restored queue is non-empty and the
        // existing fragments are kept.
        if (flowQueue.size() == 0) {
            // Cases are checked in order: D2C-only mode wins over everything, then a provider to
            // log in to, then a running Elvis session, then a named provider, and the picker last.
            if (controller.getConfig().getMode() == TVEConfiguration.MODE.D2C_ONLY) {
                if (controller.isD2CWorkingNow()) {
                    navigateToSubscriptionSuccess();
                } else {
                    navigateToSubscriptionScreen();
                }
            } else if (providerToLogTo != null) {
                navigateToSuccess(providerToLogTo);
            } else if (controller.isElvisWorkingNow()) {
                navigateToElvisSuccess();
            } else if (!TextUtils.isEmpty(providerName)) {
                // The login screen uses the provider already stored as current in the shared
                // environment, with providerName passed as the replacement argument.
                navigateToLogin(controller.environment().getCurrentMvpd(), providerName);
            } else {
                navigateToPicker();
            }
        }
    }

    private FragmentTransaction prepareTransaction(FragmentTransaction transaction, Fragment target, boolean addToBackstack) {
        // Any target except ProviderNotListedFragment gets the default animations; that fragment
        // gets its own set.
        FragmentTransaction tran = attachAnimations(transaction, !(target instanceof ProviderNotListedFragment));

        // The first fragment is added to the empty container; later ones replace the fragment
        // already there.
        if (nestedFragmentManager.findFragmentById(R.id.tve_container) == null) {
            tran.add(R.id.tve_container, target);
        } else {
            tran.replace(R.id.tve_container, target);
        }
        // Without a back stack entry the fragment becomes a root that back() does not pop, as the
        // picker and subscription screens do.
        if (addToBackstack) {
            tran.addToBackStack(null);
        }
        return tran;
    }

    void pushFragment(Fragment fragment, boolean addToBackstack) {
        FragmentTransaction tran = nestedFragmentManager.beginTransaction();
        tran = prepareTransaction(tran, fragment, addToBackstack);
        // Allowing state loss lets navigation happen after the activity saved its state without an
        // IllegalStateException, though such a change may be absent after recreation.
        tran.commitAllowingStateLoss();
    }

    private FragmentTransaction attachAnimations(FragmentTransaction transaction, boolean animationOff) {
        // True selects the default set; prepareTransaction passes false only for
        // ProviderNotListedFragment.
        if (animationOff) {
            transaction.setCustomAnimations(defaultInAnim, defaultOutAnim, defaultPopInAnim, defaultPopOutAnim);
        } else {
            transaction.setCustomAnimations(dontSeeInAnim, dontSeeOutAnim, dontSeePopInAnim, dontSeePopOutAnim);
        }
        return transaction;
    }

    private void pushFragment(Fragment target) {
        pushFragment(target, true);
    }

    @Override
    public void back() {
        // An empty back stack means only a root screen is showing, so this method then does
        // nothing.
        if (nestedFragmentManager.getBackStackEntryCount() > 0) {
            int currentScreen = getScreen();
            // Back on a success screen pops nothing and is delivered as a watch-now click instead.
            if (currentScreen == SUCCESS_SCREEN_STEP ||
                currentScreen == ELVIS_SUCCESS_STEP ||
                currentScreen == FREEPREVIEW_SUCCESS_STEP ||
                currentScreen == SUBSCRIPTION_SUCCESS_STEP) {
                controller.getCallbackHelper().sndWatchNowButtonClicked();
                return;
            }
            // These controller calls run before the queue and back stack are popped, while
            // getScreen still names the screen being left.
            switch (currentScreen) {
            case LOGIN_PAGE_STEP:
                controller.returnToPicker();
                break;
            case PICKER_STEP:
                controller.resetFlow();
                controller.loginFlowCancelled();
                break;
            case SUBSCRIPTION_SCREEN_STEP:
                controller.loginFlowCancelled();
                break;
            default:
                // nothing to do here, just go to previous fragment
            }

            // The first step is never removed, so getScreen keeps a current screen; e.g. queue [0,
            // 3, 1] becomes [0, 3] and all_providers is added to the funnel.
            if (flowQueue.size() > 1) {
                flowQueue.pollLast();
                currentScreen = getScreen();
                userPath.add(STEP_TO_TRACKING_NAME_MAP[currentScreen]);
            }

            // popBackStack can throw IllegalStateException after state is saved; the pop is then
            // deferred to onResume.
            try {
                nestedFragmentManager.popBackStack();
            } catch (IllegalStateException ignored) {
                isFragmentNeedsToBePopped = true;
            }
            fragmentHelper.hideKeyboard();
        }

    }

    @Override
    public void navigateToPicker() {
        // Added only on an empty back stack and without a back stack entry, so the picker stays
        // the root screen.
        if (nestedFragmentManager.getBackStackEntryCount() == 0) {
            setScreen(PICKER_STEP);
            pushFragment(LogoPickerFragment.newInstance(), false);
        }

    }

    @Override
    public void navigateToFullPicker() {
        setScreen(VIEW_MORE_STEP);
        pushFragment(FullPickerFragment.newInstance());

    }

    @Override
    public void navigateToLogin(@NonNull MvpdExt mvpd, @NonNull String replacement) {
        Fragment holderFragment = null;
        // With no earlier step, such as when starting straight at a named provider, a picker is
        // first added as a hidden root without a back stack entry, so back() from login has a
        // screen to return to.
        if (flowQueue.isEmpty()) {
            FragmentTransaction tran = nestedFragmentManager.beginTransaction();
            holderFragment = LogoPickerFragment.newInstance();

            setScreen(PICKER_STEP);
            tran = prepareTransaction(tran, holderFragment, false);
            tran.hide(holderFragment);
            tran.commitAllowingStateLoss();
            // Executing now makes the picker the container's fragment before the login
            // transaction, so that transaction replaces it and records the replacement on the back
            // stack.
            nestedFragmentManager.executePendingTransactions();
        }

        setScreen(LOGIN_PAGE_STEP);
        Fragment targetFragment;

        controller.getDialogsHelper().hideWebViewProgressDialog();

        // Non-international passes always use AdobeLoginFragment. On an international pass only a
        // provider whose standard is AdobeIntl, in any letter case, does; every other provider
        // gets InternationalLoginFragment.
        if (!isInternational || mvpd.getStandard().equalsIgnoreCase("AdobeIntl")) {
            targetFragment = AdobeLoginFragment.newInstance(replacement, mvpd);
        } else {
            targetFragment = InternationalLoginFragment.newInstance(replacement, mvpd);
        }
        FragmentTransaction tran = nestedFragmentManager.beginTransaction();

        tran = prepareTransaction(tran, targetFragment, true);
        tran.commitAllowingStateLoss();


        // The hidden picker is shown again in a separate transaction, committed after the login
        // transaction.
        if (holderFragment != null) {
            tran = nestedFragmentManager.beginTransaction();
            tran.show(holderFragment);
            tran.commitAllowingStateLoss();
        }
    }

    @Override
    public void navigateToProviderNotListed() {
        setScreen(DONT_SEE_PROVIDER_STEP);
        report.dontSeeProviderPage();
        pushFragment(ProviderNotListedFragment.newInstance());

    }

    @Override
    public void navigateToSuccess(MvpdExt mvpd) {
        // The step is recorded and the flow finished even when the config turns the success screen
        // off, so getScreen still reports success and back() and onDestroy treat the flow as
        // complete.
        setScreen(SUCCESS_SCREEN_STEP);
        controller.getDialogsHelper().dismissAll();
        controller.loginFlowFinished();
        if (controller.getConfig().isSuccessScreenAvailable()) {
            pushFragment(SuccessFragment.newInstance(mvpd));
        }

    }

    @Override
    public void navigateToFpLogin(MvpdExt mvpd) {
        setScreen(FREEPREVIEW_LOGIN_STEP);
        pushFragment(FreePreviewLoginFragment.newInstance(mvpd));
    }

    @Override
    public void navigateToFpSuccess(String title, String message, boolean showButton) {
        setScreen(FREEPREVIEW_SUCCESS_STEP);
        // Free preview success finishes the login flow like the other success steps, but its
        // fragment is pushed unconditionally.
        controller.loginFlowFinished();
        pushFragment(FreePreviewSuccessFragment.newInstance(title, message, showButton));

    }

    @Override
    public void navigateToElvisLogin(MvpdExt mvpd) {
        setScreen(ELVIS_LOGIN_STEP);
        pushFragment(ElvisLoginFragment.newInstance(mvpd));
    }

    @Override
    public void navigateToElvisSuccess() {
        setScreen(ELVIS_SUCCESS_STEP);
        controller.loginFlowFinished();
        pushFragment(ElvisSuccessFragment.newInstance());
    }

    @Override
    public void navigateToElvisTermination(String elvisTitle, String elvisMessage) {
        setScreen(ELVIS_TERMINATION_STEP);
        pushFragment(ElvisExpiredFragment.newInstance(elvisTitle, elvisMessage));
    }

    @Override
    public void navigateToElvisForcedTermination(String elvisForcedTitle, String elvisForcedMessage) {
        setScreen(ELVIS_TERMINATION_FORCED_STEP);
        pushFragment(ElvisTerminatedFragment.newInstance(elvisForcedTitle, elvisForcedMessage));

    }

    @Override
    public void navigateToSubscriptionScreen() {
        setScreen(SUBSCRIPTION_SCREEN_STEP);
        // Like the picker, the subscription screen is pushed without a back stack entry of its
        // own.
        pushFragment(SubscriptionFragment.newInstance(), false);
    }

    @Override
    public void navigateToSubscriptionSuccess() {
        setScreen(SUBSCRIPTION_SUCCESS_STEP);
        controller.getDialogsHelper().dismissAll();
        controller.loginFlowFinished();
        // As in navigateToSuccess, the step counts as success even when no fragment is pushed.
        if (controller.getConfig().isSuccessScreenAvailable()) {
            pushFragment(SubscriptionSuccessFragment.newInstance());
        }
    }

    @VisibleForTesting
    MvpdExt getLastMVPDLoggedInWith() {
        // Returns null unless a remembered provider id exists and the whitelist has entries;
        // otherwise it returns whatever findProviderById finds in the whitelist.
        String mvpdID = controller.getPrefs().getLastMVPDLoggedInWith();

        if (!TextUtils.isEmpty(mvpdID) &&
            controller.environment().getWhitelist() != null &&
            !controller.environment().getWhitelist().isEmpty()) {
            return ProviderUtils.findProviderById(mvpdID, controller.environment().getWhitelist());
        }

        return null;
    }

}
