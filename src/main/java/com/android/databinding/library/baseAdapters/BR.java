package com.android.databinding.library.baseAdapters;

/**
 * The base-adapters module's copy of the binding ids. Each value equals the one of the same name
 * in com.quadafen.playplex.BR, since the bindings compare property ids by number; only the names
 * that code reads through this class are here.
 */
public class BR {
  public static final int _all = 0;

  public static final int content = 35;

  public static final int contentLoading = 38;

  public static final int currentSection = 42;

  public static final int hasFocus = 56;
}
