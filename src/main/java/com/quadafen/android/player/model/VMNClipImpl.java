/*
 * Read-only clip model built from a mutable nested Builder. A caller creates a Builder with an
 * mgid, sets public fields or calls the fluent setters, then calls build(). The private
 * constructor copies each value and fills defaults for flags and offsets left unset. Getters wrap
 * nullable text and URL patterns in Optional, expose collections as unmodifiable views and take
 * durations from the rendition. equals and hashCode look only at rendition and mgid, so clips that
 * differ in title, captions or overlays still compare equal when those two match. Extension
 * properties from the builder go to the Extensible superclass.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;
import com.quadafen.util.Properties;
import com.quadafen.util.URIPattern;
import com.quadafen.util.Utils;

import java.net.URI;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static com.quadafen.util.Utils.requireArgument;
import static java.lang.String.format;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * The only constructor is private, so every instance comes from Builder.build().
 */
public class VMNClipImpl extends Extensible implements VMNClip {
    /**
     * Fixed stream version for Java serialization; changing it makes already serialized clips fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8346449167415959923L;

    @NonNull private final MGID mgid;
    @NonNull private final Map<CaptionType, URI> captions;
    @NonNull private final VMNRendition rendition;
    @Nullable private final String title;
    @Nullable private final String shortDescription;
    @Nullable private final String longDescription;
    private final boolean live;
    private final boolean dvr;
    /**
     * Held in milliseconds because the builder converts on input; null means no expiry was
     * supplied.
     */
    @Nullable private final Long liveStreamExpiry;
    @Nullable private final URIPattern stillImageURL;
    @NonNull private final StreamOffset streamOffset;
    @Nullable private final String displaySEO;
    @Nullable private final URIPattern mediaPlayerURL;
    @Nullable private final String franchise;
    @Nullable private final String eventType;
    @NonNull private final Set<VMNClipOverlay> overlays;
    @NonNull private final Set<VMNBeacon> beacons;
    @Nullable private final String artist;
    @Nullable private final String contentType;
    @Nullable private final String rating;
    @Nullable private final String ownerOrg;
    private final boolean reportable;
    @Nullable private final URIPattern mediaContentURL;
    @Nullable private final URIPattern playlistUri;
    @Nullable private final URIPattern videoLinkURL;
    @Nullable private final URIPattern mediagenURL;
    @Nullable private final String linearPubDate;
    @Nullable private final String seasonN;
    @Nullable private final String episodeN;
    private final long startOffset;
    private final boolean virtual;


    /**
     * Builder fields left null get their defaults here: live, dvr and virtual become false,
     * reportable becomes true, streamOffset becomes StreamOffset.NO_OFFSET and startOffset 0.
     * modelDocument and instanceId on the builder are not read here.
     */
    private VMNClipImpl(final @NonNull Builder builder) {
        // Extension properties collected on the builder are handed to the Extensible superclass
        // before any field of this class is set.
        super(builder.extensions);
        this.mgid = builder.mgid;
        // A copy of the builder's EnumMap, so a later addCaption on the same builder does not
        // change this clip's captions; getCaptions wraps it read-only.
        this.captions = new EnumMap<>(builder.captions);
        // Of this class's fields only rendition goes through requireArgument here, matching its
        // @NonNull declaration; mgid was already checked the same way in the Builder constructor.
        this.rendition = requireArgument("rendition", builder.rendition);
        this.title = builder.title;
        this.shortDescription = builder.shortDescription;
        // Falls back to the short description when no long one is given
        this.longDescription = Optional.or(builder.longDescription, builder.shortDescription).orElse(null);
        this.live = Utils.withDefault(builder.live, false);
        this.dvr = Utils.withDefault(builder.dvr, false);
        this.liveStreamExpiry = builder.liveStreamExpiry;
        this.stillImageURL = builder.stillImageURL;
        this.streamOffset = Utils.withDefault(builder.streamOffset, StreamOffset.NO_OFFSET);
        this.displaySEO = builder.displaySEO;
        this.mediaPlayerURL = builder.mediaPlayerURL;
        this.franchise = builder.franchise;
        this.eventType = builder.eventType;
        // builder.overlays and builder.beacons are never null, so the empty-set fallback is not
        // reached. The clip keeps copies of the builder's sets, so adds made after build() do
        // not show through.
        this.overlays = new HashSet<>(Utils.withDefault(builder.overlays, Collections.<VMNClipOverlay> emptySet()));
        this.beacons = new HashSet<>(Utils.withDefault(builder.beacons, Collections.<VMNBeacon> emptySet()));
        this.artist = builder.artist;
        this.contentType = builder.contentType;
        this.rating = builder.rating;
        this.ownerOrg = builder.ownerOrg;
        // Unlike the other flags, reportable defaults to true, so a clip counts as reportable
        // unless the builder set it to false.
        this.reportable = Utils.withDefault(builder.reportable, true);
        this.mediaContentURL = builder.mediaContentURL;
        this.playlistUri = builder.playlistUri;
        this.videoLinkURL = builder.videoLinkURL;
        this.mediagenURL = builder.mediagenURL;
        this.linearPubDate = builder.linearPubDate;
        this.seasonN = builder.seasonN;
        this.episodeN = builder.episodeN;
        // A null Long on the builder becomes 0, so the primitive field never has to unbox a null.
        this.startOffset = Utils.withDefault(builder.startOffset, 0L);
        this.virtual = Utils.withDefault(builder.virtual, false);
    }

