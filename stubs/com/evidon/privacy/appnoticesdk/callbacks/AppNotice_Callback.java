// Stand-in for Evidon AppNotice's callback, through which the consent stand-in answers.
package com.evidon.privacy.appnoticesdk.callbacks;

import java.util.Map;

public interface AppNotice_Callback {
    /** The notice closed with no choice made: the stored choice, if any, stands. */
    void onNoticeSkipped();

    /** The user accepted or declined, with each tracker's switch by tracker id. */
    void onOptionSelected(boolean isAccepted, Map<Integer, Boolean> trackers);
}
