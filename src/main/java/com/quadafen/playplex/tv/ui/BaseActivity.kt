/*
 * onCreate runs injectDependencies before super.onCreate so crashReporting and subclass fields are
 * set first. It then names the crash interaction after the concrete class and applies
 * contentViewId through setLayout, which subclasses may override.
 */
package com.quadafen.playplex.tv.ui

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.error.CrashReporting

import javax.inject.Inject

/**
 * Base of the TV activities: injects the subclass, then sets its layout.
 */
abstract class BaseActivity : FragmentActivity() {

    @Inject
    lateinit var crashReporting: CrashReporting

    @get:LayoutRes
    protected abstract val contentViewId: Int

    protected abstract fun injectDependencies(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        // An implementation that leaves crashReporting unset makes the next lines throw an
        // uninitialized lateinit error.
        injectDependencies(savedInstanceState)
        super.onCreate(savedInstanceState)
        crashReporting.setInteractionName(javaClass.simpleName)
        setLayout(contentViewId)
    }

    protected open fun setLayout(@LayoutRes contentViewId: Int) {
        setContentView(contentViewId)
    }
}
