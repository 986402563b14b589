/*
 * Lists the report types, each with a fixed flag that isPublicReport returns; six are marked
 * public and five are not.
 */
package com.quadafen.android.bento.constants;

public enum ReportTypes {
    ADOBE_ANALYTICS(true),
    ADOBE_HEARTBEAT(true),
    ADOBE_TARGETING(false),
    COMSCORE(true),
    COMSCORE_STREAMSENSE(true),
    BEACON(false),
    DOUBLE_CLICK(false),
    MEGABEACON(true),
    NIELSEN_DCR(true),
    TVE_EVERYWHERE(false),
    AD_INFO_PROVIDER(false);

    private final boolean isPublic;

    ReportTypes(final boolean isPublic) {
        this.isPublic = isPublic;
    }

    public boolean isPublicReport() {
        return isPublic;
    }

}
