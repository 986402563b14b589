/*
 * Builds a flat value object for one clip of a content item. The title and owner come from the
 * item's MRSS document when one is attached, and otherwise from the clip's own fields or fixed
 * placeholder strings. fromVMNClip is the entry point: it calls getClipTitle and
 * getOwnerFromCategory, and each of these parses the MRSS text on its own and matches categories
 * by the clip's mgid. When the category route yields null, getOwnerFromMgid takes the owner from
 * the content item's mgid with a regular expression. Parse failures go to the Facade's exception
 * handler and are not thrown.
 */
package com.quadafen.android.bento.vo;

import com.quadafen.android.bento.constants.RegExVars;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.player.content.MediaRssService;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.mrss.MRSSParser;
import com.quadafen.util.PropertyProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

public class VMNClipVO
{

    public String mgid;
    public String title;
    public long durationSeconds;
    public long durationMilliseconds;
    public VMNClip clip;
    public String owner;
    public String franchise;
    public String seasonN;
    public String episodeN;
    public String linearPubDate;
    public String contentType;
    public String artist;

    public static VMNClipVO fromVMNClip(VMNClip clip, VMNContentItem contentItem)
    {
        VMNClipVO vo = new VMNClipVO();
        vo.mgid    = clip.getMgid().asString();
        vo.title   = getClipTitle(contentItem, clip);

        // A live clip has no fixed length, so it gets one day (86400 seconds, 86400000 ms). A
        // missing duration becomes 0.
        vo.durationSeconds      = clip.isLive() ? 86400 : clip.getDuration(TimeUnit.SECONDS).orElse(0L);
        vo.durationMilliseconds = !clip.isLive() ? clip.getDuration(TimeUnit.MILLISECONDS).orElse(0L) : 86400000L;

        vo.owner = getOwnerFromCategory(contentItem, clip);

        // owner is null when the clip has no owner org, or when parsing threw; the content item's
        // mgid is then used, and it gives OWNER_UNSET if nothing matches.
        if(vo.owner == null)
        {
            // This builds a whole VMNContentItemVO only to read its mgid, and that conversion
            // parses the MRSS document again to resolve the item title.
            vo.owner = getOwnerFromMgid(VMNContentItemVO.fromVMNContentItem(contentItem));
        }

        // Each absent optional value becomes a fixed placeholder string, so these fields do not
        // end up null.
        vo.franchise    = clip.getFranchise().orElse("NO_FRANCHISE");
        vo.seasonN      = clip.getSeasonN().orElse("NO_SEASONN");
        vo.episodeN     = clip.getEpisodeN().orElse("NO_EPISODEN");
        vo.linearPubDate= clip.getLinearPubDate().orElse("NO_LINPUBDATE");
        vo.contentType  = clip.getContentType().orElse("NO_CONTENT_TYPE");
        vo.artist       = clip.getArtist().orElse("NO_ARTIST");

        vo.clip = clip;

        return vo;
    }

    private static String getOwnerFromMgid(final VMNContentItemVO vmnContentItemVO)
    {
        String owner = "OWNER_UNSET";

        if (vmnContentItemVO != null && vmnContentItemVO.mgid != null)
        {
            Matcher matcher = RegExVars.MATCH_OWNER_PATTERN.matcher(vmnContentItemVO.mgid);
            if (matcher.find())
            {
                // Group 2 is cut at the first dot, so "a.b" gives "a". The array is empty only
                // when the group is made of dots alone, which is why the whole group is the
                // fallback.
                String[] names = matcher.group(2).split("\\.");
                return (names.length > 0 ? names[0] : matcher.group(2));
            }
        }
        return owner;
    }

    private static String getOwnerFromCategory(VMNContentItem contentItem, VMNClip clip)
    {
        String owner = null;
        // Both the document and the owner org may be null; the parser null-check below handles the
        // case where no parser is created.
        String mrssDocument = contentItem.getExtensionData().get(MediaRssService.MediaRssDocumentKey).orElse(null);
        String vmnOwner = clip.getOwnerOrg().orElse(null);
        String originalEtOwner = null;
        String originalVmnOwner = null;

        try
        {
            MRSSParser parser = MRSSParser.createParser(mrssDocument);
            if(parser != null)
            {
                originalEtOwner = parser.getMediaCategoryByScheme("urn:mtvn:display:owner_org", clip.getMgid().asString());
                originalVmnOwner = parser.getMediaCategoryByScheme("urn:mtvn:mtvn_owner", clip.getMgid().asString());
            }

            // The display owner is taken only when the clip's owner org equals the mtvn_owner
            // category. Example: vmnOwner "X", mtvn_owner "X" and owner_org "Y" gives "Y"; if
            // mtvn_owner is "Z", the result stays "X".
            if (vmnOwner != null && vmnOwner.equals(originalVmnOwner) && originalEtOwner != null)
            {
                owner = originalEtOwner;
            }
            else
            {
                owner = vmnOwner;
            }
        }
        catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e)
        {
            // On a parse failure owner stays null, so fromVMNClip falls back to the mgid-based
            // owner.
            Facade.getInstance().handleException(e);
        }
        return owner;
    }

    private static String getClipTitle(VMNContentItem contentItem, VMNClip clip)
    {
        String title;
        PropertyProvider extensionData = contentItem.getExtensionData();
        String mrssDocument = extensionData.get(MediaRssService.MediaRssDocumentKey).orElse(null);

        try
        {
            MRSSParser parser = MRSSParser.createParser(mrssDocument);

            if (parser != null)
            {
                // Sources are tried in order (rep title, video title, item title, media group
                // title), and the first defined value wins.
                if (StringUtil.isDefined(title = parser.getMediaCategoryByScheme("urn:mtvn:video_rep_title", clip.getMgid().asString())))
                {
                    return title;
                }
                else if (StringUtil.isDefined(title = parser.getMediaCategoryByScheme("urn:mtvn:video_title", clip.getMgid().asString())))
                {
                    return title;
                }
                else if (StringUtil.isDefined(title = parser.getItemChildNodeValue("title", clip.getMgid().asString())))
                {
                    return title;
                }
                else if (StringUtil.isDefined(title = parser.getMediaGrouplChildNodeValue("title", clip.getMgid().asString())))
                {
                    return title;
                }
            }
        }
        catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e)
        {
            Facade.getInstance().handleException(e);
        }
        // Reached when there is no parser, when none of the four sources is defined, or when
        // parsing threw.
        return "VIDEO_TITLE_UNSET";
    }

}
