/*
 * Base for screens whose content is a controller fragment shown only after app startup. onCreate
 * injects, sets the layout and toolbar, and checks Play services. It then subscribes on the main
 * thread to the startup loader's first value, after which onAppConfigured shows the content unless
 * the system is restoring state. A startup error goes to the exception handler. The subscription
 * is disposed in onDestroy, so a screen closed before startup ends shows no content.
 */
package com.quadafen.playplex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.ui.BaseFragment;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.log.MemoryWatcher;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the phone screens. A screen shows its layout and toolbar at once; its content (the
 * controller fragment) comes once the startup loader has the configuration. A failed start goes to
 * the exception handler, which shows the matching error screen.
 */
public abstract class BaseActivity<T extends BaseFragment> extends AppCompatActivity {

    @Inject
    MemoryWatcher memoryWatcher;
    @Inject
    protected Connectivities connectivities;
    @Inject
    protected PageTrackingNotifier pageTrackingNotifier;
    @Inject
    protected Tracker tracker;
    @Inject
    protected Navigator navigator;
    @Inject
    protected GDPRStartupLoader startupLoader;
    @Inject
    protected ToolbarLogic toolbar;
    @Inject
    AppLaunchDetector appLaunchDetector;
    @Inject
    protected ExceptionHandler exceptionHandler;
    @Inject
    protected CrashReporting crashReporting;
    @Inject
    CastErrorSubscriber castErrorSubscriber;
    @Inject
    protected GoogleApi googleApi;
    @Inject
    protected CastManagerProvider castManagerProvider;
    @Inject
    protected TveLoginMessageHelper tveLoginMessageHelper;
    @Inject
    TveMessagesAdapter tveMessagesAdapter;

    protected T controllerFragment;

    private Disposable startupDisposable;

    protected abstract int getContentViewId();

    protected abstract void injectDependencies();

    protected abstract T getControllerFragment();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply the app's fonts to every view this
        // screen inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection comes before super.onCreate because that call can recreate saved fragments,
        // which may then read the injected fields.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setLayout(getContentViewId());
        initToolbar();
        googleApi.checkGooglePlayServicesAvailability(this);
        // firstOrError keeps only the first configuration; a loader that completes without
        // emitting sends a NoSuchElementException to the exception handler instead. observeOn
        // moves the callback to the main thread, which the fragment transaction in showContent
        // needs.
        startupDisposable = startupLoader.execute()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configuration -> onAppConfigured(savedInstanceState),
                        throwable -> exceptionHandler.uncaughtException(throwable));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Crash reports are tagged with the concrete screen's class name, for example
        // BalaNotifierOptionsActivity.
        crashReporting.setInteractionName(getClass().getSimpleName());
        tveMessagesAdapter.attach(this);
    }

    @Override
    protected void onPause() {
        // The adapter is detached before super.onPause, the mirror of attaching it after
        // super.onResume.
        tveMessagesAdapter.detach();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops onAppConfigured from running on a screen that is already destroyed.
        if (startupDisposable != null) {
            startupDisposable.dispose();
        }
        super.onDestroy();
    }

    protected void setLayout(int contentViewId) {
        setContentView(contentViewId);
    }

    protected void initToolbar() {
        toolbar.init(this);
    }

    /**
     * Runs on the main thread once the configuration is loaded. A recreated screen keeps the
     * fragments the system restored.
     */
    protected void onAppConfigured(@Nullable Bundle savedInstanceState) {
        tveLoginMessageHelper.handleSsoResultIfNeeded(getIntent(), this);
        // With saved state, the fragment manager has already restored the controller fragment, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            showContent();
        }
    }

    /**
     * Puts the controller fragment into the screen's fragment container.
     */
    protected void showContent() {
        T fragment = getControllerFragment();
        // A null fragment, as in BalaNotifierOptionsActivity, or a layout without the container
        // shows nothing. commitAllowingStateLoss lets the commit go ahead when startup finishes
        // after the state was saved, but that transaction is then missing from the saved state.
        if (fragment != null && findViewById(R.id.main_fragment_container) != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_fragment_container, fragment, fragment.getFragmentTag())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * A long press on the toolbar opens the developer settings (debug builds only).
     */
    public void setupDevSettingsOpenAction(Toolbar toolbar) {
        // Returning true consumes the long press, so no other long-click handling runs.
        toolbar.setOnLongClickListener(view -> {
            navigator.showDevSettings();
            return true;
        });
    }

    public void showSuccessMessageForTVEIfNeeded() {
        tveLoginMessageHelper.showSuccessMessageOnlyForRegularLoginIfNeeded(getIntent(), this);
    }
}
