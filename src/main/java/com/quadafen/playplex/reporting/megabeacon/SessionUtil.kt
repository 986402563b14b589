/*
 * Sends one performance beacon per call as a JSON POST. fireMegaBaconRequest builds the target URL
 * from a string resource and the topic. It then moves to an io thread, stores its arguments in
 * instance fields and calls fetchMegaBeaconData. That method reads a bundled JSON schema, fills
 * the first event with those fields plus device and session values from SessionManager, and posts
 * the result with a shared OkHttp client. Failures are only logged, and nothing is returned to the
 * caller.
 */
package com.quadafen.playplex.reporting.megabeacon

import android.content.res.Resources
import android.os.Build
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.RequestBody
import com.quadafen.playplex.R
import com.quadafen.playplex.session.SessionManager
import com.quadafen.playplex.utils.PlayPlexUtils
import com.quadafen.playplex.utils.log.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class SessionUtil @Inject constructor(val resources: Resources) {

    /**
     * These fields pass the latest call's arguments to fetchMegaBeaconData; they are written and
     * read only inside the synchronized block.
     */
    private var eventName: EventType? = null
    private var beaconType: BeaconType? = null

    private var mgid: String? = null
    private var data: Long? = null
    private var notes: String? = null
    private var isLoggedIn: Boolean = false
    private var url: String? = null

    /**
     * Fires a megabacon request defined by the params.
     *
     * @param eventName Type of event
     * @param beaconType Type of beacon
     * @param mgid MGID
     * @param data Event duration
     * @param notes Notes
     * @param isLoggedIn is user logged in
     */
    fun fireMegaBaconRequest(eventName: EventType, beaconType: BeaconType, mgid: String, data: Long, notes: String, isLoggedIn: Boolean) {
        val topic: String = TOPIC_PLAYPLEX
        // The resource string must already end inside a query, since the topic becomes a parameter
        // value and a second parameter follows after an ampersand.
        url = resources.getString(R.string.mega_beacon_url) + "$topic&__mb_addHeader=true"

        Log.e("Attempting to fire MegaBacon request to:  " + url)

        // execute() blocks, so the post runs on the io scheduler, and the callable's result is not
        // used. The fields are set under the lock right before fetchMegaBeaconData reads them.
        Observable.fromCallable{
            synchronized(this) {
                this.eventName = eventName
                this.beaconType = beaconType
                this.mgid = mgid
                this.data = data
                this.notes = notes
                this.isLoggedIn = isLoggedIn
                fetchMegaBeaconData()
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

    }

    /**
     * Loads the megabeacon json schema, fills it out with the stored event data and posts it.
     */
    private fun fetchMegaBeaconData() {

        // This keeps the raw schema text, so if any JSON step below throws, that unfilled text is
        // what gets posted.
        var jsonString: String?  = PlayPlexUtils.readFile(resources, R.raw.mb_playplex_schema)

        try {
            val json = JSONObject(jsonString)
            // If the schema has no events array, JSONException is thrown and control goes to the
            // catch below.
            val events = json.getJSONArray("events")

            // First entry of the events array
            val event = events.get(0) as JSONObject

            // Fill out the schema with all of our info
            event.put("date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
            event.put("appName", SessionManager.getAppName())
            event.put("appVersion", SessionManager.getAppVersion())
            event.put("beaconClass", BEACON_CLASS)
            // The two enum values are stored as objects, and JSONObject writes them out as their
            // toString text.
            event.put("beaconType", beaconType)
            event.put("eventName", eventName)
            event.put("eventDuration", data)
            event.put("contentId", mgid)
            event.put("deviceName", Build.DEVICE)
            event.put("deviceVersion", Build.HARDWARE)
            event.put("notes", notes)
            event.put("osVersion", SessionManager.getOsVersion())
            event.put("sessionId", SessionManager.getUserSessionId())
            event.put("locale", SessionManager.getDeviceLocale())
            event.put("connectionType", SessionManager.getConnectionType())
            event.put("connectionSpeed", SessionManager.getLinkSpeed())
            // For example, isLoggedIn = false gives userStatus "Logged Out".
            event.put("userStatus", (if ((isLoggedIn)) "Logged In" else "Logged Out"))

            // This replaces the raw schema text only when every put above has succeeded.
            jsonString = json.toString()

            Log.d("Final Formatted beacon data: " + jsonString)

        } catch (e: JSONException) {
            // From here jsonString still holds the raw schema text, and the request is still sent.
            Log.e("Megabeacon Error: BAD JSON Formatting. Sending blank schema document.")
        }

        val body = RequestBody.create(JSON, jsonString)

        val request = Request.Builder()
                .url(url)
                .addHeader("Accept", "application/json; q=0.5")
                .post(body)
                .build()

        try {
            // execute() blocks this io thread until a response arrives; network failures come
            // through as IOException.
            val response = client.newCall(request).execute()

            // string() reads the whole response body into memory before it is logged.
            Log.d(response.body().string() +
                    "%nSuccessfully fired request to: " + url +
                    "%nResponse: " + response)
        } catch (e: IOException) {
            Log.e("Request Error! Could not make request to: " + url)
        }
    }

    companion object {

        private val JSON = MediaType.parse("application/json; charset=utf-8")
        /**
         * A single client in the companion object is shared by every SessionUtil instance.
         */
        private val client = OkHttpClient()

        private val MEGABEACON_BASE_URL = "http://beacon.example/data/collect/v1/?__t="
        private val TOPIC_PLAYPLEX = "vmn_playplex"
        private val PLAYPLEX_TOPIC = "vmn_playplex"
        private val BEACON_CLASS = "NON_BENTO_PERFORMANCE_BEACON"
    }
}
