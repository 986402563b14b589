package com.quadafen.playplex.dagger

import javax.inject.Qualifier

/**
 * Marks the IO scheduler binding; runtime retention keeps the qualifier visible to Dagger when it
 * processes the Kotlin sources.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScheduler
