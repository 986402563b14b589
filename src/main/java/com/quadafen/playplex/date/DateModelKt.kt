/*
 * Null-tolerant helpers that treat a missing DateModel as epoch zero, so null compares equal to a
 * zero timestamp and before any later time.
 */
package com.quadafen.playplex.date

inline fun DateModel?.getOrZero(): DateModel = this ?: DateModel.fromSecondsTimestamp(0L)

inline fun DateModel?.toMilliSecondsOrZeroForNull() = this?.toMilliSeconds() ?: 0L

operator fun DateModel?.compareTo(other: DateModel?) =
    toMilliSecondsOrZeroForNull().compareTo(other.toMilliSecondsOrZeroForNull())
