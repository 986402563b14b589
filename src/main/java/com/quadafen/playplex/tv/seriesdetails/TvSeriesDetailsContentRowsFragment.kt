/*
 * Inflates the rows layout, binds both injected view models into it and hands the same binding to
 * the transition view model. The cast in onCreate requires a TvSeriesDetailActivity host, whose
 * component injects the fields before onCreateView reads them.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.databinding.TvSeriesDetailsRowsBinding
import com.quadafen.playplex.tv.transition.TransitionViewModel

import javax.inject.Inject

/**
 * The header and the content rows of the series details.
 */
class TvSeriesDetailsContentRowsFragment : Fragment() {

    @Inject
    lateinit var seriesDetailViewModel: SeriesDetailsViewModel
    @Inject
    lateinit var seriesDetailTransitionViewModel: TransitionViewModel

    private var binding: TvSeriesDetailsRowsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as TvSeriesDetailActivity).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TvSeriesDetailsRowsBinding.inflate(inflater, container, false)
        binding.seriesDetailsViewModel = seriesDetailViewModel
        binding.transitionViewModel = seriesDetailTransitionViewModel
        // The setter also fires a transitionState change, so bound expressions are evaluated again
        // with this binding present.
        seriesDetailTransitionViewModel.binding = binding
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared only if the shared model still holds this fragment's binding, so a binding
        // another screen has set since then is kept.
        if (seriesDetailTransitionViewModel.binding === binding) seriesDetailTransitionViewModel.binding = null
        binding = null
        super.onDestroyView()
    }
}
