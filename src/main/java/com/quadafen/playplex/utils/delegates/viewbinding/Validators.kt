package com.quadafen.playplex.utils.delegates.viewbinding

import android.content.res.Resources
import android.view.View

/**
 * Checks the views found for view properties: a required view must exist, and any view found must
 * be of the property's class.
 */
object FindViewValidator {

    fun <V : View> findRequired(owner: Any, viewPropertyName: String, viewClass: Class<*>, find: () -> View?): V =
            findOptional(owner, viewPropertyName, viewClass, find)
                    ?: throw IllegalStateException("Required view '$viewPropertyName' of ${viewClass.simpleName} not found in $owner")

    fun <V : View> findOptional(owner: Any, viewPropertyName: String, viewClass: Class<*>, find: () -> View?): V? {
        val view = find() ?: return null
        if (!viewClass.isInstance(view)) {
            throw IllegalStateException("View '$viewPropertyName' in $owner is a ${view.javaClass.simpleName}, not a ${viewClass.simpleName}")
        }
        @Suppress("UNCHECKED_CAST")
        return view as V
    }
}

/**
 * Resolves color properties: a required color must exist, an optional one is null when missing.
 */
object FindColorValidator {

    fun findRequired(owner: Any, colorId: Int, colorPropertyName: String, find: () -> Int): Int =
            findResource(owner, colorId, colorPropertyName, "color", find)

    fun findOptional(owner: Any, colorId: Int, colorPropertyName: String, find: () -> Int): Int? =
            try { find() } catch (e: Resources.NotFoundException) { null }
}

/**
 * Resolves dimension properties: a required dimension must exist, an optional one is null when
 * missing.
 */
object FindDimenValidator {

    fun findRequired(owner: Any, dimenId: Int, dimenPropertyName: String, find: () -> Int): Int =
            findResource(owner, dimenId, dimenPropertyName, "dimension", find)

    fun findOptional(owner: Any, dimenId: Int, dimenPropertyName: String, find: () -> Int): Int? =
            try { find() } catch (e: Resources.NotFoundException) { null }
}

private fun findResource(owner: Any, resourceId: Int, propertyName: String, kind: String, find: () -> Int): Int =
        try {
            find()
        } catch (e: Resources.NotFoundException) {
            throw IllegalStateException("Required $kind '$propertyName' (0x${Integer.toHexString(resourceId)}) not found for $owner", e)
        }
