// Stand-in for Moat's ad-server tracker extension: the app only registers this class by name with
// the ad library, which records the name when the extension is loaded; it tracks nothing.
package com.moat.analytics.mobile.via;

public class FWTrackerManager {
}
