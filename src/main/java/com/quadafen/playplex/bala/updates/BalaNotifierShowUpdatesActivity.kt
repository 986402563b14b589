/*
 * Shows a list of expandable sections supplied by the presenter and lets the user accept or reject
 * the conditions in them. Clicks on sections go to the presenter, and its showSection and
 * hideSection callbacks expand or collapse them in the container. The activity counts open
 * sections so that the back key first collapses them all and only then leaves the screen.
 * Accepting sets RESULT_OK before leaving, while the home button rejects.
 */
package com.quadafen.playplex.bala.updates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import com.quadafen.bala.ui.BalaNotifierLinearLayout
import com.quadafen.bala.ui.BalaNotifierSectionItem
import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.ui.BaseFragment
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView
import com.quadafen.playplex.utils.delegates.viewbinding.initViewBindings
import com.quadafen.playplex.utils.delegates.viewbinding.namedUnsafeLazy
import javax.inject.Inject

class BalaNotifierShowUpdatesActivity : BaseActivity<BaseFragment>(), BalaNotifierShowUpdatesContract.View,
    BalaNotifierLinearLayout.BalaNotifierLinearLayoutListener {

    companion object {

        /**
         * Builds a plain explicit intent with no extras for starting this screen.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, BalaNotifierShowUpdatesActivity::class.java)
        }
    }

    val container: BalaNotifierLinearLayout by namedUnsafeLazy { _, viewPropertyName ->
        findRequiredView<BalaNotifierLinearLayout>(viewPropertyName, BalaNotifierLinearLayout::class.java, R.id.sections_container)
    }

    @Inject
    lateinit var presenter: BalaNotifierShowUpdatesContract.UserActionListener

    // the accept button forwards clicks to the presenter once it is bound
    private val acceptButtonView: Button by namedUnsafeLazy { _, viewPropertyName ->
        findRequiredView<Button>(viewPropertyName, Button::class.java, R.id.accept_button).apply {
            setOnClickListener { presenter.acceptConditions() }
        }
    }

    /**
     * Number of sections the user has opened, e.g. opening two and closing one leaves 1, so the
     * next back press collapses everything instead of leaving.
     */
    private var numberDisplayedSections = 0

    override fun injectDependencies() {
        DaggerDependencies.inject(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_bala_notifier
    }

    override fun getControllerFragment(): BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before fetching so the presenter has a target for showSections.
        presenter.attachView(this)
        presenter.fetchAndShowSections()
        // Reading the lazy button here creates it and registers its click listener at startup.
        initViewBindings(acceptButtonView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                presenter.rejectConditions()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // While any section is open, back only collapses them and resets the counter.
        if (numberDisplayedSections > 0) {
            // close all expanded sections
            container.collapseAllSections()
            numberDisplayedSections = 0
        } else {
            super.onBackPressed()
            // This exit animation plays only when the screen really closes.
            overridePendingTransition(R.anim.enter_by_the_left, R.anim.leave_by_the_right)
        }

    }

    override fun onDestroy() {
        // Detaching before super stops the presenter from calling into a destroyed view.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showSections(list: List<BalaNotifierSectionItem>) {
        // The listener is set before the sections so clicks on them already reach this activity.
        container.setListener(this)
        container.setSections(list)
    }

    override fun hideSection(position: Int) {
        container.collapseSection(position)
    }

    override fun showSection(position: Int) {
        container.expandSection(position)
    }

    override fun onSectionClicked(position: Int, displayed: Boolean) {
        // A displayed section is currently expanded, so this click closes it and the count drops.
        if (displayed) {
            numberDisplayedSections--
            presenter.hideSection(position)
        } else {
            numberDisplayedSections++
            presenter.showSection(position)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun acceptConditions() {
        setResult(Activity.RESULT_OK)
        // The counter is zeroed first so onBackPressed finishes the activity instead of collapsing
        // sections.
        numberDisplayedSections = 0
        onBackPressed()
    }

    override fun rejectConditions() {
        // Same reset as on accept, but no result is set, so the caller gets the default result.
        numberDisplayedSections = 0
        onBackPressed()
    }
}
