/*
 * Describes a property found absent on an entity class, with a nullable id that prints as "null"
 * when logged.
 */
package com.quadafen.playplex.error.content

data class MissingProperty(
    val id: String?,
    val entity: Class<out Any>,
    val propertyName: String
)
