/*
 * Models a point in a content item in three interchangeable forms. Absolute holds milliseconds
 * from the item's start, Indexed holds a clip index plus milliseconds into that clip, and Named
 * holds a clip MGID plus milliseconds into that clip. Each form converts to the others by asking a
 * VMNContentItem for clip lookups and clip start positions, and returns itself when asked for its
 * own form. ZERO, the shared zero instances and any zero Absolute or Indexed are equal to one
 * another and hash to 0.
 */
package com.quadafen.android.player.model;

import com.quadafen.util.time.TimePosition;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Represents an absolute position within a VMNContentItem. Useful for supporting multiple
 * ways to uniquely identify any point within a content item (where it might be a reasonable start
 * point, or reasonable bookmark location, etc).
 */
public abstract class PlayheadPosition implements Serializable {
    private static final long serialVersionUID = -6463641814816066575L;

    //===========================================================================
    //
    // Public Static Constants
    //
    //===========================================================================

    private static final Absolute ABSOLUTE_ZERO = new Absolute(0);
    /**
     * Shared zero instances, returned by the factories on zero input and by ZERO's conversions;
     * the equals methods of Absolute and Indexed recognize them by identity.
     */
    private static final Indexed INDEXED_ZERO = new Indexed(0, 0);

    public static final PlayheadPosition ZERO = new PlayheadPosition() {
        private static final long serialVersionUID = 0L;

        @Override
        public Absolute asAbsolute(VMNContentItem item) {
            return ABSOLUTE_ZERO;
        }

        @Override
        public Indexed asIndexed(VMNContentItem item) {
            return INDEXED_ZERO;
        }

        @Override
        public Named asNamed(VMNContentItem item) {
            // Unlike the other two conversions, this one reads the item, taking the clip at index
            // 0 of getClips().
            return new Named(item.getClips().get(0).getMgid(), 0);
        }

        @Override
        public boolean equals(Object o) {
            // Matches an Absolute at 0 and an Indexed at (0, 0) but never a Named. Absolute.equals
            // and Indexed.equals accept ZERO in turn, so equality holds in both directions.
            return o == this ||
                    (o instanceof Absolute && ((Absolute) o).position == 0) ||
                    (o instanceof Indexed && ((Indexed) o).index == 0 && ((Indexed) o).offset == 0);
        }

        @Override
        public int hashCode() {
            // Agrees with Absolute(0) and Indexed(0, 0), whose hash formulas both give 0, as equal
            // objects must.
            return 0;
        }

        @Override
        public String toString() {
            return "PlayheadPosition.ZERO";
        }
    };

    //===========================================================================
    //
    // Public Static Methods
    //
    //===========================================================================

