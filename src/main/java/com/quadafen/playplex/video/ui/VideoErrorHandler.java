package com.quadafen.playplex.video.ui;

import android.support.annotation.NonNull;

import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.content.MediagenService;
import com.quadafen.util.ErrorCode;

/**
 * Picks the error slate for a player error: a slow connection, sign-in needed, or the default
 * slate (with recommendations when the error is about this video rather than the connection).
 */
public class VideoErrorHandler {

    public interface Callback {
        void showSlowConnection();

        void showContentNotAuthenticated();

        void showDefaultError(boolean canShowRecommendations);
    }

    public void handleError(@NonNull ErrorCode errorCode, @NonNull Callback callback) {
        if (is(errorCode, PlayableClip.INTERNET_CONNECTION_ERROR)
                || is(errorCode, PlayableClip.ChunkRequestError)
                || is(errorCode, PlayableClip.PlaylistM3u8RequestError)) {
            callback.showSlowConnection();
        } else if (is(errorCode, MediagenService.MEDIAGEN_AUTH_ERROR) || is(errorCode, AuthBridge.AUTH_ERROR)) {
            callback.showContentNotAuthenticated();
        } else {
            callback.showDefaultError(!is(errorCode, MediagenService.STREAM_LIMIT_REACHED));
        }
    }

    private static boolean is(ErrorCode errorCode, ErrorCode known) {
        return known.code.equals(errorCode.code);
    }
}
