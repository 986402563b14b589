/*
 * Entry point of the captions plugin. bindPlugin picks a configurator by OS level: the system
 * CaptioningManager adapter on KitKat and newer, otherwise a non-native manager. It wraps that
 * configurator in a module and returns the plugin already registered on the context, or builds and
 * registers a new one. For each created player, the stored factory builds a CaptionsPlayerBinding
 * from services captured from the context.
 */
package com.quadafen.android.player.plugin.captions;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;

import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.PlayerPluginManager;
import com.quadafen.android.player.VMNPlayerPlugin;
import com.quadafen.android.player.VMNPlayerPluginBase;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.captions.R;
import com.quadafen.android.player.plugin.captions.nonnative.NonnativeCaptionManager;
import com.quadafen.android.player.plugin.captions.system.AndroidCaptioningManagerAdapter;
import com.quadafen.android.util.SystemServices;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;

public class CaptionsPlugin extends VMNPlayerPluginBase<CaptionsController> {

    /**
     * Character encoding name exposed to the rest of the captions code.
     */
    public static final String ENCODING_UTF_8 = "UTF-8";

    public static final ErrorCode CAPTION_LOAD_ERROR = new ErrorCode("CAPTION_LOAD_ERROR",
            "Failed to fetch or process captions document", R.string.caption_load_error);

    /**
     * Used by CaptionDocumentStreamer when it reports a caption update failure as non-fatal.
     */
    public static final ErrorCode CAPTION_VIEW_ERROR = new ErrorCode("CAPTION_VIEW_ERROR",
            "Problem with caption view", R.string.caption_view_error);

    /**
     * Attribute resource ids for the supported, available, enabled and broken caption states.
     */
    public static final int STATE_CAPTIONS_SUPPORTED = R.attr.state_captions_supported;
    public static final int STATE_CAPTIONS_AVAILABLE = R.attr.state_captions_available;
    public static final int STATE_CAPTIONS_ENABLED = R.attr.state_captions_enabled;
    public static final int STATE_CAPTIONS_BROKEN = R.attr.state_captions_broken;

    @NonNull private final CaptionsPlayerBindingFactory bindingFactory;

    public static CaptionsPlugin bindPlugin(final AndroidPlayerContext context) {
        final Application application = context.getAppContext();
        final CaptionsConfigurator.Base captionsConfigurator;

        // API 19 and up have the system CaptioningManager; on older devices the non-native manager
        // is used.
        if (hasNativeSystemCaptions()) {
            final CaptioningManager captioningManager = (CaptioningManager) application.getSystemService(Context.CAPTIONING_SERVICE);
            captionsConfigurator = new AndroidCaptioningManagerAdapter(captioningManager, getEditorLauncher(context));
        } else {
            captionsConfigurator = new NonnativeCaptionManager(application);
        }

        CaptionsModule module = new CaptionsModule(captionsConfigurator);
        return bindPlugin(context, module, captionsConfigurator);
    }

    /**
     * ACTION_CAPTIONING_SETTINGS needs API 19; this method is only reached from the KitKat branch
     * of bindPlugin.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Nullable
    private static Runnable getEditorLauncher(AndroidPlayerContext context) {
        Runnable editorLauncher = null;
        SystemServices systemServices = context.getPlayerProvider().provideSystemServices();

        // On Fire TV the launcher stays null, so the adapter receives no way to open an editor
        // there.
        if (!systemServices.isFireTV()) {
            String action;
            // Kindle devices get the general accessibility settings screen; other devices get the
            // captioning settings screen.
            if (systemServices.isKindle()) {
                action = android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS;
            } else {
                action = android.provider.Settings.ACTION_CAPTIONING_SETTINGS;
            }

            // The activity is started from the application context, not an Activity, so Android
            // requires FLAG_ACTIVITY_NEW_TASK.
            editorLauncher = () -> context.getAppContext()
                    .startActivity(new Intent(action)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK));
        }

        return editorLauncher;
    }

    private static boolean hasNativeSystemCaptions() {return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;}

    public static CaptionsPlugin bindPlugin(final AndroidPlayerContext context, final CaptionsModule module,
            final CaptionsConfigurator captionsConfigurator) {
        // When a CaptionsPlugin is already registered, it is returned and the given module and
        // configurator are not used.
        return context.findPlugin(CaptionsPlugin.class)
                .orElseGet(() -> constructNewCaptionsPluginPlugin(context, module, captionsConfigurator));
    }

    protected static CaptionsPlugin constructNewCaptionsPluginPlugin(final AndroidPlayerContext context, final CaptionsModule module,
            final CaptionsConfigurator captionsConfigurator) {
        Application application = context.getAppContext();

        // This lambda runs once per player, so each binding calls the scheduler suppliers' get()
        // again and receives the schedulers those suppliers hand out at that time.
        CaptionsPlayerBindingFactory bindingFactory = (videoPlayer, pluginManager) -> new CaptionsPlayerBinding(module, captionsConfigurator,
                videoPlayer, pluginManager,
                context.getErrorHandler(), context.getHttpService(),
                captionsConfigurator.getCaptionsEnabledStateSignal(),
                context.getPlayerProvider().provideProgressSchedulerSupplier().get(),
                context.getPlayerProvider().provideMainSchedulerSupplier().get(),
                context.getBackgroundExecutor(),
                () -> LayoutInflater.from(application).inflate(R.layout.caption_layout, new FrameLayout(application), false),
                context.getPlayerProvider().provideSystemServices().isFireTV());

        CaptionsPlugin captionsPlugin = new CaptionsPlugin(bindingFactory);

        // Registration is what lets later bindPlugin calls on this context find and reuse this
        // instance.
        context.registerPlugin(captionsPlugin);
        return captionsPlugin;
    }

    CaptionsPlugin(@NonNull final CaptionsPlayerBindingFactory playerBindingFactory) {
        super(null);
        this.bindingFactory = playerBindingFactory;
    }


    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<CaptionsController> playerCreated(VMNVideoPlayerImpl player, VMNPlayerDelegate delegate, PlayerPluginManager playerPluginManager) {
        // The binding is built from the player and plugin manager only; the delegate argument is
        // not passed on.
        return bindingFactory.newBinding(player, playerPluginManager);
    }

    /**
     * The plugin itself holds only the binding factory, so there is nothing to release here.
     */
    @Override
    public void close() {

    }

    private static class CustomCaptionsView extends FrameLayout {

        /**
         * Each shorter constructor chains to the three-argument one, with null attributes and
         * style 0.
         */
        CustomCaptionsView(final Context context) {
            this(context, null);
        }

        CustomCaptionsView(final Context context, final AttributeSet attrs) {
            this(context, attrs, 0);
        }

        CustomCaptionsView(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
        }
    }

    /**
     * Seam that decides how a binding is built for each player; the plugin receives it in its
     * constructor.
     */
    public interface CaptionsPlayerBindingFactory {
        CaptionsPlayerBinding newBinding(@NonNull VMNVideoPlayerImpl videoPlayer, @NonNull PlayerPluginManager manager);
    }

    /**
     * Older callback style, registered through the deprecated CaptionsController.registerDelegate.
     */
    @Deprecated
    public interface Delegate {

        @Deprecated void captionAvailabilityChanged(boolean available);

        @Deprecated void captionActivityChanged(boolean active);

        @Deprecated void captionsFailed(PlayerException playerException);

    }
}
