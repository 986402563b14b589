package com.quadafen.playplex.arch

/**
 * The application-wide lifecycle, one instance per process (AppModule provides it).
 */
class ApplicationLifecycle
