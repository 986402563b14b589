/*
 * Subclasses supply inject and handleRetry. onAttach runs inject, so accessibilityUtils is set
 * before onStart uses it. onViewCreated binds the two views from fragment_error, and onStart
 * announces the description text and moves focus to it.
 */
package com.quadafen.playplex.error

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils

import javax.inject.Inject

/**
 * An error screen: a message and a retry button. The message is read out once the screen shows.
 */
abstract class BaseErrorFragment : Fragment() {

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    protected lateinit var retryButton: View
    protected lateinit var descriptionView: TextView

    abstract fun handleRetry()

    abstract fun inject()

    override fun onAttach(context: Context) {
        // inject runs before super.onAttach, so the lateinit field is filled before any later
        // lifecycle step reads it.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout without these ids fail here rather than at first use.
        retryButton = view.findViewById<View>(R.id.error_retry_button)!!
        descriptionView = view.findViewById<TextView>(R.id.error_description)!!
        retryButton.setOnClickListener { handleRetry() }
    }

    override fun onStart() {
        super.onStart()
        // The text is read here, so a subclass must set the description before onStart for it to
        // be announced.
        accessibilityUtils.makeAnnouncementWithDelayAndFocusAfter(descriptionView.text, descriptionView)
    }
}
