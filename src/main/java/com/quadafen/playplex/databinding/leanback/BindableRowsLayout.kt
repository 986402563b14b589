package com.quadafen.playplex.databinding.leanback

import android.content.Context
import android.content.ContextWrapper
import android.support.v17.leanback.app.RowsSupportFragment
import android.support.v17.leanback.widget.ObjectAdapter
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import android.view.View
import android.support.design.widget.CoordinatorLayout
import com.quadafen.playplex.R

/**
 * A layout that shows leanback rows. Its rows fragment exists from the start, so binding adapters
 * can set its adapter, selection and listeners before the layout is attached; it is added to the
 * row container child (or to this layout) once the layout is attached to a window.
 */
class BindableRowsLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        CoordinatorLayout(context, attrs, defStyleAttr) {

    internal val fragment = BindableRowsFragment()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context.fragmentActivity() ?: return
        if (fragment.isAdded) return
        val container: View = findViewById(R.id.bindable_rows_layout_row_container) ?: this
        if (container.id == View.NO_ID) container.id = View.generateViewId()
        activity.supportFragmentManager.beginTransaction()
                .replace(container.id, fragment)
                .commitAllowingStateLoss()
    }

    override fun onDetachedFromWindow() {
        val activity = context.fragmentActivity()
        if (activity != null && fragment.isAdded && !activity.supportFragmentManager.isDestroyed) {
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        super.onDetachedFromWindow()
    }

    private tailrec fun Context.fragmentActivity(): FragmentActivity? = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.fragmentActivity()
        else -> null
    }

    /**
     * The rows fragment of a [BindableRowsLayout].
     */
    class BindableRowsFragment : RowsSupportFragment() {
        var rowsAdapter: ObjectAdapter?
            get() = adapter
            set(value) {
                adapter = value
            }
    }
}
