/*
 * Base for single-message flow screens. It inflates one shared layout and, once the view exists,
 * fills the title, the text and the button from four abstract hooks that subclasses implement.
 * Helpers give subclasses the parent flow fragment, if there is one, and string arguments by key.
 * The argument keys are shared, so subclass factories and readers must use these constants.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.component.FlowFragment;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.core.R;

/**
 * A flow screen with a title, a message and one action button; the screens differ in their texts
 * and in what the button does.
 */
public abstract class MessageFlowFragment extends FlowFragment {

    static final String ARG_TITLE = "title";
    static final String ARG_MESSAGE = "message";
    static final String ARG_SHOW_BUTTON = "showButton";
    static final String ARG_MVPD = "mvpd";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.tve_flow_message, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The hooks run here each time the view is created, so text that depends on state, such as
        // the free-preview duration, is read again when the view is rebuilt.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tve_flow_title)).setText(getTitle());
        ((TextView) view.findViewById(R.id.tve_flow_text)).setText(getMessage());
        Button button = (Button) view.findViewById(R.id.tve_flow_button);
        String buttonText = getButtonText();
        // A null text hides the button and leaves it without a listener, so getButtonListener is
        // called only when a button is shown.
        if (buttonText == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(buttonText);
            button.setOnClickListener(getButtonListener());
        }
    }

    @Nullable
    TVEAuthFlowFragment getFlow() {
        // Returns null when the fragment is not nested in the flow fragment, so callers must check
        // before moving the flow on.
        return getParentFragment() instanceof TVEAuthFlowFragment ? (TVEAuthFlowFragment) getParentFragment() : null;
    }

    @Nullable
    String getArgument(String key) {
        return getArguments() != null ? getArguments().getString(key) : null;
    }

    abstract CharSequence getTitle();

    abstract CharSequence getMessage();

    /** Null hides the button. */
    @Nullable
    abstract String getButtonText();

    abstract View.OnClickListener getButtonListener();
}
