// Stand-in for Evidon AppNotice's callback, through which the consent stand-in answers.
package com.evidon.privacy.appnoticesdk.callbacks;

public interface AppNotice_Callback {
    /** The notice closed with no choice made: the stored choice, if any, stands. */
    void onNoticeSkipped();
}
