/*
 * Drives Controller on a Robolectric main looper, with a RecordingDelegate that keeps every login
 * form fragment and displayed message so tests can count them. setUp builds a phone controller,
 * starts its pass initialization and idles the looper, so the listener has fired before any test
 * runs. Each test then calls login, openActivationScreen or getMediaToken and idles again, because
 * results reach the delegate and the callbacks through posted main-thread work. Finally it checks
 * the delegate's lists and its own lists of callback results.
 */
package com.quadafen.android.tveauthcomponent.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEMediaTokenCallback;
import com.quadafen.android.tveauthcomponent.delegate.TVEDelegate;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.error.TVEMessage;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.android.tveauthcomponent.model.TVEToken;
import com.quadafen.android.tveauthcomponent.utils.DeviceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The phone sign-in through the Adobe Pass stand-in, which accepts the requestor and never signs
 * anyone in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControllerTest {

    /**
     * A new delegate is made for each test instance, so form and message counts start at zero in
     * every test.
     */
    private final RecordingDelegate delegate = new RecordingDelegate();
    private Controller controller;

    @Before
    public void setUp() {
        controller = new Controller(RuntimeEnvironment.getApplication(),
                new TVEConfiguration.Builder("brand", "US").build(), DeviceType.PHONE, delegate);
        // A one-element array lets the anonymous listener record the call, since captured locals
        // must be effectively final.
        final boolean[] initialized = {false};
        controller.getPass().setInitializationListener(new TVEPass.PassInitializationListener() {
            @Override
            public void onInitialized() {
                initialized[0] = true;
            }

            @Override
            public void onInitializationError(TVEException exception) {
            }
        });
        // Initialization completes only once the posted work runs, which is why idle() comes
        // before the assertion.
        controller.getPass().initialize();
        idle();
        assertTrue(initialized[0]);
    }

    @Test
    public void loginShowsThePickerAndARejectedProviderLeadsBackToIt() {
        MvpdExt provider = new MvpdExt.Builder("provider", "Provider").build();
        // A whitelist holding only this provider, so selecting it later is a choice the picker
        // could offer.
        controller.environment().setWhitelist(Collections.singletonList(provider));
        final List<TVESubscriber> logins = new ArrayList<>();
        controller.login(new TVELoginCallback() {
            @Override
            public void loginCompleted(@NonNull TVESubscriber subscriber) {
                logins.add(subscriber);
            }

            @Override
            public void errorHappened(@NonNull TVEException exception) {
            }
        });
        idle();
        // Starting a login hands exactly one form to the delegate, and it is the auth flow
        // fragment.
        assertEquals(1, delegate.forms.size());
        assertTrue(delegate.forms.get(0) instanceof TVEAuthFlowFragment);

        // Choosing the provider starts a sign-in that is rejected once the looper has run.
        controller.setSelectedProvider(provider);
        idle();

        // The rejection shows a LOGIN_FAILED message and prepares a second form, the picker again.
        // No provider stays current and loginCompleted is never called.
        assertEquals(TVEMessage.MessageType.LOGIN_FAILED, delegate.messages.get(0).getType());
        assertEquals(2, delegate.forms.size());
        assertNull(controller.environment().getCurrentMvpd());
        assertTrue(logins.isEmpty());
    }

    @Test
    public void aSignInScreenRestoredAfterItsFlowEndedLeavesQuietly() {
        // Opening the activation screen with a code delivers a form, which is the fragment placed
        // in a real host below.
        controller.openActivationScreen("AB12CD");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so it is in the activity before the flow
        // is ended.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, delegate.forms.get(0), "flow").commitNow();
        TVEAuthFlowFragment.endFlow();

        // Recreating the activity restores the fragment from saved state even though its flow has
        // ended; after idling it must have removed itself.
        host.recreate();
        idle();

        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("flow"));
    }

    @Test
    public void mediaTokenIsRefusedWhenNobodyIsSignedIn() {
        final List<TVEException> errors = new ArrayList<>();
        // No login happened in this test, so asking for a media token must fail through the
        // callback.
        controller.getMediaToken(new TVEMediaTokenCallback() {
            @Override
            public void onReceivedMediaToken(@NonNull TVEToken token) {
            }

            @Override
            public void errorHappened(@NonNull TVEException exception) {
                errors.add(exception);
            }
        });
        idle();

        assertEquals(1, errors.size());
        // The error carries a readable message, not just an exception type.
        assertNotNull(errors.get(0).getLocalizedMessage());
    }

    /**
     * Runs every task queued on the Robolectric main looper, which is where the controller posts
     * its callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records the two delegate calls these tests check and ignores the rest.
     */
    private static class RecordingDelegate implements TVEDelegate {
        final List<Fragment> forms = new ArrayList<>();
        final List<TVEMessage> messages = new ArrayList<>();

        @Override
        public void loginFormPrepared(@NonNull Fragment fragment) {
            forms.add(fragment);
        }

        @Override
        public void onDisplayMessage(@NonNull TVEMessage message) {
            messages.add(message);
        }

        @Override
        public void initializationCompleted(@NonNull TVESubscriber subscriber) {
        }

        @Override
        public void errorHappened(@NonNull TVEException exception) {
        }

        @Override
        public void learnMoreButtonClicked() {
        }

        @Override
        public void watchNowButtonClicked() {
        }

        @Override
        public void freePreviewHasJustExpired() {
        }

        @Override
        public void onUserIdChange(@Nullable String userId) {
        }
    }
}
