/*
 * Activity extensions that hand out NamedUnsafeLazy delegates for views, colors and dimensions,
 * each built by namedUnsafeLazy from a lambda that receives the property name. View delegates go
 * through findRequiredView or findOptionalView into FindViewValidator. Its lookup lambda calls
 * findNullableView, which runs throwIfCalledTooEarly before findViewById. Colors and dimensions
 * follow the same required/optional split with their own validators around getColorCompat and
 * getDimenCompat.
 */
package com.quadafen.playplex.utils.delegates.viewbinding

import android.app.Activity
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.IdRes
import android.view.View
import com.quadafen.playplex.utils.getColorCompat
import com.quadafen.playplex.utils.getDimenCompat

/**
 * V::class.java and the property name given by namedUnsafeLazy are passed to the validator along
 * with the id.
 */
inline fun <reified V : View> Activity.bindView(@IdRes viewId: Int): NamedUnsafeLazy<V> {
    return namedUnsafeLazy { _, viewPropertyName ->
        findRequiredView(viewPropertyName, V::class.java, viewId)
    }
}

/**
 * apply runs onFoundView on the found view and still returns that view as the delegate's value.
 */
inline fun <reified V : View> Activity.bindView(@IdRes viewId: Int, crossinline onFoundView: (V) -> Unit): NamedUnsafeLazy<V> {
    return namedUnsafeLazy { _, viewPropertyName ->
        findRequiredView<V>(viewPropertyName, V::class.java, viewId).apply { onFoundView(this) }
    }
}

inline fun <reified V : View> Activity.bindOptionalView(@IdRes viewId: Int): NamedUnsafeLazy<V?> {
    return namedUnsafeLazy { _, viewPropertyName ->
        findOptionalView<V>(viewPropertyName, V::class.java, viewId)
    }
}

/**
 * With ?.apply, onFoundView is skipped and null is returned when findOptionalView yields null.
 */
inline fun <reified V : View> Activity.bindOptionalView(@IdRes viewId: Int, crossinline onFoundView: (V) -> Unit): NamedUnsafeLazy<V?> {
    return namedUnsafeLazy { _, viewPropertyName ->
        findOptionalView<V>(viewPropertyName, V::class.java, viewId)?.apply { onFoundView(this) }
    }
}

fun <V : View> Activity.findRequiredView(viewPropertyName: String, viewClass: Class<*>, viewId: Int): V {
    return FindViewValidator
            .findRequired(this, viewPropertyName, viewClass) {
                findNullableView(viewId)
            }
}

fun <V : View> Activity.findOptionalView(viewPropertyName: String, viewClass: Class<*>, viewId: Int): V? {
    return FindViewValidator
            .findOptional(this, viewPropertyName, viewClass) {
                findNullableView(viewId)
            }
}

fun Activity.findNullableView(@IdRes viewId: Int): View? {
    throwIfCalledTooEarly()
    return findViewById(viewId)
}

// Views can only be looked up once the window and its content view exist.
fun Activity.throwIfCalledTooEarly() {
    // The content check calls findViewById directly, since going through findNullableView would
    // call this check again without end.
    if (window == null || findViewById<View?>(android.R.id.content) == null) {
        throw ViewHierarchyNotYetCreatedException(this)
    }
}

val Activity.contentView
    get(): View {
        // The elvis throw is reached only if this second content lookup returns null after the
        // check passed.
        return findNullableView(android.R.id.content)
                ?: throw ViewHierarchyNotYetCreatedException(this)
    }

/**
 * The color id and property name go to FindColorValidator, which wraps the getColorCompat call.
 */
fun Activity.bindColor(@ColorRes colorId: Int): NamedUnsafeLazy<Int> {
    return namedUnsafeLazy { _, colorPropertyName ->
        FindColorValidator
                .findRequired(this, colorId, colorPropertyName) {
                    getColorCompat(colorId)
                }
    }
}

fun Activity.bindOptionalColor(@ColorRes colorId: Int): NamedUnsafeLazy<Int?> {
    return namedUnsafeLazy { _, colorPropertyName ->
        FindColorValidator
                .findOptional(this, colorId, colorPropertyName) {
                    getColorCompat(colorId)
                }
    }
}

fun Activity.bindDimen(@DimenRes dimenId: Int): NamedUnsafeLazy<Int> {
    return namedUnsafeLazy { _, dimenPropertyName ->
        FindDimenValidator
                .findRequired(this, dimenId, dimenPropertyName) {
                    getDimenCompat(dimenId)
                }
    }
}

/**
 * Like bindDimen, but uses findOptional, so the delegate's type is Int?.
 */
fun Activity.bindOptionalDimen(@DimenRes dimenId: Int): NamedUnsafeLazy<Int?> {
    return namedUnsafeLazy { _, dimenPropertyName ->
        FindDimenValidator
                .findOptional(this, dimenId, dimenPropertyName) {
                    getDimenCompat(dimenId)
                }
    }
}
