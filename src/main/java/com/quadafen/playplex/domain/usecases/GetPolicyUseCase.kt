/*
 * Resolves a policy type to its URL in the cached configuration's policy info, then fetches that
 * policy through the repository. Each emitted configuration leads to one repository.getPolicy
 * call, and flatMap merges the resulting streams.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.bala.domain.Policy
import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Observable
import javax.inject.Inject

class GetPolicyUseCase @Inject constructor(
        private val repository: Repository
) : UseCase<PolicyType, Policy> {

    override fun execute(param: PolicyType): Observable<Policy> {
        return repository.cachedConfiguration.map { it.policyInfo }
                .map { getEndpointForPolicy(it, param) }
                .flatMap(repository::getPolicy)
    }

    /**
     * Maps each known policy type to its URL field. UNKNOWN throws, but because this runs inside
     * map, subscribers receive the exception as onError rather than it escaping execute.
     */
    private fun getEndpointForPolicy(policyProvider: PolicyInfo, policyType: PolicyType): String = when (policyType) {
        PolicyType.PRIVACY_POLICY -> policyProvider.privacyPolicyUrl
        PolicyType.TERMS_CONDITIONS -> policyProvider.termsOfServiceUrl
        PolicyType.LEGAL_NOTICES -> policyProvider.copyrightNoticeUrl
        PolicyType.CLOSED_CAPTIONS -> policyProvider.closedCaptionSupportUrl
        PolicyType.PRIVACY_POLICY_CHANGES -> policyProvider.privacyPolicyChangesUrl
        PolicyType.PRIVACY_POLICY_FAQ -> policyProvider.privacyPolicyFaqsUrl
        PolicyType.AD_CHOICES_DISCLOSURE -> policyProvider.adChoicesDisclosureUrl
        PolicyType.TV_RATINGS -> policyProvider.tvRatingsUrl
        PolicyType.UNKNOWN -> throw RuntimeException("Unsupported Policy endpoint selected")
    }
}
