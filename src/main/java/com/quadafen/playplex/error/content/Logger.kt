/*
 * Writes a MissingProperty as one error-level log line naming the property, the class's simple
 * name and the id.
 */
package com.quadafen.playplex.error.content

import com.quadafen.playplex.utils.log.Log

fun MissingProperty.log() {
    Log.e("Property [$propertyName] is missing in [${entity.simpleName}] class / $id")
}
