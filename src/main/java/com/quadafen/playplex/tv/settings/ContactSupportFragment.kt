/*
 * Shows the contact-support page. onCreate injects the view model through the shared dependency
 * graph, and onCreateView inflates the layout and binds that model to it, so injection must be
 * done before the view is created.
 */
package com.quadafen.playplex.tv.settings

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvSettingsContactSupportBinding

import javax.inject.Inject

class ContactSupportFragment : Fragment() {

    @Inject
    lateinit var contactSupportViewModel: ContactSupportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerDependencies.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TvSettingsContactSupportBinding.inflate(inflater, container, false).apply {
            viewModel = contactSupportViewModel
        }.root
}
