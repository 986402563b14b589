package com.quadafen.android.util;

import android.support.annotation.NonNull;
import android.view.View;

import java.util.UUID;

public interface SystemServices {
	/**
	 * Interface fields are implicitly public static final, so these strings are constants shared
	 * by every implementation.
	 */
	String UNDEFINED = "undefined";
	String SMALL = "small";
	String NORMAL = "normal";
	String LARGE = "large";
	String X_LARGE = "x-large";

	/**
	 * Implementations must never return null.
	 */
	@NonNull
	UUID getInstanceId();

	float dpToPx(float dp);

	int getScreenHeight();

	int getScreenWidth();

	int getStatusBarHeight();

	/**
	 * Indicates if a view is fullscreen
	 *
	 * @param view     the view to be tested
	 * @param sampling the sampling factor used for the test
	 * @return True if the view is fullscreen
	 */
	boolean isViewFullscreen(View view, float sampling);

	String getLayoutSize();

	boolean isKindle();

	boolean isFireTV();
}
