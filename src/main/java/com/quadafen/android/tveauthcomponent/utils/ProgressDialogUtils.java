/*
 * Tracks the visibility and message of two progress indicators, WEB and TVE, and pushes a snapshot
 * of both to registered observers after every change. Each show or hide method replaces one type's
 * immutable description through setProgressDialogDescription, which stores it and notifies
 * observers. State changes, registration and notification all synchronize on the instance. The
 * static updateDialogView applies a snapshot to a layout on the main thread.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages progress dialog state and its visibility.
 */
public class ProgressDialogUtils implements IObservable<ProgressDialogUtils.ProgressDialogs> {
    private static final String LOG_TAG = ProgressDialogUtils.class.getSimpleName();
    private final ProgressDialogs mProgressDialogs = new ProgressDialogs();
    private final List<IObserver<ProgressDialogs>> mObservers = new ArrayList<>();
    private final Context mContext;
    private final ARCManager arcManager;

    /**
     * Posts to the main looper, so it can be called from any thread. One shared container is shown
     * when either type is visible. The TVE message is applied after WEB, so when both are visible
     * the TVE text wins. When neither is visible, the container is hidden and the text is left as
     * it was.
     */
    public static void updateDialogView(final View layout, final ProgressDialogs data) {
        if (layout == null || data == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                View progressContainer = layout.findViewById(R.id.tve_progress_container);
                TextView progressMessage = (TextView) layout.findViewById(R.id.tve_progress_message);
                // A layout lacking either view is ignored.
                if (progressContainer == null || progressMessage == null) return;

                progressContainer.setVisibility(data.isAnyDialogVisible() ? View.VISIBLE : View.GONE);
                ProgressDialogDescription webViewProgressDialogDescription = data.getDescription(ProgressDialogs.DialogType.WEB);
                if (webViewProgressDialogDescription.isVisible) {
                    progressMessage.setText(webViewProgressDialogDescription.message);
                }
                ProgressDialogDescription progressDialogDescription = data.getDescription(ProgressDialogs.DialogType.TVE);
                if (progressDialogDescription.isVisible) {
                    progressMessage.setText(progressDialogDescription.message);
                }
            }
        });
    }

    /**
     * Both types start as invisible descriptions, so each enum value has an entry from
     * construction on.
     */
    public static class ProgressDialogs {
        private final Map<DialogType, ProgressDialogDescription> mDialogs = new HashMap<>();

        public ProgressDialogs() {
            mDialogs.put(DialogType.TVE, new ProgressDialogDescription(false));
            mDialogs.put(DialogType.WEB, new ProgressDialogDescription(false));
        }

        public boolean isAnyDialogVisible() {
            boolean visible = false;
            for(DialogType type : DialogType.values()) {
                // The bitwise OR evaluates every type. Once any type is visible the result stays
                // true.
                visible |= isDialogVisible(type);
            }
            return visible;
        }

        public boolean isDialogVisible(DialogType type) {
            return mDialogs.get(type).isVisible;
        }

        public void putDescription(DialogType type, ProgressDialogDescription data) {
            mDialogs.put(type, data);
        }

        public ProgressDialogDescription getDescription(DialogType type) {
            return mDialogs.get(type);
        }

        public enum DialogType {
            WEB, TVE
        }
    }

    /**
     * Immutable. Hidden descriptions carry a null message.
     */
    public static class ProgressDialogDescription {
        public final boolean isVisible;
        public final String message;

        public ProgressDialogDescription(boolean visible) {
            this(visible, null);
        }

        public ProgressDialogDescription(boolean visible, String message) {
            isVisible = visible;
            this.message = message;
        }
    }

    public ProgressDialogUtils(Context context, ARCManager arcManager) {
        // Only the application context is kept, and it is used just to resolve message strings
        // through arcManager.
        mContext = context.getApplicationContext();
        this.arcManager = arcManager;
    }

    public void showWebViewProgressDialog() {
        showWebViewProgressDialog(R.string.tve_alert_default_message);
    }

    public void showWebViewProgressDialog(@StringRes int message) {
        // The message string is resolved when show is called, not when the view is drawn.
        setProgressDialogDescription(ProgressDialogs.DialogType.WEB, new ProgressDialogDescription(true, arcManager.getString(mContext, message)));
    }

    public void hideWebViewProgressDialog() {
        setProgressDialogDescription(ProgressDialogs.DialogType.WEB, new ProgressDialogDescription(false));
    }

    public void showProgressDialog() {
        showProgressDialog(R.string.tve_alert_default_message);
    }

    public void showProgressDialog(@StringRes int messageResId) {
        setProgressDialogDescription(ProgressDialogs.DialogType.TVE, new ProgressDialogDescription(true, arcManager.getString(mContext, messageResId)));
    }

    public void hideProgressDialog() {
        setProgressDialogDescription(ProgressDialogs.DialogType.TVE, new ProgressDialogDescription(false));
    }

    /**
     * Observers are notified twice, once for each type.
     */
    public void dismissAll() {
        setProgressDialogDescription(ProgressDialogs.DialogType.TVE, new ProgressDialogDescription(false));
        setProgressDialogDescription(ProgressDialogs.DialogType.WEB, new ProgressDialogDescription(false));
    }

    public boolean isProgressDialogVisible() {
        return mProgressDialogs.isAnyDialogVisible();
    }

    /**
     * Synchronized with the observer methods, so the map update and the notification happen under
     * one lock.
     */
    private synchronized void setProgressDialogDescription(ProgressDialogs.DialogType type, ProgressDialogDescription progressDialogDescription) {
        Log.i(LOG_TAG, "Dialog updated: type = " + type + ", visible = " + progressDialogDescription.isVisible);

        mProgressDialogs.putDescription(type, progressDialogDescription);
        notifyDataSetChanged();
    }

    @Override
    public synchronized void registerObserver(IObserver<ProgressDialogs> observer) {
        // Duplicates are ignored, so each observer gets one callback per change.
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    @Override
    public synchronized void unregisterObserver(IObserver<ProgressDialogs> observer) {
        mObservers.remove(observer);
    }

    @Override
    public synchronized void notifyDataSetChanged() {
        // A new map per notification stops observers from seeing later changes through the same
        // object. The descriptions are immutable, so sharing them is enough.
        ProgressDialogs data = new ProgressDialogs();
        data.putDescription(ProgressDialogs.DialogType.TVE, mProgressDialogs.getDescription(ProgressDialogs.DialogType.TVE));
        data.putDescription(ProgressDialogs.DialogType.WEB, mProgressDialogs.getDescription(ProgressDialogs.DialogType.WEB));

        // Observers run on the caller's thread while the lock is held. Any view work should
        // therefore go through updateDialogView.
        for (IObserver<ProgressDialogs> observer : mObservers) {
            observer.onDataSetChanged(data);
        }
    }
}
