/*
 * Converts a content item into a flat value object. It copies the mgid, auth flag, player config,
 * clips and extension data, derives the duration, playlist length and a content-type category, and
 * resolves a title. The title comes first from the player config's override parameters, then from
 * MRSS categories and the channel title, and otherwise from a placeholder. VMNClipVO also builds
 * one of these to reach the item's mgid.
 */
package com.quadafen.android.bento.vo;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.quadafen.android.bento.constants.VmnContentItemVars;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.mrss.MRSSParser;
import com.quadafen.util.PropertyProvider;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

public class VMNContentItemVO
{
    public String title;
    public String mgid;
    public boolean isAuthRequired;
    public long duration;
    public int playlistLength;
    public String playerConfig;
    public List<VMNClip> clips;
    public PropertyProvider extensionData;
    @NonNull public VmnContentItemVars.ContentType contentType;

    public static VMNContentItemVO fromVMNContentItem(VMNContentItem contentItem)
    {
        VMNContentItemVO vo = new VMNContentItemVO();
        vo.title = getVMNContentTitle(contentItem);
        vo.mgid = contentItem.getMgid().asString();
        vo.isAuthRequired = contentItem.isAuthRequired();
        // A live item gets one day (86400 seconds), and a missing duration becomes 0. Unlike the
        // clip object, no millisecond value is kept.
        vo.duration = contentItem.isLive() ? 86400 : contentItem.getDuration(TimeUnit.SECONDS).orElse(0L);
        // A null clip list gives a length of 0, while clips itself is copied through as null.
        vo.playlistLength = contentItem.getClips() != null ? contentItem.getClips().size() : 0;
        vo.playerConfig = contentItem.getPlayerConfig();
        vo.clips = contentItem.getClips();
        vo.extensionData = contentItem.getExtensionData();
        vo.contentType = getContentType(contentItem);

        return vo;
    }



    /**
     * Order decides the category: a full episode with exactly one clip is MONOLITHIC and one with
     * 3 clips is FULL_EPISODE. The full-episode flag beats the playlist and live flags, so an item
     * that is both playlist and live is PLAYLIST.
     */
    private static VmnContentItemVars.ContentType getContentType(VMNContentItem contentItem)
    {

        if (contentItem.isFullEpisode() && contentItem.getClips() != null && contentItem.getClips().size()==1)
        {
            return VmnContentItemVars.ContentType.MONOLITHIC;
        }
        if (contentItem.isFullEpisode())
        {
            return VmnContentItemVars.ContentType.FULL_EPISODE;
        }
        else if (contentItem.isPlaylist())
        {
            return VmnContentItemVars.ContentType.PLAYLIST;
        }
        else if (contentItem.isLive())
        {
            return VmnContentItemVars.ContentType.LIVE;
        }
        return VmnContentItemVars.ContentType.CLIP;
    }

    private static String getVMNContentTitle(VMNContentItem contentItem)
    {
        PlayerConfig playerConfig = PlayerConfig.fromJSONString(contentItem.getPlayerConfig());
        JsonObject overrideParams = playerConfig.overrideParams;
        String playlistTitle = null;
        if (overrideParams != null)
        {
            // playlist_rep_title comes before playlist_title; a key that is present but not
            // defined falls through to the next source.
            if (overrideParams.has("playlist_rep_title") && StringUtil.isDefined(playlistTitle = overrideParams.get("playlist_rep_title").getAsString()))
            {
                return playlistTitle;
            }
            if (overrideParams.has("playlist_title") && StringUtil.isDefined(playlistTitle = overrideParams.get("playlist_title").getAsString()))
            {
                return playlistTitle;
            }
        }

        PropertyProvider extensionData = contentItem.getExtensionData();
        String mrssDocument = extensionData.get(MediaRssService.MediaRssDocumentKey).orElse(null);

        try
        {
            MRSSParser parser = MRSSParser.createParser(mrssDocument);

            if (parser != null)
            {
                // Unlike the clip lookups, no mgid is passed to these category queries.
                if (StringUtil.isDefined(playlistTitle = parser.getMediaCategoryByScheme("urn:mtvn:playlist_rep_title")))
                {
                    return playlistTitle;
                }
                else if (StringUtil.isDefined(playlistTitle=parser.getMediaCategoryByScheme("urn:mtvn:playlist_title")))
                {
                    return playlistTitle;
                }
                else if(StringUtil.isDefined(playlistTitle = parser.getChannelChildNodeValue("title")))
                {
                    return playlistTitle;
                }

            }
        } catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e)
        {
            Facade.getInstance().handleException(e);
        }
        // Reached when there is no parser, when nothing is defined, or after a parse failure has
        // been reported.
        return "PLAYLIST_TITLE_UNSET";
    }
}
