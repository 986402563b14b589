/*
 * Runs LoaderController with a plain Application and a bare FrameLayout. SplashScreenTypeFactory
 * picks STATIC_PICTURE for this context, so showing the loader must add exactly one ImageView and
 * make the container visible. Removing it must then empty the container and hide it.
 */
package com.quadafen.playplex.splash

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoaderControllerTest {

    @Test
    fun loadingScreenShowsTheBrandPictureWhenNoAnimationShipsAndGoesAwayAfterLoading() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val loaderController = LoaderController(SplashViewFactory(context))

        loaderController.showLoader(container, null)

        // Checked after showing, which ties the ImageView asserted below to the static-picture
        // case.
        assertEquals(SplashScreenType.STATIC_PICTURE, SplashScreenTypeFactory.getSplashScreenType(context))
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is ImageView)
        assertEquals(View.VISIBLE, container.visibility)

        loaderController.removeLoader(container)

        assertEquals(0, container.childCount)
        // GONE rather than INVISIBLE, so the emptied container also takes no space in the layout.
        assertEquals(View.GONE, container.visibility)
    }
}
