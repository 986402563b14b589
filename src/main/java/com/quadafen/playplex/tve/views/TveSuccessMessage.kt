/*
 * Shows a full-screen translucent dialog that confirms a TVE login, with content chosen by login
 * type: the provider logo for STANDARD, a disclaimer and a different title for ELVIS, and the
 * plain message for PREVIEW_24H. show slides the message box in from above, and the enter listener
 * then schedules the exit after a display period. The exit listener dismisses the dialog once the
 * slide-out ends. Tapping outside the box starts the exit early.
 */
package com.quadafen.playplex.tve.views

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quadafen.playplex.R
import com.quadafen.playplex.tve.impl.TVELoginTypes
import com.quadafen.playplex.utils.SimpleAnimatorListener

class TveSuccessMessage(context: Context, loginType: TVELoginTypes, currentLogo: String) {
    private val dialog: Dialog
    private val root: View
    private val viewBox: View

    init {
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_tve_success)
        when (loginType) {
            TVELoginTypes.STANDARD -> {
                dialog.findViewById<ImageView>(R.id.current_provider_logo).apply {
                    visibility = View.VISIBLE
                    Glide.with(context).load(currentLogo).apply(RequestOptions().fitCenter()).into(this)
                }
            }
            TVELoginTypes.ELVIS -> {
                messageTextView.apply {
                    visibility = View.VISIBLE
                    setText(R.string.tve_elvis_disclaimer)
                }

                titleTextView.setText(R.string.tve_elvis_success_text)
            }
            TVELoginTypes.PREVIEW_24H -> {
                messageTextView.visibility = View.VISIBLE
            }
            else -> {
                // Any other login type makes construction fail.
                throw IllegalStateException("Type not specified")
            }
        }

        root = dialog.findViewById(R.id.tve_success_root)
        viewBox = dialog.findViewById(R.id.tve_success_msg_box)

        setupListeners()
    }

    /**
     * Fetched from the dialog on every access rather than stored, so these work inside init before
     * root and viewBox are assigned.
     */
    private val titleTextView
        get() = dialog.findViewById<TextView>(R.id.success_message_title)

    private val messageTextView
        get() = dialog.findViewById<TextView>(R.id.provider_message)


    private fun setupListeners() {
        // Consume clicks on the message box so they don't reach the root and dismiss it
        viewBox.setOnClickListener { }
        root.setOnClickListener { animateExit() }
    }

    private fun animateExit() {
        // The box moves 2000 pixels up while fading out, the same offset show places it at before
        // entering.
        viewBox.animate().translationY(-2000f).alpha(0f).setListener(exitAnimator).setDuration(SLIDE_OUT_DURATION.toLong()).start()
        root.animate().alpha(0f).setDuration(SLIDE_OUT_DURATION.toLong()).start()
    }

    fun show() {
        // Placed off-screen before the dialog appears, so the box is not seen resting in place
        // during the delay before the slide-in.
        viewBox.translationY = -2000f
        dialog.show()
        animateEnter()
    }

    private fun animateEnter() {
        // Timing from show: a 1000 ms delay and a 500 ms slide with a slight overshoot settle the
        // box about 1.5 s in. The display timer then adds 5000 ms and the exit 1000 ms, so an
        // untapped dialog is dismissed about 7.5 s after show.
        viewBox.animate().setStartDelay(START_ANIMATION_DELAY.toLong()).translationY(0f).setInterpolator(OvershootInterpolator()).setListener(enterAnimator).setDuration(SLIDE_IN_DURATION.toLong()).start()
        root.animate().setStartDelay(START_ANIMATION_DELAY.toLong()).alpha(1f).setDuration(SLIDE_IN_DURATION.toLong()).start()
    }

    private val exitAnimator = object : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            dialog.dismiss()
        }
    }

    private val displayingWaiter = Runnable { animateExit() }

    private val enterAnimator = object : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            viewBox.postDelayed(displayingWaiter, DISPLAY_DURATION.toLong())
        }
    }

    companion object {
        private val START_ANIMATION_DELAY = 1000
        private val SLIDE_IN_DURATION = 500
        private val SLIDE_OUT_DURATION = 1000
        private val DISPLAY_DURATION = 5000
    }
}
