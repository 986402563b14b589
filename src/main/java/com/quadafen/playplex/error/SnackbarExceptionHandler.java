/*
 * Logs a throwable and shows a long Snackbar whose message is chosen by the throwable's type, with
 * Chromecast load, connection and general errors each mapped to a string resource. The constructor
 * looks up the activity's content view once. handleException chooses the message, displaySnackbar
 * creates the bar, and setUpSnackbar restyles its text view before show is called.
 */
package com.quadafen.playplex.error;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.cast.exceptions.GeneralChromecastException;
import com.quadafen.playplex.cast.exceptions.LoadVideoException;
import com.quadafen.playplex.cast.exceptions.SessionStartException;
import com.quadafen.playplex.utils.Preconditions;
import com.quadafen.playplex.utils.log.Log;

public class SnackbarExceptionHandler {

    private final View view;

    public SnackbarExceptionHandler(Activity activity) {
        this.view = Preconditions.checkNotNull(activity.findViewById(android.R.id.content));
    }

    public void handleException(Throwable throwable) {
        Log.e("Exception handled by snackbar", throwable);
        try {
            // Throwing it again lets the catch clauses sort by type. They are tried top to bottom
            // and the first match wins, and any other throwable falls through to the general
            // message.
            throw throwable;
        } catch (LoadVideoException e) {
            displaySnackbar(view, R.string.chromecast_load_video_error);
        } catch (GeneralChromecastException e) {
            displaySnackbar(view, R.string.chromecast_general_error);
        } catch (SessionStartException e) {
            displaySnackbar(view, R.string.chromecast_connection_error);
        } catch (Throwable e) {
            displaySnackbar(view, R.string.chromecast_general_error);
        }
    }

    private void displaySnackbar(final View layoutView, @StringRes int message) {
        Snackbar snackbar = Snackbar.make(layoutView, message, Snackbar.LENGTH_LONG);
        setUpSnackbar(snackbar.getView(), layoutView.getContext());
        snackbar.show();
    }

    private void setUpSnackbar(View snackbarView, Context context) {
        // The text view's height is set to the mini controller icon height dimension. The cast to
        // LinearLayout.LayoutParams requires the snackbar text view to sit inside a LinearLayout.
        float snackbarHeight = context.getResources().getDimensionPixelSize(R.dimen.cast_mini_controller_icon_height);
        TextView textView = snackbarView.findViewById(android.support.design.R.id.snackbar_text);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.height = (int) snackbarHeight;
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Puts the info icon at the left of the text and removes all padding around it.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tve_info_btn, 0, 0, 0);
        textView.setPadding(0, 0, 0, 0);
    }
}
