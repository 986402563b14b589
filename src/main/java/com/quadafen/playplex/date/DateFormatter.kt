package com.quadafen.playplex.date

import java.text.DateFormat

/**
 * Turns dates into the text the cards show.
 */
interface DateFormatter {
    fun format(date: DateModel?): String
}

/**
 * Formats in the device's short date style; a missing date gives an empty text.
 */
class AndroidDateFormatter : DateFormatter {
    override fun format(date: DateModel?): String = date.format()
}

/**
 * This date in the device's short date style, or an empty text for null.
 */
fun DateModel?.format(): String = this?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(it.toDate()) } ?: ""
