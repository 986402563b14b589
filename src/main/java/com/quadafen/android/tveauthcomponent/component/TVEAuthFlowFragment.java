package com.quadafen.android.tveauthcomponent.component;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * The sign-in flow's host fragment that the app shows; the flow's screens are its children in
 * R.id.tve_container. Only one lives at a time.
 */
public class TVEAuthFlowFragment extends Fragment {

    @Nullable
    private static TVEAuthFlowFragment current;

    @NonNull
    public static TVEAuthFlowFragment newInstance() {
        return new TVEAuthFlowFragment();
    }

    /** True from creation until destruction of the flow fragment. */
    public static boolean isAlive() {
        return current != null;
    }

    @Nullable
    static TVEAuthFlowFragment current() {
        return current;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tve_auth_flow, container, false);
    }

    /** One screen back inside the flow; false when the flow is on its first screen. */
    boolean back() {
        if (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (current == this) {
            current = null;
        }
    }
}
