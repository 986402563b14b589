package com.quadafen.playplex.utils.delegates.viewbinding

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.view.View

/**
 * Views of a fragment are looked up in its view, so they can be read from onViewCreated on; the
 * lambda's second argument is the property name, for the validator's message. When the view is
 * destroyed the property is reset, so a recreated view is looked up again.
 */
inline fun <reified V : View> Fragment.bindView(@IdRes viewId: Int): NamedUnsafeLazy<V> {
    return namedUnsafeLazy { property, viewPropertyName ->
        findRequiredView<V>(viewPropertyName, V::class.java, viewId).also { resetOnViewDestroyed(property) }
    }
}

fun Fragment.resetOnViewDestroyed(property: NamedUnsafeLazy<*>) {
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onViewDestroyed() = property.reset()
    })
}

fun <V : View> Fragment.findRequiredView(viewPropertyName: String, viewClass: Class<*>, viewId: Int): V {
    return FindViewValidator
            .findRequired(this, viewPropertyName, viewClass) {
                (view ?: throw ViewHierarchyNotYetCreatedException(this)).findViewById(viewId)
            }
}
