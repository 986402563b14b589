package com.quadafen.playplex

import android.content.Context
import android.support.v4.app.FragmentActivity

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Base of the TV screens that host leanback fragments; views get the app's fonts.
 */
open class BaseFragmentActivity : FragmentActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }
}
