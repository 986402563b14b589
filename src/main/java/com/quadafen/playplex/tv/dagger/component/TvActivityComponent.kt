/*
 * Declares the activity-scoped Dagger subcomponent built from TvActivityModule, used to fill the
 * injected members of the TV settings, Bala options, TVE guide, deeplink and Alexa tutorial
 * screens. Each object provided under @ActivityScope is created once per instance of this
 * subcomponent, so targets injected through one instance share the same navigator and Bala
 * lifecycle manager.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity
import com.quadafen.playplex.tv.bala.options.TvSettingsFragmentContainerActivity
import com.quadafen.playplex.tv.dagger.module.TvActivityModule
import com.quadafen.playplex.tv.firetv.ui.AlexaTutorialActivity
import com.quadafen.playplex.tv.ui.tve.ActivationStepFragment
import com.quadafen.playplex.tv.ui.tve.FirstStepIntroductionFragment
import com.quadafen.playplex.tv.ui.tve.TveFlowGuidedStepFragment
import com.quadafen.playplex.tv.ui.tve.TveGuideActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = arrayOf(
        TvActivityModule::class
))
interface TvActivityComponent {
    fun inject(target: TvSettingsFragmentContainerActivity)
    fun inject(target: TvBalaOptionsActivity)
    fun inject(target: TveGuideActivity)
    fun inject(target: ActivationStepFragment)
    fun inject(target: FirstStepIntroductionFragment)
    fun inject(target: TveFlowGuidedStepFragment)
    fun inject(target: DeeplinkActivity)
    fun inject(target: AlexaTutorialActivity)
}
