/*
 * Data binding adapters that any ViewGroup can use. A non-null error string resource shows a short
 * toast and closes the hosting activity. A non-null intent starts that intent and closes the
 * current activity. A null value does nothing.
 */
package com.quadafen.playplex.splash.deeplinks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.BindingAdapter
import android.view.ViewGroup
import android.widget.Toast

@BindingAdapter("showError")
fun ViewGroup._onErrorAppeared(errorString: Int?) {
    errorString?.apply {
        Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
        context.getActivity()?.finish()
    }
}

@BindingAdapter("fireIntent")
fun ViewGroup._onIntent(intent: Intent?) {
    intent?.apply {
        context.getActivity()?.run {
            startActivity(intent)
            finish()
        }
    }
}

/**
 * Only a context that is itself an Activity matches. A wrapped context gives null, and then
 * nothing is started or finished.
 */
private fun Context.getActivity(): Activity? {
    return this as? Activity
}
