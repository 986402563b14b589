/*
 * Styles the options guidance area with its own layout. setViewModel is a no-op, so no view model
 * is attached to that binding.
 */
package com.quadafen.playplex.tv.bala.options

import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.leanback.BindableGuidanceStylist

class TvBalaOptionsGuidanceStylist(
        @LayoutRes layoutRes: Int = R.layout.tv_bala_options_lb_guidance)
    : BindableGuidanceStylist<ViewDataBinding>(layoutRes) {
    override fun setViewModel(binding: ViewDataBinding) = Unit
}
