/*
 * Builds the fragment-scoped PolicyViewModel for a policy screen. An ObservableLifecycle linked to
 * the PolicyFragment is created once per component. The view model, given the PolicyType passed
 * into the module, is attached to that lifecycle before being returned.
 */
package com.quadafen.playplex.dagger.module

import com.quadafen.playplex.dagger.scope.FragmentScope
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.settings.policy.PolicyFragment
import com.quadafen.playplex.settings.policy.PolicyViewModel
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import dagger.Module
import dagger.Provides

@Module
class PolicyModule(
        private val fragment: PolicyFragment,
        private val policyType: PolicyType) {

    @FragmentScope @Provides
    fun getObservableLifecycle(): ObservableLifecycle {
        // One instance per fragment component, so the view model below observes the lifecycle
        // linked to this fragment.
        return ObservableLifecycle().linkedTo(fragment)
    }

    @FragmentScope @Provides
    fun providePolicyViewModel(
            lifecycle: ObservableLifecycle,
            policyUseCase: GetPolicyUseCase,
            exceptionHandler: ExceptionHandler
    ): PolicyViewModel {

        val model = PolicyViewModel(
                policyType,
                policyUseCase,
                exceptionHandler
        )

        // observe attaches the model to the lifecycle and returns it, so injectors get a view
        // model that is already observing.
        return model.observe(lifecycle)
    }
}
