/*
 * Sends Mediagen tracking beacons for one player. Before content starts, each clip's beacons are
 * sorted into elapsed-time beacons and start-time cue points, with start times converted to clip
 * milliseconds. A delegate registered in the constructor adds up played time and fires elapsed
 * beacons once their threshold is passed. The CuepointSet fires cue-point beacons when playback
 * crosses their position without seeking. Both paths go through emitMediagenBeacon, which fills
 * the URL template, sends the request on the background executor and removes the beacon from its
 * set; unloading the content item clears both sets and closes the cue points.
 */
package com.quadafen.android.player.beacons;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.VMNPlayerDelegateBase;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.VMNBeacon;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.net.HttpService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.IORuntimeException;
import com.quadafen.util.PlayerException;
import com.quadafen.util.URIPattern;
import com.quadafen.util.Utils;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class MediagenBeaconsPlayerBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<MediagenBeaconsPlayerBinding> {

    /**
     * Matches the literal text "end-" so it can be stripped from end-relative start times, leaving
     * only the numeric offset in seconds.
     */
    private static final Pattern COMPILE;

    static {
        COMPILE = Pattern.compile(
                "end-",
                Pattern.LITERAL);
    }

    @NonNull
    private final String TAG = Utils.generateTagFor(this);
    @NonNull
    private final VMNVideoPlayerImpl videoPlayer;
    @NonNull
    private final AndroidPlayerContext playerContext;
    @NonNull
    private final SignallingExecutor backgroundExecutor;
    @NonNull
    private final HttpService httpService;
    @NonNull
    private final String packageName;
    @Nullable
    private CuepointSet cuepointSet;
    /**
     * Elapsed-threshold beacons not yet sent; it is synchronized because didProgress iterates it
     * while emitMediagenBeacon, running on the background executor, removes entries from it.
     */
    @NonNull
    private final Set<VMNBeacon> elapsedHashSet = Collections.synchronizedSet(new HashSet<>());
    /**
     * Start-time beacons accepted in beforeContent and not yet sent; a cue-point beacon is only
     * emitted while it is in this set, and it is removed once its request is submitted.
     */
    @NonNull
    private final Set<VMNBeacon> cuepointHashSet = Collections.synchronizedSet(new HashSet<>());

    public MediagenBeaconsPlayerBinding(@NonNull VMNVideoPlayerImpl videoPlayer, @NonNull AndroidPlayerContext playerContext) {
        this.videoPlayer = videoPlayer;
        this.playerContext = playerContext;
        this.backgroundExecutor = playerContext.getBackgroundExecutor();
        this.httpService = playerContext.getHttpService();
        this.packageName = playerContext.getAppContext().getPackageName();

        // The delegate's fields belong to this binding: elapsed counts milliseconds of played time
        // since the last content load or clip start, and currentClip is the clip passed when
        // elapsed beacons are sent.
        videoPlayer.registerDelegate(new VMNPlayerDelegateBase() {
            VMNClip currentClip;
            VMNContentItem currentContentItem;
            long elapsed;

            @Override
            public void didLoadContentItem(VMNContentItem contentItem) {
                elapsed = 0;
                currentContentItem = contentItem;
            }

            @Override
            public void didStartClip(VMNContentItem contentItem, VMNClip clip) {
                elapsed = 0;
                currentClip = clip;
            }

            @Override
            public void didProgress(PlayheadInterval interval) {

                if(currentContentItem != null) {
                    long from = interval.getFrom().asAbsolute(currentContentItem).getPosition(TimeUnit.MILLISECONDS);
                    long to = interval.getTo().asAbsolute(currentContentItem).getPosition(TimeUnit.MILLISECONDS);

                    // Adds the width of each progress interval, e.g. an interval from 4000 to 4500
                    // ms adds 500; progress before any content item is loaded adds nothing.
                    elapsed += (to - from);
                }

                // Iterating a synchronizedSet needs its own lock; sends are only submitted here,
                // so removals by emitMediagenBeacon wait for this lock. A beacon with elapsed 30
                // qualifies once more than 30000 ms have accumulated and may be submitted on
                // several calls, but emitMediagenBeacon sends nothing once it has left the set.
                synchronized (elapsedHashSet) {
                for(VMNBeacon beacon : elapsedHashSet) {
                    beacon.getElapsed().
                            filter(secs -> elapsed > secs * 1000).
                            ifPresent(secs -> playerContext.getBackgroundExecutor().submit(
                                    () -> emitMediagenBeacon(currentClip, beacon)
                            ));
                }
                }
            }

            @Override
            public void didUnloadContentItem(VMNContentItem contentItem) {
                elapsed = 0;
                // Clearing both sets stops pending beacons of the unloaded item from firing;
                // beforeContent refills them for the next item.
                elapsedHashSet.clear();
                cuepointHashSet.clear();
                if (cuepointSet != null) {
                    cuepointSet.close();
                }
            }
        });
    }

    @Override
    public void beforeContent(PreparedContentItem job, PreparedContentItem.Data data) {
        // Walks every beacon of every clip: beacons with an elapsed value go to elapsedHashSet
        // only, beacons with neither field are ignored, and the rest become cue points at a
        // millisecond offset within their clip.
        CuepointSet.Builder builder = new CuepointSet.Builder();
        VMNContentItem contentItem = data.getContentItem();

        for(VMNClip clip : contentItem.getClips()) {
            for(VMNBeacon beacon : clip.getBeacons()) {
                if(beacon.getElapsed().isPresent()) {
                    elapsedHashSet.add(beacon);
                }
                if(!beacon.getStartTime().isPresent() || beacon.getElapsed().isPresent()) {
                    continue;
                }
                // A start time of "swf", or any beacon that carries a type, is reported as a
                // nonfatal error and skipped.
                if("swf".equals(beacon.getStartTime().get()) || beacon.getType().isPresent()) {
                    playerContext.getErrorHandler().fail(PlayerException.make(ErrorCode.GENERAL_ERROR, job.getProperties())
                            .setLevel(PlayerException.Level.NONFATAL)
                            .addMessage(String.format("Invalid beacon found: %s", beacon.toString())));
                    PLog.w(TAG, String.format("Invalid beacon found: %s", beacon.toString()));
                    continue;
                }
                // Added before the start time is parsed, so a beacon whose time fails to parse or
                // whose clip has no duration stays in this set without a cue point.
                cuepointHashSet.add(beacon);
                try {
                    long startTime;
                    if (beacon.getStartTime().get().startsWith("end")) {
                        if (!clip.getDuration(TimeUnit.MILLISECONDS).isPresent()) {
                            playerContext.getErrorHandler().fail(PlayerException.make(ErrorCode.GENERAL_ERROR, job.getProperties())
                                    .setLevel(PlayerException.Level.NONFATAL)
                                    .addMessage(String.format("No duration found for clip %s", clip.toString())));
                            continue;
                        }

                        // Bare "end" becomes "end-0"; stripping "end-" then leaves the seconds to
                        // parse, while a form such as "end5" keeps its text and fails parsing
                        // below.
                        String modifiedBeaconTime = "end".equals(beacon.getStartTime().get())
                                ? "end-0"
                                : beacon.getStartTime().get();
                        // Example: a clip duration of 60000 ms with "end-5" leaves "5", so
                        // startTime = 60000 - 1000 - 5000 = 54000 ms; plain "end" gives 59000 ms.
                        modifiedBeaconTime = COMPILE.matcher(modifiedBeaconTime).replaceAll("");

                        // Placed one second before the clip end, minus the given offset in seconds
                        startTime = clip.getDuration(TimeUnit.MILLISECONDS).get() - 1000 - (Long.parseLong(modifiedBeaconTime) * 1000);
                    } else {
                        // Plain start times are whole seconds from the clip start, e.g. "10"
                        // becomes 10000 ms; non-numeric text throws NumberFormatException, which
                        // is caught below.
                        startTime = Long.parseLong(beacon.getStartTime().get()) * 1000;
                    }

                    // The cue point fires when a progress interval covers startTime within this
                    // clip, but not when the interval comes from a seek, so jumping past a beacon
                    // does not send it.
                    builder.addCuePoint(
                            playheadInterval -> playheadInterval.contains(contentItem,
                                    PlayheadPosition.indexedPosition(contentItem.getClipIndex(clip),
                                            startTime, TimeUnit.MILLISECONDS)) && playheadInterval.getType() != PlayheadChangeType.Seeked,
                            playheadInterval -> emitMediagenBeacon(clip, beacon)
                    );
                } catch (NumberFormatException e) {
                    // A bad start time is logged and reported as nonfatal, and the remaining
                    // beacons are still processed.
                    String errorMessage = String.format("Unable to add reporting beacon %s, invalid start time provided", beacon);
                    PLog.e(TAG, errorMessage, e);
                    playerContext.getErrorHandler().fail(
                            PlayerException.make(ErrorCode.GENERAL_ERROR, e, job.getProperties())
                                    .setLevel(PlayerException.Level.NONFATAL)
                                    .addMessage(errorMessage)
                    );
                }
            }
        }

        // Built only after every beacon has been processed, then attached to this binding's
        // player.
        cuepointSet = builder.build();
        cuepointSet.setVideoPlayer(Optional.of(videoPlayer));
    }

    /**
     * Produces ten random decimal digits, each 0 to 9 with leading zeros kept, used as the "ord"
     * value in beacon URLs.
     */
    private static String buildTenDigitString() {
        StringBuilder builder = new StringBuilder(10);
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    /**
     * Fills the beacon's URL template with the app package name as "ref" and a fresh random "ord",
     * then sends it with the beacon's method, which defaults to GET.
     */
    private void emitMediagenBeacon(VMNClip clip, VMNBeacon beacon) {
        String uriTemplate = beacon.getUrl();
        String method = beacon.getMethod().orElse("GET");
        URI uri = URIPattern.forString(uriTemplate).toURI(new HashMap<String, String>() {
            {
                // The required values for the beacon:
                put("ref", packageName);
                put("ord", buildTenDigitString());
            }
        });

        // Only a beacon still in one of the sets is sent: a cue-point beacon must also be the
        // matching entry of this clip, while an elapsed beacon matches on the first iteration
        // whatever genBeacon is. After submission the beacon leaves its set, so later iterations
        // and later calls find it absent and send nothing more.
        for (VMNBeacon genBeacon : clip.getBeacons()) {
            if ((genBeacon == beacon && cuepointHashSet.contains(beacon)) || elapsedHashSet.contains(
                    beacon)) {
                backgroundExecutor.submit(() -> {
                    try {
                        // POST sends the beacon's props as request headers, each value turned into
                        // text with toString; any other method sends a bare request to the URI.
                        if ("POST".equals(method)) {
                            HttpService.Request request = httpService.post(uri);
                            if (beacon.getProps().isPresent()) {
                                for (String key : beacon.getProps().get().keySet()) {
                                    request.header(key, beacon.getProps().get().get(key).toString());
                                }
                            }

                            PLog.i(TAG, String.format("Attempting to execute post request for %s",
                                    beacon));
                            request.execute();
                        } else {
                            PLog.i(TAG,
                                    String.format("Attempting to execute %s request for %s", method,
                                            beacon));
                            httpService.method(method).uri(uri).execute();
                        }
                    } catch (IORuntimeException ex) {
                        // A failed send is reported as nonfatal and logged; the beacon was already
                        // removed from its set, and nothing here retries it.
                        String error = String.format("Failed to execute %s request for mediagen beacon to url %s", method, uri);
                        playerContext.getErrorHandler().fail(PlayerException.make(ErrorCode.GENERAL_ERROR, ex)
                                .setLevel(PlayerException.Level.NONFATAL)
                                .addMessage(error));
                        PLog.e(TAG, error, ex);
                    }
                });
             // Removal happens right after submission, before the request has run.
             if(cuepointHashSet.contains(beacon)) {
                 cuepointHashSet.remove(beacon);
             } else if (elapsedHashSet.contains(beacon)) {
                 elapsedHashSet.remove(beacon);
             }
            }
        }

    }

    @Override
    public void close() {
        // cuepointSet stays null until beforeContent has run.
        if(cuepointSet != null) {
            cuepointSet.close();
        }
    }

    @Override
    public MediagenBeaconsPlayerBinding getInterface() {
        return this;
    }
}
