/*
 * Span between two playhead positions, tagged with a change type. contains and getLength resolve
 * both ends against a content item into absolute milliseconds, so one interval can be evaluated
 * for different items. All three fields take part in equals and hashCode.
 */
package com.quadafen.android.player.model;

import com.quadafen.util.Utils;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class PlayheadInterval implements Serializable {
  private static final long serialVersionUID = -6936875589554313143L;
  
  private final PlayheadPosition from, to;

  private final PlayheadChangeType type;

  public static PlayheadInterval interval(PlayheadPosition from,
                                          PlayheadPosition to,
                                          PlayheadChangeType type) {
    return new PlayheadInterval(from, to, type);
  }
  
  public PlayheadInterval(PlayheadPosition from, PlayheadPosition to, PlayheadChangeType type) {
    this.from = Utils.requireArgument("from", from);
    this.to = Utils.requireArgument("to", to);
    this.type = Utils.requireArgument("type", type);
  }

  public PlayheadPosition getFrom() {
    return from;
  }

  public PlayheadPosition getTo() {
    return to;
  }

  public boolean contains(VMNContentItem item, PlayheadPosition pos) {
    long posMsecs = pos.asAbsolute(item).getPosition(TimeUnit.MILLISECONDS);
    long leading = from.asAbsolute(item).getPosition(TimeUnit.MILLISECONDS),
         trailing = to.asAbsolute(item).getPosition(TimeUnit.MILLISECONDS);
    
    // Swapping the bounds lets a reversed interval, such as a backward move from 9000 ms to 3000
    // ms, still test as the range [3000, 9000). The start is inclusive and the end exclusive, so
    // 9000 lies outside, and an interval whose ends are equal contains no position.
    if (leading > trailing) {
      long swap = trailing;
      trailing = leading;
      leading = swap;
    }
    return (posMsecs >= leading && posMsecs < trailing);
  }

  public long getLength(VMNContentItem item, TimeUnit units) {
    return from.asAbsolute(item).distance(to.asAbsolute(item), units);
  }

  public PlayheadChangeType getType() {
    return type;
  }

  @Override
  public String toString() {
    return "PlayheadInterval<" + type + ": " + from + ".." + to + ">";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PlayheadInterval that = (PlayheadInterval) o;

    if (!from.equals(that.from)) return false;
    if (!to.equals(that.to)) return false;
    return type == that.type;
  }

  @Override
  public int hashCode() {
    // Combines the same three fields that equals compares, using a multiplier of 31.
    int result = from.hashCode();
    result = 31 * result + to.hashCode();
    result = 31 * result + type.hashCode();
    return result;
  }
}
