// Stand-in for ISubscriptionsManager, outside in-app subscription (billing) code that no registry
// serves: the calls the app's sign-in tasks make and the listeners it gives. SubscriptionsManager
// beside it is the billing stand-in that answers them.
package com.android.vending.billing;

import com.quadafen.android.tveauthcomponent.error.LoginException;

public interface ISubscriptionsManager {
    void checkServiceAvailability(IServiceCheckListener listener);

    void setListener(ISubscriptionListener listener);

    void checkStatus(boolean forMediaToken);

    String getToken();

    interface IServiceCheckListener {
        void onServiceAvailable();

        void onServiceUnavailable();
    }

    interface ISubscriptionListener {
        enum AuthorizationStatus {
            AUTHORIZED,
            NOT_AUTHORIZED
        }

        void onActionCompleted(AuthorizationStatus status);

        void onError(LoginException exception);
    }
}
