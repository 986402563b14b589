/*
 * Runs the special free preview through the back end and keeps its latest state, token and reason.
 * start() and check() both go through perform(), which sends the action (with the subscription id
 * for START, null for CHECK) to the back end. The callback rewrites the shared fields and then
 * tells the listener the result, so the getters only show new values after the callback runs.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.vending.billing.ISubscriptionsManager;
import com.android.volley.VolleyError;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.model.gson.ElvisResponse;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;

/**
 * The special free preview ("Elvis"): the back end starts it for a subscription, and while it is
 * active its token plays videos.
 */
public class ElvisManager {

    /**
     * Hears the answer of a special free-preview action. onError() without a cause stands for
     * both error forms.
     */
    public interface IElvisListener extends ISubscriptionsManager.ISubscriptionListener {
        void onError();

        /**
         * Lets implementers write only onError(); any LoginException passed here is dropped.
         */
        @Override
        default void onError(LoginException exception) {
            onError();
        }
    }

    @NonNull
    private final BackEnd backEnd;
    @NonNull
    private ElvisState state;
    @Nullable
    private String token;
    @Nullable
    private String reason;

    public ElvisManager(@NonNull BackEnd backEnd, boolean available) {
        this.backEnd = backEnd;
        this.state = available ? ElvisState.READY : ElvisState.NOT_AVAILABLE;
    }

    @NonNull
    public ElvisState getState() {
        return state;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    /** Why the preview ended, as the back end put it. */
    @Nullable
    public String getReason() {
        return reason;
    }

    public void start(@NonNull String subscriptionId, @NonNull IElvisListener listener) {
        perform(ElvisAction.START, subscriptionId, listener);
    }

    public void check(@NonNull IElvisListener listener) {
        perform(ElvisAction.CHECK, null, listener);
    }

    private void perform(final ElvisAction action, @Nullable String mvpdId, final IElvisListener listener) {
        backEnd.getElvisActionResponse(new BackEnd.TveResponseCallback<ElvisResponse>() {
            @Override
            public void onSuccess(ElvisResponse response) {
                // Stored on every successful answer, whether the preview is active or not.
                reason = response.getReason();
                if (response.isActive()) {
                    token = response.getToken();
                    state = ElvisState.WORKING;
                    listener.onActionCompleted(ISubscriptionsManager.ISubscriptionListener.AuthorizationStatus.AUTHORIZED);
                } else {
                    token = null;
                    // Only a WORKING preview turns EXPIRED; READY or NOT_AVAILABLE stay as they
                    // were when an inactive answer arrives.
                    state = state == ElvisState.WORKING ? ElvisState.EXPIRED : state;
                    listener.onActionCompleted(ISubscriptionsManager.ISubscriptionListener.AuthorizationStatus.NOT_AUTHORIZED);
                }
            }

            @Override
            public void onError(VolleyError error) {
                // The Volley error is not passed on, and state, token and reason keep their
                // previous values.
                listener.onError();
            }
        }, action, mvpdId, false);
    }
}