    @Override @NonNull public VMNRendition getRendition() {
        return this.rendition;
    }

    /**
     * The id is the mgid's string form, so hasMgidMatching(getId()) is true for every clip.
     */
    @Override @NonNull public String getId() {
        return this.getMgid().asString();
    }

    @Override @NonNull public MGID getMgid() {
        return this.mgid;
    }

    /**
     * Exact, case-sensitive String.equals against the mgid's string form; because equals is called
     * on the argument, a null argument throws NullPointerException.
     */
    public boolean hasMgidMatching(@NonNull final String mgid) {
        return mgid.equals(this.getMgid().asString());
    }

    @Override public boolean isLive() {
        return this.live;
    }

    @Override public boolean isDvr() {
        return this.dvr;
    }

    @Override public boolean isReportable() {
        return this.reportable;
    }

    @Override public boolean isVirtual() {
        return this.virtual;
    }

    /**
     * Converts the stored milliseconds to the requested unit; TimeUnit truncates toward zero for
     * coarser units, so 90000 ms asked for in MINUTES gives 1.
     */
    @Override public Optional<Long> getLivestreamExpiry(final TimeUnit timeUnit) {
        return this.liveStreamExpiry == null ?
                Optional.<Long> empty() :
                Optional.of(timeUnit.convert(this.liveStreamExpiry, MILLISECONDS));
    }

    @Override public long getStartOffset() {
        return this.startOffset;
    }

    /**
     * Read-only views backed by the clip's own collections; callers cannot modify them through the
     * returned map or set.
     */
    @Override @NonNull public Map<CaptionType, URI> getCaptions() {
        return Collections.unmodifiableMap(this.captions);
    }

    @Override @NonNull public StreamOffset getStreamOffset() {
        return this.streamOffset;
    }

    @Override @NonNull public Set<VMNClipOverlay> getOverlays() {
        return Collections.unmodifiableSet(this.overlays);
    }

    @Override @NonNull public Set<VMNBeacon> getBeacons() {
        return Collections.unmodifiableSet(this.beacons);
    }

    /**
     * Takes the rendition's duration in milliseconds and divides by 1000 as a float, so 2500 ms
     * becomes 2.5f; the result is empty when the rendition reports no duration.
     */
    @Override @NonNull public Optional<Float> getExpectedDurationInSeconds() {
        return this.rendition.getDuration(MILLISECONDS).transform(ms -> ms / 1000F);
    }

    /**
     * Delegates to the rendition, so clip duration and rendition duration can never disagree.
     */
    @Override public Optional<Long> getDuration(final TimeUnit unit) {
        return this.rendition.getDuration(unit);
    }

    /**
     * This and the following text and URL getters wrap the field with ofNullable on each call, so
     * an unset value gives an empty Optional and never null.
     */
    @Override @NonNull public Optional<String> getTitle() {
        return Optional.ofNullable(this.title);
    }

    @Override @NonNull public Optional<String> getArtist() {
        return Optional.ofNullable(this.artist);
    }

    @Override @NonNull public Optional<String> getDisplaySEO() {
        return Optional.ofNullable(this.displaySEO);
    }

    @Override @NonNull public Optional<String> getFranchise() {
        return Optional.ofNullable(this.franchise);
    }

