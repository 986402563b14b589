/*
 * Builds the app-open report from two timestamps kept in SharedPreferences and from the current
 * clock. buildAndUpdateAppOpenReport stores the first-open time only when its key is absent, reads
 * that time back for the report, and then overwrites the last-open time. getDaysSinceLastAppOpen
 * and getDateOfLastAppOpen therefore see the previous open only if they are called before that
 * update.
 */
package com.quadafen.playplex.reporting

import android.content.SharedPreferences
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The app-open facts the session reports carry: when the app was first and last opened, and the
 * time of day now.
 */
class ReportUtils @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * The first open of the app also stores its date; every open stores itself as the last one.
     */
    fun buildAndUpdateAppOpenReport(): AppOpenedReport {
        // The key's presence, not its value, marks the first launch, so clearing the preferences
        // makes the next open count as first again.
        val isFirstLaunch = !sharedPreferences.contains(KEY_FIRST_APP_OPEN)
        if (isFirstLaunch) {
            // apply writes to disk in the background, but SharedPreferences updates its in-memory
            // copy at once, so the read below already sees this value.
            sharedPreferences.edit().putLong(KEY_FIRST_APP_OPEN, System.currentTimeMillis()).apply()
        }
        val report = AppOpenedReport(
            isFirstLaunch,
            format(sharedPreferences.getLong(KEY_FIRST_APP_OPEN, System.currentTimeMillis())),
            getHourOfDay(),
            getDayOfWeek(),
            DEVICES_USED
        )
        updateLastAppOpenDate()
        return report
    }

    fun getHourOfDay(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    fun getDayOfWeek(): String = SimpleDateFormat("EEEE", Locale.US).format(Date())

    fun getDaysSinceLastAppOpen(): Long {
        // With no stored last open, the fallback is now, which gives 0 days. toDays truncates, so
        // 47 hours gives 1.
        val last = sharedPreferences.getLong(KEY_LAST_APP_OPEN, System.currentTimeMillis())
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - last)
    }

    fun getDateOfLastAppOpen(): String = format(sharedPreferences.getLong(KEY_LAST_APP_OPEN, System.currentTimeMillis()))

    fun getUserType(isLoggedIn: Boolean): String = if (isLoggedIn) "Logged In" else "Guest"

    fun updateLastAppOpenDate() {
        sharedPreferences.edit().putLong(KEY_LAST_APP_OPEN, System.currentTimeMillis()).apply()
    }

    /**
     * Formats with Locale.US in the device's default time zone.
     */
    private fun format(timestamp: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))

    private companion object {
        const val KEY_FIRST_APP_OPEN = "report_first_app_open"
        const val KEY_LAST_APP_OPEN = "report_last_app_open"
        // This is a constant 1, not a count.
        const val DEVICES_USED = 1
    }
}