    public static TimePosition toTimePosition(PlayheadPosition position, VMNContentItem content) {
        // Converts any form with asAbsolute first, then shifts the item's start TimePosition by
        // that many milliseconds.
        return TimePosition.add(content.getStartPosition(), position.asAbsolute(content).getPosition(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS);
    }

    public static Absolute fromTimePosition(TimePosition position, VMNContentItem content) {
        // Inverse of toTimePosition: the seconds secondsBetween reports from the item start to
        // position are scaled to milliseconds and rounded, so 12.0004 seconds gives
        // Absolute[12000].
        return absolutePosition(Math.round(TimePosition.secondsBetween(content.getStartPosition(),position) * 1000), TimeUnit.MILLISECONDS);
    }

    public static Absolute absolutePosition(long position, TimeUnit unit) {
        // Zero in any unit returns the shared instance. Other values are truncated by toMillis, so
        // 1500 microseconds becomes 1 ms, and 999 microseconds becomes a new Absolute that still
        // equals zero.
        return position == 0 ? ABSOLUTE_ZERO : new Absolute(unit.toMillis(position));
    }

    public static Indexed indexedPosition(int index, long offset, TimeUnit unit) {
        // The zero test uses the raw offset before conversion, so a sub-millisecond offset at
        // index 0 builds a new Indexed(0, 0) that equals INDEXED_ZERO by value.
        return (index == 0 && offset == 0) ? INDEXED_ZERO : new Indexed(index, unit.toMillis(offset));
    }

    public static Named namedPosition(final MGID mgid, final long offset, final TimeUnit units) {
        // No shared zero here; each call builds a new Named with the offset truncated to
        // milliseconds.
        return new Named(mgid, units.toMillis(offset));
    }

    //===========================================================================
    //
    // Abstract Public Instance Methods
    //
    //===========================================================================

    @Override
    public String toString() {
        return super.toString();
    }
    public abstract Absolute asAbsolute(VMNContentItem item);
    public abstract Indexed asIndexed(VMNContentItem item);
    public abstract Named asNamed(VMNContentItem item);

    //===========================================================================
    //
    // Public Nested Types
    //
    //===========================================================================

    public static class Absolute extends PlayheadPosition implements Comparable<Absolute> {
        private static final long serialVersionUID = -3776058298339618284L;
        /**
         * Milliseconds from the item's start, with no bounds; add can move it below zero or past
         * the end until clampTo is applied.
         */
        private final long position;

        private Absolute(long position) {
            this.position = position;
        }

        public long getPosition(TimeUnit units) {
            // TimeUnit.convert truncates, so 1999 ms reads as 1 in seconds.
            return units.convert(position, TimeUnit.MILLISECONDS);
        }

        @Override
        public Named asNamed(VMNContentItem item) {
            // floorEntry picks the clip with the greatest start not after this position, and the
            // offset is measured from that start. With clips starting at 0 and 30000 ms, position
            // 45000 gives the second clip's MGID and offset 15000.
            Map.Entry<Absolute,VMNClip> entry = item.clipsByPosition().floorEntry(this);
            return new Named(entry.getValue().getMgid(), position - entry.getKey().position);
        }

        @Override
        public Indexed asIndexed(VMNContentItem item) {
            // Finds the clip through getClipContaining instead of the position map, then measures
            // the offset from that clip's start, as asNamed does.
            VMNClip clip = item.getClipContaining(this);
            return new Indexed(item.getClipIndex(clip), position - item.getClipStartPosition(clip).position);
        }

        @Override
        public Absolute asAbsolute(VMNContentItem item) {
            return this;
        }

        public Absolute add(final long amount, final TimeUnit units) {
            // Returns a new instance; amount may be negative and is truncated to milliseconds.
            return new Absolute(position + units.toMillis(amount));
        }
        public long distance(final Absolute b, final TimeUnit units) {
            // Signed, b minus this: from 1000 ms to 4000 ms is 3 in seconds, and the reverse is
            // -3.
            return units.convert(b.position - position, TimeUnit.MILLISECONDS);
        }

        public Absolute clamp(final Absolute min, final Absolute max) {
            // Below min returns min, strictly below max returns this, and anything else returns
            // max, so a position exactly at max yields the max instance.
            return position < min.position ? min : ((position < max.position) ? this : max);
        }

        public Absolute clampTo(VMNContentItem content) {
            // Clamps between zero and the item's end position when the item reports one; with no
            // end, the position comes back unchanged.
            return content.getEndPosition().transform(end -> clamp(PlayheadPosition.ABSOLUTE_ZERO, end.asAbsolute(content))).orElse(this);
        }

        @Override
        public int compareTo(Absolute absolute) {
            // Yields only -1, 0 or 1 from direct comparisons, so no long difference is narrowed to
            // an int.
            return position < absolute.position ? -1 : (position > absolute.position ? 1 : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Lets a zero Absolute equal ZERO, matching ZERO.equals; the class check below would
            // otherwise reject ZERO's anonymous class.
            if (position == 0 && (o == ZERO || o == ABSOLUTE_ZERO)) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Absolute absolute = (Absolute) o;
            return position == absolute.position;
        }

        @Override
        public int hashCode() {
            // Folds the high and low halves of the long, giving 0 at position 0 to agree with
            // ZERO.hashCode.
            return (int) (position ^ (position >>> 32));
        }

        @Override
        public String toString() {
            return "Absolute[" + position + ']';
        }
    }

    public static class Indexed extends PlayheadPosition implements Comparable<Indexed> {
        private static final long serialVersionUID = -4111121435138689309L;
        /**
         * Position of the clip in the item's clip order, as passed to getClip and
         * getClipStartPosition.
         */
        private final int index;
        private final long offset;

        private Indexed(int index, long offset) {
            this.index = index;
            this.offset = offset;
        }

        public int getIndex() {
            return index;
        }

        public long getOffset(TimeUnit units) {
            return units.convert(offset, TimeUnit.MILLISECONDS);
        }

        @Override
        public Named asNamed(VMNContentItem item) {
            // Keeps the offset and replaces the index with that clip's MGID.
            return new Named(item.getClip(index).getMgid(), offset);
        }

        @Override
        public Absolute asAbsolute(VMNContentItem item) {
            // Adds the offset to the clip's start, so index 1 with a start of 30000 ms and offset
            // 5000 gives Absolute[35000].
            return item.getClipStartPosition(index).add(offset, TimeUnit.MILLISECONDS);
        }

        @Override
        public Indexed asIndexed(VMNContentItem item) {
            return this;
        }

        @Override
        public int compareTo(Indexed indexed) {
            // Orders by index, then by offset. A smaller or larger index is decided first, so the
            // offset tests only matter when indexes are equal: (1, 9000) sorts before (2, 0), and
            // (2, 100) after (2, 50).
            if(index < indexed.index || index <= indexed.index && offset < indexed.offset) {
                return -1;
            } else if(index > indexed.index || offset > indexed.offset) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Lets a zero Indexed equal ZERO, matching ZERO.equals.
            if (index == 0 && offset == 0 && (o == ZERO || o == INDEXED_ZERO)) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Indexed indexed = (Indexed) o;

            if (index != indexed.index) {
                return false;
            }
            return offset == indexed.offset;
        }

        @Override
        public int hashCode() {
            // Indexed(0, 0) hashes to 0, the same as ZERO.
            int result = index;
            result = 31 * result + (int) (offset ^ (offset >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "PlayheadPosition.Indexed[" + index + ", " + offset + ']';
        }
    }

    /**
     * Overrides neither equals nor hashCode, so two Named values are equal only when they are the
     * same object.
     */
    public static class Named extends PlayheadPosition {
        private static final long serialVersionUID = -6929352761106563299L;
        private final MGID mgid;
        private final long offset;

        private Named(MGID mgid, long offset) {
            this.mgid = mgid;
            this.offset = offset;
        }

        public MGID getMGID() {
            return mgid;
        }

        public long getOffset(TimeUnit units) {
            return units.convert(offset, TimeUnit.MILLISECONDS);
        }

        @Override
        public Indexed asIndexed(VMNContentItem item) {
            // Resolves the MGID to its clip and then to that clip's index; the offset is kept as
            // is.
            return new Indexed(item.getClipIndex(item.getClip(mgid)), offset);
        }

        @Override
        public Absolute asAbsolute(VMNContentItem item) {
            // Adds the offset to the start of the clip found by MGID, the same sum
            // Indexed.asAbsolute gets through add.
            return new Absolute(item.getClipStartPosition(item.getClip(mgid)).position + offset);
        }

        @Override
        public Named asNamed(VMNContentItem item) {
            return this;
        }
    }
}
