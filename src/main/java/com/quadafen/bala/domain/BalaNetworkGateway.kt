/*
 * Supplies the policy info and fetches each policy document by endpoint as Rx streams.
 */
package com.quadafen.bala.domain

import io.reactivex.Observable

interface BalaNetworkGateway {
    val policyInfo: Observable<PolicyInfo>

    fun getPolicy(endpoint: String): Observable<Policy>
}
