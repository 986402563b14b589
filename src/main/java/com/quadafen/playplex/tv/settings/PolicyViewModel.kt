/*
 * Backs a data-bound policy screen: the title is picked from the policy type when the object is
 * built, while the body is fetched through the use case only when the binding first reads content.
 * The result comes back on the main thread and is rewritten into HTML paragraphs. The injected
 * converter turns that HTML into a Spanned, then content and the loading flag are set, and each
 * setter notifies the binding. onDestroyed cancels any fetch still running when the screen goes
 * away.
 */
package com.quadafen.playplex.tv.settings

import android.content.res.Resources
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.text.Spanned
import android.view.View
import com.android.databinding.library.baseAdapters.BR
import com.quadafen.bala.domain.Policy
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase
import com.quadafen.playplex.error.ExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

class PolicyViewModel(resources: Resources,
        private val policyType: PolicyType,
        private val policyUseCase: GetPolicyUseCase,
        private val exceptionHandler: ExceptionHandler,
        private val htmlConverter: HtmlConverter) : BaseObservable() {

    /**
     * Starts as VISIBLE and becomes GONE only after a policy arrives, so an error leaves it
     * visible.
     */
    @field:Bindable
    var contentLoading = View.VISIBLE
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.contentLoading)
            }
        }
    @field:Bindable
    var content: Spanned? = null
        get() {
            loadContent
            return field
        }
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.content)
            }
        }
    val title: String

    private var disposable = CompositeDisposable()
    // Starts fetching the policy the first time content is read.
    private val loadContent: Unit by lazy { disposable += getPolicy() }

    init {
        // Any policy type outside the eight listed cases gets an empty title.
        this.title = when (policyType) {
            PolicyType.TERMS_CONDITIONS -> resources.getString(R.string.terms_conditions)
            PolicyType.PRIVACY_POLICY -> resources.getString(R.string.privacy_policy)
            PolicyType.PRIVACY_POLICY_CHANGES -> resources.getString(R.string.tv_settings_option_legal_updates)
            PolicyType.PRIVACY_POLICY_FAQ -> resources.getString(R.string.tv_settings_option_arbitration_faq)
            PolicyType.LEGAL_NOTICES -> resources.getString(R.string.legal_notices)
            PolicyType.CLOSED_CAPTIONS -> resources.getString(R.string.tv_settings_option_cc)
            PolicyType.AD_CHOICES_DISCLOSURE -> resources.getString(R.string.tv_settings_option_ad_choices)
            PolicyType.TV_RATINGS -> resources.getString(R.string.tv_settings_option_tv_ratings)
            else -> ""
        }
    }

    /**
     * Clearing disposes the pending subscription, so its callbacks no longer update this object. A
     * fetch that has already started is not restarted by later reads.
     */
    fun onDestroyed() = disposable.clear()

    /**
     * single(Policy.NONE) emits NONE if the use case completes without a value and signals an
     * error if it emits more than one. Errors go to the exception handler.
     */
    private fun getPolicy(): Disposable =
            policyUseCase.execute(policyType)
                    .single(Policy.NONE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        content = formatContent(it)
                        contentLoading = View.GONE
                    }, exceptionHandler::handle)

    /**
     * For content "A\nB" the converter receives "A<p/>B<div>&nbsp;</div>", so each newline becomes
     * a paragraph break and a blank block follows the text.
     */
    private fun formatContent(policy: Policy) = policy.content
            .insertParagraphsForNewLines()
            .appendTrailingWhiteSpaceArea()
            .toHtml()

    private fun String.toHtml() = htmlConverter.fromHtml(this)

    private fun String.insertParagraphsForNewLines() = replace("\n", "<p/>")

    private fun String.appendTrailingWhiteSpaceArea() = this + "<div>&nbsp;</div>"

    interface HtmlConverter {

        fun fromHtml(source: String): Spanned
    }
}
