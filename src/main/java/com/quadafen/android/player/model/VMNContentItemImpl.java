/*
 * Builds an immutable content item from a builder and answers clip lookups by MGID, list index,
 * playhead position and time position. The constructor applies defaults, requires at least one
 * clip, and picks the content type from the first clip's live and DVR flags, the clip count and
 * the builder's fullEpisode flag. populateIndices then walks the clips in order, adding up their
 * expected durations to give each clip a start offset. It fills four transient maps that the
 * lookup and bounds methods read. Those maps are not serialized, so readObject rebuilds them after
 * deserialization. Equality and hashing use only the MGID and the app name.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static com.quadafen.android.player.model.PlayheadPosition.absolutePosition;
import static com.quadafen.android.player.model.PlayheadPosition.fromTimePosition;
import static com.quadafen.android.player.model.PlayheadPosition.toTimePosition;
import static com.quadafen.util.Comparables.is;
import static com.quadafen.util.Utils.requireArgument;
import static com.quadafen.util.Utils.unmodifiableNavigableMap;
import static com.quadafen.util.Utils.withDefault;
import static com.quadafen.util.time.TimePosition.add;
import static java.lang.System.currentTimeMillis;
import static java.util.Collections.emptyList;
import static java.util.UUID.randomUUID;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/** Default implementation of {@link VMNContentItem}. */
@SuppressWarnings({"unused", "FieldCanBeLocal", "WeakerAccess"})
public class VMNContentItemImpl extends Extensible implements VMNContentItem {
    // Fixed stream version for Java serialization of this class.
    private static final long serialVersionUID = 6804006234946030859L;

    private final boolean coppaCompliant;
    @NonNull private final String appName, playerConfig;
    @NonNull private final UUID instanceId;
    @NonNull private final MGID mgid;
    private final boolean authRequired;
    @Nullable private final String title, description, link, type, thumbnailUrl;
    @NonNull private final List<VMNClip> clips;
    @NonNull private final Type contentType;
    // Sum of the clips' expected durations in milliseconds; null when that sum is zero, which
    // covers all durations unknown.
    @Nullable private final Long totalDuration;
    /* Cached content item indices allowing for efficient access */
    @NonNull private transient Map<MGID, VMNClip> clipsByMgid = new HashMap<>(1);
    @NonNull private transient NavigableMap<PlayheadPosition.Absolute, VMNClip>
        clipsByPosition = new TreeMap<>();
    @NonNull private transient NavigableMap<TimePosition, VMNClip>
        clipsByTimePosition = new TreeMap<>();
    // Reverse index from clip to start position; lookups rely on the clips' equals and hashCode.
    @NonNull private transient Map<VMNClip, TimePosition> clipTimePositions = new HashMap<>();

    // Wall-clock milliseconds at construction; being serialized, it keeps counting from the
    // original construction after deserialization.
    private final long creationTime;

    private VMNContentItemImpl(@NonNull Builder builder) {
        super(builder.extensions);
        this.mgid = requireArgument("mgid", builder.mgid);
        appName = requireArgument("appName", builder.appName);
        // Defaults when unset: COPPA compliant true, player config "{}", a fresh random instance
        // id, and auth not required.
        coppaCompliant = withDefault(builder.coppaCompliant, true);
        playerConfig = withDefault(builder.playerConfig, "{}");
        instanceId = withDefault(builder.instanceId, randomUUID());
        authRequired = withDefault(builder.authRequired, false);
        title = builder.title;
        description = builder.description;
        // The string form takes precedence, then the deprecated URI's text, else null; the
        // thumbnail below follows the same order.
        link = withDefault(() -> builder.linkAsString,
            () -> builder.link == null ? null : builder.link.toString());
        type = builder.type;
        thumbnailUrl = withDefault(() -> builder.thumbnailUrlAsString,
            () -> builder.thumbnailUrl == null ? null : builder.thumbnailUrl.toString());

        // A null clip list becomes empty and is rejected just below, so every built item has at
        // least one clip.
        clips = builder.clips == null ? emptyList() : new ArrayList<>(builder.clips);
        if (clips.isEmpty()) {
            throw new IllegalArgumentException("Content item must contain at least one clip");
        }

        // Only the first clip decides liveness. Otherwise, for example, three non-live clips with
        // fullEpisode true give FULL_EPISODE, while one clip with fullEpisode null gives
        // SINGLE_CLIP.
        final VMNClip first = clips.get(0);
        if (first.isLive() && first.isDvr()) {
            contentType = Type.DVR;
        } else if (first.isLive() && !first.isDvr()) {
            contentType = Type.LIVESTREAM;
        } else {
            contentType = builder.fullEpisode != null && builder.fullEpisode
                ? clips.size() > 1
                    ? Type.FULL_EPISODE
                    : Type.MONOLITHIC_EPISODE
                : clips.size() > 1
                    ? Type.PLAYLIST
                    : Type.SINGLE_CLIP;
        }

        // Must run after clips is assigned, because it reads them; its result also feeds the
        // duration getters.
        totalDuration = populateIndices();
        creationTime = currentTimeMillis();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // Transient indices are not initialized by deserialization
        clipsByMgid = new HashMap<>(1);
        clipsByPosition = new TreeMap<>();
        clipsByTimePosition = new TreeMap<>();
        clipTimePositions = new HashMap<>();
        // The returned total is discarded because totalDuration was restored by defaultReadObject.
        populateIndices();
    }

