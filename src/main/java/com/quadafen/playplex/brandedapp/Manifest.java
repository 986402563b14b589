/*
 * Groups custom permission names as string constants inside a nested permission class, so callers
 * write them as Manifest.permission.C2D_MESSAGE and similar.
 */
package com.quadafen.playplex.brandedapp;

public final class Manifest {
  public static final class permission {
    /**
     * Each permission name starts with the application id com.quadafen.playplex.tvland.
     */
    public static final String C2D_MESSAGE = "com.quadafen.playplex.tvland.permission.C2D_MESSAGE";

    public static final String RECEIVE_ADM_MESSAGE = "com.quadafen.playplex.tvland.permission.RECEIVE_ADM_MESSAGE";

    public static final String UA_DATA = "com.quadafen.playplex.tvland.permission.UA_DATA";
  }
}
