package com.quadafen.playplex.databinding

import android.content.Context

/**
 * The application context, for binding conversions that have no view to take one from. The
 * application sets it first thing at start-up.
 */
object AppContextHolder {

    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
