/*
 * Two-way data binding for a NavigationLayout's TV mode, plus adapters that swap a container's
 * fragment for a mode, set a focus listener, and drive a view's vertical translation from a
 * BehaviorSubject. The binding writes the mode through setMode and reads it back through getMode.
 * The change listener installed under modeAttrChanged tells the binding to read getMode again
 * whenever the layout reports a new mode.
 */
package com.quadafen.playplex.tv.databinding

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.view.View
import android.widget.FrameLayout

import com.quadafen.playplex.R
import com.quadafen.playplex.tv.TvMainActivity
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.navigation.NavigationLayout

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

const val NAVIGATION_MODE = "mode"
const val NAVIGATION_MODE_ATTR_CHANGED = "modeAttrChanged"

@InverseBindingAdapter(
    attribute = NAVIGATION_MODE,
    event = NAVIGATION_MODE_ATTR_CHANGED
)
fun NavigationLayout.getMode() = tvMode


@BindingAdapter(NAVIGATION_MODE)
fun NavigationLayout.setMode(value: TvMode?) {
    value?.let { tvMode = it }
}

@BindingAdapter(NAVIGATION_MODE_ATTR_CHANGED)
fun NavigationLayout.setNavigationModeListener(attrChanged: InverseBindingListener?) {
    // tryCreateNavigationListener returns null when attrChanged is null, and that null is still
    // passed on to the layout.
    setOnTvModeChangeListener(tryCreateNavigationListener(attrChanged))
}

private fun tryCreateNavigationListener(attrChanged: InverseBindingListener?) =
    attrChanged?.let {
        object : NavigationLayout.OnTvModeChangeListener {
            override fun onTvModeChanged(tvMode: TvMode) {
                it.onChange()
            }
        }
    }

@BindingAdapter("mode", requireAll = false)
fun FrameLayout.setNavigationMode(mode: TvMode?) {
    mode?.let {
        // The cast requires the container to sit in a TvMainActivity; any other context throws
        // ClassCastException.
        val activity = context as TvMainActivity
        activity.navigationEventDispatcher.visible = true
        // replace targets this container by its own id, so the container needs an id for the new
        // fragment to land in it.
        activity
            .supportFragmentManager
            .beginTransaction()
            .replace(id, mode.createFragment())
            .commit()
    }
}

@BindingAdapter("focus_listener")
fun NavigationLayout.setFocusListener(listener: NavigationLayout.OnFocusChangedListener?) {
    listener?.let {
        focusListener = it
    }
}

@BindingAdapter("vertical_translation_subject")
fun View.setVerticalTranslationSubject(subject: BehaviorSubject<Float>?) {
    // Disposing the subscription stored in the view tag first ensures that only the newest subject
    // drives translationY after a rebind.
    cancelDisposableInViewTag()
    subscribeToVerticalTranslationSubject(subject)
}

private fun View.cancelDisposableInViewTag() {
    (getTag(R.id.disposable) as? Disposable)?.dispose()
}

private fun View.subscribeToVerticalTranslationSubject(subject: BehaviorSubject<Float>?) {
    // A BehaviorSubject replays its latest value on subscribe, so translationY is set straight
    // away. A null subject stores nothing, leaving only the already disposed handle in the tag.
    subject?.subscribe {
        translationY = it
    }?.let { setTag(R.id.disposable, it) }
}
