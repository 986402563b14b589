/*
 * Dagger factory for VideoMetadataCreator. create returns one shared factory, and get and both
 * static methods each construct a new creator that takes no dependencies.
 */
package com.quadafen.playplex.cast;

import dagger.internal.Factory;

public final class VideoMetadataCreator_Factory implements Factory<VideoMetadataCreator> {
  private static final VideoMetadataCreator_Factory INSTANCE = new VideoMetadataCreator_Factory();

  @Override
  public VideoMetadataCreator get() {
    return provideInstance();
  }

  public static VideoMetadataCreator provideInstance() {
    return new VideoMetadataCreator();
  }

  public static VideoMetadataCreator_Factory create() {
    return INSTANCE;
  }

  public static VideoMetadataCreator newVideoMetadataCreator() {
    return new VideoMetadataCreator();
  }
}
