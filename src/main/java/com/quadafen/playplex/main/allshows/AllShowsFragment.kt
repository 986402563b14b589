/*
 * Hosts the all-shows grid. Dependencies are injected into the fragment first. Then onCreateView
 * inflates the shows layout and gives its binding a grid layout manager and the injected view
 * model, which does the loading and paging.
 */
package com.quadafen.playplex.main.allshows

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.FragmentShowsBinding
import com.quadafen.playplex.ui.BaseFragment

import javax.inject.Inject

/**
 * The all-shows grid.
 */
class AllShowsFragment : BaseFragment() {

    @Inject
    lateinit var allShowsViewModel: AllShowsViewModel

    override fun injectDependencies() = DaggerDependencies.inject(this)

    override fun getFragmentTag() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentShowsBinding.inflate(inflater, container, false)
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        binding.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.phone_all_shows_columns))
        binding.viewModel = allShowsViewModel
        return binding.root
    }

    companion object {
        private const val FRAGMENT_TAG = "AllShowsFragment#TAG"
    }
}
