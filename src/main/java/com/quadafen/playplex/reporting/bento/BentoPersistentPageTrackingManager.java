/*
 * Turns a PageInfo into the page label kept as the previous page. Most page types get a fixed
 * label, and series pages get the series title or a page number. getCustomKey returns the key
 * "bento_previous".
 */
package com.quadafen.playplex.reporting.bento;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.quadafen.playplex.R;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.main.model.CoreModelResult;
import com.quadafen.playplex.reporting.PersistentPageTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo;

public class BentoPersistentPageTrackingManager extends PersistentPageTrackingManager {

    private static final String SEPARATOR = "/";
    private static final String KEY_PREV_PAGE_CUSTOM = "bento_previous";
    private final Resources resources;

    public BentoPersistentPageTrackingManager(SharedPreferences prefs, Resources resources) {
        super(prefs);
        this.resources = resources;
    }

    @Override
    public String buildPageInfoValue(PageInfo pageInfo) {
        switch (pageInfo.getType()) {
            case ALL_SHOWS:
                return "All Show Grid";
            case LIVE:
                return "EPG";
            case LINK:
                // The link label joins the app name and the build number from resources with a
                // slash.
                return resources.getString(R.string.app_name)
                        + SEPARATOR
                        + resources.getString(R.string.buildNumber);
            case SETTINGS:
                return "Settings";
            case SERIES_BASED:
                return handleSeriesBasedPageInfo((SeriesBasedPageInfo) pageInfo);
            default:
                // Page types without a case get "n/a".
                return "n/a";
        }
    }

    private String handleSeriesBasedPageInfo(SeriesBasedPageInfo pageInfo) {
        switch (pageInfo.getMode()) {
            case CLIPS:
            case EPISODES:
                // Clips and episodes share the label "Show/" plus the series title; when the core
                // model holds no series item the title is an empty string, giving just "Show/".
                return "Show"
                        + SEPARATOR
                        + pageInfo.getCoreModel().getResult(CoreModelResult.whenSeriesItem(SeriesItem::getTitle, () -> ""));
            case HOME:
                // Position is zero based, so position 0 gives "MainScreen - P1".
                return "MainScreen - P"
                        + (pageInfo.getPosition() + 1);
            default:
                // Series modes without a case also get "n/a".
                return "n/a";
        }
    }

    @Override
    public String getCustomKey() {
        return KEY_PREV_PAGE_CUSTOM;
    }
}