    /** @return totalDuration or null */
    private Long populateIndices() {
        // Running offset in milliseconds: each clip starts at the sum of the durations before it.
        // For clips of 10.5 s, unknown and 4 s, the starts are 0, 10500 and 10500 and the total is
        // 14500. Since the last two share a key, the later put replaces the unknown-duration clip
        // in both sorted maps.
        long totalDuration = 0;
        for (VMNClip clip : clips) {
            clipsByMgid.put(clip.getMgid(), clip);

            final PlayheadPosition.Absolute startPosition =
                absolutePosition(totalDuration, MILLISECONDS);
            clipsByPosition.put(startPosition, clip);

            final TimePosition timePosition =
                add(getStartPosition(), totalDuration, MILLISECONDS);
            clipsByTimePosition.put(timePosition, clip);
            clipTimePositions.put(clip, timePosition);

            // Seconds are rounded to whole milliseconds, so 2.0004 s adds 2000; a missing duration
            // adds nothing.
            totalDuration += clip.getExpectedDurationInSeconds()
                .transform(f -> Math.round(f * 1000.0))
                .orElse(0L);
        }

        // Zero is reported as unknown rather than as an empty item.
        return totalDuration == 0 ? null : totalDuration;
    }

    @NonNull @Override
    public MGID getMgid() {
        return mgid;
    }

    @NonNull @Override
    public String getId() {
        return getMgid().asString();
    }

    @NonNull @Override
    public TimePosition getStartPosition() {
        return TimePosition.ZERO;
    }

    @NonNull @Override
    public Optional<Float> getExpectedDurationInSeconds() {
        // Milliseconds back to seconds, for example 14500 gives 14.5f.
        return Optional.ofNullable(totalDuration).transform(l -> l / 1000.0f);
    }

    @NonNull @Override
    public UUID getInstanceId() {
        return instanceId;
    }

    @NonNull @Override
    public Type getContentType() {
        return contentType;
    }

    @NonNull @Override
    public String getAppName() {
        return appName;
    }

    @NonNull @Override
    public String getPlayerConfig() {
        return playerConfig;
    }

    /** @throws IndexOutOfBoundsException if index < 0 or index >= clips.size() */
    @NonNull @Override
    public VMNClip getClip(int index) {
        return clips.get(index);
    }

    /**
     * @throws IndexOutOfBoundsException if such clip doesn't exist
     */
    @NonNull @Override
    public VMNClip getClip(@NonNull MGID mgid) {
        // Hash lookup in the MGID index instead of scanning the list.
        final VMNClip clip = clipsByMgid.get(mgid);
        if (clip == null) {
            throw new IndexOutOfBoundsException(mgid.toString());
        }
        return clip;
    }

    /** Finds the clip containing the given position.
     *
     * @throws IndexOutOfBoundsException if such clip doesn't exist
     */
    @NonNull @Override
    public VMNClip getClipContaining(@NonNull PlayheadPosition position) {
        //noinspection ConstantConditions
        return clipContaining(toTimePosition(position, this))
            .orElseThrow(() -> new IndexOutOfBoundsException(position.toString()));
    }

