package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.quadafen.playplex.error.CrashReporting;

import javax.inject.Inject;

/**
 * Base of the app's fragments: each one injects its dependencies when it is attached, names
 * itself with a tag and, when resumed, to crash reporting.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    CrashReporting crashReporting;

    @Override
    public void onAttach(Context context) {
        injectDependencies();
        super.onAttach(context);
    }

    /**
     * Crash reports name the screen the user was on last.
     */
    @Override
    public void onResume() {
        super.onResume();
        crashReporting.setInteractionName(getClass().getSimpleName());
    }

    @NonNull
    public abstract String getFragmentTag();

    /**
     * The title of the screen the fragment shows; none unless the fragment names one.
     */
    public String getScreenTitle() {
        return null;
    }

    protected abstract void injectDependencies();
}
