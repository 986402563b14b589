/*
 * Mirrors the system CaptioningManager into two sticky signals, one holding the caption style and
 * one holding the captions-enabled flag, so the player follows the viewer's system caption
 * settings. The constructor seeds both signals from the manager's current values and then
 * registers a change listener. Each of the listener's callbacks converts the new system style or
 * font scale through styleFrom and sets the style signal again. Getters hand out the signals
 * themselves. showEditor only runs the launcher given at construction.
 */
package com.quadafen.android.player.plugin.captions.system;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.accessibility.CaptioningManager;

import com.quadafen.android.player.plugin.captions.CaptionsConfigurator;
import com.quadafen.android.player.plugin.captions.view.CaptionStyle;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.StickySignal;

import java.util.Locale;

/**
 * Captions as the system's caption settings have them: on or off, and in the style the viewer set
 * there. The editor is the system's caption settings screen.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class AndroidCaptioningManagerAdapter extends CaptionsConfigurator.Base {
    @NonNull private final CaptioningManager captioningManager;
    @Nullable private final Runnable editorLauncher;
    /**
     * Holds the latest converted style. getStyle reads it, and getStyleSignal hands it out, so
     * anyone notified sees each conversion the change listener sets.
     */
    private final SignallingReference<CaptionStyle> styleSignal;
    private final SignallingReference<Boolean> enabledSignal;

    /**
     * Each callback rebuilds the whole style, because styleFrom needs both the user style and the
     * font scale; the callback that receives one of them reads the other fresh from the manager.
     */
    private final CaptioningManager.CaptioningChangeListener changeListener = new CaptioningManager.CaptioningChangeListener() {
        @Override
        public void onEnabledChanged(boolean enabled) {
            enabledSignal.set(enabled);
        }

        @Override
        public void onUserStyleChanged(@NonNull CaptioningManager.CaptionStyle userStyle) {
            styleSignal.set(styleFrom(userStyle, captioningManager.getFontScale()));
        }

        @Override
        public void onFontScaleChanged(float fontScale) {
            styleSignal.set(styleFrom(captioningManager.getUserStyle(), fontScale));
        }

        // A locale change sets neither signal.
        @Override
        public void onLocaleChanged(@Nullable Locale locale) {
        }
    };

    public AndroidCaptioningManagerAdapter(@NonNull CaptioningManager captioningManager, @Nullable Runnable editorLauncher) {
        this.captioningManager = captioningManager;
        this.editorLauncher = editorLauncher;
        // Both signals are seeded before the listener is added, so getStyle returns a converted
        // style even before any change arrives.
        styleSignal = new SignallingReference<>(styleFrom(captioningManager.getUserStyle(), captioningManager.getFontScale()));
        enabledSignal = new SignallingReference<>(captioningManager.isEnabled());
        // Registering last means a callback can only arrive once both signals exist; the callbacks
        // write to them.
        captioningManager.addCaptioningChangeListener(changeListener);
    }

    /**
     * Converts a system style to the player's CaptionStyle. The four system edge types map one to
     * one, and any other value, including no edge, becomes NONE.
     */
    static CaptionStyle styleFrom(CaptioningManager.CaptionStyle userStyle, float fontScale) {
        CaptionStyle.EdgeAttribute edge;
        switch (userStyle.edgeType) {
            case CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE:
                edge = CaptionStyle.EdgeAttribute.UNIFORM;
                break;
            case CaptioningManager.CaptionStyle.EDGE_TYPE_DROP_SHADOW:
                edge = CaptionStyle.EdgeAttribute.DROP_SHADOW;
                break;
            case CaptioningManager.CaptionStyle.EDGE_TYPE_RAISED:
                edge = CaptionStyle.EdgeAttribute.RAISED;
                break;
            case CaptioningManager.CaptionStyle.EDGE_TYPE_DEPRESSED:
                edge = CaptionStyle.EdgeAttribute.DEPRESSED;
                break;
            default:
                edge = CaptionStyle.EdgeAttribute.NONE;
                break;
        }
        // Picks the TextScale whose percentage is nearest fontScale × 100. It starts at P100 and
        // replaces only on a strictly smaller gap. For 1.25 (125), P100 and P150 are both 25 away,
        // so P100 stays. For 0.6 (60), P50 at 10 beats P100 at 40, and P75 at 15 does not beat
        // P50. For 3.0, P200 is nearest, so scales above 200% end at P200.
        CaptionStyle.TextScale scale = CaptionStyle.TextScale.P100;
        for (CaptionStyle.TextScale candidate : CaptionStyle.TextScale.values()) {
            if (Math.abs(candidate.percentage - fontScale * 100) < Math.abs(scale.percentage - fontScale * 100)) {
                scale = candidate;
            }
        }
        Typeface typeface = userStyle.getTypeface();
        // The window colour is read only on Lollipop or later, where the system style has it;
        // older releases get a transparent window. A null system typeface becomes
        // DEFAULT_TYPEFACE.
        return new CaptionStyle.Builder()
                .setTextColor(userStyle.foregroundColor)
                .setTextHighlight(userStyle.backgroundColor)
                .setWindowColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? userStyle.windowColor : Color.TRANSPARENT)
                .setEdgeAttribute(edge)
                .setEdgeColor(userStyle.edgeColor)
                .setTypeface(typeface == null ? CaptionStyle.DEFAULT_TYPEFACE : typeface)
                .setTextScale(scale)
                .build();
    }

    @Override
    public StickySignal<CaptionStyle> getStyleSignal() {
        return styleSignal;
    }

    @Override
    public CaptionStyle getStyle() {
        return styleSignal.get();
    }

    @Override
    public StickySignal<Boolean> getCaptionsEnabledStateSignal() {
        return enabledSignal;
    }

    /**
     * Opens the system's caption settings, where there are some.
     */
    @Override
    public void showEditor() {
        // Without a launcher this does nothing.
        if (editorLauncher != null) editorLauncher.run();
    }

    @Override
    public boolean isEditorShown() {
        // Always false: the adapter keeps no record of whether the launched settings screen is
        // open.
        return false;
    }
}