    @Override @NonNull public Optional<String> getEventType() {
        return Optional.ofNullable(this.eventType);
    }

    @Override @NonNull public Optional<String> getShortDescription() {
        return Optional.ofNullable(this.shortDescription);
    }

    /**
     * Because of the constructor's fallback, a builder that set only shortDescription still yields
     * a present value here.
     */
    @Override @NonNull public Optional<String> getLongDescription() {
        return Optional.ofNullable(this.longDescription);
    }

    @Override @NonNull public Optional<String> getContentType() {
        return Optional.ofNullable(this.contentType);
    }

    @Override @NonNull public Optional<String> getRating() {
        return Optional.ofNullable(this.rating);
    }

    @Override @NonNull public Optional<String> getOwnerOrg() {
        return Optional.ofNullable(this.ownerOrg);
    }

    @Override @NonNull public Optional<String> getLinearPubDate() {
        return Optional.ofNullable(this.linearPubDate);
    }

    @Override @NonNull public Optional<String> getSeasonN() {
        return Optional.ofNullable(this.seasonN);
    }

    @Override @NonNull public Optional<String> getEpisodeN() {
        return Optional.ofNullable(this.episodeN);
    }

    @Override @NonNull public Optional<URIPattern> getStillImageURL() {
        return Optional.ofNullable(this.stillImageURL);
    }

    @Override @NonNull public Optional<URIPattern> getMediaPlayerURL() {
        return Optional.ofNullable(this.mediaPlayerURL);
    }

    @Override @NonNull public Optional<URIPattern> getMediaContentURL() {
        return Optional.ofNullable(this.mediaContentURL);
    }

    @Override @NonNull public Optional<URIPattern> getVideoLinkURL() {
        return Optional.ofNullable(this.videoLinkURL);
    }

    @Override @NonNull public Optional<URIPattern> getPlaylistUri() {
        return Optional.ofNullable(this.playlistUri);
    }

    @Override @NonNull public Optional<URIPattern> getMediagenURL() {
        return Optional.ofNullable(this.mediagenURL);
    }

    /**
     * Short form for logs: the mgid and the rendition's millisecond duration, asked for twice.
     * With a 4000 ms rendition it reads VMNClipImpl(<mgid> 4000ms); otherwise the text No duration
     * takes the number's place.
     */
    @Override public String toString() {
        return format(
                "VMNClipImpl(%s %sms)",
                this.mgid,
                this.rendition.getDuration(MILLISECONDS).isPresent() ?
                        this.rendition.getDuration(MILLISECONDS).get() :
                        "No duration");
    }

    /**
     * Multi-line dump with one field per line; null fields print as the text null through
     * StringBuilder.append. The duration goes through getDuration, so it comes from the same
     * rendition call as toString. Captions, overlays and beacons are not printed.
     */
    @Override public String toVerboseString() {
        return new StringBuilder()
                .append(getClass().getSimpleName())
                .append("{\nmgid=").append(this.mgid)
                .append("\ntitle=").append(this.title)
                .append("\nduration=").append(
                        this.getDuration(MILLISECONDS).isPresent() ?
                                String.valueOf(this.getDuration(MILLISECONDS).get()) + "ms" :
                                "(no duration)")
                .append("\ncontentType=").append(this.contentType)
                .append("\nrendition=").append(this.rendition)
                .append("\nrating=").append(this.rating)
                .append("\nseasonNumber=").append(this.seasonN)
                .append("\nepisodeNumber=").append(this.episodeN)
                .append("\nplaylistUri=").append(this.playlistUri)
                .append("\ndisplaySEO=").append(this.displaySEO)
                .append("\nfranchise=").append(this.franchise)
                .append("\neventType=").append(this.eventType)
                .append("\nartist=").append(this.artist)
                .append("\nownerOrg=").append(this.ownerOrg)
                .append("\nlinearPubDate=").append(this.linearPubDate)
                .append("\nstillImageUrl=").append(this.stillImageURL)
                .append("\nmediaPlayerURL=").append(this.mediaPlayerURL)
                .append("\nmediaContentURL=").append(this.mediaContentURL)
                .append("\nplaylistUri=").append(this.playlistUri)
                .append("\nvideoLinkURL=").append(this.videoLinkURL)
                .append("\nmediagenURL=").append(this.mediagenURL)
                .append("\nstreamOffset=").append(this.streamOffset)
                .append('}')
                .toString();
    }

