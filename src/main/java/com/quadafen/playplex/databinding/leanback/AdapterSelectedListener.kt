package com.quadafen.playplex.databinding.leanback

/**
 * An item of a rows adapter that hears when the row holding it gains or loses the selection.
 */
interface AdapterSelectedListener {
    fun onRowSelectedChange(selected: Boolean)
}
