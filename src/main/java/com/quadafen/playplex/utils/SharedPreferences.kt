/*
 * Runs all edits on one Editor, then commits synchronously when commit is true and otherwise
 * applies asynchronously.
 */
package com.quadafen.playplex.utils

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()

    action(editor)

    if (commit) editor.commit() else editor.apply()
}
