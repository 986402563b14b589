package com.quadafen.android.tveauthcomponent.component;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A screen of the sign-in flow, shown inside TVEAuthFlowFragment; it works through the flow's
 * controller.
 */
public abstract class FlowFragment extends Fragment {

    /** What the flow's navigation asks of the screen that hosts it. */
    public interface UiInteractCallback {
        void hideKeyboard();
    }

    /** Read by the screens' listeners, which are classes of their own. */
    public PassController controller;
    protected View fragmentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof TVEAuthFlowFragment) {
            controller = ((TVEAuthFlowFragment) parent).getController();
        }
    }
}
