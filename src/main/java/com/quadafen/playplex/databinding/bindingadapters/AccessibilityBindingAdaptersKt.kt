/*
 * Data binding adapters for accessibility announcements and text movement methods. A string
 * attribute value first passes through the conversion to a MovementMethod, which then reaches the
 * movementMethod adapter. The announcement adapter keeps per-view state in two ListenerUtil slots:
 * the reused AccessibilityUtils and the last trigger value. Comparing against that last value lets
 * it announce only when the trigger changes to the "on" value.
 */
@file:JvmName("AccessibilityBindingAdaptersKt")

package com.quadafen.playplex.databinding.bindingadapters

import android.databinding.BindingAdapter
import android.databinding.BindingConversion
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.databinding.ListenerUtil
import com.quadafen.playplex.utils.getAccessibilityManager

@BindingAdapter("movementMethod")
fun TextView._bindMovementMethod(movementMethod: MovementMethod?) {
    // A null method, such as one converted from an unrecognised string, leaves the view's current
    // movement method unchanged.
    movementMethod?.let {
        setMovementMethod(it)
    }
}

@BindingAdapter(
    "announcementText", "announcementTrigger", "announcementTriggerOn", "announcementDelayed",
    "announcementDelayedFocusAfter", requireAll = false
)
fun <T> View._bindAccessibility(
    announcementText: String?, announcementTrigger: T?, announcementTriggerOn: T?, announcementDelayed: Boolean,
    announcementDelayedFocusAfter: Boolean
) {
    // If any of these three is missing, the method returns before the trigger is recorded, so the
    // next complete bind is still compared against the last recorded value.
    announcementText ?: return
    announcementTrigger ?: return
    announcementTriggerOn ?: return
    // One AccessibilityUtils is reused per view across rebinds and is created only when the slot
    // holds nothing.
    var accessibilityUtils = ListenerUtil.trackListener<AccessibilityUtils>(this, R.id.accessibility_utils)
    if (accessibilityUtils == null) {
        accessibilityUtils =
            AccessibilityUtils(this.context.getAccessibilityManager(), resources)
    }
    ListenerUtil.trackListener(this, R.id.accessibility_utils, accessibilityUtils)
    // trackListener stores the new value and returns the one stored before
    val oldValue = ListenerUtil.trackListener(this, R.id.announcement_trigger, announcementTrigger)
    // Announces only on a change into the "on" value: with on = true, a trigger going false to
    // true announces, but a rebind with true again does not.
    if (oldValue != announcementTrigger && announcementTrigger == announcementTriggerOn) {
        // Focus-after takes precedence when both delay flags are set.
        if (announcementDelayedFocusAfter) {
            accessibilityUtils.makeAnnouncementWithDelayAndFocusAfter(
                announcementText,
                this
            )
        } else if (announcementDelayed) {
            accessibilityUtils.makeAnnouncementWithDelay(
                announcementText,
                this
            )
        } else {
            accessibilityUtils.makeAnnouncement(announcementText, this)
        }
    }
}

@BindingConversion
fun convertToMovementMethod(movementMethodString: String): MovementMethod? {
    // Matching ignores case, so "Link" and "LINK" both map to LinkMovementMethod.
    return when (movementMethodString.lowercase()) {
        "arrowkey" -> ArrowKeyMovementMethod.getInstance()
        "link" -> LinkMovementMethod.getInstance()
        "scrolling" -> ScrollingMovementMethod.getInstance()
        else -> null
    }
}
