/*
 * Registers an ActivitiesSet as the application's activity lifecycle callbacks and checks that it
 * counts live instances of one activity class, dropping an instance once it is destroyed.
 */
package com.quadafen.playplex

import android.app.Activity
import android.app.Application

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivitiesSetTest {

    class ScreenActivity : Activity()

    @Test
    fun countsLiveInstancesOfTheSameScreenUntilTheyAreDestroyed() {
        val activitiesSet = ActivitiesSet()
        /**
         * The set only learns of activities through these callbacks, so it must be registered
         * before any activity is created.
         */
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(activitiesSet)

        val first = Robolectric.buildActivity(ScreenActivity::class.java).create()
        val second = Robolectric.buildActivity(ScreenActivity::class.java).create()
        /**
         * Both created activities share the class of the one passed, so the count is 2.
         */
        assertEquals(2, activitiesSet.getCountInstancesOf(second.get()))

        /**
         * Destroying one instance lowers the count for the survivor to 1.
         */
        first.destroy()
        assertEquals(1, activitiesSet.getCountInstancesOf(second.get()))
    }
}
