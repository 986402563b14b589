/*
 * Keeps the non-native caption style and on/off state in two signalling references and backs the
 * style with SharedPreferences. The constructor loads the saved style, reading the older
 * preferences file only when the current one is empty, while setStyle publishes a new style and
 * writes it to the current file. The on/off state starts false and lives only in memory.
 * initializeCaptionStyleViews looks up the style editor and popup container in a layout and builds
 * a CaptionPopupPresenter, which the editor show, hide and query calls then go through;
 * releaseCaptionStyleViews drops those references.
 */
package com.quadafen.android.player.plugin.captions.nonnative;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.player.captions.R;
import com.quadafen.android.player.plugin.captions.CaptionsConfigurator;
import com.quadafen.android.player.plugin.captions.CaptionsPlayerBinding;
import com.quadafen.android.player.plugin.captions.view.CaptionStyle;
import com.quadafen.concurrent.SignallingReference;
import com.quadafen.concurrent.StickySignal;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;

import static android.os.Looper.getMainLooper;
import static com.quadafen.android.util.AndroidUtil.findOptionalChildById;
import static com.quadafen.functional.Optional.empty;
import static com.quadafen.functional.Optional.of;
import static com.quadafen.functional.Optional.ofNullable;

public class NonnativeCaptionManager extends CaptionsConfigurator.Base
        implements CaptionStyleView.StyleManager, CaptionPopupPresenter.CaptionStateManager {
    /**
     * Preference keys; each style field is stored as an int under one of these keys.
     */
    static final String PREF_TYPEFACE = "Typeface";
    static final String PREF_TEXT_SIZE_MULTIPLIER = "TextSizeMultiplier";
    static final String PREF_EDGE_ATTRIBUTE = "EdgeAttribute";
    static final String PREF_EDGE_COLOR = "EdgeColor";
    static final String PREF_TEXT_COLOR = "TextColor";
    static final String PREF_WINDOW_COLOR = "WindowColor";
    static final String PREF_HIGHLIGHT_COLOR = "HighlightColor";
    static final String PREFS_NAME = "CaptionStyle";
    static final String PREFS_NAME_OLD = "CaptionsStyle";
    public static final String TAG = NonnativeCaptionManager.class.getSimpleName();

    private final SignallingReference<CaptionStyle> styleSignal;
    private final SignallingReference<Boolean> stateSignal;

    private final Context mContext;

    @NonNull
    private Optional<FrameLayout> popupDialogContainer = empty();

    @NonNull
    private Optional<CaptionStyleView> styleConfigView = empty();

    @Owned
    @NonNull
    private Optional<CaptionPopupPresenter> popupPresenter = empty();

    public NonnativeCaptionManager(Context context) {
        mContext = context;

        PLog.d(TAG, String.format("Loading CaptionStyle from %s or %s", PREFS_NAME, PREFS_NAME_OLD));
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // An empty current file means nothing was saved under the newer name, so the older file is
        // read instead. Saves always go to PREFS_NAME, so after the first save the old file is no
        // longer read.
        if (prefs.getAll().isEmpty()) {
            prefs = mContext.getSharedPreferences(PREFS_NAME_OLD, Context.MODE_PRIVATE);
        }

        int textSizeMultiplier = prefs.getInt(PREF_TEXT_SIZE_MULTIPLIER, CaptionStyle.TextScale.P100.percentage);

        CaptionStyle.TextScale textSize;
        // Unknown stored values fall back to P100, e.g. a stored 125 loads as P100.
        switch (textSizeMultiplier) {
            case 50:
                textSize = CaptionStyle.TextScale.P50;
                break;
            case 75:
                textSize = CaptionStyle.TextScale.P75;
                break;
            case 100:
            default:
                textSize = CaptionStyle.TextScale.P100;
                break;
            case 150:
                textSize = CaptionStyle.TextScale.P150;
                break;
            case 200:
                textSize = CaptionStyle.TextScale.P200;
                break;
        }

        // Only the typeface style is stored, so loading rebuilds it with Typeface.defaultFromStyle
        // in the default family; a saved monospace bold typeface comes back as the default family
        // in bold. The edge attribute is stored as its enum ordinal, so reordering
        // CaptionStyle.EdgeAttribute changes what saved values mean, and a stored index beyond the
        // constants throws.
        CaptionStyle.Builder builder = new CaptionStyle.Builder()
                .setWindowColor(prefs.getInt(PREF_WINDOW_COLOR, 0))
                .setTextHighlight(prefs.getInt(PREF_HIGHLIGHT_COLOR, 0))
                .setTypeface(Typeface.defaultFromStyle(prefs.getInt(PREF_TYPEFACE, CaptionStyle.DEFAULT_TYPEFACE.getStyle())))
                .setTextColor(prefs.getInt(PREF_TEXT_COLOR, -1))
                .setTextScale(textSize)
                .setEdgeAttribute(CaptionStyle.EdgeAttribute.values()[prefs.getInt(PREF_EDGE_ATTRIBUTE, CaptionStyle.DEFAULT_EDGE_ATTRIBUTE.ordinal())])
                .setEdgeColor(prefs.getInt(PREF_EDGE_COLOR, 0));

        styleSignal = new SignallingReference<>(builder.build());
        // Captions start disabled on every construction; the enabled state is never written to
        // preferences.
        stateSignal = new SignallingReference<>(false);
    }

    /**
     * Declared after the constructor but, as a field initializer, set before the constructor body
     * runs; it posts view work onto the main thread.
     */
    @Owned
    @NonNull
    private final WeakHandler uiScheduler = new WeakHandler(getMainLooper());

    @Override
    public StickySignal<CaptionStyle> getStyleSignal() {
        return styleSignal;
    }

    @Override
    public StickySignal<Boolean> getCaptionsEnabledStateSignal() {
        return stateSignal;
    }

    @Override
    public void setStyle(CaptionStyle newStyle) {
        // The signal is updated before the preferences write, so listeners see the new style at
        // once, while apply writes to disk asynchronously.
        styleSignal.set(newStyle);
        Log.d(TAG, String.format("Writing CaptionStyle to %s", PREFS_NAME));
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREF_WINDOW_COLOR, styleSignal.get().windowColor);
        editor.putInt(PREF_HIGHLIGHT_COLOR, styleSignal.get().textHighlight);
        editor.putInt(PREF_TYPEFACE, styleSignal.get().typeface.getStyle());
        editor.putInt(PREF_TEXT_COLOR, styleSignal.get().textColor);
        editor.putInt(PREF_TEXT_SIZE_MULTIPLIER, styleSignal.get().textScale.percentage);
        editor.putInt(PREF_EDGE_ATTRIBUTE, styleSignal.get().edgeAttribute.ordinal());
        editor.putInt(PREF_EDGE_COLOR, styleSignal.get().edgeColor);
        editor.apply();
    }

    @Override
    public CaptionStyle getStyle() {
        return styleSignal.get();
    }

    @Override
    public boolean isEnabled() {
        return stateSignal.get();
    }

    @Override
    public void setEnabled(boolean enable) {
        stateSignal.set(enable);
    }

    @Override
    public void initializeCaptionStyleViews(View binding, CaptionsPlayerBinding pluginBinding) {
        // The style editor must be looked up before the popup presenter is built, because the
        // presenter takes this Optional and would otherwise get the previous value.
        styleConfigView = ofNullable((CaptionStyleView)binding.findViewById(R.id.caption_style_config));
        styleConfigView.with(scv -> uiScheduler.post(()->{
            // Initialization and hiding are posted to the main thread; the close callback routes
            // through the presenter, so closing the editor also refreshes the sidecar caption.
            scv.initialize(this, pluginBinding, this::hideStyleConfig);
            scv.setVisibility(View.GONE);
        }));
        popupDialogContainer = findOptionalChildById(binding, R.id.vmn_caption_dialog_container);
        popupDialogContainer.with(di -> {
            uiScheduler.post(() ->di.setVisibility(View.GONE));
            // Built at once on the calling thread, while the container is hidden later on the main
            // thread; the presenter constructor throws if its mandatory buttons are missing.
            popupPresenter = of(new CaptionPopupPresenter(pluginBinding, di, styleConfigView, this));
        });
    }

    private void hideStyleConfig() {
        popupPresenter.with(CaptionPopupPresenter::hideStyleConfig);
    }

    @Override
    public void releaseCaptionStyleViews() {
        // Drops the container and presenter references and closes the style editor; show and hide
        // calls afterwards do nothing, and isEditorShown reports false.
        popupDialogContainer = empty();
        popupPresenter = empty();
        styleConfigView.with(CaptionStyleView::close);
        styleConfigView = empty();
    }

    @Override
    public void showEditor() {
        popupPresenter.with(CaptionPopupPresenter::showPopup);
    }

    @Override
    public void hideEditor() {
        popupPresenter.with(CaptionPopupPresenter::hidePopup);
    }

    @Override
    public boolean isEditorShown() {
        // False when no popup presenter exists.
        return popupPresenter.transform(CaptionPopupPresenter::isEditorShowing).orElse(false);
    }
}
