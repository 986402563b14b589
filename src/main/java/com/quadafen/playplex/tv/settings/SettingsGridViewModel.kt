/*
 * Loads policy info, turns it into settings cards and inserts them at the front of the grid
 * adapter, then reports how many were added to onCardsAddedListener. A failed load is logged, and
 * the cards are then built with null policy info. Clicks arrive as card view models whose text
 * resource id selects a navigator screen and a matching tracking call. The subscription from load
 * is kept until onDestroyed disposes it.
 */
package com.quadafen.playplex.tv.settings

import android.support.v17.leanback.widget.ArrayObjectAdapter

import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.databinding.leanback.BindableGridViewModel
import com.quadafen.playplex.domain.usecases.GetPolicyInfoUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tv.TvScreenTracker
import com.quadafen.playplex.tv.firetv.navigation.AlexaNavigator
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tv.settings.nav.OnCardsAddedListener

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SettingsGridViewModel @Inject constructor(private val settingsCardsProvider: SettingsCardsProvider,
                                                private val tvNavigator: TvNavigator,
                                                private val screenTracker: TvScreenTracker,
                                                private val getPolicyInfoUseCase: GetPolicyInfoUseCase,
                                                private val exceptionHandler: ExceptionHandler) : BindableGridViewModel {

    private var disposable: Disposable? = null
    var onCardsAddedListener: OnCardsAddedListener? = null

    override fun onItemClicked(item: Any?) {
        // Precondition: item must be a SettingsCardViewModel, since any other value, including
        // null, makes this cast throw.
        val cardViewModel = item as SettingsCardViewModel
        showScreenForResId(cardViewModel.textResId)
    }

    /**
     * Both the success and the error path end in addCards, so the grid gets cards either way. With
     * a null adapter the cards are still built and counted but shown nowhere.
     */
    override fun load(adapter: ArrayObjectAdapter?) {
        disposable = getPolicyInfoUseCase.execute().subscribe(
            { policyInfo ->
                onPolicyReceived(adapter, policyInfo)
            },
            { throwable ->
                onPolicyInfoError(adapter, throwable)
            }
        )
    }

    private fun onPolicyReceived(adapter: ArrayObjectAdapter?, policyInfo: PolicyInfo) {
        addCards(adapter, policyInfo)
    }

    private fun onPolicyInfoError(adapter: ArrayObjectAdapter?, throwable: Throwable) {
        exceptionHandler.logThrowable(throwable)
        // Add the cards even without policy info
        addCards(adapter, null)
    }

    private fun addCards(adapter: ArrayObjectAdapter?, policyInfo: PolicyInfo?) {
        val cards = settingsCardsProvider.createCards(policyInfo)
        // Index 0 puts the cards before anything already in the adapter: with 2 items present and
        // 5 cards, the cards take positions 0–4 and the old items 5–6.
        adapter?.addAll(0, cards)
        // Runs even when adapter is null, and an empty card list reports 0.
        onCardsAddedListener?.onCardsAdded(cards.size)
    }

    override fun onDestroyed() {
        // Does nothing when load never ran, since disposable is still null.
        disposable?.dispose()
    }

    private fun showScreenForResId(resId: Int) {
        // A when without a subject whose equality checks are tried top to bottom. An id matching
        // no branch does nothing, and every branch except VOICE_COMMANDS both navigates and
        // tracks.
        when {
            resId == TV_PROVIDER -> {
                this.tvNavigator.showTveFlow()
                screenTracker.trackTVE()
            }
            resId == CONTACT_SUPPORT -> {
                this.tvNavigator.showContactSupport()
                screenTracker.trackContactSupport()
            }
            resId == CLOSED_CAPTIONS -> {
                this.tvNavigator.showClosedCaptions()
                screenTracker.trackClosedCaptions()
            }
            resId == TERMS_AND_CONDITIONS -> {
                this.tvNavigator.showTermsAndConditions()
                screenTracker.trackTerms()
            }
            resId == PRIVACY_POLICY -> {
                this.tvNavigator.showPrivacyPolicy()
                screenTracker.trackPrivacyPolicy()
            }
            resId == LEGAL_UPDATES -> {
                this.tvNavigator.showLegalUpdates()
                screenTracker.trackLegalUpdates()
            }
            resId == ARBITRATION_FAQ -> {
                this.tvNavigator.showArbitrationFAQ()
                screenTracker.trackArbitration()
            }
            resId == COPYRIGHT_COMPLIANCE -> {
                this.tvNavigator.showCopyrightCompliance()
                screenTracker.trackCopyright()
            }
            resId == AD_CHOICES -> {
                this.tvNavigator.showAdChoices()
                screenTracker.trackAdChoices()
            }
            resId == TV_RATINGS -> {
                this.tvNavigator.showTvRatings()
                screenTracker.trackTVRatings()
            }
            // Only a navigator that is also an AlexaNavigator opens this screen. For any other,
            // the as? cast gives null and the click does nothing, with no tracking call.
            resId == VOICE_COMMANDS -> {
                (this.tvNavigator as? AlexaNavigator)?.showAlexaIntroductionActivityFromSettings()
            }
        }
    }

    /**
     * Invokes navigationAction before trackingAction, the reverse of the parameter order.
     */
    private fun act(trackingAction: (TvScreenTracker) -> Unit, navigationAction: (TvNavigator) -> Unit) {
        navigationAction(tvNavigator)
        trackingAction(screenTracker)
    }

}
