package com.quadafen.playplex.brandedapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quadafen.playplex.tvland";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tvlandAndroid";
  public static final int VERSION_CODE = 16143228;
  public static final String VERSION_NAME = "11.44.0";
  // Field from product flavor: tvland
  public static final String FLAVOR_brand = "tvland";
  // Field from product flavor: android
  public static final String FLAVOR_targetPlatform = "android";
}
