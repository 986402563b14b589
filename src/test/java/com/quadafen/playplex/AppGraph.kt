package com.quadafen.playplex

import android.os.Looper
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.domain.Repository
import io.reactivex.observers.TestObserver
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/** Parts of the object graph that the app's own Application built, for tests that call them. */
object AppGraph {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(provider: String): T {
        val graph = DaggerDependencies.getInjector()
        val field = graph.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(graph) as Provider<T>).get()
    }

    /** The repository, with the configuration loaded from the content server. */
    fun repository(): Repository = get<Repository>("provideRepositoryProvider")
        .also { await(it.cachedConfiguration.test()).assertNoErrors() }

    /** Runs the main looper until the observer ends: the repository answers on the main thread. */
    fun <T> await(observer: TestObserver<T>): TestObserver<T> =
        observer.also { until { observer.completions() > 0 || observer.errorCount() > 0 } }

    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
