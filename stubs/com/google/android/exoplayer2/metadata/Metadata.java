package com.google.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2's Metadata: the entries of a timed metadata sample.
 */
public final class Metadata {

    /** One entry, such as an ID3 frame. */
    public interface Entry {
    }

    private final List<Entry> entries;

    public Metadata(Entry... entries) {
        this.entries = Arrays.asList(entries);
    }

    public int length() {
        return entries.size();
    }

    public Entry get(int index) {
        return entries.get(index);
    }
}
