package com.quadafen.util;

/**
 * Base of the classes that build an object graph through protected provide methods, each an
 * override point for subclasses.
 */
public abstract class Provider {
}
