/*
 * View model for one action row on the voice-control introduction, bound through data binding.
 * Focus changes drive the row's colours, and a click passes the row's id to the callback given at
 * construction.
 */
package com.quadafen.playplex.tv.firetv.ui

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.quadafen.playplex.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.tv.actions.GuidedActionViewModel

class AlexaIntroductionActionItemViewModel(
    override val actionId: Long,
    val title: CharSequence?,
    private val onAction: (Long) -> Unit
) : BaseObservable(), GuidedActionViewModel {

    @get:Bindable
    var hasFocus = false
        set(value) {
            // A notification is sent only on a real change. backgroundColor and textColor name
            // hasFocus as their dependency, so this one notification rebinds both.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasFocus)
            }
        }

    /**
     * The getter returns colour resource ids, not colour values, so the layout has to resolve
     * them.
     */
    @get:Bindable("hasFocus")
    override val backgroundColor: Int
        get() = if (hasFocus) R.color.guided_action_background_selected else R.color.guided_action_background_unselected

    @get:Bindable("hasFocus")
    override val textColor: Int
        get() = if (hasFocus) R.color.guided_action_text_selected else R.color.guided_action_text_unselected

    override fun onClicked() = onAction(actionId)
}
