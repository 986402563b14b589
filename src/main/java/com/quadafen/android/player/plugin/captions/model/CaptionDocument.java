package com.quadafen.android.player.plugin.captions.model;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The captions of one clip, each with the time it shows, in milliseconds from the clip's start.
 */
public class CaptionDocument {

    private static final class Cue {
        final long begin;
        final long end;
        final Caption caption;

        Cue(long begin, long end, Caption caption) {
            this.begin = begin;
            this.end = end;
            this.caption = caption;
        }
    }

    private final List<Cue> cues = new ArrayList<>();

    /**
     * Adds a caption shown from begin (included) to end (excluded).
     */
    public void addCaption(long beginMs, long endMs, @NonNull Caption caption) {
        cues.add(new Cue(beginMs, endMs, caption));
    }

    @NonNull
    public List<Caption> getCaptions() {
        List<Caption> captions = new ArrayList<>(cues.size());
        for (Cue cue : cues) captions.add(cue.caption);
        return Collections.unmodifiableList(captions);
    }

    /**
     * The caption shown at the position: the latest-starting one when several are, and
     * {@link Caption#EMPTY} when none is.
     */
    @NonNull
    public Caption getCaptionForPosition(long positionMs) {
        Cue shown = null;
        for (Cue cue : cues) {
            if (cue.begin <= positionMs && positionMs < cue.end && (shown == null || cue.begin >= shown.begin)) {
                shown = cue;
            }
        }
        return shown == null ? Caption.EMPTY : shown.caption;
    }
}
