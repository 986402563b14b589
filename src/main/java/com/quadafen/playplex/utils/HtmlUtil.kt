/*
 * Converts HTML to styled text through an HtmlParser whose default calls Html.fromHtml and returns
 * an empty sequence when that gives null.
 */
package com.quadafen.playplex.utils

import android.text.Html

object HtmlUtil {
	private var parser: HtmlParser = object : HtmlParser {
		override fun fromHtml(string: String?): CharSequence = Html.fromHtml(string) ?: ""
	}

	@JvmStatic
	fun fromHtml(string: String?): CharSequence = parser.fromHtml(string)

	interface HtmlParser {
		fun fromHtml(string: String?): CharSequence
	}
}
