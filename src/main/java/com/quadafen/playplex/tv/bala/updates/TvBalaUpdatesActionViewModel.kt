/*
 * Backs one guided action row on the TV updates screen. It exposes colour resources that follow
 * the row's focus through data binding. On click, it either records acceptance or switches the
 * guidance panel to another section.
 */
package com.quadafen.playplex.tv.bala.updates

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.android.databinding.library.baseAdapters.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract
import com.quadafen.playplex.tv.actions.GuidedActionViewModel

private const val DEPENDENT_PROP_HAS_FOCUS = "hasFocus"

class TvBalaUpdatesActionViewModel(override val actionId: Long, val repository: BalaNotifierShowUpdatesContract.Repository, val guidanceViewModel: TvBalaUpdatesGuidanceViewModel, val acceptCallback: () -> Unit) : BaseObservable(), GuidedActionViewModel {

    @Bindable
    var hasFocus: Boolean = false
        set(value) {
            // Equal values return early, so repeated focus events send no notification.
            if (field == value) {
                return
            }
            field = value
            // backgroundColor and textColor are declared as depending on hasFocus, so this one
            // notification also makes the binding re-read both colours.
            notifyPropertyChanged(BR.hasFocus)
        }

    @get:Bindable(DEPENDENT_PROP_HAS_FOCUS)
    override val backgroundColor: Int get() {
        return if (hasFocus) {
            R.color.guided_action_background_selected
        } else {
            R.color.guided_action_background_unselected
        }

    }

    @get:Bindable(DEPENDENT_PROP_HAS_FOCUS)
    override val textColor: Int get() {
        return if (hasFocus) {
            R.color.guided_action_text_selected
        } else {
            R.color.guided_action_text_unselected
        }
    }


    override fun onClicked() {
        // Only the accept id records acceptance and runs the callback. Any other id is used
        // directly as a section index, so action 1 shows sections[1].
        if (actionId == BALA_UPDATES_ACCEPT_ACTION_ID) {
            repository.acceptConditions()
            acceptCallback()
        } else
            guidanceViewModel.currentSection = actionId.toInt()
    }
}
