/*
 * Downloads the four policy documents named by a PolicyInfo's URLs, turns each into a titled
 * section and saves them together. execute builds one gateway request per URL and zips them, so
 * storeSections runs only once every request has produced an item; an error before all four have
 * arrived ends the stream with nothing saved. The returned stream's single item is an empty
 * Observable, which callers ignore, relying on completion instead.
 */
package com.quadafen.bala.domain

import com.quadafen.bala.BalaSectionTitleProvider
import com.quadafen.bala.IBalaNotifierStorageManager
import com.quadafen.bala.ui.BalaNotifierSection

import io.reactivex.Observable
import io.reactivex.functions.Function4

import javax.inject.Inject

class GetBalaSectionsUseCase @Inject constructor(private val gateway: BalaNetworkGateway,
                                                 private val titleSectionProvider: BalaSectionTitleProvider,
                                                 private val storageManager: IBalaNotifierStorageManager) : UseCase<PolicyInfo, Any> {

    /**
     * Each section pairs a title from BalaSectionTitleProvider with the fetched policy's content;
     * the other three getters follow the same pattern.
     */
    private fun getFAQ(policyInfo: PolicyInfo): Observable<BalaNotifierSection> {
        return gateway.getPolicy(policyInfo.privacyPolicyFaqsUrl)
                .map { policy -> BalaNotifierSection(titleSectionProvider.faq, policy.content) }
    }

    private fun getChanges(policyInfo: PolicyInfo): Observable<BalaNotifierSection> {
        return gateway.getPolicy(policyInfo.privacyPolicyChangesUrl)
                .map { policy -> BalaNotifierSection(titleSectionProvider.changes, policy.content) }
    }

    private fun getPrivacyPolicy(policyInfo: PolicyInfo): Observable<BalaNotifierSection> {
        return gateway.getPolicy(policyInfo.privacyPolicyUrl)
                .map { policy -> BalaNotifierSection(titleSectionProvider.privacyPolicy, policy.content) }
    }

    private fun getTermsOfService(policyInfo: PolicyInfo): Observable<BalaNotifierSection> {
        return gateway.getPolicy(policyInfo.termsOfServiceUrl)
                .map { policy -> BalaNotifierSection(titleSectionProvider.termsOfServiceSection, policy.content) }
    }

    override fun execute(policyInfo: PolicyInfo): Observable<Any> {
        val termsOfService = getTermsOfService(policyInfo)
        val changes = getChanges(policyInfo)
        val faq = getFAQ(policyInfo)
        val privacyPolicy = getPrivacyPolicy(policyInfo)

        return Observable.zip<BalaNotifierSection, BalaNotifierSection, BalaNotifierSection, BalaNotifierSection, Any>(
                termsOfService,
                changes,
                faq,
                privacyPolicy,
                Function4 { termsOfServiceValue, changesValue, faqValue, privacyPolicyValue -> storeSections(policyInfo, termsOfServiceValue, changesValue, faqValue, privacyPolicyValue) })
    }

    private fun storeSections(policyInfo: PolicyInfo, termsOfServiceValue: BalaNotifierSection, changesValue: BalaNotifierSection, faqValue: BalaNotifierSection, privacyPolicyValue: BalaNotifierSection): Observable<Any> {
        // These keys are the ones retrieveSectionContent must be called with to read the sections
        // back.
        storageManager.saveSectionContent("tos", termsOfServiceValue)
        storageManager.saveSectionContent("changes", changesValue)
        storageManager.saveSectionContent("faqs", faqValue)
        storageManager.saveSectionContent("pp", privacyPolicyValue)
        storageManager.saveBalaLatestUpdate(policyInfo.balaLatestUpdatedTimeStamp)
        // Returned as the zip's item rather than merged into the stream, so it emits nothing
        // itself; the outer stream still completes once the zip does.
        return Observable.empty()
    }
}