    @SuppressWarnings({"ConstantConditions", "OptionalUsedAsFieldOrParameterType"})
    @NonNull @Override
    public Optional<VMNClip> getClipAfter(@NonNull VMNClip clip) {
        // getClipIndex throws IllegalArgumentException for a clip not in this item, so only the
        // last clip yields an empty result.
        final Optional<Integer> nextIndex = Optional.of(clip)
            .transform((c) -> getClipIndex(c) + 1)
            .filter(i -> i < clips.size());
        return nextIndex.transform(clips::get);
    }

    @NonNull @Override
    public PlayheadPosition.Absolute getClipStartPosition(@NonNull VMNClip clip) {
        // Uses the time-position index through boundsFor, so the clip must belong to this item.
        return fromTimePosition(boundsFor(clip).start, this);
    }

    @NonNull @Override
    public PlayheadPosition.Absolute getClipStartPosition(int index) {
        return getClipStartPosition(clips.get(index));
    }

    @NonNull @Override
    public Optional<PlayheadPosition.Absolute> getClipEndPosition(@NonNull VMNClip clip) {
        // The end is inclusive, start plus duration minus 1 ms: a clip starting at 10000 ms and
        // lasting 4000 ms ends at 13999. The result is empty when the clip's duration is unknown.
        return clip.getDuration(MILLISECONDS)
            .transform(d -> getClipStartPosition(clip).add(d-1, MILLISECONDS));
    }

    @NonNull @Override
    public Optional<PlayheadPosition.Absolute> getClipEndPosition(int index) {
        return getClipEndPosition(clips.get(index));
    }

    @NonNull @Override
    public List<VMNClip> getClips() {
        // A read-only view over the internal list; attempts to modify it throw.
        return Collections.unmodifiableList(clips);
    }

    @NonNull @Override
    public NavigableMap<PlayheadPosition.Absolute, VMNClip> clipsByPosition() {
        return unmodifiableNavigableMap(clipsByPosition);
    }

    @Override
    public int getClipIndex(@NonNull VMNClip clip) {
        // Matches by equals and returns the first equal clip.
        final int index = indexOf(clip);
        if (index == -1) {
            throw new IllegalArgumentException(
                String.format("Clip %s not found in content item %s", clip.getMgid(), getMgid()));
        }
        return index;
    }

