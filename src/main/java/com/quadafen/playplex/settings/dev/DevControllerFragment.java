/*
 * Builds the dev settings view in code. It is a vertical layout with a button that passes the
 * notifier manager to DebugDevSettings and, below it, a full-size container that hosts a
 * BrandAndCountryFragment as a child fragment. Dependencies come from DaggerDependencies when the
 * base class asks for them.
 */
package com.quadafen.playplex.settings.dev;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.R;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.dagger.DaggerDependencies;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.ui.BaseFragment;

import javax.inject.Inject;

/**
 * The dev settings screen: the brand and country picker, and a button that brings the legal-update
 * notifier back.
 */
public class DevControllerFragment extends BaseFragment {
    private static final String TAG = "DevControllerFragment";

    @Inject
    BalaNotifierManager balaManager;
    @Inject
    Navigator navigator;
    @Inject
    BrandAndCountry brandAndCountryHelper;

    @NonNull
    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void injectDependencies() {
        DaggerDependencies.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button showLegalUpdates = new Button(inflater.getContext());
        showLegalUpdates.setText(R.string.dev_show_legal_updates_again);
        // A new DebugDevSettings is made on each click. requireActivity throws if the fragment is
        // no longer attached when the click arrives.
        showLegalUpdates.setOnClickListener(view -> new DebugDevSettings(requireActivity()).clearBalaNotifier(requireActivity(), balaManager));
        layout.addView(showLegalUpdates);
        FrameLayout brandAndCountryContainer = new FrameLayout(inflater.getContext());
        // The fixed id lets the child transaction target this container, and lets the platform put
        // a restored child back into it after recreation.
        brandAndCountryContainer.setId(R.id.dev_brand_and_country_container);
        layout.addView(brandAndCountryContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only on first creation. After recreation the child fragment manager restores
        // BrandAndCountryFragment itself, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.dev_brand_and_country_container, new BrandAndCountryFragment())
                    .commit();
        }
    }
}
