package com.quadafen.android.player.plugin.captions;

import android.view.View;

public interface CaptionsConfigurator extends CaptionStyleProvider, CaptionsModule.CaptionsEnabledStateProvider {

    /**
     * This method have to be implemented by the particular caption plugin.
     * Depending on the current visibility state the caption editor should be turned on or off.
     */
    @Deprecated
    void toggleEditor();

    /**
     * Show caption editor.
     */
    void showEditor();

    /**
     * Hide caption editor.
     */
    void hideEditor();

    /**
     *
     * @return Returns if the caption editor is shown or not.
     */
    boolean isEditorShown();

    /**
     * Hook to initialize custom caption style view if necessary.
     */
    void initializeCaptionStyleViews(View captionContainer, CaptionsPlayerBinding captionsPlayerBinding);

    /**
     * Hook to release custom caption style view if necessary.
     */
    void releaseCaptionStyleViews();

    /**
     * No-op defaults for the editor and style-view hooks. isEditorShown and the provider methods
     * stay abstract.
     */
    abstract class Base implements CaptionsConfigurator {
        /**
         * Toggling depends only on isEditorShown, so it must report the real state for the editor
         * to switch correctly.
         */
        @Override @Deprecated public void toggleEditor() {
            if (isEditorShown()) {
                hideEditor();
            } else {
                showEditor();
            }
        }

        @Override public void showEditor() {
        }

        @Override public void hideEditor() {
        }

        @Override public void initializeCaptionStyleViews(View captionContainer, CaptionsPlayerBinding captionsPlayerBinding) {
        }

        @Override public void releaseCaptionStyleViews() {
        }
    }
}
