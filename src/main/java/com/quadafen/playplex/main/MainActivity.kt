/*
 * Builds the home screen. It links the pager, the carousel and the main view model so that touches
 * and page selections flow between them, then binds every view model into the layout. Lifecycle
 * calls are passed on to the view model, the notifier manager and the parallax sensor. As
 * navigator and navigation callback, it receives new feed results and pushes them into the
 * carousel, the live TV label and the pager. When a show is chosen, it moves the pager by an
 * offset.
 */
package com.quadafen.playplex.main

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent

import com.quadafen.bala.BalaNotifierLifecycleManager
import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.cast.CastIntroduction
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.ActivityHomeBinding
import com.quadafen.playplex.main.carousel.CarouselModel
import com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter
import com.quadafen.playplex.main.carousel.OnForwardTouchListener
import com.quadafen.playplex.main.country.CountryChangedProvider
import com.quadafen.playplex.main.interfaces.MainViewNavigator
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager
import com.quadafen.playplex.main.pager.DetailsViewPagerAdapter
import com.quadafen.playplex.main.pager.PagerViewModel
import com.quadafen.playplex.splash.LoaderController
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.ui.BaseFragment
import com.quadafen.playplex.utils.GoogleApi
import com.quadafen.playplex.utils.system.FocusManager

import javax.inject.Inject

/**
 * The phone home screen: a carousel of shows over an endless pager with one page per show.
 */
class MainActivity : BaseActivity<BaseFragment>(), MainViewNavigator, MainNavigation.MainNavigationCallback {

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var liveTvLabelViewModel: LiveTvLabelViewModel

    @Inject
    lateinit var pagerViewModel: PagerViewModel

    @Inject
    lateinit var tveAuthenticationService: ITveAuthenticationService

    @Inject
    lateinit var balaNotifierActivityManager: BalaNotifierLifecycleManager

    @Inject
    lateinit var parallaxManager: ParallaxManager

    @Inject
    lateinit var googleApi: GoogleApi

    @Inject
    lateinit var castIntroduction: CastIntroduction

    @Inject
    lateinit var focusManager: FocusManager

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var loaderController: LoaderController

    @Inject
    lateinit var carouselAdapter: CarouselRecyclerViewAdapter

    @Inject
    lateinit var countryChangedProvider: CountryChangedProvider

    private lateinit var binding: ActivityHomeBinding

    override fun getContentViewId() = R.layout.activity_home

    override fun injectDependencies() = DaggerDependencies.inject(this)

    override fun getControllerFragment(): BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is stored on the pager view model. restart and moveToPage later read it from
        // there and treat it as optional: while it is null, restart skips its reset and moveToPage
        // does nothing.
        val pagerAdapter = DetailsViewPagerAdapter(supportFragmentManager, viewModel)
        pagerViewModel.pagerAdapter = pagerAdapter
        // Page selections in the pager are relayed to the main view model, which tells navigation
        // and updates the carousel's lastIndex.
        pagerViewModel.onShowPageSelected = { viewModel.onShowPageSelected(it) }
        // Touch events the carousel passes on are replayed into the pager through its touch
        // forwarder.
        viewModel.carouselViewModel.onForwardTouchListener = object : OnForwardTouchListener {
            override fun onForwardTouch(event: MotionEvent) {
                pagerViewModel.touchForwarder.forward(event)
            }
        }
        // The callback is set before viewModel.onCreate, which ends with mainNavigation.onCreate,
        // so navigation already has its callback at its first lifecycle call.
        viewModel.setPageCallback(this)
        viewModel.onCreate(this, savedInstanceState)
        // The flag tells the manager whether the activity is being rebuilt from saved state.
        balaNotifierActivityManager.onCreate(savedInstanceState != null)
    }

    override fun setLayout(contentViewId: Int) {
        // Every object bound below must already be injected at this point. The loader and carousel
        // are children of the view model, not separate injections.
        binding = DataBindingUtil.setContentView(this, contentViewId)
        binding.viewModel = viewModel
        binding.carouselViewModel = viewModel.carouselViewModel
        binding.loaderViewModel = viewModel.loaderViewModel
        binding.liveTvLabelViewModel = liveTvLabelViewModel
        binding.pagerViewModel = pagerViewModel
        binding.carouselAdapter = carouselAdapter
        binding.loaderController = loaderController
        binding.toolbarLogic = toolbar
        binding.accessibilityUtils = accessibilityUtils
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.onChangedToHome(this)
        // The toolbar starts out loading. onResume puts it back into that state after a country
        // change.
        toolbar.onLoading()
    }

    override fun onAppConfigured(savedInstanceState: Bundle?) {
        super.onAppConfigured(savedInstanceState)
        viewModel.onAppConfigured()
    }

    override fun onResume() {
        super.onResume()
        balaNotifierActivityManager.onResume()
        parallaxManager.initSensor()
        // A changed country means the content is reloaded, so the toolbar shows loading again.
        if (countryChangedProvider.didCountryChange()) {
            toolbar.onLoading()
        }
    }

    override fun onPause() {
        // Teardown runs before super.onPause, and the parallax sensor and notifier manager are
        // stopped in the reverse of the order onResume started them.
        castIntroduction.stopCastOverlayCallback()
        parallaxManager.quit()
        balaNotifierActivityManager.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.phone_home_menu, menu)
        // The view model returns the cast item, or null when casting is turned off, and the
        // introductory overlay is requested for that result.
        castIntroduction.showIntroductoryOverlay(viewModel.onHomeMenuCreated(this, menu))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.onOptionsItemSelected(item)
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode)
    }

    override fun onBackPressed() {
        // When the navigator reports an error as handled, back stops here and the screen stays
        // open.
        if (!navigator.isErrorHandled()) {
            super.onBackPressed()
        }
    }

    override fun restart(homeModels: List<HomeModel>) {
        // The adapter's current model is reset to HomeModel.NONE before the new models are loaded,
        // and the carousel's selection returns to the first item.
        pagerViewModel.pagerAdapter?.currentHomeModel = HomeModel.NONE
        pagerViewModel.updateModels(homeModels)
        viewModel.carouselViewModel.lastIndex = 0
    }

    override fun setCarouselInfo(carouselModels: List<CarouselModel>, hasLiveTvItems: Boolean) {
        viewModel.carouselViewModel.carouselList = carouselModels
        liveTvLabelViewModel.hasLiveTvItems = hasLiveTvItems
        // The pager models are read from the view model rather than passed in. onContentShown then
        // sets loading to false and tells navigation that the content was refreshed.
        pagerViewModel.updateModels(viewModel.homeModels)
        viewModel.onContentShown()
    }

    override fun recreatePage(position: Int) {
        viewModel.carouselViewModel.lastIndex = position
    }

    /**
     * Moves the pager by as many pages as the shows are apart.
     */
    override fun moveToPage(position: Int) {
        val adapter = pagerViewModel.pagerAdapter ?: return
        val pager = binding.detailsContainer
        // The target is an offset from the current item, not an adapter position. For example,
        // with current item 5003 showing show 3, moving to show 1 gives 5003 + 1 - 3 = 5001, an
        // animated move of two pages back.
        pager.setCurrentItem(pager.currentItem + position - adapter.currentAdapterPosition, true)
    }
}
