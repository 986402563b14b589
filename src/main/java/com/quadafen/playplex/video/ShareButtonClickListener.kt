/*
 * Forwards a tap on the share button to the lookup's callbacks; the target view itself is not
 * used.
 */
package com.quadafen.playplex.video

import android.view.View

class ShareButtonClickListener(private val targetView: View,
                               private val lookup: ShareButtonLookup) : View.OnClickListener {

    override fun onClick(v: View) {
        with(lookup) {
            callbacks.shareButtonClicked()
        }
    }

}
