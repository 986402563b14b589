package com.quadafen.android.tveauthcomponent.social.session;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.social.SocialException;

/**
 * A signed-in social media session the user's TV-provider id can be shared with; it answers with
 * a VIP token.
 */
public interface ISocialSession {

    interface TokenCallback {
        void onSuccess(@NonNull String vipToken);

        void onFail(SocialException exception);
    }

    void sendUserId(@NonNull String userId, @NonNull String mediaToken, @NonNull TokenCallback callback);
}
