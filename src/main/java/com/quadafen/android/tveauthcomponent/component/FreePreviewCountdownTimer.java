/*
 * Drives a CountDownTimer whose length is the free-preview time the controller reports, or 0 when
 * it has no free-preview feature, ticking once a minute. Each tick writes the whole hours and the
 * minutes left over into two text views found under the given view. When the timer finishes, it
 * hides the started container and shows the expired text. With a null view both callbacks return
 * at once, so the timer runs without showing anything.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.core.R;

/**
 * Counts the running free preview down on the picker's footer, minute by minute; when it ends the
 * footer says so.
 */
public class FreePreviewCountdownTimer extends CountDownTimer {

    private static final long ONE_MINUTE = 60 * 1000;

    @Nullable
    private final View view;

    public FreePreviewCountdownTimer(@Nullable View view, @NonNull PassController controller) {
        super(controller.getFreePreviewFeature() != null ? controller.getFreePreviewFeature().getTime() : 0, ONE_MINUTE);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (view == null) {
            return;
        }
        TextView hours = (TextView) view.findViewById(R.id.tve_fp_countdown_hours);
        TextView minutes = (TextView) view.findViewById(R.id.tve_fp_countdown_minutes);
        if (hours != null && minutes != null) {
            // Integer division drops the seconds: 5,430,000 ms gives 90 minutes, shown as "1" and
            // "30", with no zero padding.
            long totalMinutes = millisUntilFinished / ONE_MINUTE;
            hours.setText(String.valueOf(totalMinutes / 60));
            minutes.setText(String.valueOf(totalMinutes % 60));
        }
    }

    @Override
    public void onFinish() {
        if (view == null) {
            return;
        }
        View started = view.findViewById(R.id.tve_fp_footer_started_container);
        View expired = view.findViewById(R.id.tve_fp_footer_expired_text);
        if (started != null) {
            started.setVisibility(View.GONE);
        }
        if (expired != null) {
            expired.setVisibility(View.VISIBLE);
        }
    }
}
