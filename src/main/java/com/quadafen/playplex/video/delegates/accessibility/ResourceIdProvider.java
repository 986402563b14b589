/*
 * Maps a VideoState to the accessibility string resource that describes it, through two shared
 * lambdas: one for regular video and one for live TV. Both give the same string for PAUSED and
 * IDLE, and give the loading string for every state other than PLAYING.
 */
package com.quadafen.playplex.video.delegates.accessibility;

import com.quadafen.playplex.R;
import com.quadafen.playplex.video.VideoState;

public interface ResourceIdProvider {
	ResourceIdProvider PLAY_PAUSE_RESOURCE_ID_PROVIDER = state -> {
		switch (state) {
			case PLAYING:
				return R.string.accessibility_video_state_playing;
			case PAUSED:
			case IDLE:
				return R.string.accessibility_video_state_paused;
			default:
				return R.string.accessibility_video_state_loading;
		}
	};
	ResourceIdProvider LIVE_TV_RESOURCE_PROVIDER = state -> {
		switch (state) {
			case PLAYING:
				return R.string.accessibility_livetv_state_playing;
			case PAUSED:
			case IDLE:
				return R.string.accessibility_livetv_state_paused;
			default:
				return R.string.accessibility_livetv_state_loading;
		}
	};

	int provideResourceId(final VideoState videoState);
}
