/*
 * Holds the selection state of one settings card and works out its background and text colours
 * from that state. It notifies data binding only when the selection actually changes.
 */
package com.quadafen.playplex.tv.settings

import android.content.res.Resources
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.support.annotation.StringRes
import com.quadafen.playplex.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.utils.unsafeLazy

class SettingsCardViewModel(resources: Resources, @param:StringRes
val textResId: Int) : BaseObservable() {

    @field:Bindable
    var selected = false
        set(selected) {
            if (field != selected) {
                field = selected
                notifyPropertyChanged(BR.selected)
            }
        }

    /**
     * Naming selected as a dependency makes the binding recompute both colours whenever
     * BR.selected is notified, so the colours need no notification of their own.
     */
    @get:Bindable("selected")
    val backgroundColor: Int
        get() = if (selected) backgroundColorSelected else backgroundColorUnselected

    @get:Bindable("selected")
    val textColor: Int
        get() = if (selected) textColorSelected else textColorUnselected

    /**
     * Each construction stores its Resources in the shared companion before any colour can be
     * read. The colours are resolved on first access and then kept for all later cards.
     */
    init {
        SettingsCardViewModel.resources = resources
    }

    private companion object ColorCache {
        lateinit var resources: Resources

        private val backgroundColorUnselected  by unsafeLazy { resources.getColor(R.color.gray600) }
        private val backgroundColorSelected  by unsafeLazy { resources.getColor(R.color.white) }
        private val textColorUnselected  by unsafeLazy { resources.getColor(R.color.white) }
        private val textColorSelected  by unsafeLazy { resources.getColor(R.color.black) }
    }
}
