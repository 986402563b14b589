/*
 * Fills in the free-preview footer of a fragment's view according to the FreePreviewManager state.
 * READY shows a start button and a hint with a clickable part, WORKING shows the remaining hours
 * and minutes, and EXPIRED shows an expired message. Nothing is shown when there is no manager or
 * the footer is not current, and containers missing from the layout are skipped. initFooter needs
 * the fragment's view to exist, because it searches that view.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.support.v4.app.Fragment;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.component.FPState;
import com.quadafen.android.tveauthcomponent.component.FreePreviewManager;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.ui.widget.TVEButton;
import com.quadafen.android.tveauthcomponent.ui.widget.TVETextView;
import com.quadafen.android.tveauthcomponent.utils.ARCManager;
import com.quadafen.android.tveauthcomponent.utils.ConfigManager;
import com.quadafen.android.tveauthcomponent.utils.SpannableUtils;

public final class UiFooterManager {

    private FreePreviewManager manager;
    private ConfigManager configManager;
    /**
     * Read when the start button is clicked, not when initFooter runs, so a listener set after
     * initFooter still takes effect.
     */
    private View.OnClickListener nickOnClickListener;

    public UiFooterManager(final FreePreviewManager freePreviewManager, final ConfigManager configManager) {
        this.manager = freePreviewManager;
        this.configManager = configManager;
    }

    public void setNickOnClickListener(final View.OnClickListener onClickListener) {
        this.nickOnClickListener = onClickListener;
    }

    /**
     * fragment.getView() must be non-null whenever a manager is present and the footer is current,
     * since it is searched directly.
     */
    public void initFooter(final Fragment fragment, Screen screen) {
        View view = fragment.getView();

        if (manager != null) {
            if (manager.isFooterActual()) {
                if (manager.getState() == FPState.READY) {
                    final ViewGroup footerContainer = (ViewGroup) view.findViewById(R.id.tve_fp_footer_not_started_container);
                    if (footerContainer != null) {
                        footerContainer.setVisibility(View.VISIBLE);
                        final int duration = manager.getFPDuration();
                        final TVEButton startBtn = (TVEButton) view.findViewById(R.id.tve_fp_start_button);
                        // Only the provider-not-listed screen relabels the start button, and it
                        // formats the label with the preview duration.
                        if (screen == Screen.PROVIDER_NOT_LISTED && startBtn != null) {
                            startBtn.setTextLocalized(R.string.tve_fp_footer_not_listed_btn);
                            startBtn.setFormatArguments(duration);
                        }
                        if (startBtn != null) {

                            startBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // When identity is inactive and a nick listener is set, the
                                    // click is delegated to it. Otherwise the parent
                                    // TVEAuthFlowFragment opens the free-preview login with the
                                    // fragment's "mvpd" argument, or null when there are no
                                    // arguments.
                                    if (!configManager.isIdentityActive() && nickOnClickListener != null) {
                                        nickOnClickListener.onClick(v);
                                        return;
                                    }

                                    MvpdExt mvpd = null;
                                    if (fragment.getArguments() != null) {
                                        mvpd = fragment.getArguments().getParcelable("mvpd");
                                    }

                                    ((TVEAuthFlowFragment) fragment.getParentFragment()).showFreePreviewLogin(mvpd);
                                }
                            });
                        }
                        TVETextView fpHint = (TVETextView) view.findViewById(R.id.tve_fp_text);
                        // The hint is made clickable only when the button exists, because tapping
                        // the span just performs the button's click.
                        if (fpHint != null && startBtn != null) {
                            fpHint.setFormatArguments(duration);
                            // The clickable part is the localized clickable string formatted with
                            // the same duration, which the span helper is given to target.
                            final String clickableText =
                                    String.format(ARCManager.getInstance().getString(fragment.getContext(),
                                                    R.string.tve_fp_footer_clickable_text)
                                            , duration);

                            SpannableUtils.setClickableSpan(fpHint, new ClickableSpan() {
                                @Override
                                public void onClick(View v) {
                                    startBtn.performClick();
                                }
                            }, clickableText);
                        }
                    }
                }

                if (manager.getState() == FPState.WORKING) {
                    final ViewGroup footerTimerContainer = (ViewGroup) view.findViewById(R.id.tve_fp_footer_started_container);
                    if (footerTimerContainer != null) {

                        footerTimerContainer.setVisibility(View.VISIBLE);
                        TextView tvHours = (TextView) view.findViewById(R.id.tve_fp_countdown_hours);
                        TextView tvMinutes = (TextView) view.findViewById(R.id.tve_fp_countdown_minutes);

                        // The time is treated as milliseconds. For example, 5,400,000 gives
                        // 5,400,000 / 3,600,000 = 1 hour and (5,400 - 3,600) / 60 = 30 minutes.
                        long duration = manager.getTime();
                        int hours = (int) (duration / (1000 * 60 * 60));
                        int minutes = (int) ((duration / 1000 - hours * 3600) / 60);

                        tvHours.setText(String.valueOf(hours));
                        tvMinutes.setText(String.valueOf(minutes == 60 ? 59 : minutes)); // never show 60 minutes
                    }
                }

                if (manager.getState() == FPState.EXPIRED) {
                    View expiredFPTextCotainer = view.findViewById(R.id.tve_fp_footer_expired_text);
                    if (expiredFPTextCotainer != null) {
                        expiredFPTextCotainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Only PROVIDER_NOT_LISTED changes what initFooter does; the other values behave the same
     * there.
     */
    public enum Screen {
        PICKER,
        LOGIN,
        SUCCESS,
        PROVIDER_NOT_LISTED
    }
}
