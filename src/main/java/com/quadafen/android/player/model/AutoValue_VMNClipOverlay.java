/*
 * Immutable value holder for a clip overlay's image format, source, start and end times, size and
 * two float factors. The constructor rejects a null format or source, and the getters return the
 * stored fields. Equality, hashing and the text form all use the same eight fields, so equal
 * overlays always hash alike.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;

import java.net.URI;

final class AutoValue_VMNClipOverlay extends VMNClipOverlay {

  private static final long serialVersionUID = 2818783566304840279L;
  private final VMNClipOverlay.ImageFormat format;

  private final URI source;

  private final long startTimeMillis;

  private final long endTimeMillis;

  private final int width;

  private final int height;

  private final float XFactor;

  private final float YFactor;

  AutoValue_VMNClipOverlay(
    VMNClipOverlay.ImageFormat format,
    URI source,
    long startTimeMillis,
    long endTimeMillis,
    int width,
    int height,
    float XFactor,
    float YFactor) {
    // Only the two object fields are checked; times, sizes and factors take any value, including
    // an end time before the start time.
    if (format == null) {
      throw new NullPointerException("Null format");
    }
    this.format = format;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    this.startTimeMillis = startTimeMillis;
    this.endTimeMillis = endTimeMillis;
    this.width = width;
    this.height = height;
    this.XFactor = XFactor;
    this.YFactor = YFactor;
  }

  @NonNull
  @Override
  public VMNClipOverlay.ImageFormat getFormat() {
    return format;
  }

  @NonNull
  @Override
  public URI getSource() {
    return source;
  }

  @Override
  long getStartTimeMillis() {
    return startTimeMillis;
  }

  @Override
  long getEndTimeMillis() {
    return endTimeMillis;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public float getXFactor() {
    return XFactor;
  }

  @Override
  public float getYFactor() {
    return YFactor;
  }

  @Override
  public String toString() {
    return "VMNClipOverlay{"
      + "format=" + format + ", "
      + "source=" + source + ", "
      + "startTimeMillis=" + startTimeMillis + ", "
      + "endTimeMillis=" + endTimeMillis + ", "
      + "width=" + width + ", "
      + "height=" + height + ", "
      + "XFactor=" + XFactor + ", "
      + "YFactor=" + YFactor
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VMNClipOverlay, not only this class, and reads the other object's values through
    // its getters.
    if (o instanceof VMNClipOverlay) {
      VMNClipOverlay that = (VMNClipOverlay) o;
      // Floats are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f, which
      // matches how hashCode treats them.
      return ((this.format.equals(that.getFormat()))
           && (this.source.equals(that.getSource()))
           && (this.startTimeMillis == that.getStartTimeMillis())
           && (this.endTimeMillis == that.getEndTimeMillis())
           && (this.width == that.getWidth())
           && (this.height == that.getHeight())
           && (Float.floatToIntBits(this.XFactor) == Float.floatToIntBits(that.getXFactor()))
           && (Float.floatToIntBits(this.YFactor) == Float.floatToIntBits(that.getYFactor())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in the same order as equals: multiply by 1000003, then XOR in the field's
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= format.hashCode();
    h *= 1000003;
    h ^= source.hashCode();
    h *= 1000003;
    // Folds the high 32 bits onto the low bits before truncating. For example, 4294967297 (2^32 +
    // 1) gives 1 XOR (2^32 + 1) = 2^32, which truncates to 0.
    h ^= (int) (startTimeMillis >>> 32 ^ startTimeMillis);
    h *= 1000003;
    h ^= (int) (endTimeMillis >>> 32 ^ endTimeMillis);
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    h *= 1000003;
    h ^= Float.floatToIntBits(XFactor);
    h *= 1000003;
    h ^= Float.floatToIntBits(YFactor);
    return h;
  }

}
