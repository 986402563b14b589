/*
 * The page content depends on a PolicyType carried in the arguments. newInstance stores the type,
 * and onCreate reads it back and asks for a component built for that type. That component injects
 * the view model that onCreateView then binds, and in onDestroy the view model is told before the
 * superclass call.
 */
package com.quadafen.playplex.tv.settings

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvPolicyBinding
import com.quadafen.playplex.domain.model.PolicyType

import javax.inject.Inject

/**
 * One policy page (terms, privacy, captions, ...), loaded from the policy server as HTML.
 */
class TvPolicyFragment : Fragment() {

    @Inject
    lateinit var policyViewModel: PolicyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or one that is not a PolicyType, for example from the bare
        // constructor, falls back to UNKNOWN instead of throwing.
        val policyType = arguments?.getSerializable(ARG_POLICY_TYPE) as? PolicyType ?: PolicyType.UNKNOWN
        DaggerDependencies.getTvPolicyComponent(policyType).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TvPolicyBinding.inflate(inflater, container, false).apply {
            viewModel = policyViewModel
        }.root

    override fun onDestroy() {
        policyViewModel.onDestroyed()
        super.onDestroy()
    }

    companion object {
        private const val ARG_POLICY_TYPE = "policyType"

        fun newInstance(policyType: PolicyType) = TvPolicyFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_POLICY_TYPE, policyType) }
        }
    }
}
