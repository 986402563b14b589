package com.quadafen.android.bento.constants;

/**
 * Where the library finds its app ids and the Adobe configuration.
 */
public final class AriaVars {

    /** Asset holding the app ids by country, under APP_ID_KEY, with a BASE entry. */
    public static final String APP_IDS_ASSET_LOCATION = "bento/app_ids.json";

    public static final String APP_ID_KEY = "appIds";

    /** Appended to the package name: a string resource by that name overrides the asset's ids. */
    public static final String APP_IDS_RESOURCE_LOCATION = ":string/bento_app_id";

    /** Asset folder holding one Adobe configuration per app id, named appId.json. */
    public static final String ADB_CONFIG_FILE_DIRECTORY = "bento/adobe";

    private AriaVars() {
    }
}
