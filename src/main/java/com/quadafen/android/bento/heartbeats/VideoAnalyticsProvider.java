/*
 * Supplies the current playback position to the Adobe MediaHeartbeat tracker by reading a PlayerVO
 * that can be replaced at any time through the setter. The heartbeat asks for the position, and
 * the answer depends on whether an ad is playing and on the content type. No quality-of-service
 * object is supplied.
 */
package com.quadafen.android.bento.heartbeats;

import android.support.annotation.Nullable;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaObject;
import com.quadafen.android.bento.vo.AdPlayheadVo;
import com.quadafen.android.bento.vo.PlayerVO;
import com.quadafen.android.bento.vo.PlayheadVO;
import com.quadafen.android.bento.vo.VMNContentItemVO;
import com.quadafen.util.Time;

public class VideoAnalyticsProvider implements MediaHeartbeat.MediaHeartbeatDelegate {

    private PlayerVO playerVO;

    public PlayerVO getPlayerVO() {
        return playerVO;
    }

    public void setPlayerVO(PlayerVO playerVO) {
        this.playerVO = playerVO;
    }

    public VideoAnalyticsProvider(PlayerVO playerVO) {
        this.playerVO = playerVO;
    }

    @Override
    public Double getCurrentPlaybackTime() {
        // Stays 0.0 when playerVO is null or when no branch applies, for example when the content
        // item or the content playhead is missing.
        Double ret = 0.0;
        if (null != playerVO) {
            VMNContentItemVO vmnContentItemVO = playerVO.vmnContentItemVO;
            AdPlayheadVo adPlayheadVO = playerVO.adPlayheadVO;
            PlayheadVO playheadVO = playerVO.playheadVO;

            // The ad playhead is used only when ad break info exists, an ad playhead is present
            // and isAdPlaying is set; otherwise the content position is reported even inside an ad
            // break.
            if (playerVO.adBreakInfo != null && (null != adPlayheadVO && playerVO.isAdPlaying)) {
                ret = (double) adPlayheadVO.getAdPlayhead();
            } else if (null != vmnContentItemVO && null != playheadVO) {
                switch (vmnContentItemVO.contentType) {
                    case FULL_EPISODE:
                    case PLAYLIST:
                        ret = (double) playheadVO.getFullEpPlayhead();
                        break;
                    case LIVE:
                        // Live streams report wall-clock time in seconds
                        ret = Time.javaTimeSource().getJavaTime() / 1000.0;
                        break;
                    // Any other content type reports the clip playhead.
                    default:
                        ret = (double) playheadVO.getClipPlayhead();
                        break;
                }
            }
        }

        return ret;
    }

    @Nullable
    @Override
    public MediaObject getQoSObject() {
        // Returning null means the heartbeat receives no quality-of-service data.
        return null;
    }
}
