/*
 * Binding adapters that turn a TransitionState into view changes during screen transitions. The
 * FrameLayout and ConstraintLayout variants handle EXIT and REENTER: EXIT hides content at once,
 * and REENTER fades it back in. The CoordinatorLayout variant handles ENTER, RETURN and EMPTY for
 * the series details rows. The two-argument variants cast the bound ViewDataBinding to one
 * specific generated binding class to reach its child views, so each must be paired with the
 * matching binding.
 */
package com.quadafen.playplex.tv.databinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.databinding.BindingAdapter
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.design.widget.CoordinatorLayout
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout

import com.quadafen.playplex.databinding.TvFragmentHomeBinding
import com.quadafen.playplex.databinding.TvSeriesDetailsRowsBinding
import com.quadafen.playplex.tv.transition.TransitionState
import com.quadafen.playplex.tv.transition.TransitionState.EMPTY
import com.quadafen.playplex.tv.transition.TransitionState.ENTER
import com.quadafen.playplex.tv.transition.TransitionState.EXIT
import com.quadafen.playplex.tv.transition.TransitionState.NONE
import com.quadafen.playplex.tv.transition.TransitionState.REENTER
import com.quadafen.playplex.tv.transition.TransitionState.RETURN
import com.quadafen.playplex.utils.doNothing

const val ALPHA_INVISIBLE = 0f
const val ALPHA_VISIBLE = 1f
const val ENTER_ANIMATION_DELAY_MS = 200L

const val HOME_TRANSITION_STATE = "homeTransitionState"
const val HOME_TRANSITION_BINDING = "homeTransitionBinding"

@BindingAdapter(HOME_TRANSITION_STATE, HOME_TRANSITION_BINDING)
fun FrameLayout._bindTransitionState(
    transitionState: TransitionState? = NONE,
    binding: ViewDataBinding?
) {
    // The cast throws ClassCastException for any binding other than TvFragmentHomeBinding; a null
    // binding turns both branches into no-ops.
    val tvHomeBinding = binding?.let { it as TvFragmentHomeBinding }
    when (transitionState) {
        // EXIT makes the logo, front frame and background overlay transparent and the borders
        // overlay opaque, which is the start point that REENTER animates from.
        EXIT -> tvHomeBinding?.apply {
            logo.alpha = ALPHA_INVISIBLE
            backgroundOverlay.alpha = ALPHA_INVISIBLE
            frontFrame.alpha = ALPHA_INVISIBLE
            bordersOverlay.alpha = ALPHA_VISIBLE
        }
        REENTER -> tvHomeBinding?.apply {
            // All four animators run together with the default duration: three views fade from 0
            // to 1 while the borders overlay fades from 1 to 0, reversing EXIT.
            AnimatorSet().apply {
                playTogether(
                    ArrayList<Animator>().apply {
                        add(ObjectAnimator.ofFloat(logo, "alpha", ALPHA_INVISIBLE, ALPHA_VISIBLE))
                        add(
                            ObjectAnimator.ofFloat(
                                frontFrame,
                                "alpha",
                                ALPHA_INVISIBLE,
                                ALPHA_VISIBLE
                            )
                        )
                        add(
                            ObjectAnimator.ofFloat(
                                backgroundOverlay,
                                "alpha",
                                ALPHA_INVISIBLE,
                                ALPHA_VISIBLE
                            )
                        )
                        add(
                            ObjectAnimator.ofFloat(
                                bordersOverlay,
                                "alpha",
                                ALPHA_VISIBLE,
                                ALPHA_INVISIBLE
                            )
                        )
                    }
                )
                start()
            }
        }
        else -> doNothing
    }
}

@BindingAdapter(HOME_TRANSITION_STATE)
fun ConstraintLayout._bindTransitionState(
    transitionState: TransitionState? = NONE
) {
    // The same EXIT and REENTER pair, applied to the layout's own alpha: EXIT sets it to 0 at
    // once, and REENTER animates it from 0 to 1.
    when (transitionState) {
        EXIT -> {
            alpha = ALPHA_INVISIBLE
        }
        REENTER -> {
            ObjectAnimator
                .ofFloat(this, "alpha", ALPHA_INVISIBLE, ALPHA_VISIBLE)
                .start()
        }
        else -> doNothing
    }
}


@BindingAdapter(HOME_TRANSITION_STATE, HOME_TRANSITION_BINDING)
fun CoordinatorLayout._bindTransitionState(
    transitionState: TransitionState? = NONE,
    binding: ViewDataBinding?
) {
    // The cast throws for any binding other than TvSeriesDetailsRowsBinding; a null binding makes
    // every branch a no-op.
    val tvSeriesDetailsBinding = binding?.let { it as TvSeriesDetailsRowsBinding }

    when (transitionState) {
        // ENTER fades in the rows container and, when present, the header title and description,
        // all from 0 to 1 in one set.
        ENTER -> {
            tvSeriesDetailsBinding?.apply {
                AnimatorSet().apply {
                    playTogether(
                        ArrayList<Animator>().apply {
                            add(
                                ObjectAnimator.ofFloat(
                                    bindableRowsLayoutRowContainer,
                                    "alpha",
                                    ALPHA_INVISIBLE,
                                    ALPHA_VISIBLE
                                )
                            )
                            // When headerMetadata is null, only the rows container is animated.
                            headerMetadata?.let {
                                add(
                                    ObjectAnimator.ofFloat(
                                        it.title,
                                        "alpha",
                                        ALPHA_INVISIBLE,
                                        ALPHA_VISIBLE
                                    )
                                )
                                add(
                                    ObjectAnimator.ofFloat(
                                        it.description,
                                        "alpha",
                                        ALPHA_INVISIBLE,
                                        ALPHA_VISIBLE
                                    )
                                )
                            }
                        }
                    )
                    // RETURN leaves the rows container GONE, so it must be made VISIBLE for the
                    // fade to be seen; this happens in the set's start callback.
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            bindableRowsLayoutRowContainer.visibility = VISIBLE
                        }
                    })
                    // The delay applies to the whole set, so every fade begins 200 ms after
                    // start().
                    startDelay = ENTER_ANIMATION_DELAY_MS
                    start()
                }
            }
        }
        RETURN -> {
            tvSeriesDetailsBinding?.apply {
                // RETURN removes the header image container's CoordinatorLayout behavior and hides
                // the title, description and rows container outright. The cast holds only while
                // that container's params are CoordinatorLayout.LayoutParams.
                val params = headerImageContainer.layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = null
                headerMetadata?.apply {
                    title.visibility = GONE
                    description.visibility = GONE
                }
                bindableRowsLayoutRowContainer.visibility = GONE
            }
        }
        // EMPTY jumps straight to ENTER's end state without animating: title and description fully
        // opaque, and the rows container visible at alpha 1.
        EMPTY -> {
            tvSeriesDetailsBinding?.apply {
                headerMetadata?.apply {
                    title.alpha = ALPHA_VISIBLE
                    description.alpha = ALPHA_VISIBLE
                }
                bindableRowsLayoutRowContainer.visibility = VISIBLE
                bindableRowsLayoutRowContainer.alpha = ALPHA_VISIBLE
            }
        }
        else -> doNothing
    }
}
