package com.quadafen.playplex.pageradapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Tracks the pager's primary page: only it shows its options menu and is marked visible to the
 * user.
 */
final class PrimaryFragmentWrapper {

    @Nullable
    private Fragment primaryFragment;

    void setPrimaryFragment(@Nullable Fragment fragment) {
        if (fragment == primaryFragment) {
            return;
        }
        if (primaryFragment != null) {
            primaryFragment.setMenuVisibility(false);
            primaryFragment.setUserVisibleHint(false);
        }
        if (fragment != null) {
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
        }
        primaryFragment = fragment;
    }
}
