package com.quadafen.playplex.utils.log;

/**
 * Release builds watch nothing.
 */
public class ProductionMemoryWatcher implements MemoryWatcher {
}
