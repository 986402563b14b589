package com.quadafen.android.bento.receiver;

import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.vo.DoubleClickParamVO;
import com.quadafen.log.PLog;
import com.quadafen.util.ClassLoaderUtil;
import com.quadafen.util.Utils;

import java.lang.reflect.InvocationTargetException;

/**
 * Passes on display ad requests to the configured display ad class via
 * reflection.
 */
public class DoubleClick extends EventReceiver {

	/** Class name used for logging. */
	private final String TAG = Utils.generateTagFor(this);

	/** Flag used to determine whether display ads are enabled. */
	private boolean isEnabled = false;


	/**
	 * Applies the current config as if it had just loaded.
	 */
	public void initSDK() {
		onAppConfigLoaded();
	}

	@Override
	protected void onAppConfigLoaded() {
		// The flag is recomputed on each config load, so a later config can turn display ads back
		// on.
		if (Facade.getInstance().getAppConfig().disableDisplayAds) {
			PLog.i(TAG, "onAppConfigLoaded disableDisplayAds is true");
			isEnabled = false;
			return;
		}

		isEnabled = true;
	}


	@Override
	public void onDisplayAd(DoubleClickParamVO doubleClickParamVO) {
		if (!isEnabled) {
			return;
		}

		// The display ad class comes from the facade and is called by reflection.
		Class<?> clazz = Facade.getInstance().getDisplayAdClass();
		try {
			ClassLoaderUtil.invokeClassMethod(clazz, "displayAd", doubleClickParamVO);
		} catch (InvocationTargetException | NoSuchMethodException | InstantiationException
				| IllegalAccessException e) {
			// Reflection failures are logged and reported without reaching the caller.
			PLog.e(TAG, "Short description of exception : " + e);
			Facade.getInstance().handleException(e);
		}
	}

}
