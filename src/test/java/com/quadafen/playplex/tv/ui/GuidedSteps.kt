package com.quadafen.playplex.tv.ui

import android.app.Activity
import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.start.AppStart

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The job tests' moves on the TV screens: what a user sees, clicks, and where the app goes next. */
object GuidedSteps {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets the app work, then opens the activity it started last. */
    fun next(): Activity {
        repeat(30) { AppStart.idle() }
        var intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        while (true) intent = shadowOf(app).nextStartedActivity ?: break
        return AppStart.start(intent).also { repeat(10) { AppStart.idle() } }
    }

    fun texts(activity: Activity): List<String> = AppStart.visibleTexts(activity.window.decorView)

    /** Clicks the action titled [title] of the guided step in front. */
    fun click(activity: FragmentActivity, title: String) {
        val step = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.supportFragmentManager)
        val index = step.actions.indexOfFirst { it.title == title }
        if (index < 0) throw AssertionError("no action $title in ${step.actions.map { it.title }}")
        step.getActionItemView(index).performClick()
        repeat(10) { AppStart.idle() }
    }
}
