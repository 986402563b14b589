/*
 * A search screen that binds its layout, copies every text change and submit of the search view
 * into SearchViewModel.query, and switches the toolbar to its search form. Its dependencies come
 * from injection, and the screen's injection component is released in onDestroy. createSearch
 * builds the intent that opens the screen.
 */
package com.quadafen.playplex.main.search

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.SearchView

import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.ui.BaseFragment
import com.quadafen.playplex.utils.intent.IntentFactory

import javax.inject.Inject

/**
 * The search screen (debug builds with the search service switched on).
 */
class SearchActivity : BaseActivity<BaseFragment>() {

    @Inject
    lateinit var searchViewModel: SearchViewModel

    override fun getContentViewId() = R.layout.activity_search

    override fun injectDependencies() = DaggerDependencies.inject(this)

    override fun getControllerFragment(): BaseFragment? = null

    override fun setLayout(contentViewId: Int) {
        DataBindingUtil.setContentView<ViewDataBinding>(this, contentViewId)
        // If the layout has no search view, no listener is set. Submit is handled the same way as
        // a change, and both return true, so the view runs no default action.
        findViewById<SearchView>(R.id.search_view)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                searchViewModel.query = newText
                return true
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.onChangedToSearch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        DaggerDependencies.destroySearchActivityComponent(this)
    }
}

fun createSearch(intentFactory: IntentFactory, context: Context): Intent =
    intentFactory.create(context, SearchActivity::class.java)
