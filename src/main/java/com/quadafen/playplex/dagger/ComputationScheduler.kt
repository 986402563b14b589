package com.quadafen.playplex.dagger

import javax.inject.Qualifier

/**
 * Marks the computation scheduler binding; runtime retention keeps the qualifier in generated
 * stubs and class files so Dagger can read it at compile time.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ComputationScheduler
