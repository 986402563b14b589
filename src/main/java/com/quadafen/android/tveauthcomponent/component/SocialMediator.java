package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.social.SocialException;
import com.quadafen.android.tveauthcomponent.social.session.ISocialSession;

/**
 * Shares the signed-in user's id with the social media session, when there is one; without one the
 * exchange counts as turned off.
 */
public class SocialMediator {

    @Nullable
    private ISocialSession session;

    public void setSession(@Nullable ISocialSession session) {
        this.session = session;
    }

    public void sendUserId(@NonNull String userId, @NonNull String mediaToken, @NonNull ISocialSession.TokenCallback callback) {
        ISocialSession current = session;
        if (current == null) {
            callback.onFail(new SocialException(SocialException.CODE_EXCHANGE_DISABLED, "No social media session."));
            return;
        }
        current.sendUserId(userId, mediaToken, callback);
    }
}
