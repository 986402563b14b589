/*
 * Shows one policy document: getInstance stores the PolicyType in the fragment arguments,
 * injectDependencies passes that type to DaggerDependencies, and onCreateView binds the injected
 * PolicyViewModel to the inflated layout, so injection has to run before the view is created.
 */
package com.quadafen.playplex.settings.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.FragmentPolicyBinding
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.ui.BaseFragment

import javax.inject.Inject

class PolicyFragment : BaseFragment() {

    @Inject
    lateinit var policyViewModel: PolicyViewModel

    private val policyType: PolicyType
        get() {
            // Evaluated on every access and throws if the fragment was not built through
            // getInstance, because the arguments are then null or lack the key.
            return arguments!!.getSerializable("policy_type_key") as PolicyType
        }

    companion object {
        fun getInstance(policyType: PolicyType): PolicyFragment {
            val fragment = PolicyFragment()
            val args = Bundle()
            args.putSerializable("policy_type_key", policyType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentPolicyBinding = FragmentPolicyBinding.inflate(inflater, container, false)
        // policyViewModel is lateinit, so this line throws UninitializedPropertyAccessException if
        // injectDependencies has not run yet.
        binding.viewModel = policyViewModel
        return binding.root
    }

    override fun getFragmentTag(): String {
        return "BaseFragment_TAG"
    }

    override fun injectDependencies() {
        DaggerDependencies.inject(this, policyType)
    }
}
