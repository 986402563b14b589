/*
 * Bundles an owner object, a property reference and a value into one immutable record.
 */
package com.quadafen.playplex.utils.delegates

import kotlin.reflect.KProperty

/**
 * As a data class, equals and hashCode compare all three fields.
 */
data class PropertyEvent<ThisRef, Value>(
        val thisRef: ThisRef,
        val property: KProperty<*>,
        val value: Value)