    @NonNull @Override
    public NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments() {
        return unmodifiableNavigableMap(clipsByTimePosition);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull @Override
    public Optional<VMNClip> clipContaining(@Nullable TimePosition position) {
        // floorEntry picks the clip with the greatest start at or before the position, and the
        // filter rejects positions at or past that clip's end. With starts 0 and 10500, position
        // 12000 maps to the second clip only if its end exceeds 12000. A null position, or one
        // before the first start, gives empty.
        return Optional.ofNullable(position)
            .transform(clipsByTimePosition::floorEntry)
            .transform(Map.Entry::getValue)
            .filter((clip) -> is(position).lessThan(boundsFor(clip).end));
    }

    @NonNull @Override
    public TimeInterval boundsFor(@NonNull ClipDescriptor clip) {
        // Only clips in the start-position index have bounds; the end is the start plus the
        // expected duration.
        final TimePosition startPosition = clipTimePositions.get(clip);
        if (startPosition == null) {
            throw new IllegalArgumentException(
                String.format("Clip %s not found in content item %s", clip.getId(), getMgid()));
        }

        // An unknown duration becomes Float.MAX_VALUE seconds, so the interval is treated as
        // open-ended.
        return TimeInterval.make(
            startPosition,
            add(startPosition, clip.getExpectedDurationInSeconds().orElse(Float.MAX_VALUE))
        );
    }

    @Override
    public int indexOf(@NonNull ClipDescriptor clip) {
        return clips.indexOf(clip);
    }

    @Override @NonNull
    public Optional<Long> getDuration(@NonNull TimeUnit timeUnit) {
        if (totalDuration == null) {
            return Optional.empty();
        } else {
            // TimeUnit.convert truncates, so 14500 ms asked for in seconds gives 14.
            return Optional.of(timeUnit.convert(totalDuration, MILLISECONDS));
        }
    }

    @Override @NonNull
    public Optional<PlayheadPosition> getEndPosition() {
        // Inclusive last millisecond: a 14500 ms total ends at 14499.
        return Optional.ofNullable(totalDuration).transform(d -> absolutePosition(d-1, MILLISECONDS));
    }

    @Override
    public boolean isAuthRequired() {
        return authRequired;
    }

    @Override
    public boolean isLive() {
        // Like the content type, liveness and DVR are read from the first clip only.
        return clips.get(0).isLive();
    }

    @Override
    public boolean isDvr() {
        return clips.get(0).isDvr();
    }

    @Override
    public boolean isSeekable() {
        // Anything that is not live can be seeked; a live item only if it has DVR.
        return !isLive() || isDvr();
    }

    @Override
    public boolean isSegmented() {
        return getContentType().segmented;
    }

    @Override
    public boolean isCOPPACompliant() {
        return coppaCompliant;
    }

    @Override
    public boolean isFullEpisode() {
        // Both segmented and single-clip episodes count as full episodes.
        return getContentType() == Type.FULL_EPISODE
            || getContentType() == Type.MONOLITHIC_EPISODE;
    }

    @Override
    public boolean isPlaylist() {
        return getContentType() == Type.PLAYLIST;
    }

    @Override
    public boolean isSingleClip() {
        return getContentType() == Type.SINGLE_CLIP;
    }

    @Override
    public long getAge(@NonNull TimeUnit timeUnit) {
        // Elapsed time since construction, truncated to the requested unit.
        return timeUnit.convert(currentTimeMillis() - creationTime, MILLISECONDS);
    }

    @NonNull @Override
    public Optional<String> getTitle() {
        return Optional.ofNullable(title);
    }

    @NonNull @Override
    public Optional<String> getDescription() {
        return Optional.ofNullable(description);
    }

    @Override @Deprecated @NonNull
    public Optional<URI> getLink() {
        // URI.create throws IllegalArgumentException on text that is not a valid URI;
        // getLinkAsString returns the same value without parsing it.
        return Optional.ofNullable(link).transform(URI::create);
    }

    @NonNull
    public Optional<String> getLinkAsString() {
        return Optional.ofNullable(link);
    }

    @NonNull @Override
    public Optional<String> getType() {
        return Optional.ofNullable(type);
    }

    @Override @Deprecated @NonNull
    public Optional<URI> getThumbnailUrl() {
        // Parses on every call and can throw for invalid text, like getLink.
        return Optional.ofNullable(thumbnailUrl).transform(URI::create);
    }

    @NonNull
    public Optional<String> getThumbnailUrlAsString() {
        return Optional.ofNullable(thumbnailUrl);
    }

    @NonNull @Override
    public String toVerboseString() {
        return getClass().getSimpleName() + "{" +
            "\nappName=" + appName +
            "\nmgid=" + mgid +
            "\nauthRequired=" + authRequired +
            "\nisCoppaCompliant=" + coppaCompliant +
            "\ninstanceId=" + instanceId +
            "\ncontentType=" + contentType +
            "\ntitle=" + title +
            "\nduration=" + totalDuration + "ms" +
            "\ncreationTime=" + new Date(creationTime) +
            "\nlink=" + link +
            "\nplaylistType=" + type +
            "\nthumbnailUrl=" + thumbnailUrl +
            '}';
    }

    @NonNull @Override
    public String toString() {
        return String.format("VMNContentItemImpl(%s, %s, %s)",
            contentType, mgid, instanceId.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VMNContentItemImpl)) {
            return false;
        }

        final VMNContentItemImpl other = (VMNContentItemImpl) o;
        // Only the MGID and the app name are compared, so two items with different instance ids or
        // clip lists can still be equal.
        if (!mgid.equals(other.mgid)) {
            return false;
        }
        if (!appName.equals(other.appName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int result = mgid.hashCode();
        // Combines the same two fields that equals compares, so equal items have equal hash codes.
        return 31 * result + appName.hashCode();
    }

    @Override public boolean isAd() {
        // A content item is never treated as an ad.
        return false;
    }

    // Concrete builder whose build() is final, so every item goes through the private
    // constructor's validation.
    public static class Builder extends VMNContentItem.Builder {

        public Builder(@NonNull MGID mgid, @NonNull String appName) {
            super(mgid, appName);
        }

        @NonNull @Override
        public final VMNContentItemImpl build() throws RuntimeException {
            return new VMNContentItemImpl(this);
        }
    }

}
