package com.quadafen.playplex.pageradapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Tracks the pager's primary page: only it shows its options menu, is marked visible to the user
 * and, once its view is made, is active; the page it replaces is deactivated.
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
            if (primaryFragment instanceof RebindableFragment) {
                ((RebindableFragment) primaryFragment).onDeactivate();
            }
        }
        if (fragment != null) {
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
        }
        primaryFragment = fragment;
    }

    /**
     * A primary page that the pager destroys is left: it is deactivated while it still has its
     * player.
     */
    void onFragmentDestroyed(Fragment fragment) {
        if (fragment == primaryFragment) {
            setPrimaryFragment(null);
        }
    }

    /**
     * Called after the adapter's transaction ran, so a page that was just added has its view.
     */
    void activatePrimaryFragment() {
        if (primaryFragment instanceof RebindableFragment && primaryFragment.getView() != null) {
            ((RebindableFragment) primaryFragment).onActivate();
        }
    }
}
