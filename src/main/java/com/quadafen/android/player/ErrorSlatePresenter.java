/*
 * Shows or hides an error slate in a view tree in response to a PlayerException signal. A null
 * exception hides the container and text; a non-null one shows them, with the text chosen in
 * order: localized message, then the error code's resource, then a general error string. Every
 * view change is posted through the scheduler, and views missing from the layout are skipped.
 */
package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.quadafen.android.R;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.Signal;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

public class ErrorSlatePresenter {
    @NonNull private final String TAG = Utils.generateTagFor(this);

    /**
     * Optional because findViewById may find no such view under the root; the with calls below
     * then do nothing.
     */
    @Owned private final Optional<View> errorContainer;
    @Owned private final Optional<TextView> textView;
    @Owned @NonNull private final Scheduler scheduler;
    /**
     * Stored in a field so that one consumer instance is registered with the signal.
     */
    @Owned @NonNull private final Consumer<PlayerException> exceptionConsumer = this::setErrorSlate;

    public ErrorSlatePresenter(@NonNull View bindToRoot, @NonNull Signal<PlayerException> playerErrorSignal, @NonNull Scheduler scheduler) {
        errorContainer = Optional.ofNullable(bindToRoot.findViewById(R.id.error_slate_container));
        textView = Optional.ofNullable((TextView)bindToRoot.findViewById(R.id.error_slate));
        this.scheduler = scheduler;
        // Subscribes the handler at construction, so the presenter reacts from then on without
        // another setup call.
        playerErrorSignal.notify(exceptionConsumer);
    }

    public void setErrorSlate(@Nullable PlayerException exception) {
        if (exception == null) {
            // View changes are posted to the scheduler rather than applied on the calling thread.
            scheduler.post(() -> errorContainer.with(view -> view.setVisibility(View.GONE)));
            scheduler.post(() -> textView.with(view -> view.setVisibility(View.GONE)));
        } else {
            scheduler.post(() -> errorContainer.with(view -> view.setVisibility(View.VISIBLE)));
            // Read before posting, so the posted lambda captures these fixed values.
            int resourceId = exception.getErrorCode().resourceId;
            String message = exception.getLocalizedMessage();
            scheduler.post(() -> textView.with(view -> {
                view.setVisibility(View.VISIBLE);
                // A resourceId of 0 means no string resource, so the general error text is shown
                // instead.
                if (message != null) {
                    view.setText(message);
                } else if (resourceId != 0) {
                    view.setText(resourceId);
                } else {
                    view.setText(R.string.general_error);
                }
            }));
            PLog.i(TAG, "Properties " + exception.getProperties());
        }
    }
}
