/*
 * Registers a publisher configuration with the comscore Analytics API once app config is
 * available. It then turns activity pause and resume into foreground exit and enter notifications.
 * It also starts or disables Analytics when an enable or disable message names COMSCORE.
 * hasSDKInit limits setup to one completed attempt, and hasException mutes foreground
 * notifications after any failure. started stops enable and disable messages from repeating start
 * or disable calls.
 */
package com.quadafen.android.bento.receiver;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.quadafen.android.bento.constants.ReportTypes;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.log.PLog;
import com.quadafen.util.Utils;

/**
 * Passes on app and activity lifecycle changes to comscore {@link <code>Analytics</code>}
 * object.
 */
public class Comscore extends EventReceiver {

	/** Class name used for logging. */
	private final String TAG = Utils.generateTagFor(this);

	/**
	 * Flag used to determine whether {@link <code>Analytics</code>} object has
	 * been started.
	 */
	private boolean started;

	/**
	 * Flag used to determine whether {@link <code>Analytics</code>} object has
	 * been initialized.
	 */
	private boolean hasSDKInit;

	/** Flag used to determine whether application log an exception. */
	private boolean hasException;


	/**
	 * Runs the same path as the launch event, so once setup has run either call does nothing.
	 */
	public void initSDK() {
		onAppLaunched();
	}

	@Override
	protected void onAppLaunched() {
		// With no app config yet, hasSDKInit stays false, so a later launch event or initSDK call
		// tries again.
		if (!hasSDKInit && Facade.getInstance().getAppConfig() != null && !hasException) {
			PLog.d(TAG, "Starting up SDK");
			try {
				PublisherConfiguration.Builder publisherConfigurationBuilder = new PublisherConfiguration.Builder();
				if (Facade.getInstance().getAppConfig().sslEnabled) {
					publisherConfigurationBuilder.secureTransmission(true);
				}
				PublisherConfiguration myPublisherConfig = publisherConfigurationBuilder.publisherId(Facade
						.getInstance().getAppConfig().comScorePrimaryID)
						.publisherSecret(Facade.getInstance().getAppConfig().comScorePublisherSecret)
						.usagePropertiesAutoUpdateMode(20500).build();

				// The client is only registered here; Analytics.start is called later, from
				// onReceiverEnabled.
				Analytics.getConfiguration().addClient(myPublisherConfig);
			} catch (Exception e) {
				PLog.e(TAG, "comscore exception caught in onAppLaunched");
				Facade.getInstance().handleException(e);
				// Also blocks every later pause/resume notification and any further setup attempt.
				hasException = true;
				Facade.getInstance().removeComscoreStreamSenseReceiver();
			}

			// Set even after a caught exception, so setup is never retried.
			hasSDKInit = true;
		}
	}

	@Override
	protected void onActivityPaused() {
		// Only a prior exception gates this, not hasSDKInit or started, so notifications are sent
		// even if Analytics was never started.
		if (hasException) {
			return;
		}
		PLog.d(TAG, "Invoking SDK onExitForeground");
		try {
			Analytics.notifyExitForeground();
		} catch (Exception e) {
			PLog.e(TAG, "comscore exception caught in onActivityPaused");
			Facade.getInstance().handleException(e);
			hasException = true;
		}
	}

	@Override
	protected void onActivityResumed() {
		if (hasException) {
			return;
		}
		PLog.d(TAG, "Invoking SDK onEnterForeground");
		try {
			Analytics.notifyEnterForeground();
		} catch (Exception e) {
			PLog.e(TAG, "comscore exception caught in onActivityResumed");
			Facade.getInstance().handleException(e);
			hasException = true;
		}
	}

	@Override
	protected void onReceiverDisabled(ReportTypes receiver) {
		PLog.d(TAG, "Received receiver disabled message for " + receiver);

		// Checking started means a repeated disable message, or one arriving before any start,
		// does not call disable.
		if (receiver == ReportTypes.COMSCORE && started) {
			PLog.d(TAG, "Disabled comscore SDK");
			Analytics.getConfiguration().disable();
			started = false;
		}
	}

	@Override
	protected void onReceiverEnabled(ReportTypes receiver) {
		PLog.d(TAG, "Received receiver enabled message for " + receiver);

		// Checking started means a second enable message does not call Analytics.start again.
		if (receiver == ReportTypes.COMSCORE && !started) {
			Analytics.start(Facade.getInstance().getContext());
			PLog.d(TAG, "Start comscore SDK");
			started = true;
		}
	}

}
