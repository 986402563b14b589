/*
 * Dagger module for the TV policy screen. It fixes the policy type at construction and passes it
 * into each PolicyViewModel it builds, along with resources, the policy use case, an exception
 * handler and an HTML converter from the graph.
 */
package com.quadafen.playplex.tv.dagger.module

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tv.settings.PolicyViewModel
import dagger.Module
import dagger.Provides

@Module
class TvPolicyModule(private val policyType: PolicyType) {

    /**
     * Wraps Android's Html.fromHtml in the view model's converter interface, so the view model
     * depends on the interface rather than the static call.
     */
    @Provides
    fun getHtmlConverter(): PolicyViewModel.HtmlConverter = object : PolicyViewModel.HtmlConverter {
        override fun fromHtml(source: String): Spanned = Html.fromHtml(source)
    }

    @Provides
    fun getPolicyViewModel(resources: Resources,
                           policyUseCase: GetPolicyUseCase,
                           exceptionHandler: ExceptionHandler,
                           htmlConverter: PolicyViewModel.HtmlConverter): PolicyViewModel =
        PolicyViewModel(resources, policyType, policyUseCase, exceptionHandler, htmlConverter)
}
