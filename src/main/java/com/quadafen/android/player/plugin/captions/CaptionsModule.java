/*
 * Holds the captions configurator and builds the pieces that depend on it. It creates display
 * adapters bound to that configurator and picks a caption parser for each caption type.
 */
package com.quadafen.android.player.plugin.captions;

import android.support.annotation.NonNull;

import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.plugin.captions.view.AndroidCaptionDisplayAdapter;
import com.quadafen.concurrent.StickySignal;
import com.quadafen.shared.apichecker.annotations.Internal;
import com.quadafen.util.BaseErrorHandler;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PropertyProvider;

public class CaptionsModule {

    private final CaptionsConfigurator captionsConfigurator;

    /**
     * Package-private, so modules are created inside this package, as CaptionsPlugin.bindPlugin
     * does.
     */
    CaptionsModule(CaptionsConfigurator captionsConfigurator) {
        this.captionsConfigurator = captionsConfigurator;
    }

    /**
     * The createRenderer method is intended to be called by the application when a Renderer is needed.
     *
     * @param captionDisplay The {@link AndroidCaptionDisplayAdapter.CaptionDisplay} that will be used
     */
    public AndroidCaptionDisplayAdapter createRenderer(AndroidCaptionDisplayAdapter.CaptionDisplay captionDisplay) {
        // Each call returns a new adapter; every adapter shares the one configurator.
        return new AndroidCaptionDisplayAdapter(captionDisplay, captionsConfigurator);
    }

    @Deprecated
    public CaptionParser parserFor(VMNClip.CaptionType captionType) {
        // Falls back to a fresh BaseErrorHandler and an empty property provider.
        return parserFor(captionType, new BaseErrorHandler(), PropertyProvider.EMPTY);
    }

    @Internal
    public CaptionParser parserFor(VMNClip.CaptionType captionType, @NonNull ErrorHandler errorHandler,
            @NonNull PropertyProvider propertyProvider) {
        // TTML and any type not listed fall through to TTMLParser; only WEBVTT gets WebVTTParser.
        // A null captionType throws NullPointerException at this switch.
        switch (captionType) {
                case TTML:
                default:
                    return new TTMLParser(errorHandler, propertyProvider);
                case WEBVTT:
                    return new WebVTTParser();
        }
    }

    public interface CaptionsEnabledStateProvider {
        StickySignal<Boolean> getCaptionsEnabledStateSignal();
    }
}
