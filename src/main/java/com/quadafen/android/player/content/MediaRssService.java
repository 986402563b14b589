/*
 * Fetches a media RSS XML feed with an auth cookie, checks its structure, and turns it into
 * content-item metadata, clip builders and per-segment ad cue point sets. getMediaRssUri fills a
 * URI template, fetchDocument returns the raw text, and fillItemFromDocument and
 * buildClipsForDocument each run parseDocument, which parses and then validates.
 * fillItemFromDocument stores the raw text in the item's extensions under MediaRssDocumentKey, the
 * key the static cue point method reads back from a ContentDescriptor's extension data. The only
 * instance state is the HTTP service and player resources; the parsing and validation helpers are
 * static. Failures surface as PlayerException carrying MRSS_FETCH_ERROR or MRSS_PARSE_ERROR.
 */
package com.quadafen.android.player.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.R;
import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.auth.AuthInfo;
import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.ClipDescriptor;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.util.Auth;
import com.quadafen.android.util.XMLUtil;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.net.HttpService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.URIPattern;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MediaRssService {
  private static final String TAG = "MediaRssService";
  public static final ErrorCode MRSS_PARSE_ERROR = new ErrorCode("MRSS_PARSE_ERROR", "Failure to parse or build content item", R.string.mrss_parse_error);
  public static final ErrorCode MRSS_FETCH_ERROR = new ErrorCode("MRSS_FETCH_ERROR", "Failure to parse or build content item", R.string.mrss_fetch_error);
  public static final InstrumentationSession.MilestoneType RequestedMilestone = new InstrumentationSession.MilestoneType("MediaRssRequested");
  public static final InstrumentationSession.MilestoneType ReceivedMilestone = new InstrumentationSession.MilestoneType("MediaRssReceived");
  public static final PropertyProvider.Key<URI> MediaRssUrlKey = new PropertyProvider.Key<>(MediaRssService.class, "MediaRssUrlKey");
  public static final PropertyProvider.Key<String> MediaRssDocumentKey = new PropertyProvider.Key<>(MediaRssService.class, "mediaRssDocument");
  public static final PropertyProvider.Key<String> MediaRssDocumentItemKey = new PropertyProvider.Key<>(MediaRssService.class, "mediaRssDocumentItem");
  // XML node names
  private static final String ITEM = "item";
  private static final String TITLE = "title";
  private static final String GUID = "guid";
  private static final String CHANNEL = "channel";
  private static final String MEDIA_TITLE = "media:title";
  private static final String MEDIA_DESCRIPTION = "media:description";
  private static final String DESCRIPTION = "description";
  private static final String LINK = "link";
  private static final String IMAGE = "image";
  private static final String MEDIA_THUMBNAIL = "media:thumbnail";
  private static final String URL = "url";
  private static final String SRC = "src";
  private static final String DURATION = "duration";
  private static final String MEDIA_PLAYER = "media:player";
  private static final String MEDIA_CONTENT = "media:content";
  private static final String MEDIA_RATING = "media:rating";
  private static final String URI_MTVN_PLAYLIST_URI = "urn:mtvn:playlist_uri";
  private static final String URN_MTVN_ARTIST = "urn:mtvn:artist";
  private static final String URN_MTVN_FRANCHISE = "urn:mtvn:franchise";
  private static final String URN_MTVN_CONTENT_TYPE = "urn:mtvn:content_type";
  private static final String URN_MTVN_MTVN_OWNER = "urn:mtvn:mtvn_owner";
  private static final String URN_MTVN_DISPLAY_OWNER_ORG = "urn:mtvn:display:owner_org";
  private static final String URN_MTVN_REPORTABLE = "urn:mtvn:reportable";
  private static final String URN_MTVN_DISPLAY_SEO = "urn:mtvn:display:seo";
  private static final String URN_MTVN_EVENT_TYPE = "urn:mtvn:eventType";
  private static final String URN_MTVN_LINEAR_PUB_DATE = "urn:mtvn:linearPubDate";
  private static final String URN_MTVN_SEASON_N = "urn:mtvn:seasonN";
  private static final String URN_MTVN_EPISODE_N = "urn:mtvn:episodeN";
  private static final String URN_MTVN_AD_CUE_POINT = "urn:mtvn:ad_cue_point";
  private static final String URN_MTVN_VIDEO_REP_TITLE = "urn:mtvn:video_rep_title";
  private static final String URN_MTVN_VIDEO_TITLE = "urn:mtvn:video_title";
  private static final String URN_MTVN_PLAYLIST_REP_TITLE = "urn:mtvn:playlist_rep_title";
  private static final String URN_MTVN_PLAYLIST_TYPE = "urn:mtvn:playlist_type";
  /**
   * Matches only newline, carriage return and tab, not spaces, so the logged response is flattened
   * onto one line without touching spacing inside values.
   */
  private static final Pattern WHITESPACE = Pattern.compile("[\\n\\r\\t]");
  private final HttpService httpService;
  private final PlayerResources playerResources;

  /**
   * Both collaborators go through requireArgument before being stored, and every later fetch and
   * URI build depends on them.
   */
  public MediaRssService(HttpService httpService, PlayerResources playerResources) {
    this.httpService = Utils.requireArgument("httpService", httpService);
    this.playerResources = Utils.requireArgument("playerResources", playerResources);
  }

  /**
   * Pairs feed items with the descriptor's segments and returns one cue point set per matched
   * segment, in segment key order. It copies the segments into a TreeMap and scans items in
   * document order. An item counts only when its guid matches the first remaining segment; that
   * segment is then removed. Items that don't match are skipped, and the scan stops once every
   * segment is used. For example, segments A and B with items X, A, B give two sets, for A and B.
   * With no stored document, the result is an empty list.
   */
  @NonNull
  public static List<NavigableSet<TimePosition>> getAdCuepointsSegmentListFromMrssDocument(@NonNull ContentDescriptor contentDescriptor, @NonNull Consumer<PlayerException> exceptionConsumer) {
    List<NavigableSet<TimePosition>> adCuepointsSegmentList = new ArrayList<>();
    PropertyProvider extension = contentDescriptor.getExtensionData();
    Optional<String> potentialMediaRssDocument = extension.get(MediaRssDocumentKey);
    potentialMediaRssDocument
        .transform(MediaRssService::parseDocument)
        .with(mediaRssDocument -> {
          // A RuntimeException here, such as an item without a guid, stops the whole scan. It is
          // passed to the consumer, and sets already added stay in the returned list.
          try {
            NodeList items = mediaRssDocument.getDocumentElement().getElementsByTagName(ITEM);
            NavigableMap<?, ClipDescriptor> segments = new TreeMap<>(contentDescriptor.getSegments());
            for (int i = 0; i < items.getLength() && !segments.isEmpty(); i++) {
              // Segments are not advanced on a mismatch, so a segment whose item appears before it
              // in the feed, or not at all, blocks every later segment.
              if (((VMNClipImpl) segments.firstEntry().getValue()).hasMgidMatching(getMgidFromItem(items.item(i)))) {
                adCuepointsSegmentList.add(getAdCuepointsForItemTag((Element) items.item(i), exceptionConsumer, segments.pollFirstEntry().getValue().getExpectedDurationInSeconds()));
              }
            }
          } catch (RuntimeException error) {
            PlayerException exception = PlayerException.make(MRSS_PARSE_ERROR, error)
                .addMessage("Failed to parse one of item tag in MRSS document for cue points");
            exceptionConsumer.accept(exception);
          }
        });
    return adCuepointsSegmentList;
  }

  /**
   * Searches all descendants, not only direct children, and takes the first child node of the
   * first guid. A missing guid makes item(0) return null, and the resulting NullPointerException
   * reaches the caller's catch.
   */
  private static String getMgidFromItem(Node item) {
    Element element = (Element) item;
    return element.getElementsByTagName(GUID).item(0).getFirstChild().getTextContent();
  }

  /**
   * Parses the item's ad cue point categories into time positions within 0 to the content
   * duration, inclusive at both ends. The duration comes from the segment's expected duration,
   * else from the media content duration attribute. Bad values are skipped but collected into one
   * error for the consumer, while valid points are still returned.
   */
  @NonNull
  private static NavigableSet<TimePosition> getAdCuepointsForItemTag(@NonNull Element itemTag, @NonNull Consumer<PlayerException> exceptionConsumer, @NonNull Optional<Float> expectedDuration) {
    NavigableSet<TimePosition> cuepoints = new TreeSet<>();
    float contentDuration = expectedDuration.orElse(Float.parseFloat(MediaRSSXMLUtil.getMediaGroupNodeAttrText(itemTag, MEDIA_CONTENT, DURATION)));
    NavigableSet<String> adCuepoints = MediaRSSXMLUtil.getListOfMediaGroupCategoryByScheme(itemTag, URN_MTVN_AD_CUE_POINT, true);
    List<String> errorIndexList = new ArrayList<>();
    for (String cuepointStr : adCuepoints) {
      if (cuepointStr.isEmpty()) {
        // Error entries are numbered by how many errors came before them, not by the value's
        // position. With duration 100, values "", "abc" and "999" give entries 1 empty, 2 not a
        // valid float and 3 outside bounds.
        errorIndexList.add((errorIndexList.size() + 1) + ": value is empty");
        continue;
      }
      try {
        float cuepoint = Float.parseFloat(cuepointStr);
        if (cuepoint >= 0 && cuepoint <= contentDuration) {
          cuepoints.add(TimePosition.make(cuepoint));
        } else {
          errorIndexList.add((errorIndexList.size() + 1) + ": value is outside bounds of content");
        }
      } catch (NumberFormatException e) {
        errorIndexList.add((errorIndexList.size() + 1) + ": value is not valid float");
      }
    }
    // All bad values are reported as one PlayerException, sent only after the loop, so a single
    // bad value does not discard the good ones.
    if (!errorIndexList.isEmpty()) {
      String errMessage = "Invalid cue point value(s) were encountered: " + " " + Arrays.toString(errorIndexList.toArray());
      exceptionConsumer.accept(PlayerException.make(MRSS_PARSE_ERROR).addMessage(errMessage));
    }

    // We expect the CP at the end
    TimePosition contentEndPosition = TimePosition.make(contentDuration);
    // A point exactly at the end is moved back by one millisecond. With duration 120.0, a cue at
    // 120.0 becomes 119.999 seconds, and other points are unchanged.
    if (cuepoints.remove(contentEndPosition)) {
      cuepoints.add(TimePosition.add(contentEndPosition, -1, TimeUnit.MILLISECONDS)); // use end time - 1 msec
    }
    return cuepoints;
  }

  /**
   * Fills the template's uri, ref, device and lang placeholders. A null language becomes an empty
   * string, which is accepted. Any other value must pass the BCP-47 check.
   */
  public URI getMediaRssUri(@NonNull String mrssUriTemplate, @NonNull MGID mgid, @Nullable String language) {
    try {
      String localeString = Utils.withDefault(language, "");

      boolean isValidLanguage = localeString.equals("") || Strings.isValidBcp47LanguageCode(localeString);
      if (!isValidLanguage) {
        // This PlayerException is thrown inside the try, so the catch below wraps it again as
        // MRSS_FETCH_ERROR with the mgid message.
        throw PlayerException.make(MRSS_FETCH_ERROR).addMessage("Language value does not follow BCP-47 format");
      }

      return URIPattern.forString(mrssUriTemplate).toURI(Utils.buildMap(new HashMap<String, String>())
          .put("uri", mgid.asString())
          .put("ref", "ref")
          .put("device", playerResources.deviceCoreName())
          .put("lang", localeString)
          .build());
    } catch (RuntimeException e) {
      throw PlayerException.make(MRSS_FETCH_ERROR, e).addMessage(String.format("Failed to construct uri for mgid (%s).", mgid));
    }
  }

  /**
   * Same as the three-argument form with no language, so lang is filled with an empty string.
   */
  public URI getMediaRssUri(String mrssUriTemplate, MGID mgid) {
    return getMediaRssUri(mrssUriTemplate, mgid, null);
  }

  /**
   * Gets auth info first, refreshing it when forceRefresh is set, then sends a GET carrying the
   * auth cookie. Any failure, whether auth, network, a null body or an empty body, becomes
   * MRSS_FETCH_ERROR with the URI attached as ErrorUriKey.
   */
  public String fetchDocument(URI mrssUri, AuthBridge authInterface, boolean forceRefresh) {
    try {
      AuthInfo authInfo = authInterface.getAuthInfo(forceRefresh);
      PLog.i(TAG, String.format("Dispatching MRSS request to %s", mrssUri.toString()));
      String mediaRssStr = httpService.get(mrssUri)
          .header("Cookie", Auth.getAuthCookie(authInfo))
          .asString();

      // Logging runs before the empty check, so a null body fails here in the matcher and is still
      // caught and wrapped below.
      PLog.v(TAG, String.format("MRSS response: %s", WHITESPACE.matcher(mediaRssStr).replaceAll(" ")));
      if (Strings.isEmpty(mediaRssStr)) {
        throw new RuntimeException("Empty response");
      }
      return mediaRssStr;
    } catch (RuntimeException e) {
      throw PlayerException.make(MRSS_FETCH_ERROR, e)
          .addProperty(PlayerException.ErrorUriKey, mrssUri)
          .addMessage(String.format("Failed to fetch document for uri (%s).", mrssUri));
    }
  }

  /**
   * Validation runs right after parsing, so a well-formed XML file that breaks the rss, channel or
   * item rules fails here too. Every RuntimeException becomes MRSS_PARSE_ERROR.
   */
  public static Document parseDocument(String rawDocument) {
    Document document;
    try {
      Document doc = XMLUtil.parseXML(rawDocument);
      validateMRSSDocument(doc);
      document = doc;
    } catch (RuntimeException e) {
      throw PlayerException.make(MRSS_PARSE_ERROR, e);
    }
    return document;
  }

  /**
   * Copies channel-level fields into the builder and returns the same builder. Validation has
   * already required exactly one channel with at least one item, so the first channel and first
   * item looked up here exist.
   */
  public VMNContentItem.Builder fillItemFromDocument(VMNContentItem.Builder item, String rawDocument) {
    Document doc = parseDocument(rawDocument);
    Element channel = (Element) doc.getDocumentElement().getElementsByTagName(CHANNEL).item(0);
    Element firstItem = (Element) channel.getElementsByTagName(ITEM).item(0);
    // Storing the raw text is what lets getAdCuepointsSegmentListFromMrssDocument find the
    // document later through the same key.
    item.extensions.put(MediaRssDocumentKey, rawDocument);
    Generics.with(MediaRSSXMLUtil.getTextFromNamedChild(channel, LINK), item::link);
    // The image element's url attribute is preferred, and its link attribute is the fallback.
    String thumbnailUrl = Strings.getFirstNonEmptyString(MediaRSSXMLUtil.getNodeAttr(channel, IMAGE, URL), MediaRSSXMLUtil.getNodeAttr(channel, IMAGE, LINK));
    Generics.with(thumbnailUrl, item::thumbnailUrl);
    // The first item's playlist rep title category wins over the channel title.
    String title = Strings.getFirstNonEmptyString(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(firstItem, URN_MTVN_PLAYLIST_REP_TITLE), MediaRSSXMLUtil.getTextFromNamedChild(channel, TITLE));
    Generics.with(title, item::title);
    Generics.with(MediaRSSXMLUtil.getTextFromNamedChild(channel, DESCRIPTION), item::description);
    Generics.with(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(firstItem, URN_MTVN_PLAYLIST_TYPE), item::type);
    return item;
  }

  /**
   * Builds one clip builder per item, keyed by its guid MGID, with fallback chains for the title,
   * description and image. parseDocument runs outside the try, so its errors propagate as plain
   * MRSS_PARSE_ERROR rather than the critical level set below.
   */
  public List<VMNClipImpl.Builder> buildClipsForDocument(String rawDocument, boolean all, Consumer2<String, Exception> errorReporter) {
    Document doc = parseDocument(rawDocument);
    List<VMNClipImpl.Builder> clips = new ArrayList<>();
    try {
      NodeList items = doc.getDocumentElement().getElementsByTagName(ITEM);
      for (int i = 0; i < items.getLength(); i++) {
        MGID mgid = null;
        try {
          Element item = (Element) items.item(i);
          NodeList childNodes = item.getChildNodes();
          boolean gotGuid = false;
          // Only direct children are searched, and the loop stops at the first guid.
          for (int j = 0; j < childNodes.getLength() && !gotGuid; j++) {
            Node node = childNodes.item(j);
            // Match the guid (MGID)
            if (GUID.equals(node.getNodeName())) {
              mgid = MGID.make(node.getTextContent());
              gotGuid = true;
            }
          }

          if (mgid == null) {
            throw PlayerException.make(MRSS_PARSE_ERROR).addMessage("Clip MGID is null");
          }

          // Build and add VMNClipImpl.Builder
          VMNClipImpl.Builder builder = new VMNClipImpl.Builder(mgid)
              .title(Strings.getFirstNonEmptyString(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_VIDEO_REP_TITLE),
                  MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_VIDEO_TITLE),
                  MediaRSSXMLUtil.getTextFromNamedChild(item, TITLE),
                  MediaRSSXMLUtil.getTextFromNamedChild(MediaRSSXMLUtil.getMediaGroupElement(item), MEDIA_TITLE)))
              .shortDescription(Strings.getFirstNonEmptyString(MediaRSSXMLUtil.getTextFromNamedChild(item, DESCRIPTION),
                  MediaRSSXMLUtil.getTextFromNamedChild(MediaRSSXMLUtil.getMediaGroupElement(item), MEDIA_DESCRIPTION)))
              .stillImageURL(URIPattern.forString(Strings.getFirstNonEmptyString(MediaRSSXMLUtil.getNodeAttr(item, IMAGE, URL),
                  MediaRSSXMLUtil.getNodeAttr(MediaRSSXMLUtil.getMediaGroupElement(item), MEDIA_THUMBNAIL, SRC))))
              .videoLinkURL(URIPattern.forString(MediaRSSXMLUtil.getTextFromNamedChild(item, LINK)))
              .displaySEO((MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_DISPLAY_SEO)))
              .mediaPlayerURL(URIPattern.forString(MediaRSSXMLUtil.getMediaGroupNodeAttrText(item, MEDIA_PLAYER, URL)))
              .mediaContentURL(URIPattern.forString(MediaRSSXMLUtil.getMediaGroupNodeAttrText(item, MEDIA_CONTENT, URL)))
              .playlistUri(URIPattern.forString(Strings.getFirstNonEmptyString(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URI_MTVN_PLAYLIST_URI), mgid.toString())))
              .rating(MediaRSSXMLUtil.getTextFromNamedChild(MediaRSSXMLUtil.getMediaGroupElement(item), MEDIA_RATING))
              .artist(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_ARTIST))
              .franchise(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_FRANCHISE))
              .contentType(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_CONTENT_TYPE))
              .ownerOrg(Strings.getFirstNonEmptyString(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_MTVN_OWNER),
                  MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_DISPLAY_OWNER_ORG)))
              .reportable("true".equals(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_REPORTABLE)))
              .eventType(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_EVENT_TYPE))
              .linearPubDate(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_LINEAR_PUB_DATE))
              .seasonN(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_SEASON_N))
              .episodeN(MediaRSSXMLUtil.getMediaGroupCategoryByScheme(item, URN_MTVN_EPISODE_N));

          clips.add(builder);
        } catch (RuntimeException parseError) {
          // A bad item is fatal when all is set or the feed has only one item; otherwise it is
          // reported and skipped. For example, 3 items with the second missing a guid and all
          // false give 2 builders and one errorReporter call.
          if (all || (items.getLength() == 1)) {
            throw PlayerException.make(MRSS_PARSE_ERROR, parseError)
                .setLevel(PlayerException.Level.CRITICAL)
                .addMessage("All clips are required to parse!");
          }
          errorReporter.accept("Failed to parse an item of the MRSS", parseError);
        }
      }
    } catch (RuntimeException e) {
      // A fatal per-item error thrown above is caught here and wrapped once more, so the caller
      // sees this outer CRITICAL error with the item error as its cause.
      throw PlayerException.make(MRSS_PARSE_ERROR, e)
          .setLevel(PlayerException.Level.CRITICAL)
          .addMessage("Failed to parse MRSS document");
    }
    return clips;
  }

  /**
   * Returns the same document so it can be chained. A document with no root element fails with
   * IllegalStateException.
   */
  public static Document validateMRSSDocument(Document mRSSDocument) throws IllegalStateException {
    Utils.requireArgument("mRSSDocument", mRSSDocument);
    Element mRSSDocumentRoot = mRSSDocument.getDocumentElement();
    if (mRSSDocumentRoot != null) {
      validateMRSSDocumentRoot(mRSSDocumentRoot);
    } else {
      throw new IllegalStateException("mRSS Document requires elements");
    }
    return mRSSDocument;
  }

  /**
   * Requires the root to be named rss, with an xmlns:media attribute equal to the expected media
   * namespace, and exactly one channel child. Each channel is fully validated as it is met, so a
   * second channel is checked before the count fails.
   */
  private static void validateMRSSDocumentRoot(Element mRSSDocumentRoot) throws IllegalStateException {
    String nodeName;

    if (!"rss".equals(mRSSDocumentRoot.getNodeName())) {
      throw new IllegalStateException("mRSS Document requires <rss> as a root element");
    }

    if (!mRSSDocumentRoot.hasAttribute("xmlns:media")) {
      throw new IllegalStateException("mRSS Document requires root element to have attribute xmlns:media");
    } else if (!"http://search.yahoo.com/mrss/".equals(mRSSDocumentRoot.getAttribute("xmlns:media"))) {
      throw new IllegalStateException("mRSS Document xmlns:media attribute must be http://search.yahoo.com/mrss/");
    }

    boolean checkedChannel = false;
    int channelCount = 0;
    NodeList childNodes = mRSSDocumentRoot.getChildNodes();
    for (int i = 0; i < childNodes.getLength(); i++) {
      Node childNode = childNodes.item(i);

      //Handle channel element
      if (childNode.getNodeType() != Node.TEXT_NODE) {
        nodeName = childNode.getNodeName();
        switch (nodeName) {
          case "channel":
            validateMRSSDocumentChannel(childNode);
            channelCount++;
            checkedChannel = true;
            break;
          default:
            break;
        }
      }
    }
    // checkedChannel is true exactly when channelCount is at least one, so in effect this rejects
    // zero channels or more than one.
    if (!checkedChannel || channelCount != 1) {
      throw new IllegalStateException("mRSS Document root element requires one channel element");
    }
  }

  /**
   * Validates each item child and requires at least one item. An empty title or link only produces
   * a warning.
   */
  private static void validateMRSSDocumentChannel(Node channelNode) throws IllegalStateException {
    boolean checkedItem = false;
    int itemCount = 0;
    String nodeName = channelNode.getNodeName();

    NodeList childNodes = channelNode.getChildNodes();
    for (int i = 0; i < childNodes.getLength(); i++) {
      Node childNode = childNodes.item(i);

      //Handle child elements of the channel
      if (childNode.getNodeType() != Node.TEXT_NODE) {
        switch (childNode.getNodeName()) {
          case "item":
            validateMRSSDocumentItem(childNode);
            checkedItem = true;
            itemCount++;
            break;
          //Info nodes that are only validated
          case "title":
          case "link":
            // nodeName is the channel's own name, so the warning reads as the channel requiring a
            // title or link.
            checkTextIfEmpty(childNode, nodeName);
            break;
          default:
            break;
        }
      }
    }

    if (!checkedItem || itemCount < 1) {
      throw new IllegalStateException("mRSS channel requires at least one item element");
    }
  }

  /**
   * The only rule is a warning for an empty guid. A guid with no text is not rejected here, and
   * buildClipsForDocument then decides what happens to that item.
   */
  private static void validateMRSSDocumentItem(Node itemNode) throws IllegalStateException {
    String nodeName = itemNode.getNodeName();
    NodeList childNodes = itemNode.getChildNodes();
    for (int i = 0; i < childNodes.getLength(); i++) {
      Node childNode = childNodes.item(i);
      switch (childNode.getNodeName()) {
        case "guid":
          // The guid case falls through to default, which only breaks, so control stays in the
          // loop either way.
          checkTextIfEmpty(childNode, nodeName);
        default:
          break;
      }
    }
  }

  /**
   * Only logs a warning and returns normally, so empty title, link or guid text never rejects the
   * document.
   */
  private static void checkTextIfEmpty(Node node, String nodeName) throws IllegalStateException {
    if (Strings.isEmpty(node.getTextContent())) {
      PLog.w(TAG, String.format("mRSS Document node %s requires a %s", nodeName, node.getNodeName()));
    }
  }
}
