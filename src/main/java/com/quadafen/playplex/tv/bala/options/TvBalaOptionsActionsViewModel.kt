/*
 * Backs each guided action row on the options screen. It exposes focus-dependent background and
 * text colour resources to data binding and runs the row's behaviour when clicked. Setting
 * hasFocus notifies BR.hasFocus, and both colour getters declare that property as a dependency, so
 * bound views re-read them when focus changes. onClicked dispatches on actionId.
 */
package com.quadafen.playplex.tv.bala.options

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.android.databinding.library.baseAdapters.BR
import com.quadafen.bala.navigation.BalaNavigator
import com.quadafen.playplex.R
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract
import com.quadafen.playplex.tv.actions.GuidedActionViewModel

/**
 * Bindings for GuidedAction items
 */
class TvBalaOptionsActionsViewModel(
        override val actionId: Long,
        val repository: BalaNotifierOptionsContract.Repository,
        val navigator: BalaNavigator,
        val acceptCallback: () -> Unit)
    : BaseObservable(), GuidedActionViewModel {

    @Bindable var hasFocus = false
        set(value) {
            // The equality guard skips the notification when focus is set to its current value, so
            // views are not rebound for nothing.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasFocus)
            }
        }

    @get:Bindable(DEPENDENT_PROP_HAS_FOCUS)
    override val backgroundColor: Int get() = if (hasFocus) R.color.guided_action_background_selected else R.color.guided_action_background_unselected

    @get:Bindable(DEPENDENT_PROP_HAS_FOCUS)
    override val textColor: Int get() = if (hasFocus) R.color.guided_action_text_selected else R.color.guided_action_text_unselected

    override fun onClicked() {
        // Any id other than the two constants does nothing.
        when (actionId) {
            BALA_ACCEPT_ACTION_ID -> {
                // Acceptance is stored before the callback runs, because the callback passed by
                // the fragment finishes the activity.
                repository.acceptConditions()
                acceptCallback.invoke()
            }
            BALA_REVIEW_ACTION_ID -> navigator.showBalaNotifierShowUpdatesActivity(TvBalaOptionsActivity.TV_BALA_REQUEST_CODE)
        }
    }
}
