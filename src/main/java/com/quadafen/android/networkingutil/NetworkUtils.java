package com.quadafen.android.networkingutil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

/**
 * Retry policies shared by the Volley requests.
 */
public final class NetworkUtils {

    private static final int DEFAULT_TIMEOUT_MS = 10000;
    private static final int DEFAULT_MAX_RETRIES = 1;
    /**
     * Clientless sign-in calls are slower and must not be sent twice.
     */
    private static final int CLIENTLESS_TIMEOUT_MS = 30000;
    private static final int CLIENTLESS_MAX_RETRIES = 0;

    private NetworkUtils() {
    }

    public static RetryPolicy getDefaultRetryPolicy() {
        return new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    public static RetryPolicy getClientlessRetryPolicy() {
        return new DefaultRetryPolicy(CLIENTLESS_TIMEOUT_MS, CLIENTLESS_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
