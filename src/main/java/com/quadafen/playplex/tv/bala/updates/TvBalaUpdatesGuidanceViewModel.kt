/*
 * Holds which update section the guidance panel shows and derives its title, text and scroll
 * position from that index.
 */
package com.quadafen.playplex.tv.bala.updates

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.android.databinding.library.baseAdapters.BR
import com.quadafen.bala.ui.BalaNotifierSectionItem

class TvBalaUpdatesGuidanceViewModel(val sections: List<BalaNotifierSectionItem>) : BaseObservable() {

    @Bindable
    var currentSection: Int = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyPropertyChanged(BR.currentSection)
        }

    /**
     * Throws IndexOutOfBoundsException when currentSection is outside the sections list, including
     * index 0 of an empty list.
     */
    @Bindable("currentSection")
    fun getContent(): Spanned = sections[currentSection].getSection().getStatement()

    @Bindable("currentSection")
    fun getTitle(): String = sections[currentSection].getSection().getTitle()

    /**
     * Tied to currentSection, so each section change re-reads it and yields 0.
     */
    @Bindable("currentSection")
    fun getScrollPosition(): Int = 0

    /**
     * Lets links inside the spanned statement respond to clicks.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

}
