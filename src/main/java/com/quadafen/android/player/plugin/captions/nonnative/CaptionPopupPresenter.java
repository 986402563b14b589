/*
 * Drives the captions popup. The constructor finds the OK button, the enable and disable radio
 * buttons and two optional text views inside the given view, then wires their clicks. The radio
 * buttons write the on/off choice straight into the CaptionStateManager, the options link swaps
 * the popup for the style editor, and OK asks the player binding to close the editor. showPopup
 * refreshes the radio buttons and the message from current state each time the popup appears, and
 * hiding the popup hides the style editor as well.
 */
package com.quadafen.android.player.plugin.captions.nonnative;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quadafen.android.player.captions.R;
import com.quadafen.android.player.plugin.captions.CaptionsPlayerBinding;
import com.quadafen.android.player.plugin.captions.CaptionsPlugin;
import com.quadafen.android.util.BasePresenter;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.util.PlayerException;

public class CaptionPopupPresenter extends BasePresenter {

    /**
     * Source and sink of the captions on/off choice that the radio buttons show and change.
     */
    public interface CaptionStateManager {
        boolean isEnabled();
        void setEnabled(boolean enabled);
    }

    private final CaptionsPlayerBinding pluginBinding;
    // mandatory components
    @NonNull
    private final CaptionStateManager captionStateManager;
    private final Optional<CaptionStyleView> optStyleConfigView;
    private final RadioButton enableCaptionsButton;
    private final RadioButton disableCaptionsButton;

    // optional components
    private final Optional<TextView> captionDialogMessage;

    public CaptionPopupPresenter(CaptionsPlayerBinding pluginBinding,
                                 View iview,
                                 @NonNull Optional<CaptionStyleView> optStyleConfigView,
                                 @NonNull CaptionStateManager captionStateManager) {
        super(iview, iview.getContext().getResources());
        this.pluginBinding = pluginBinding;
        this.captionStateManager = captionStateManager;
        this.optStyleConfigView = optStyleConfigView;
        captionDialogMessage = getChildView(R.id.captions_dialog_msg);
        final Button okButton = (Button)iview.findViewById(R.id.captions_popup_ok_btn);
        enableCaptionsButton = (RadioButton)iview.findViewById(R.id.enable_captions_btn);
        disableCaptionsButton = (RadioButton)iview.findViewById(R.id.disable_captions_btn);
        final Optional<TextView> captionDialogLink = getChildView(R.id.captions_dialog_options_link);

        // The three buttons are required; if any one is missing, construction ends with a
        // non-fatal PlayerException, so no half-wired presenter is made.
        if (okButton == null || enableCaptionsButton == null || disableCaptionsButton == null) {
             throw PlayerException.make(CaptionsPlugin.CAPTION_VIEW_ERROR)
                                  .setLevel(PlayerException.Level.NONFATAL)
                                  .addMessage("Missing one or more mandatory caption popup IDs (R.id.captions_popup_ok_btn, R.id.enable_captions_btn, or R.id.disable_captions_btn)");
        }

        enableCaptionsButton.setOnClickListener(v -> captionStateManager.setEnabled(true));

        disableCaptionsButton.setOnClickListener(v -> captionStateManager.setEnabled(false));

        // Hides the popup before showing the style editor, so the popup is out of sight while the
        // editor is shown.
        View.OnClickListener l = v -> {
            PLog.i(TAG, "Advanced Options in closed caption dialog displayed.");
            iview.setVisibility(View.GONE);
            showStyleConfig();
        };
        captionDialogLink.with(lt -> lt.setOnClickListener(l));

        okButton.setOnClickListener(v -> pluginBinding.hideCaptionsOptionsEditor());
    }

    public void showPopup() {
        PLog.i(TAG, "Closed caption dialog displayed.");
        // Both buttons are set from the manager every time the popup opens, since the state can be
        // changed through setEnabled while the popup is hidden.
        enableCaptionsButton.setChecked(captionStateManager.isEnabled());
        disableCaptionsButton.setChecked(!captionStateManager.isEnabled());
        captionDialogMessage.with(tv -> tv.setText(pluginBinding.areCaptionsAvailable()
                                                   ? R.string.captions_available
                                                   : R.string.captions_unavailable));
        getRootView().setVisibility(View.VISIBLE);
    }

    public void hidePopup() {
        // The style editor is hidden first, which also forces a sidecar caption update, and then
        // the popup itself is hidden.
        hideStyleConfig();
        getRootView().setVisibility(View.GONE);
    }

    public boolean isEditorShowing() {
        return getRootView().getVisibility() == View.VISIBLE;
    }

    public void showStyleConfig() {
        optStyleConfigView.with(scv -> {
            // The sample text depends on whether captions are currently enabled; nothing happens
            // when no style view was supplied.
            scv.setSampleText(captionStateManager.isEnabled());
            scv.setVisibility(View.VISIBLE);
        });
    }

    public void hideStyleConfig() {
        // Runs even when no style view exists, so every hide refreshes the sidecar caption.
        pluginBinding.forceUpdateSideCarCaption();
        optStyleConfigView.with(div -> div.setVisibility(View.GONE));
    }

}
