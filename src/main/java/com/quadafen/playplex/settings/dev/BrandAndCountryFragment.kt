package com.quadafen.playplex.settings.dev

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.FragmentBrandCountryBinding
import com.quadafen.playplex.main.country.CountryChangedUpdater
import com.quadafen.playplex.navigation.Navigator
import javax.inject.Inject

/**
 * Dev screen to pick the feed brand and the country, after which the app restarts with them.
 */
class BrandAndCountryFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var brandAndCountryHelper: BrandAndCountry

    @Inject
    lateinit var countryChangedUpdater: CountryChangedUpdater

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        DaggerDependencies.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel = BrandAndCountryViewModel(navigator, brandAndCountryHelper, countryChangedUpdater)
        // The view model loads the brand config when the fragment's view is created and drops it when
        // the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        val binding = FragmentBrandCountryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }
}
