package com.quadafen.playplex.utils

import android.text.Html

object HtmlUtil {
	private var parser: HtmlParser = object : HtmlParser {
		// A null parse result is replaced with an empty CharSequence.
		override fun fromHtml(string: String?): CharSequence = Html.fromHtml(string) ?: ""
	}

	@JvmStatic
	fun String?.fromHtml(): CharSequence = parser.fromHtml(this)

	interface HtmlParser {
		fun fromHtml(string: String?): CharSequence
	}
}
