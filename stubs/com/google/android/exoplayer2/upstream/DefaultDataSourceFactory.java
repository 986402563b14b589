// Stand-in for ExoPlayer 2 (r2.4 API) class DefaultDataSourceFactory: how sources read their
// data. load reads a whole resource (http, https or file URI) with the given user agent and
// tells the transfer listener of the transfer and its bytes.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultDataSourceFactory {
    private static final int TIMEOUT_MS = 8000;

    private final String userAgent;
    private final TransferListener<? super DefaultDataSourceFactory> listener;

    public DefaultDataSourceFactory(Context context, String userAgent,
                                    TransferListener<? super DefaultDataSourceFactory> listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    /** Reads the resource; a response outside 2xx is an IOException. */
    public byte[] load(DataSpec dataSpec) throws IOException {
        URLConnection connection = new URL(dataSpec.uri.toString()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", userAgent);
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        try {
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("Response code " + code + " for " + dataSpec.uri);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    if (listener != null) {
                        listener.onBytesTransferred(this, read);
                    }
                }
            }
            return out.toByteArray();
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            if (listener != null) {
                listener.onTransferEnd(this);
            }
        }
    }
}
