// Stand-in for the in-app subscription (billing) service behind ISubscriptionsManager. The service
// is there, but nobody has paid: every status check answers NOT_AUTHORIZED with no token. Only a
// test's own call to setSubscription makes it answer AUTHORIZED.
package com.android.vending.billing;

import com.android.vending.billing.ISubscriptionsManager.ISubscriptionListener.AuthorizationStatus;

public class SubscriptionsManager implements ISubscriptionsManager {
    private ISubscriptionListener listener;
    private String token;

    @Override
    public void checkServiceAvailability(IServiceCheckListener listener) {
        listener.onServiceAvailable();
    }

    @Override
    public void setListener(ISubscriptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void checkStatus(boolean forMediaToken) {
        if (listener != null) {
            listener.onActionCompleted(token == null ? AuthorizationStatus.NOT_AUTHORIZED : AuthorizationStatus.AUTHORIZED);
        }
    }

    @Override
    public String getToken() {
        return token;
    }

    /** For tests only: a paid subscription with this token. */
    public void setSubscription(String token) {
        this.token = token;
    }
}
