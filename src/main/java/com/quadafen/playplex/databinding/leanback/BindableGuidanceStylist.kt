/*
 * A guidance stylist that inflates its layout through the normal path and then attaches a data
 * binding to the resulting view.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v17.leanback.widget.GuidanceStylist
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.R

open class BindableGuidanceStylist<Binding : ViewDataBinding>(@LayoutRes private val layoutRes: Int = R.layout.guidance) :
        GuidanceStylist() {

    override fun onProvideLayoutId() = layoutRes

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, guidance: Guidance?): View {
        val view = super.onCreateView(inflater, container, guidance)
        // Binding happens right after inflation, inside onCreateView, so subclasses fill the
        // binding before the view is returned; a null binding fails here via !!.
        setViewModel(DataBindingUtil.bind<Binding>(view)!!)
        return view
    }

    /**
     * Does nothing by default; subclasses override it to set variables on the binding.
     */
    open fun setViewModel(binding: Binding) {
    }
}
