/*
 * Supplies the text and actions for the voice-control introduction. AlexaIntroductionFragment
 * reads these through GuidedStepViewModel, and its onAction maps the action ids defined here to
 * the tutorial and to finishing.
 */
package com.quadafen.playplex.tv.firetv.ui

import android.content.res.Resources
import android.databinding.BaseObservable
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel

/**
 * AlexaIntroductionFragment.onAction switches on these two ids, so a change here must be matched
 * there.
 */
const val ALEXA_INTRODUCTION_TUTORIAL_ACTION_ID = 0L
const val ALEXA_INTRODUCTION_DONE_ACTION_ID = 1L

/**
 * The voice-control introduction: what can be said, then see examples or done.
 */
class AlexaIntroductionViewModel(private val resources: Resources) : BaseObservable(), GuidedStepViewModel {

    /**
     * Both getters build new objects on every read and look the strings up each time, so callers
     * never receive the same instance twice.
     */
    override val guidance: GuidanceStylist.Guidance
        get() = GuidanceStylist.Guidance(
            resources.getString(R.string.tv_alexa_introduction_title),
            resources.getString(R.string.tv_alexa_introduction_description),
            null, null)

    /**
     * The examples action comes first and done second, which is also the order they appear on
     * screen.
     */
    override val guidedActions: List<GuidedAction>
        get() = listOf(
            GuidedAction.Builder().id(ALEXA_INTRODUCTION_TUTORIAL_ACTION_ID)
                .title(resources.getString(R.string.tv_alexa_introduction_examples)).build(),
            GuidedAction.Builder().id(ALEXA_INTRODUCTION_DONE_ACTION_ID)
                .title(resources.getString(R.string.tv_alexa_introduction_done)).build())
}
