package com.quadafen.playplex.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Hides the fragment's options menu and marks it as not visible to the user. */
    public static void setFragmentVisibilityHintAsNotVisible(@NonNull Fragment fragment) {
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
    }
}
