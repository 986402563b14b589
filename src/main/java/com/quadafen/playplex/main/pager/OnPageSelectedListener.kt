package com.quadafen.playplex.main.pager

import android.support.v4.view.ViewPager

/**
 * Tells the callback each time a page is selected.
 */
class OnPageSelectedListener(private val callback: SimpleCallback) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) = callback.onPageSelected()

    interface SimpleCallback {
        fun onPageSelected()
    }
}
