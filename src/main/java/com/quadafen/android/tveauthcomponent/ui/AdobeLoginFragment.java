/*
 * Shows a provider's login page. The layout holds the provider's name and a container, and the web
 * view itself comes from the controller's login holder, so the same WebView, with whatever it has
 * loaded, is reused across fragment views. The fragment only hosts the view: it attaches it in
 * onViewCreated and detaches it in onDestroyView, leaving it alive in the holder.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.component.FlowFragment;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;

/**
 * The provider's login page, in the flow's login web view, under the provider's name.
 */
public class AdobeLoginFragment extends FlowFragment {

    static final String ARG_PROVIDER_NAME = "providerName";
    static final String ARG_MVPD = "mvpd";

    public static Fragment newInstance(String providerName, MvpdExt mvpd) {
        return withArguments(new AdobeLoginFragment(), providerName, mvpd);
    }

    /**
     * Shared with subclasses, which pass in their own instance so that their arguments carry the
     * same two keys.
     */
    static Fragment withArguments(Fragment fragment, String providerName, MvpdExt mvpd) {
        Bundle args = new Bundle();
        args.putString(ARG_PROVIDER_NAME, providerName);
        args.putParcelable(ARG_MVPD, mvpd);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.tve_login_web, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the name view is given null, which shows as empty text.
        String providerName = getArguments() != null ? getArguments().getString(ARG_PROVIDER_NAME) : null;
        ((TextView) view.findViewById(R.id.tve_login_provider_name)).setText(providerName);
        WebView webView = controller.getLoginWebViewHolder().getWebView(view.getContext());
        // A view can have only one parent. If the shared web view is still inside an earlier
        // container, addView would throw, so it is taken out first.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        ((FrameLayout) view.findViewById(R.id.tve_login_web_container)).addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Emptying the container releases the shared web view without destroying it, so the next
        // login screen can attach it.
        if (view != null) {
            ((FrameLayout) view.findViewById(R.id.tve_login_web_container)).removeAllViews();
        }
        super.onDestroyView();
    }
}
