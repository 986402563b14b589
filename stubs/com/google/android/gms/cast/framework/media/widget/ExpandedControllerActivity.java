// Stand-in for the Google Cast framework's ExpandedControllerActivity: a plain screen holding the
// four control buttons and the seek bar the app reaches, and a media controller of the session.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public class ExpandedControllerActivity extends AppCompatActivity {
    private final ImageView[] buttons = new ImageView[4];
    private SeekBar seekBar;
    private UIMediaController uiMediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiMediaController = new UIMediaController(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        seekBar = new SeekBar(this);
        layout.addView(seekBar);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new ImageView(this);
            layout.addView(buttons[i]);
        }
        setContentView(layout);
    }

    public ImageView getButtonImageViewAt(int slotIndex) {
        return buttons[slotIndex];
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public UIMediaController getUIMediaController() {
        return uiMediaController;
    }
}
