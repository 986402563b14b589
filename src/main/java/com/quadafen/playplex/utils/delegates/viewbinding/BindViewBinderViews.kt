package com.quadafen.playplex.utils.delegates.viewbinding

import android.content.Context
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.Dimension
import android.support.annotation.IdRes
import android.view.View

import com.quadafen.playplex.utils.getColorCompat
import com.quadafen.playplex.utils.getDimenCompat

/**
 * Binds a view with id [viewId] to the property.
 */
inline fun <reified V : View> ViewBinder.bindView(
        @IdRes viewId: Int) = namedUnsafeLazy { _, viewPropertyName ->
    findRequiredView<V>(viewPropertyName, viewId, V::class.java)
}.also { registerLazyViewBinderProperty(it) }

/**
 * Binds a view with id [viewId] to the property and passes the found view to [onFoundView].
 */
inline fun <reified V : View> ViewBinder.bindView(
    @IdRes viewId: Int,
    noinline onFoundView: (view: V) -> Unit
) = namedUnsafeLazy { _, viewPropertyName ->
    findRequiredView<V>(viewPropertyName, viewId, V::class.java).also(onFoundView)
}.also { registerLazyViewBinderProperty(it) }

/**
 * Binds a view with id [viewId] to the property.
 */
inline fun <reified V : View> ViewBinder.bindOptionalView(
        @IdRes viewId: Int) = namedUnsafeLazy { _, viewPropertyName ->
    findOptionalView<V>(viewPropertyName, viewId, V::class.java)
}.also { registerLazyViewBinderProperty(it) }

/**
 * Binds a view with id [viewId] to the property and passes the view to [onFoundView] if it was found.
 */
inline fun <reified V : View> ViewBinder.bindOptionalView(
        @IdRes viewId: Int,
        noinline onFoundView: (view: V) -> Unit) = namedUnsafeLazy { _, viewPropertyName ->
    findOptionalView<V>(viewPropertyName, viewId, V::class.java)?.also(onFoundView)
}.also { registerLazyViewBinderProperty(it) }

/**
 * V is erased at runtime, so this cast is unchecked. A view of the wrong type only fails where the
 * property is used. viewClass is the only class the validator receives.
 */
fun <V : View> ViewBinder.findRequiredView(viewPropertyName: String, viewId: Int, viewClass: Class<V>): V {
    return FindViewValidator.findRequired(this, viewPropertyName, viewClass) {
        findView(viewId)
    } as V // Please keep cast here.
}

/**
 * Same as the required variant, but a null from the lookup is passed through as V? instead of
 * being required.
 */
fun <V : View> ViewBinder.findOptionalView(viewPropertyName: String, viewId: Int, viewClass: Class<V>): V? {
    return FindViewValidator.findOptional(this, viewPropertyName, viewClass) {
        findView(viewId)
    } as V? // Please keep cast here.
}

private fun ViewBinder.findView(@IdRes viewId: Int): View? {
    // With no bound root view this throws instead of returning null. An unbuilt hierarchy stays
    // distinct from an id that is absent from it.
    val view = boundRootView ?: throw ViewHierarchyNotYetCreatedException(this)
    return view.findNullableView(viewId)
}

/**
 * Retrieve a color from the current **[Context]**.
 */
fun ViewBinder.bindColor(@ColorRes colorId: Int) = namedUnsafeLazy { _, colorPropertyName ->
    FindColorValidator.findRequired(this, colorId, colorPropertyName) {
        // The lambda runs only on first property access, so the resource is read once the root
        // view exists. The value is then cached by the lazy.
        findColor(colorId)
    }
}.also { registerLazyViewBinderProperty(it) }

/**
 * Retrieve a color from the current **[Context]**.
 */
fun ViewBinder.bindOptionalColor(@ColorRes colorId: Int) = namedUnsafeLazy { _, colorPropertyName ->
    FindColorValidator.findOptional(this, colorId, colorPropertyName) {
        findColor(colorId)
    }
}.also { registerLazyViewBinderProperty(it) }

@ColorInt
fun ViewBinder.findColor(@ColorRes colorId: Int): Int {
    // Resources need a bound root view too, because the Context is taken from it.
    val viewBinderRootView = boundRootView ?: throw ViewHierarchyNotYetCreatedException(this)
    // Resolving through the root view's context picks up that view's theme.
    return viewBinderRootView.context.getColorCompat(colorId)
}

/**
 * Retrieve a dimension from the current **[Context]**.
 */
fun ViewBinder.bindDimen(@DimenRes dimenId: Int) = namedUnsafeLazy { _, dimenPropertyName ->
    FindDimenValidator.findRequired(this, dimenId, dimenPropertyName) {
        findDimen(dimenId)
    }
}.also { registerLazyViewBinderProperty(it) }

/**
 * Retrieve a dimension from the current **[Context]**.
 */
fun ViewBinder.bindOptionalDimen(@DimenRes dimenId: Int) = namedUnsafeLazy { _, dimenPropertyName ->
    FindDimenValidator.findOptional(this, dimenId, dimenPropertyName) {
        findDimen(dimenId)
    }
}.also { registerLazyViewBinderProperty(it) }

@Dimension
fun ViewBinder.findDimen(@DimenRes dimenId: Int): Int {
    val viewBinderRootView = boundRootView ?: throw ViewHierarchyNotYetCreatedException(this)
    return viewBinderRootView.context.getDimenCompat(dimenId)
}
