package com.quadafen.playplex.tv

import android.support.v4.app.Fragment

import com.quadafen.playplex.tv.browse.AllShowsFragment
import com.quadafen.playplex.tv.home.HomeFragment
import com.quadafen.playplex.tv.live.LiveTvFragment
import com.quadafen.playplex.tv.settings.SettingsGridFragment

/**
 * The tabs of the TV main screen; each one makes the fragment shown in the main container.
 */
enum class TvMode {
    HOME {
        override fun createFragment(): Fragment = HomeFragment()
    },
    BROWSE {
        override fun createFragment(): Fragment = AllShowsFragment()
    },
    LIVE {
        override fun createFragment(): Fragment = LiveTvFragment()
    },
    SETTINGS {
        override fun createFragment(): Fragment = SettingsGridFragment()
    };

    abstract fun createFragment(): Fragment
}
