package com.quadafen.net;

import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.log.PLog;

import java.util.concurrent.Executors;

/**
 * Performs requests in the background. A request that cannot be made gives a response with
 * status -1.
 */
public class AsyncHttpHandler {

    private static final String TAG = "AsyncHttpHandler";

    private static AsyncHttpHandler instance;

    private final SignallingExecutor executor;

    AsyncHttpHandler(SignallingExecutor executor) {
        this.executor = executor;
    }

    public static synchronized AsyncHttpHandler getInstance() {
        if (instance == null) {
            instance = new AsyncHttpHandler(SignallingExecutors.signallingExecutor(Executors.newCachedThreadPool()));
        }
        return instance;
    }

    /**
     * @param tag names the request in the log
     */
    public SignallingFuture<HttpService.Response> asResponse(final HttpService.Request request, final String tag) {
        return executor.submit(() -> {
            try {
                return request.asResponse();
            } catch (RuntimeException e) {
                PLog.w(TAG, tag + ": " + request + " failed", e);
                return new HttpService.Response(-1, null);
            }
        });
    }

    /**
     * @return The future body of a successful response; it fails if the request does
     */
    public SignallingFuture<String> asString(final HttpService.Request request, final String tag) {
        return executor.submit(() -> {
            try {
                return request.asString();
            } catch (RuntimeException e) {
                PLog.w(TAG, tag + ": " + request + " failed", e);
                throw e;
            }
        });
    }
}
