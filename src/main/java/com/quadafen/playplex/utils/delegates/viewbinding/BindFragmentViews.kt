package com.quadafen.playplex.utils.delegates.viewbinding

import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.view.View

/**
 * Views of a fragment are looked up in its view, so they can be read from onViewCreated on; the
 * lambda's second argument is the property name, for the validator's message.
 */
inline fun <reified V : View> Fragment.bindView(@IdRes viewId: Int): NamedUnsafeLazy<V> {
    return namedUnsafeLazy { _, viewPropertyName ->
        findRequiredView(viewPropertyName, V::class.java, viewId)
    }
}

fun <V : View> Fragment.findRequiredView(viewPropertyName: String, viewClass: Class<*>, viewId: Int): V {
    return FindViewValidator
            .findRequired(this, viewPropertyName, viewClass) {
                (view ?: throw ViewHierarchyNotYetCreatedException(this)).findViewById(viewId)
            }
}
