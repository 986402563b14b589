package com.quadafen.android.tveauthcomponent.component;

import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.vending.billing.ISubscriptionsManager;
import com.android.volley.VolleyError;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.model.gson.FPResponse;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;

/**
 * The timed free preview: the back end starts it for this device and says how long is left; while
 * time is left, its token plays videos.
 */
public class FreePreviewManager {

    public enum Action {
        START,
        CHECK,
        STOP
    }

    /**
     * Hears the answer of a free-preview action. onError() without a cause stands for both error
     * forms.
     */
    public interface IFPActionListener extends ISubscriptionsManager.ISubscriptionListener {
        void onError();

        @Override
        default void onError(LoginException exception) {
            onError();
        }
    }

    @NonNull
    private final BackEnd backEnd;
    @NonNull
    private final SharedEnvironment environment;
    @NonNull
    private FPState state;
    @Nullable
    private String token;
    private long endsAt;

    public FreePreviewManager(@NonNull BackEnd backEnd, @NonNull SharedEnvironment environment) {
        this.backEnd = backEnd;
        this.environment = environment;
        this.state = environment.isFPAvailable() ? FPState.READY : FPState.NOT_AVAILABLE;
    }

    /** Whether the picker's free-preview footer applies: the feature is offered for this brand. */
    public boolean isFooterActual() {
        return environment.isFPAvailable();
    }

    @NonNull
    public FPState getState() {
        if (state == FPState.WORKING && getTime() == 0) {
            state = FPState.EXPIRED;
        }
        return state;
    }

    /** Length of the preview, in minutes. */
    public int getFPDuration() {
        return environment.getFpDuration();
    }

    /** Milliseconds left while the preview runs, else 0. */
    public long getTime() {
        return Math.max(0, endsAt - SystemClock.elapsedRealtime());
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public void start(@NonNull IFPActionListener listener) {
        perform(Action.START, listener);
    }

    public void check(@NonNull IFPActionListener listener) {
        perform(Action.CHECK, listener);
    }

    public void stop(@NonNull IFPActionListener listener) {
        perform(Action.STOP, listener);
    }

    private void perform(final Action action, final IFPActionListener listener) {
        backEnd.getFreePreviewActionResponse(new BackEnd.TveResponseCallback<FPResponse>() {
            @Override
            public void onSuccess(FPResponse response) {
                long remaining = action == Action.STOP ? 0 : response.getRemainingTime();
                endsAt = SystemClock.elapsedRealtime() + remaining;
                if (remaining > 0) {
                    token = response.getToken();
                    state = FPState.WORKING;
                    listener.onActionCompleted(ISubscriptionsManager.ISubscriptionListener.AuthorizationStatus.AUTHORIZED);
                } else {
                    token = null;
                    state = action == Action.STOP ? FPState.READY : FPState.EXPIRED;
                    listener.onActionCompleted(ISubscriptionsManager.ISubscriptionListener.AuthorizationStatus.NOT_AUTHORIZED);
                }
            }

            @Override
            public void onError(VolleyError error) {
                listener.onError();
            }
        }, action, environment);
    }
}
