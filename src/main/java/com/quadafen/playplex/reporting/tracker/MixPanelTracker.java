/*
 * Turns the app's report objects into Mixpanel events and super-property updates. Most reports are
 * serialized at once through toJson and tracked. Video-watched reports are instead accumulated per
 * video id in MixPanelRepository and sent only when a session-expired report arrives; that step
 * recomputes completion, updates the running totals and flushes the queue. Several handlers read
 * the current super properties, change them and register them back before tracking, so the event
 * sent right after carries the new values. Video-started reports are deduplicated per session
 * through SessionManager, and JSON failures go to ExceptionHandler instead of propagating.
 */
package com.quadafen.playplex.reporting.tracker;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quadafen.playplex.R;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.reporting.ReportUtils;
import com.quadafen.playplex.reporting.mixpanel.AppOpenedReportModel;
import com.quadafen.playplex.reporting.mixpanel.DetailsPageEntryReportModel;
import com.quadafen.playplex.reporting.mixpanel.EpgEnterReportModel;
import com.quadafen.playplex.reporting.mixpanel.FranchiseViewClosedReportModel;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.reporting.mixpanel.MixPanelRepository;
import com.quadafen.playplex.reporting.mixpanel.MixPanelUtils;
import com.quadafen.playplex.reporting.mixpanel.SessionExpiredReportModel;
import com.quadafen.playplex.reporting.mixpanel.SessionManager;
import com.quadafen.playplex.reporting.mixpanel.VideoStartedReportModel;
import com.quadafen.playplex.reporting.mixpanel.VideoWatchedReportModel;
import com.quadafen.playplex.reporting.reports.AppOpenedReport;
import com.quadafen.playplex.reporting.reports.FranchiseViewClosedReport;
import com.quadafen.playplex.reporting.reports.FreeTrialInitiatedReport;
import com.quadafen.playplex.reporting.reports.SessionExpiredReport;
import com.quadafen.playplex.reporting.reports.TveStatusChangedReport;
import com.quadafen.playplex.reporting.reports.VideoStartedReport;
import com.quadafen.playplex.reporting.reports.VideoWatchedReport;
import com.quadafen.playplex.reporting.reports.page.DetailsPageEntryReport;
import com.quadafen.playplex.reporting.reports.page.EPGEntryReport;
import com.quadafen.playplex.session.database.MixPanelEventModel;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.utils.MathUtils;
import com.quadafen.playplex.utils.TimeConverter;
import com.quadafen.playplex.utils.log.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MixPanelTracker extends BaseTracker {

    /**
     * Supplies the previous activity name that most events carry as the screen the user came from.
     */
    private final MixPanelActivityTrack mixPanel;
    private final ReportUtils reportUtils;
    private final MixpanelAPI mixpanelAPI;
    private final SessionManager sessionManager;
    private final ITveAuthenticationService tveAuthenticationService;
    private final ExceptionHandler exceptionHandler;
    private final MixPanelRepository mixPanelRepository;

    /**
     * Shared serializer used by toJson; how it names fields decides the property keys of every
     * model-based event.
     */
    private final Gson gson = new Gson();

    @Inject
    public MixPanelTracker(MixPanelActivityTrack mixPanel,
                           Context context,
                           ReportUtils reportUtils,
                           MixpanelAPI mixpanelAPI,
                           SessionManager sessionManager,
                           ITveAuthenticationService tveAuthenticationService,
                           ExceptionHandler exceptionHandler,
                           MixPanelRepository mixPanelRepository) {
        super(context);
        this.mixPanel = mixPanel;
        this.reportUtils = reportUtils;
        this.mixpanelAPI = mixpanelAPI;
        this.sessionManager = sessionManager;
        this.tveAuthenticationService = tveAuthenticationService;
        this.exceptionHandler = exceptionHandler;
        this.mixPanelRepository = mixPanelRepository;
        // Runs during construction, so the Mixpanel identity is set before any report method can
        // track an event.
        setupCustomerId(context);
    }

    private void setupCustomerId(Context context) {
        // The identity is the per-install device id, not the signed-in user.
        String customerId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        mixpanelAPI.identify(customerId);
    }

    @Override
    public void report(EPGEntryReport report) {
        try {
            // The show duration is converted from milliseconds to minutes. The event shares the
            // "Franchise View Open" name with details-page entries.
            EpgEnterReportModel epgEnterReportModel = new EpgEnterReportModel(report.getCurrentShowTitle(),
                    report.getCurrentShowTitle(), "Video", mixPanel.getPreviousActivityName(),
                    TimeConverter.convertMillisToMinutes(report.getCurrentShowDuration()), true);

            mixpanelAPI.track("Franchise View Open", toJson(epgEnterReportModel));
        } catch (JSONException e) {
            exceptionHandler.handleException(e);
        }
    }

    @Override
    public void report(@NonNull DetailsPageEntryReport report) {
        try {
            DetailsPageEntryReportModel event = createDetailsPageEntryReportModel(report);
            mixpanelAPI.track("Franchise View Open", toJson(event));
        } catch (JSONException e) {
            exceptionHandler.handleException(e);
        }
    }

    private DetailsPageEntryReportModel createDetailsPageEntryReportModel(DetailsPageEntryReport report) {
        // An empty episode title selects the short show-level model, which holds only the name,
        // type and previous screen. Any other title adds the auth flag, the duration in minutes
        // and an episode label from getContentType.
        if (report.getEpisodeTitle().equals("")) {
            return new DetailsPageEntryReportModel(report.getShowName(),
                    "Video", mixPanel.getPreviousActivityName());

        } else {
            return new DetailsPageEntryReportModel(report.getShowName(),
                    "Video",
                    mixPanel.getPreviousActivityName(),
                    report.isAuthRequired(),
                    TimeConverter.INSTANCE.convertMillisToMinutes(report.getDuration()),
                    getContentType(report));
        }
    }

    private String getContentType(DetailsPageEntryReport report) {
        // Builds the episode label; for example, series "Show", season 2 and episode 5 give "Show
        // S2:E5".
        return String.format("%s S%s:E%s",
                report.getSeriesTitle(),
                report.getSeasonNumber(),
                report.getEpisodeNumber());
    }

    @Override
    public void report(SessionExpiredReport report) {
        try {
            // Pending video-watched events go out first, so their increments to the watch totals
            // are registered before the Session event is tracked.
            reportPendingEvents();

            SessionExpiredReportModel sessionExpiredReportModel = new SessionExpiredReportModel(
                    report.videosPlayedCount, report.sessionDuration, report.showsPlayed, report.episodesPlayed);
            Log.i("Session Event sent: " + report.toString());

            JSONObject superProp = mixpanelAPI.getSuperProperties();
            // Adds one to the stored Total Sessions value and re-registers it, so the Session
            // event below is sent with the updated count.
            MixPanelUtils.incrementProperty(superProp, "Total Sessions", 1);
            mixpanelAPI.registerSuperProperties(superProp);
            mixpanelAPI.track("Session", toJson(sessionExpiredReportModel));

            // Flushes last, so the pending events and the Session event are all pushed to Mixpanel
            // now rather than left for the library's own batching.
            submitPending();
        } catch (JSONException e) {
            exceptionHandler.handleException(e);
        }
    }

    /**
     * Sends every stored video-watched event with a recomputed completion percentage, and adds
     * each event's numbers to the running super properties.
     */
    private void reportPendingEvents() {
        List<MixPanelEventModel> pendingEvents = mixPanelRepository.getPendingEvents();
        JSONObject albumJson;
        // The set is local to one call, so Total Shows Watched counts each show name once per
        // batch; the same show in a later session's batch counts again.
        Set<String> showList = new HashSet<>();
        for (MixPanelEventModel model : pendingEvents) {
            try {
                albumJson = new JSONObject(model.getData());
                double durationWatched = albumJson.getDouble("Duration Watched (min)");
                double durationShown = albumJson.getDouble("Show Duration (min)");
                // The percentage is clamped to the range 0 to 100. For example, 5 minutes watched
                // of a 20-minute show gives 25, while 30 of 20 gives 150, which becomes 100.
                double percentageComplete = durationWatched * 100 / durationShown;
                if (percentageComplete < 0)
                    percentageComplete = 0;
                if (percentageComplete >= 100)
                    percentageComplete = 100;
                albumJson.put("% Complete", percentageComplete)
                        .put("Duration Watched (min)", durationWatched)
                        .put("Show Duration (min)", durationShown);

                // Super properties are read and re-registered for each event, so every tracked
                // event carries totals that already include itself.
                JSONObject superProp = mixpanelAPI.getSuperProperties();
                String showName = albumJson.getString("Show/Series");
                if (!showList.contains(showName)) {
                    showList.add(showName);
                    MixPanelUtils.incrementProperty(superProp, "Total Shows Watched", 1);
                }
                MixPanelUtils.incrementProperty(superProp, "Total Minutes Watched", durationWatched);
                mixpanelAPI.registerSuperProperties(superProp);

                mixpanelAPI.track(model.getEventName(), albumJson);

            } catch (JSONException e) {
                // An entry that cannot be parsed is logged and skipped, and the loop continues
                // with the next one.
                exceptionHandler.logThrowable(e);
            }
        }
        // Runs after the loop regardless of per-event results, so the stored queue is cleared,
        // skipped entries included.
        mixPanelRepository.removePendingEvents();
    }

    @Override
    public void submitPending() {
        // Forces the Mixpanel library to send its queued events now.
        mixpanelAPI.flush();
    }

    @Override
    public void report(VideoStartedReport report) {
        // Each video is reported as started at most once per session; a repeated call returns
        // without tracking.
        if (sessionManager.isReportExistInSession(report)) {
            return;
        }
        // A negative load time is clamped to zero before conversion; for example, -200 ms becomes
        // 0 seconds.
        long loadTime = Math.max(report.loadTime, 0);
        try {
            VideoStartedReportModel event = new VideoStartedReportModel(report.showName,
                    report.contentName,
                    TimeConverter.convertMillisToMinutes(report.showDuration),
                    mixPanel.getPreviousActivityName(),
                    report.id,
                    "Video",
                    TimeConverter.convertMillisToSeconds(loadTime));

            mixpanelAPI.track("Video Started", toJson(event));

            // The report is recorded only after tracking succeeds, so a JSON failure leaves it
            // unrecorded and a later call may still track it.
            sessionManager.addReportToSession(report);
        } catch (JSONException e) {
            exceptionHandler.logThrowable(e);
        }
    }

    @Override
    public void report(VideoWatchedReport report) {
        try {
            // Nothing is tracked here. The data is stored per report id and sent by
            // reportPendingEvents when the session expires.
            MixPanelEventModel model = mixPanelRepository.loadEventForId(report.getId());
            if (model == null) {
                // For the first report with this id, the handler builds the full model and stores
                // it as JSON under the event name "Video Watched".
                VideoWatchedReportModel paramsObject = getParams(report);
                model = new MixPanelEventModel();
                model.setEventName("Video Watched");
                model.setKey(report.getId());
                model.setData(toJson(paramsObject));
            } else {
                JSONObject albumJson = new JSONObject(model.getData());
                // Later reports add to the stored totals; for example, a stored 10 minutes plus a
                // new 5-minute report gives 15. Buffering seconds accumulate the same way.
                MixPanelUtils.incrementProperty(albumJson, "Duration Watched (min)", TimeConverter.convertMillisToMinutes(report.getDurationWatchedInMillis()));
                MixPanelUtils.incrementProperty(albumJson, "Buffering Time (seconds)", TimeConverter.convertMillisToSeconds(report.getLoadTime()));
                model.setData(albumJson);
            }
            // Stores the new or updated entry; % Complete is recomputed from the accumulated
            // durations only when the batch is sent.
            mixPanelRepository.addOrUpdateEvent(model);
        } catch (JSONException e) {
            exceptionHandler.logThrowable(e);
        }
    }

    private VideoWatchedReportModel getParams(VideoWatchedReport report) throws JSONException {
        // Computed through MathUtils from this report's watched and total durations in
        // milliseconds.
        int playedPercent = MathUtils.getPercentage(report.getDurationWatchedInMillis(), report.getShowDurationInMillis());

        // Hour of day and day of week come from ReportUtils when the first report for the video is
        // handled, not when the event is sent.
        return new VideoWatchedReportModel(report.getShow(),
                report.getContentName(),
                report.getContentCategory(),
                TimeConverter.convertMillisToMinutes(report.getShowDurationInMillis()),
                TimeConverter.convertMillisToMinutes(report.getDurationWatchedInMillis()),
                playedPercent,
                mixPanel.getPreviousActivityName(),
                report.getId(),
                report.getVideoType(),
                TimeConverter.convertMillisToSeconds(report.getLoadTime()),
                report.getContentType(),
                reportUtils.getHourOfDay(),
                reportUtils.getDayOfWeek());
    }

    @Override
    public void report(FreeTrialInitiatedReport report) {
        try {
            // The timestamp is formatted in UTC with a literal Z suffix and the US locale, so its
            // layout and digits do not depend on device settings.
            TimeZone tz = TimeZone.getTimeZone("UTC");
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US); // Quoted "Z" to indicate UTC, no timezone offset
            df.setTimeZone(tz);
            String trialStartedDate = df.format(new Date());
            JSONObject superProp = mixpanelAPI.getSuperProperties();
            superProp.put("Trial Started Date", trialStartedDate);
            // registerSuperPropertiesOnce leaves an existing Trial Started Date untouched, so the
            // super property keeps the first trial start, while the people profile below is
            // overwritten on each call.
            mixpanelAPI.registerSuperPropertiesOnce(superProp);
            // The people profile is identified by the report's user id, which is separate from the
            // device-based identity set at construction.
            mixpanelAPI.getPeople().identify(report.userId);
            mixpanelAPI.getPeople().set("Trial Started Date", trialStartedDate);
            // The event is tracked with no properties of its own.
            mixpanelAPI.track("Free Trial Initiated");
        } catch (JSONException e) {
            exceptionHandler.logThrowable(e);
        }
    }

    @Override
    public void report(FranchiseViewClosedReport franchiseViewClosedReport) {
        try {
            // The view duration is converted from milliseconds to minutes before serialization.
            FranchiseViewClosedReportModel event = new FranchiseViewClosedReportModel(TimeConverter.convertMillisToMinutes(franchiseViewClosedReport.contentViewDurationInMillis),
                    franchiseViewClosedReport.episodesViewed);
            mixpanelAPI.track("Franchise View Closed", toJson(event));
        } catch (JSONException e) {
            exceptionHandler.logThrowable(e);
        }

    }

    @Override
    public void report(TveStatusChangedReport tveAuthRequiredReport) {
        // Only the User Type super property is updated and no event is tracked, so the change
        // first appears on the next event sent.
        String userType = tveAuthRequiredReport.isLoggerIn ? "Logged In" : "Guest";
        try {
            JSONObject superProp = mixpanelAPI.getSuperProperties();
            superProp.put("User Type", userType);
            mixpanelAPI.registerSuperProperties(superProp);
        } catch (JSONException e) {
            exceptionHandler.logThrowable(e);
        }
    }

    @Override
    public void report(AppOpenedReport appOpenedReport) {
        try {
            AppOpenedReportModel appOpenedReportModel = new AppOpenedReportModel(Boolean.toString(appOpenedReport.isFirstAppLaunch),
                    appOpenedReport.firstAppLaunchDate, appOpenedReport.hourOfDay,
                    appOpenedReport.dayOfWeek, appOpenedReport.devicesUsed);

            // Days since last launch and the last-open date are read before updateLastAppOpenDate
            // runs below, so they describe the previous launch.
            JSONObject superProp = mixpanelAPI.getSuperProperties()
                    .put("Days Since Last App Launch", reportUtils.getDaysSinceLastAppOpen())
                    .put("Date of last app open", reportUtils.getDateOfLastAppOpen())
                    .put("User Type", reportUtils.getUserType(tveAuthenticationService.isLoggedIn()));
            MixPanelUtils.incrementProperty(superProp, "Total App Opens", 1);
            mixpanelAPI.registerSuperProperties(superProp);
            mixpanelAPI.track("App Opened", toJson(appOpenedReportModel));

            // Runs last, so if any step above throws JSONException this line is skipped and the
            // stored last-open date stays unchanged.
            reportUtils.updateLastAppOpenDate();
        } catch (JSONException e) {
            exceptionHandler.handleException(e);
        }
    }

    private JSONObject toJson(Object object) throws JSONException {
        // Converts the object to a JSON string with Gson and parses that into an org.json object,
        // so the model's serialized field names become the event property keys.
        return new JSONObject(gson.toJson(object));
    }
}
