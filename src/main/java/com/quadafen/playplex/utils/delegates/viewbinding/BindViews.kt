/*
 * Provides extension functions on View that bind views, colors and dimensions by resource id
 * through namedUnsafeLazy, whose block receives the property name as its second parameter. Each
 * block passes that name, the id or expected class, and a lookup lambda to FindViewValidator,
 * FindColorValidator or FindDimenValidator. Required and optional variants differ in calling
 * findRequired or findOptional, and optional results are nullable.
 */
package com.quadafen.playplex.utils.delegates.viewbinding

import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.Dimension
import android.support.annotation.IdRes
import android.view.View

import com.quadafen.playplex.utils.getColorCompat
import com.quadafen.playplex.utils.getDimenCompat

/**
 * Reified V lets this pass V::class.java to the validator, so the expected class comes from the
 * type argument and the caller gives no class.
 */
inline fun <reified V : View> View.bindView(@IdRes viewId: Int): NamedUnsafeLazy<V> =
    namedUnsafeLazy { _, viewPropertyName -> findRequiredView(viewPropertyName, V::class.java, viewId) }

/**
 * onFoundView must be crossinline because it runs inside the lambda given to namedUnsafeLazy; it
 * receives the same view that is returned.
 */
inline fun <reified V : View> View.bindView(@IdRes viewId: Int, crossinline onFoundView: (V) -> Unit): NamedUnsafeLazy<V> =
    namedUnsafeLazy { _, viewPropertyName ->
        findRequiredView<V>(viewPropertyName, V::class.java, viewId).also(onFoundView)
    }

inline fun <reified V : View> View.bindOptionalView(@IdRes viewId: Int): NamedUnsafeLazy<V?> =
    namedUnsafeLazy { _, viewPropertyName -> findOptionalView(viewPropertyName, V::class.java, viewId) }

inline fun <reified V : View> View.bindOptionalView(@IdRes viewId: Int,
                                                        crossinline onFoundView: (V) -> Unit): NamedUnsafeLazy<V?> =
    namedUnsafeLazy { _, viewPropertyName ->
        val view = findOptionalView<V>(viewPropertyName, V::class.java, viewId)
        // The callback is skipped when no view was found, so it never receives null.
        if (view != null) onFoundView.invoke(view)
        // The labeled return leaves only the lambda and yields the view, or null, as its result.
        return@namedUnsafeLazy view
    }

fun <V : View> View.findRequiredView(viewPropertyName: String,
                                     viewClass: Class<*>,
                                     viewId: Int): V =
    FindViewValidator.findRequired<V>(this, viewPropertyName, viewClass) { findNullableView(viewId) }

fun <V : View> View.findOptionalView(viewPropertyName: String,
                                     viewClass: Class<*>,
                                     viewId: Int): V? =
    FindViewValidator.findOptional<V>(this, viewPropertyName, viewClass) { findNullableView(viewId) }

/**
 * Returns null when no view with this id is found, and the validators receive that result through
 * the lookup lambda.
 */
fun View.findNullableView(@IdRes viewId: Int): View? = findViewById(viewId)

// Bind Color

fun View.bindColor(@ColorRes colorId: Int): NamedUnsafeLazy<Int> =
        namedUnsafeLazy { _, colorPropertyName ->
            FindColorValidator.findRequired(this, colorId, colorPropertyName) { findColor(colorId) }
        }

fun View.bindOptionalColor(@ColorRes colorId: Int): NamedUnsafeLazy<Int?> =
        namedUnsafeLazy { _, colorPropertyName ->
            FindColorValidator.findOptional(this, colorId, colorPropertyName) { findColor(colorId) }
        }

/**
 * Used by both color binders; the color is read through the view's context.
 */
@ColorInt
private fun View.findColor(@ColorRes colorId: Int) = context.getColorCompat(colorId)

// Bind Dimension

fun View.bindDimen(@DimenRes dimenId: Int): NamedUnsafeLazy<Int> =
        namedUnsafeLazy { _, dimenPropertyName ->
            FindDimenValidator.findRequired(this, dimenId, dimenPropertyName) { findDimen(dimenId) }
        }

fun View.bindOptionalDimen(@DimenRes dimenId: Int): NamedUnsafeLazy<Int?> =
        namedUnsafeLazy { _, dimenPropertyName ->
            FindDimenValidator.findOptional(this, dimenId, dimenPropertyName) { findDimen(dimenId) }
        }

/**
 * Used by both dimension binders; the value is read through the view's context.
 */
@Dimension
private fun View.findDimen(@DimenRes dimenId: Int) = context.getDimenCompat(dimenId)
