// Stand-in for Evidon AppNotice, a consent service that no registry serves. The consent flow and
// the preferences screen read the notice that the app's token names from the app's server (the
// app's api_type_live setting, /notice/{token}: its trackers by id and name) and show it over the
// activity: each tracker with a switch set to the stored choice (all on for a first notice), and
// Accept and Decline. The choice (accepted or not, each tracker's switch) is stored and reported
// through the app's callback; Back closes the notice without a choice, as does a notice that
// cannot be read. resetSDK forgets the stored choice.
package com.evidon.privacy.appnoticesdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.evidon.privacy.appnoticesdk.callbacks.AppNotice_Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

public class AppNotice {
    private final Activity activity;
    private final String token;
    private final AppNotice_Callback callback;
    private final boolean implicitMode;
    private final SharedPreferences choice;
    /** The notice on the screen, if one is. */
    private View shown;

    public AppNotice(Activity activity, String token, AppNotice_Callback callback, boolean implicitMode) {
        this.activity = activity;
        this.token = token;
        this.callback = callback;
        this.implicitMode = implicitMode;
        this.choice = activity.getSharedPreferences("appnotice_choice", Context.MODE_PRIVATE);
    }

    public boolean getAcceptedState() {
        return choice.getBoolean("accepted", false);
    }

    public void startConsentFlow() {
        showNotice();
    }

    public void showManagePreferences() {
        showNotice();
    }

    public void resetSDK() {
        choice.edit().clear().apply();
    }

    /** Reads the token's notice off the main thread, then shows it. */
    private void showNotice() {
        new Thread(() -> {
            Map<Integer, String> trackers = new LinkedHashMap<>();
            try {
                int setting = activity.getResources().getIdentifier("api_type_live", "string", activity.getPackageName());
                URL url = new URL(activity.getString(setting) + "/notice/" + URLEncoder.encode(token, "UTF-8"));
                try (InputStream in = url.openStream(); Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                    JSONArray notice = new JSONObject(body.next()).getJSONArray("trackers");
                    for (int i = 0; i < notice.length(); i++) {
                        trackers.put(notice.getJSONObject(i).getInt("id"), notice.getJSONObject(i).getString("name"));
                    }
                }
            } catch (IOException | JSONException e) {
                activity.runOnUiThread(callback::onNoticeSkipped);
                return;
            }
            activity.runOnUiThread(() -> show(trackers));
        }, "appnotice").start();
    }

    private void show(Map<Integer, String> trackers) {
        if (shown != null) return;
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        ScrollView notice = new ScrollView(activity) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    close();
                    callback.onNoticeSkipped();
                }
                return true;
            }
        };
        notice.setBackgroundColor(Color.WHITE);
        notice.setClickable(true);
        notice.setFocusableInTouchMode(true);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        notice.addView(column);
        column.addView(text("Privacy preferences", 22));
        column.addView(text("This app and its partners use these trackers. Choose which ones may run.", 16));
        Map<Integer, Switch> switches = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> tracker : trackers.entrySet()) {
            Switch on = new Switch(activity);
            on.setText(tracker.getValue());
            on.setTextColor(Color.BLACK);
            on.setTextSize(16);
            on.setPadding(0, pad / 2, 0, pad / 2);
            on.setChecked(choice.getBoolean("tracker_" + tracker.getKey(), true));
            column.addView(on, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            switches.put(tracker.getKey(), on);
        }
        LinearLayout buttons = new LinearLayout(activity);
        column.addView(buttons);
        for (boolean accept : new boolean[] {false, true}) {
            Button button = new Button(activity);
            button.setText(accept ? "Accept" : "Decline");
            button.setOnClickListener(v -> choose(accept, switches));
            buttons.addView(button);
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(notice,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        notice.requestFocus();
        shown = notice;
    }

    private TextView text(String words, int size) {
        TextView text = new TextView(activity);
        text.setText(words);
        text.setTextSize(size);
        text.setTextColor(Color.BLACK);
        text.setPadding(0, 0, 0, Math.round(size * activity.getResources().getDisplayMetrics().density / 2));
        return text;
    }

    /** Stores the choice and reports it. */
    private void choose(boolean accepted, Map<Integer, Switch> switches) {
        close();
        SharedPreferences.Editor editor = choice.edit().clear().putBoolean("accepted", accepted);
        Map<Integer, Boolean> trackers = new HashMap<>();
        for (Map.Entry<Integer, Switch> tracker : switches.entrySet()) {
            trackers.put(tracker.getKey(), tracker.getValue().isChecked());
            editor.putBoolean("tracker_" + tracker.getKey(), tracker.getValue().isChecked());
        }
        editor.apply();
        callback.onOptionSelected(accepted, trackers);
    }

    private void close() {
        ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
    }
}
