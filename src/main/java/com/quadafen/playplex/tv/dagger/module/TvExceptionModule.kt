package com.quadafen.playplex.tv.dagger.module

import android.support.v4.app.FragmentActivity
import dagger.Module

/**
 * The TV error screen needs only the activity bindings of TvActivityModule.
 */
@Module
class TvExceptionModule(activity: FragmentActivity?) : TvActivityModule(activity!!)
