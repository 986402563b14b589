/*
 * Hosts the main TV screen as a single-instance activity: a duplicate instance finishes in
 * onCreate. Otherwise it binds the injected view models into the layout and starts in the mode
 * from the intent's TVMODE extra, falling back to HOME. Lifecycle events go to the notifier
 * manager and the navigation view model. Back presses and a successful TVE sign-in return a
 * non-home screen to HOME.
 */
package com.quadafen.playplex.tv

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.quadafen.bala.BalaNotifierLifecycleManager
import com.quadafen.playplex.ActivitiesSet
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.databinding.TvActivityMainBinding
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager
import com.quadafen.playplex.tv.firetv.navigation.AlexaNavigator
import com.quadafen.playplex.tv.home.SplashViewModel
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.tv.navigation.NavigationViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tv.transition.TransitionState
import com.quadafen.playplex.tv.transition.TransitionViewModel
import com.quadafen.playplex.tv.ui.BaseActivity

import javax.inject.Inject

open class TvMainActivity : BaseActivity() {
    @Inject
    lateinit var activitiesSet: ActivitiesSet
    @Inject
    lateinit var alexaSearchAndPlayManager: AlexaSearchAndPlayManager
    @Inject
    lateinit var balaNotifierActivityManager: BalaNotifierLifecycleManager
    @Inject
    lateinit var featuresConfig: FeaturesConfig
    @Inject
    lateinit var navigationEventDispatcher: NavigationEventDispatcher
    @Inject
    lateinit var navigationViewModel: NavigationViewModel
    @Inject
    lateinit var splashViewModel: SplashViewModel
    @Inject
    lateinit var transitionViewModel: TransitionViewModel
    @Inject
    lateinit var tvNavigator: TvNavigator

    /**
     * Null until setLayout runs; onCreate skips the bindings while it is null.
     */
    private var binding: TvActivityMainBinding? = null

    /**
     * HOME unless onCreate finds a TvMode in the intent.
     */
    private var tvMode = TvMode.HOME

    override val contentViewId: Int
        get() = R.layout.tv_activity_main

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent's TVMODE extra is not read here; only the current screen is refreshed.
        onReloadContent()
    }

    // We use the exit transition on quad-core devices and above only.
    override fun startActivity(intent: Intent, options: Bundle?) {
        // No options bundle means no transition state is set; when one is set, it is set before
        // super, so it is in place as the next activity launches.
        options?.apply {
            if (navigationViewModel.mode == TvMode.HOME && HardwareConfig.isAtLeastQuadCore()) {
                transitionViewModel.transitionState = TransitionState.EXIT
            }
        }
        super.startActivity(intent, options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or a non-TvMode value keeps HOME.
        tvMode = (intent.getSerializableExtra("TVMODE") as? TvMode) ?: tvMode

        // Finish if another instance of this activity already exists.
        if (!isSingleActivityInSet) {
            finish()
            // The return skips binding and mode setup for the duplicate.
            return
        }

        binding?.apply {
            navigationViewModel = this@TvMainActivity.navigationViewModel
            splashViewModel = this@TvMainActivity.splashViewModel
            transitionViewModel = this@TvMainActivity.transitionViewModel
            executePendingBindings()
        }

        // Applied on every creation, so a re-created activity takes its mode from the intent
        // again.
        navigationViewModel.mode = tvMode

        // True when the activity is being restored from saved state.
        balaNotifierActivityManager.onCreate(savedInstanceState != null)

        // Shows the Alexa introduction only if the feature is enabled and the navigator is an
        // AlexaNavigator.
        featuresConfig.whenReady {
            if (it.isAlexaEnabled) {
                (tvNavigator as? AlexaNavigator)?.showAlexaIntroductionActivityOnce()
            }
        }
    }

    private val isSingleActivityInSet: Boolean
        get() {
            val activityCount = activitiesSet.getCountInstancesOf(this)
            // A count of 2 means another instance already exists, so the newer one finishes.
            return activityCount == 1
        }

    override fun setLayout(contentViewId: Int) {
        // Ignores its argument and uses data binding instead of a plain content view, keeping the
        // binding for onCreate.
        binding = DataBindingUtil.setContentView(this, this.contentViewId)
    }

    /**
     * Refreshes the main components' data.
     */
    internal fun onReloadContent() {
        navigationViewModel.refreshScreen()
    }

    override fun onPause() {
        // Teardown runs in the reverse order of onResume, with super last.
        balaNotifierActivityManager.onPause()
        navigationViewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigationViewModel.onResume()
        balaNotifierActivityManager.onResume()
        // Hands the navigator to the Alexa manager again on each resume.
        alexaSearchAndPlayManager.setTvNavigator(tvNavigator)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
    }

    override fun onBackPressed() {
        // Any non-home mode goes back to HOME instead of leaving the activity.
        if (navigationViewModel.mode != TvMode.HOME) {
            navigateToHome()
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        splashViewModel.onDestroyed()
        DaggerDependencies.destroyTvMainActivityComponent(this)
        super.onDestroy()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the TVE sign-in flow goes home; every other result goes to super.
        if (TvNavigator.isTveSignInFlow(requestCode) && resultCode == Activity.RESULT_OK) {
            navigateToHome()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun navigateToHome() {
        navigationViewModel.mode = TvMode.HOME
    }
}
