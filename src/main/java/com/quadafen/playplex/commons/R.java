package com.quadafen.playplex.commons;

/**
 * Empty placeholder R class for this module.
 */
public final class R {
}
