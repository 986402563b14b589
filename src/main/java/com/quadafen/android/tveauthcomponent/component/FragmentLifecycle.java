package com.quadafen.android.tveauthcomponent.component;

import android.os.Bundle;

/**
 * The flow fragment's lifecycle, handed on to the part that keeps the flow's state.
 */
interface FragmentLifecycle {
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();
}
