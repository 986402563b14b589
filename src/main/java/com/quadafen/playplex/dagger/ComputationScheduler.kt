package com.quadafen.playplex.dagger

import javax.inject.Qualifier

/**
 * Marks the computation scheduler binding; source retention is enough because Dagger reads
 * qualifiers at compile time.
 */
@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class ComputationScheduler
