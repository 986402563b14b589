package com.quadafen.android.tveauthcomponent.pass.tve;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;

/**
 * Keeps the web view a provider's login or logout page loads in, so it survives the flow's screen
 * changes; reset drops it.
 */
public class WebViewHolder {

    @Nullable
    private WebView webView;

    @NonNull
    public WebView getWebView(@NonNull Context context) {
        if (webView == null) {
            webView = new WebView(context);
        }
        return webView;
    }

    public void resetWebView() {
        if (webView != null) {
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }
}
