/*
 * Inflates the settings data-binding layout and hands it two injected view models, one for
 * settings and one for the help section. Activity results forwarded here by SettingsActivity go to
 * the navigator, which can close the activity after a successful login.
 */
package com.quadafen.playplex.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.FragmentSettingsBinding
import com.quadafen.playplex.settings.helpsection.HelpSectionViewModel
import com.quadafen.playplex.ui.BaseFragment
import javax.inject.Inject

open class SettingsFragment : BaseFragment() {

    private companion object {
        private val FRAGMENT_TAG = "SettingsFragment"
    }

    @Inject
    lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var helpSectionViewModel: HelpSectionViewModel

    @Inject
    lateinit var settingsNavigator: SettingsNavigator

    override fun getFragmentTag(): String = FRAGMENT_TAG

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login result finishes the host activity, and any other request or
        // result code is ignored.
        settingsNavigator.processOnActivityResult(requestCode, resultCode)
    }

    override fun injectDependencies() = DaggerDependencies.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentSettingsBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = settingsViewModel
        binding.helpViewModel = helpSectionViewModel
        return binding.root
    }

}
