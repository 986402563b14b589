/*
 * Exposes the policy info from the repository's cached configuration as a Single; singleOrError
 * fails unless exactly one configuration is emitted.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.domain.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetPolicyInfoUseCase @Inject constructor(
        private val repository: Repository
) {
    fun execute(): Single<PolicyInfo> {
        return repository.cachedConfiguration.map { it.policyInfo }.singleOrError()
    }
}