    /**
     * getClass() is compared, not instanceof, so an instance of a subclass never equals a plain
     * VMNClipImpl. Only rendition and mgid take part in the comparison.
     */
    @Override public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final VMNClipImpl myObj = (VMNClipImpl) o;

        return this.rendition.equals(myObj.rendition) &&
               this.mgid.equals(myObj.mgid);
    }

    /**
     * Built from the same two fields that equals uses, which keeps hashes equal for equal clips;
     * for example, a rendition hash of 2 and an mgid hash of 5 give 31 * 2 + 5 = 67.
     */
    @Override public int hashCode() {
        return 31 * this.rendition.hashCode() +
               this.mgid.hashCode();
    }

    /**
     * Mutable, public-field builder. Mgid is fixed at construction; overlays and beacons can only
     * be filled through addOverlay and addBeacon. One builder can produce several clips, each with
     * its own copy of the captions, overlays and beacons.
     */
    public static class Builder {
        /**
         * Final and checked in the constructor, so each builder is tied to one mgid for all the
         * clips it builds.
         */
        @NonNull public final MGID mgid;
        @Nullable public VMNRendition rendition;
        @Nullable public String modelDocument;
        @Nullable public UUID instanceId;
        /**
         * Public and final: callers may put into this map directly as well as through addCaption.
         * An EnumMap keeps at most one URI per caption type.
         */
        @NonNull public final Map<CaptionType, URI> captions = new EnumMap<>(CaptionType.class);
        @Nullable public String title;
        @Nullable public Boolean live;
        @Nullable public Boolean dvr;
        @Nullable public Long liveStreamExpiry;
        @Nullable public URIPattern stillImageURL;
        @Nullable public StreamOffset streamOffset;
        @Nullable public String displaySEO;
        @Nullable public String franchise;
        @Nullable public String eventType;
        /**
         * Private, unlike most builder fields, so addOverlay and addBeacon are the only way in,
         * and both drop nulls.
         */
        @NonNull private final Set<VMNClipOverlay> overlays = new HashSet<>(0);
        @NonNull private final Set<VMNBeacon> beacons = new HashSet<>(0);
        /**
         * Public and final; callers fill it directly before build() and it is passed on to
         * Extensible.
         */
        @NonNull public final Properties extensions = new Properties();
        @Nullable public String artist;
        @Nullable public String contentType;
        @Nullable public String rating;
        @Nullable public String ownerOrg;
        @Nullable public Boolean reportable;
        @Nullable public String shortDescription;
        @Nullable public String longDescription;
        @Nullable public URIPattern videoLinkURL;
        @Nullable public URIPattern mediaPlayerURL;
        @Nullable public URIPattern mediaContentURL;
        @Nullable public URIPattern playlistUri;
        @Nullable public URIPattern mediagenURL;
        @Nullable public String linearPubDate;
        @Nullable public String seasonN;
        @Nullable public String episodeN;
        @Nullable public Long startOffset;
        @Nullable public Boolean virtual;

        /**
         * mgid is checked with requireArgument here, so a builder cannot be created for a missing
         * mgid.
         */
        public Builder(final @NonNull MGID mgid) {
            this.mgid = requireArgument("mgid", mgid);
        }

        /**
         * The clip constructor passes this value through requireArgument, so set it before calling
         * build().
         */
        @NonNull public Builder rendition(final @NonNull VMNRendition rendition) {
            this.rendition = rendition;
            return this;
        }

        @NonNull public Builder modelDocument(final @NonNull String modelDocument) {
            this.modelDocument = modelDocument;
            return this;
        }

        @NonNull public Builder instanceId(final @Nullable UUID instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        @NonNull public Builder title(final @Nullable String title) {
            this.title = title;
            return this;
        }

        @NonNull public Builder isLive(final @Nullable Boolean live) {
            this.live = live;
            return this;
        }

        @NonNull public Builder isDvr(final @Nullable Boolean dvr) {
            this.dvr = dvr;
            return this;
        }

        /**
         * Normalised to milliseconds at once; for example, 2 with MINUTES stores 120000. A null
         * value clears any earlier expiry. TimeUnit conversion saturates at Long.MAX_VALUE instead
         * of overflowing.
         */
        @NonNull public Builder liveStreamExpiry(final @Nullable Long value,
                                                 final @Nullable TimeUnit timeUnit) {
            this.liveStreamExpiry = value == null ?
                    null :
                    MILLISECONDS.convert(value, timeUnit);
            return this;
        }

        @NonNull public Builder stillImageURL(final @Nullable URIPattern stillImageURL) {
            this.stillImageURL = stillImageURL;
            return this;
        }

        @NonNull public Builder streamOffset(final @Nullable StreamOffset streamOffset) {
            this.streamOffset = streamOffset;
            return this;
        }

        @NonNull public Builder displaySEO(final @Nullable String displaySEO) {
            this.displaySEO = displaySEO;
            return this;
        }

        @NonNull public Builder franchise(final @Nullable String franchise) {
            this.franchise = franchise;
            return this;
        }

        @NonNull public Builder eventType(final @Nullable String eventType) {
            this.eventType = eventType;
            return this;
        }

        @NonNull public Builder artist(final @Nullable String artist) {
            this.artist = artist;
            return this;
        }

        @NonNull public Builder contentType(final @Nullable String contentType) {
            this.contentType = contentType;
            return this;
        }

        @NonNull public Builder rating(final @Nullable String rating) {
            this.rating = rating;
            return this;
        }

        @NonNull public Builder ownerOrg(final @Nullable String ownerOrg) {
            this.ownerOrg = ownerOrg;
            return this;
        }

        @NonNull public Builder reportable(final @Nullable Boolean reportable) {
            this.reportable = reportable;
            return this;
        }

        @NonNull public Builder shortDescription(final @Nullable String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        @NonNull public Builder longDescription(final @Nullable String longDescription) {
            this.longDescription = longDescription;
            return this;
        }

        @NonNull public Builder videoLinkURL(final @Nullable URIPattern videoLinkURL) {
            this.videoLinkURL = videoLinkURL;
            return this;
        }

        @NonNull public Builder mediaPlayerURL(final @Nullable URIPattern mediaPlayerURL) {
            this.mediaPlayerURL = mediaPlayerURL;
            return this;
        }

        @NonNull public Builder mediaContentURL(final @Nullable URIPattern mediaContentURL) {
            this.mediaContentURL = mediaContentURL;
            return this;
        }

        @NonNull public Builder playlistUri(final @Nullable URIPattern playlistUri) {
            this.playlistUri = playlistUri;
            return this;
        }

        @NonNull public Builder mediagenURL(final @Nullable URIPattern mediagenURL) {
            this.mediagenURL = mediagenURL;
            return this;
        }

        @NonNull public Builder linearPubDate(final @Nullable String linearPubDate) {
            this.linearPubDate = linearPubDate;
            return this;
        }

        @NonNull public Builder seasonN(final @Nullable String seasonN) {
            this.seasonN = seasonN;
            return this;
        }

        @NonNull public Builder episodeN(final @Nullable String episodeN) {
            this.episodeN = episodeN;
            return this;
        }

        @NonNull public Builder startOffset(final @Nullable Long startOffset) {
            this.startOffset = startOffset;
            return this;
        }

        @NonNull public Builder virtual(final @Nullable Boolean virtual) {
            this.virtual = virtual;
            return this;
        }

        /**
         * A null overlay is ignored. Being a set, an overlay equal to one already added (AutoValue
         * compares every property) is not stored twice.
         */
        @NonNull public Builder addOverlay(final @Nullable VMNClipOverlay overlay) {
            if (overlay != null) {
                this.overlays.add(overlay);
            }
            return this;
        }

        /**
         * Same rules as addOverlay: nulls are skipped and duplicates collapse according to
         * VMNBeacon's equals.
         */
        @NonNull public Builder addBeacon(final @Nullable VMNBeacon beacon) {
            if (beacon != null) {
                this.beacons.add(beacon);
            }
            return this;
        }

        /**
         * A null type is a no-op. A null url removes any caption of that type, and a non-null url
         * replaces the previous one, so adding ENGLISH twice keeps only the second URI.
         */
        @NonNull public Builder addCaption(final @Nullable CaptionType type, final @Nullable URI url) {
            if (type == null) {
                return this;
            } else if (url == null) {
                this.captions.remove(type);
            } else {
                this.captions.put(type, url);
            }
            return this;
        }

        /**
         * Can be called repeatedly. Each clip reflects the builder's fields at that moment and
         * copies its collections.
         */
        @NonNull public VMNClipImpl build() {
            return new VMNClipImpl(this);
        }
    }
}
