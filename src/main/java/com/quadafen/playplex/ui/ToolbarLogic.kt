/*
 * Manages the activity's optional toolbar. It binds the toolbar and three background colours from
 * the activity's content view, installs the toolbar as the support action bar, and then switches
 * its logo, colour, visibility and up arrow for each screen. init must be called before anything
 * else, because the delegated properties resolve against the view bound there. When the layout has
 * no toolbar, the toolbar-specific steps are skipped, though up-arrow changes still reach the
 * support action bar. onLoading and onLoaded hide and reveal the toolbar around loading and pair
 * each change with an accessibility announcement.
 */
package com.quadafen.playplex.ui

import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.utils.VectorDrawableUtils
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.bindColor
import com.quadafen.playplex.utils.delegates.viewbinding.bindOptionalView
import com.quadafen.playplex.utils.delegates.viewbinding.contentView
import javax.inject.Inject

/**
 * Implementing ViewBinder by delegation is what lets the bindOptionalView and bindColor delegates
 * below resolve after bind is called.
 */
class ToolbarLogic @Inject constructor(
    private val accessibilityUtils: AccessibilityUtils,
    private val vectorDrawableUtils: VectorDrawableUtils
) : ViewBinder by ViewBinder.delegate() {
    /**
     * Nullable because a layout may lack this id; every use goes through a null-safe call.
     */
    val toolbar: Toolbar? by bindOptionalView(R.id.toolbar)
    val homeColor: Int by bindColor(R.color.homeappbar)
    val defaultColor: Int by bindColor(R.color.defaultappbar)
    val settingsColor: Int by bindColor(R.color.settingsappbar)

    fun init(activity: BaseActivity<*>) {
        bind(activity.contentView)
        toolbar?.apply {
            // The title is cleared, so only the logo and menu content show.
            title = ""
            addTo(this, activity)
        }
    }

    fun showToolbar() {
        toolbar?.apply {
            visibility = View.VISIBLE
        }
    }

    fun hideToolbar() {
        toolbar?.apply {
            visibility = View.GONE
        }
    }

    fun onChangedToHome(activity: AppCompatActivity) {
        toolbar?.apply {
            // Home uses the logo_brand drawable, while the other prepare helpers use
            // logo_brand_color or keep the current logo.
            activity.supportActionBar?.prepareAsHomeActionBar()
            setBackgroundColor(homeColor)
            showAndUpdateToolbar(activity)
            // Home is the only screen that turns the up arrow off.
            activity.setHomeAsUpDisabled()
        }
    }

    fun onChangeToDetails(activity: AppCompatActivity) {
        toolbar?.apply {
            activity.supportActionBar?.prepareAsActionBar()
            setBackgroundColor(defaultColor)
            // Details refreshes the menu but leaves visibility unchanged, unlike home, which also
            // shows the toolbar.
            invalidateMenus(activity)
            activity.setHomeAsUpEnabled()
        }
    }

    fun onChangeToSettings(activity: AppCompatActivity) {
        // Called before the toolbar check, so the up arrow is enabled whenever a support action
        // bar exists.
        activity.setHomeAsUpEnabled()
        toolbar?.apply {
            activity.supportActionBar?.prepareAsActionBar()
            setBackgroundColor(settingsColor)
            showToolbar()
        }
    }

    fun onChangeToTve(activity: AppCompatActivity) {
        activity.setHomeAsUpEnabled()
        toolbar?.apply {
            activity.supportActionBar?.prepareAsActionBar()
            setBackgroundColor(settingsColor)
            showToolbar()
        }
    }

    fun onChangeToAllShows(activity: AppCompatActivity) {
        activity.setHomeAsUpEnabled()
        toolbar?.apply {
            // All Shows and Search only enable home display, so they keep whichever logo the
            // previous screen set.
            activity.supportActionBar?.prepareAsAllShowsBar()
            setBackgroundColor(defaultColor)
            showToolbar()
        }
    }

    fun onChangedToSearch(activity: AppCompatActivity) {
        activity.setHomeAsUpEnabled()
        toolbar?.apply {
            activity.supportActionBar?.prepareAsSearchToolbar()
            setBackgroundColor(defaultColor)
            showToolbar()
        }
    }

    /**
     * Changes only the action bar; the background colour and visibility stay as the previous
     * screen left them.
     */
    fun onChangedToDevSettings(activity: AppCompatActivity) {
        activity.setHomeAsUpEnabled()
        activity.supportActionBar?.prepareAsActionBar()
    }

    fun onLoading() {
        toolbar?.apply {
            // The home colour is applied before hiding, so the toolbar keeps it when onLoaded
            // shows it again, unless a screen change recolours it first.
            setBackgroundColor(homeColor)
            // The announcement is requested with the toolbar as its view before the toolbar is
            // hidden.
            announceLoading()
            hideToolbar()
        }
    }

    fun onLoaded(viewToFocus: View) {
        showToolbar()
        announceLoaded(viewToFocus)
    }

    private fun addTo(toolbar: Toolbar, activity: BaseActivity<*>) {
        activity.setSupportActionBar(toolbar)

        activity.setupDevSettingsOpenAction(toolbar)
    }

    private fun ActionBar.prepareAsHomeActionBar() {
        val logo = vectorDrawableUtils.getVectorDrawable(R.drawable.logo_brand)

        this.setLogo(logo)
        this.setDisplayShowHomeEnabled(true)
    }

    private fun ActionBar.prepareAsAllShowsBar() {
        this.setDisplayShowHomeEnabled(true)
    }

    private fun ActionBar.prepareAsSearchToolbar() {
        this.setDisplayShowHomeEnabled(true)
    }

    private fun ActionBar.prepareAsActionBar() {
        val logo = vectorDrawableUtils.getVectorDrawable(R.drawable.logo_brand_color)

        this.setLogo(logo)
        this.setDisplayShowHomeEnabled(true)
    }

    private fun showAndUpdateToolbar(activity: AppCompatActivity) {
        showToolbar()
        invalidateMenus(activity)
    }

    private fun invalidateMenus(activity: AppCompatActivity) {
        activity.invalidateOptionsMenu()
    }

    private fun announceLoaded(viewToFocus: View) {
        // The announcement is made only when a toolbar exists, and focus then moves to
        // viewToFocus.
        toolbar?.let {
            accessibilityUtils.makeAnnouncementWithDelayAndFocusAfter(
                R.string.accessibility_loading_finished,
                viewToFocus
            )
        }
    }

    private fun announceLoading() {
        accessibilityUtils.makeAnnouncementWithDelay(
            R.string.accessibility_loading,
            toolbar
        )
    }

    private fun AppCompatActivity.setHomeAsUpEnabled() = setHomeAsUp(true)

    private fun AppCompatActivity.setHomeAsUpDisabled() = setHomeAsUp(false)

    private fun AppCompatActivity.setHomeAsUp(homeAsUpEnabled: Boolean) {
        // Does nothing when the activity has no support action bar.
        this.supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
    }
}
