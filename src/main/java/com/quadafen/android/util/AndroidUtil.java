package com.quadafen.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.quadafen.functional.Optional;
import com.quadafen.net.HttpService;

import java.io.IOException;
import java.io.InputStream;

/**
 * Common utilities for Android
 */
public final class AndroidUtil {

	/**
	 * Find a child view by id
	 */
	@NonNull
	public static <T extends View> Optional<T> findOptionalChildById(@NonNull View parent, int vid) {
		// Unchecked cast: a view of another type fails only where it is used, and a missing id
		// yields an empty Optional.
		return Optional.ofNullable((T) parent.findViewById(vid));
	}

	public static Bitmap getBitmap(HttpService.Request request) {
		InputStream stream = request.asInputStream();
		Bitmap bitmap;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A sample size of 1 decodes at full resolution, with no downscaling.
			options.inSampleSize = 1;
			bitmap = BitmapFactoryInstrumentation.decodeStream(stream, null, options);
		} finally {
			// The stream is closed even when decoding throws, and a close failure is ignored so it
			// cannot hide the decoded bitmap.
			try {
				stream.close();
			} catch (IOException e) {
				// do nothing
			}
		}
		return bitmap;
	}

	/**
	 * @return true if this code is running on a Kindle Fire device
	 */
	public static boolean isKindle() {
		return "Amazon".equals(Build.MANUFACTURER) &&
			   ("Kindle Fire".equals(Build.MODEL) || Build.MODEL.startsWith("KF"));
	}

	/**
	 * @return true if this code is running on a FireTV device
	 */
	public static boolean isFireTV() {
		return "Amazon".equals(Build.MANUFACTURER) && Build.MODEL.startsWith("AFT");
	}

	private AndroidUtil() {
		// no construct
	}
}
