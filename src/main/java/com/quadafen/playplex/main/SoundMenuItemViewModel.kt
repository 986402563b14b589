/*
 * Keeps the menu's sound item in step with the sound manager. When the menu is created, it stores
 * the menu, registers for changes and applies the refreshed state at once. clear unregisters and
 * drops the menu.
 */
package com.quadafen.playplex.main

import android.view.Menu

import com.quadafen.playplex.R

import javax.inject.Inject

/**
 * The sound item of the home menu: switches the home videos' sound and shows its state.
 */
class SoundMenuItemViewModel @Inject constructor(private val soundManager: HomeSoundManager) :
    HomeSoundManager.SoundSettingsChangedListener {

    private var menu: Menu? = null

    fun onHomeMenuCreated(menu: Menu) {
        this.menu = menu
        soundManager.registerListener(this)
        onSoundSettingsChanged(soundManager.refresh())
    }

    fun onSoundButtonClicked() = soundManager.toggle()

    fun clear() {
        soundManager.unregisterListener(this)
        menu = null
    }

    override fun onSoundSettingsChanged(soundEnabled: Boolean) {
        // Does nothing before a menu is set, after clear, or when the menu has no sound item.
        menu?.findItem(R.id.action_sound)?.apply {
            isChecked = soundEnabled
            setTitle(if (soundEnabled) R.string.phone_sound_on else R.string.phone_sound_off)
        }
    }
}
