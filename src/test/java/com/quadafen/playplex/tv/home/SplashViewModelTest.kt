/*
 * Tests SplashViewModel on a plain Application with two hand-written collaborators. The loader's
 * load() returns a PublishSubject that the test drives, and the uncaught handler collects every
 * throwable it gets. Before any configuration the splash is visible and the content is gone. A
 * configuration value swaps the two. A failed load reaches the handler and leaves the splash
 * showing.
 */
package com.quadafen.playplex.tv.home

import android.app.Application
import android.os.Looper
import android.view.View

import com.quadafen.playplex.configuration.ConfigurationLoader
import com.quadafen.playplex.error.ExceptionHandlerUncaught

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    /**
     * A PublishSubject emits nothing until the test calls onNext or onError, so the state before
     * arrival can be checked.
     */
    private val configuration = PublishSubject.create<Any>()
    /**
     * Collects the throwables passed to the handler, so a test can check both which failure
     * arrived and how many.
     */
    private val uncaught = mutableListOf<Throwable>()

    private val viewModel = SplashViewModel(
        object : ExceptionHandlerUncaught {
            override fun uncaughtException(ex: Throwable) {
                uncaught += ex
            }
        },
        object : ConfigurationLoader {
            override fun load(): Observable<Any> = configuration
            // Nothing to reset in these tests.
            override fun clearState() = Unit
        })

    @Test
    fun splashShowsUntilTheConfigurationArrivesThenTheContent() {
        assertEquals(View.VISIBLE, viewModel.getSplashVisibility())
        assertEquals(View.GONE, viewModel.getContentVisibility())

        configuration.onNext(Any())
        // Drains the main looper so that anything the view model scheduled there runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, viewModel.getSplashVisibility())
        assertEquals(View.VISIBLE, viewModel.getContentVisibility())
    }

    @Test
    fun aFailedConfigurationGoesToTheUncaughtHandlerAndTheSplashStays() {
        val failure = IllegalStateException("no configuration")

        configuration.onError(failure)
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame requires the very instance that was thrown, and single() requires that it was
        // the only one.
        assertSame(failure, uncaught.single())
        // Only the splash is checked after the failure; the content state is not.
        assertEquals(View.VISIBLE, viewModel.getSplashVisibility())
    }
}
