/*
 * Decides when the policy notifier should be shown and keeps its stored state.
 * refreshBalaStatusIfNeeded throttles calls to refreshBalaStatus, which fetches PolicyInfo,
 * records the fetch time and, if the policy's update timestamp is newer than the stored one,
 * downloads the sections through GetBalaSectionsUseCase. When that download completes, the new
 * timestamp is stored, the show flag is set and a local broadcast is sent. The latest-update
 * timestamp, last fetch time and show flag all live in IBalaNotifierStorageManager, which carries
 * this state from one call to the next.
 */
package com.quadafen.bala

import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager

import com.quadafen.bala.domain.BalaNetworkGateway
import com.quadafen.bala.domain.GetBalaSectionsUseCase
import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.bala.ui.BalaNotifierSection
import com.quadafen.playplex.error.BaseExceptionHandler
import com.quadafen.playplex.utils.TimeConverter

import javax.inject.Inject

class BalaNotifierManager @Inject constructor(private val getBalaSectionsUseCase: GetBalaSectionsUseCase,
                                              private val storageManager: IBalaNotifierStorageManager,
                                              private val gateway: BalaNetworkGateway,
                                              private val configHelper: BalaConfigHelper,
                                              private val exceptionHandler: BaseExceptionHandler,
                                              private val broadcastManager: LocalBroadcastManager) {
    fun fetchBalaNotifierSections(policyInfo: PolicyInfo) {
        // The use case's single item is ignored; only completion triggers onSectionsReady, so
        // nothing is saved or broadcast if any section request fails.
        getBalaSectionsUseCase.execute(policyInfo)
                .subscribe({}, { onError(it) }, { onSectionsReady(policyInfo) })
    }

    private fun onSectionsReady(policyInfo: PolicyInfo) {
        // Stored only after completion, so a failed download leaves the old timestamp and the next
        // refresh tries again.
        setBalaLatestUpdate(policyInfo.balaLatestUpdatedTimeStamp)
        onBalaLoaded()
    }

    private fun onError(throwable: Throwable) {
        exceptionHandler.handleException(throwable)
    }

    private fun onBalaLoaded() {
        // The flag is set before broadcasting so a receiver that calls shouldShowBalaNotifier sees
        // true.
        setShowBalaNotifierFlag(true)
        broadcastManager.sendBroadcast(Intent(KEY_BROADCAST_ACTION))
    }

    fun hasBalaBeenUpdated(policyInfo: PolicyInfo): Boolean {
        return decideIfBalaUpdated(policyInfo)
    }

    private fun decideIfBalaUpdated(policyInfo: PolicyInfo): Boolean {
        val policyBalaLatestUpdatedTimeStamp = policyInfo.balaLatestUpdatedTimeStamp
        val localBalaLatestUpdatedTimeStamp = storageManager.retrieveBalaLatestUpdate()

        // 0 means no timestamp is stored yet; the policy's one is saved here when no download
        // follows, otherwise once the sections arrive, so later checks compare against it.
        if (localBalaLatestUpdatedTimeStamp == 0L) {
            // On first install the config alone decides; with nothing stored and not a first
            // install, the result is always true.
            if (configHelper.isFirstInstall()) {
                val showOnFirstInstall = configHelper.shouldShowNotificationOnFirstInstall()
                if (!showOnFirstInstall) {
                    setBalaLatestUpdate(policyBalaLatestUpdatedTimeStamp)
                }
                return showOnFirstInstall
            }
            return true
        }

        // Strictly newer only: policy 200 against stored 100 gives true, while an equal 100 gives
        // false.
        return policyBalaLatestUpdatedTimeStamp > localBalaLatestUpdatedTimeStamp
    }

    fun retrieveSectionContent(key: String): BalaNotifierSection {
        return storageManager.retrieveSectionContent(key)
    }

    fun setShowBalaNotifierFlag(state: Boolean) {
        storageManager.saveFlag("show_bala_notifier", state)
    }

    fun setBalaLatestUpdate(timeStamp: Long) {
        storageManager.saveBalaLatestUpdate(timeStamp)
    }

    fun setLastFetchTime(timeStamp: Long) {
        storageManager.saveLastFetchTimestamp(timeStamp)
    }

    fun shouldShowBalaNotifier(): Boolean {
        return storageManager.retrieveFlag("show_bala_notifier")
    }

    private fun shouldRefreshBalaStatus(accuracy: Long, currentAppTimeStamp: Long): Boolean {
        val lastFetchTime = storageManager.retrieveLastFetchTimestamp()
        val timeDifferenceMillis = TimeConverter.convertSecondsToMillis(accuracy)
        // Both sides must use the same unit; onPolicyInfoReady stores System.currentTimeMillis, so
        // currentAppTimeStamp is expected in milliseconds. A difference exactly equal to the
        // threshold does not refresh.
        val timeDifference = currentAppTimeStamp - lastFetchTime
        return timeDifference > timeDifferenceMillis
    }

    fun createIntentFilter(): IntentFilter {
        return IntentFilter(KEY_BROADCAST_ACTION)
    }

    fun refreshBalaStatusIfNeeded(currentAppTimeStamp: Long) {
        if (!shouldRefreshBalaStatus(MINIMUM_TIME_DIFFERENCE_SECONDS, currentAppTimeStamp)) {
            return
        }
        this.refreshBalaStatus()
    }

    fun refreshBalaStatus() {
        gateway.policyInfo
                .subscribe({ onPolicyInfoReady(it) }, { exceptionHandler.handleException(it) })
    }

    private fun onPolicyInfoReady(policyInfo: PolicyInfo) {
        // Saved before the update check, so a fetch that finds nothing new still restarts the
        // throttle window.
        this.setLastFetchTime(System.currentTimeMillis())
        if (this.hasBalaBeenUpdated(policyInfo)) {
            this.fetchBalaNotifierSections(policyInfo)
        }
    }

    companion object {
        /**
         * Shared by the broadcast in onBalaLoaded and by createIntentFilter, so receivers
         * registered with that filter get it.
         */
        val KEY_BROADCAST_ACTION = "BalaNotifier"
        // 12 hours
        private var MINIMUM_TIME_DIFFERENCE_SECONDS = 43200L
    }
}
