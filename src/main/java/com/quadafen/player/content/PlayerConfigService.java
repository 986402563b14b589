package com.quadafen.player.content;

import android.support.annotation.NonNull;

import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.net.URI;

/**
 * Service used to retrieve the player config for a specific entity.
 */
public interface PlayerConfigService {

    /**
     * This key is being used to inject the player config document into the Properties object to be passed around downstream
     */
    PropertyProvider.Key<String> PlayerConfigDocumentKey = new PropertyProvider.Key<>(PlayerConfigService.class, "playerConfigDocument");

    /**
     * Asynchronously gets player config for
     * @param mgid
     *  the id of the entity.
     * @param domain
     *  a string representing the site/app under which this player config will be requested.
     * @param playbackProperties
     *  an object containing the Properties of the playback
     * @return a future to get the result of the request from
     *
     */
    SignallingFuture<String> getPlayerConfig(MGID mgid, String domain, @NonNull Properties playbackProperties) throws PlayerException;

    /**
     * Retrieves a URI for player config, for a specific entity.
     * Can be used to retrieve the player config document.
     * @param mgid of the entity.
     * @return a new URI to do further operations.
     */
    URI getPlayerConfigUrl(MGID mgid);

    /**
     * Access to a player config that has already been fetched. The inject methods write into the
     * builder they are given and return nothing, so the caller still owns that builder and must
     * build it.
     */
    interface Configuration{
        String getPlayerConfigDocument();

        /**
         * Changes the builder in place.
         */
        void injectClipMetadata(VMNClipImpl.Builder builder);

        void injectContentMetadata(VMNContentItem.Builder builder);

        String getSiteSection();

        String getMediagenLocation();

        String getMediaRSSLocation();
    }
}
