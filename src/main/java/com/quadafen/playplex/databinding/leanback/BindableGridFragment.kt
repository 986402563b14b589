/*
 * Runs in a fixed order: injection before the base onCreate, then the outer layout with the grid
 * view added into the layout it holds in onCreateView, then the subclass's binding in
 * onViewCreated, which onDestroyView clears again. The binding exists only between onViewCreated
 * and onDestroyView.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v17.leanback.app.VerticalGridSupportFragment
import android.support.v17.leanback.widget.BrowseFrameLayout
import android.view.FocusFinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.R

/**
 * A leanback grid shown inside a data-binding layout: the layout (holding a [BindableGridLayout])
 * is inflated around the grid, and the binding the subclass makes from it drives the grid. Focus
 * leaving the grid upwards goes to [getNextFocusElement].
 */
abstract class BindableGridFragment<B : ViewDataBinding> : VerticalGridSupportFragment() {

    protected var binding: B? = null
        private set

    @LayoutRes
    abstract fun getBindableLayoutId(): Int

    /**
     * Called with the outer layout returned by onCreateView, not the grid's own view.
     */
    abstract fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): B

    abstract fun injectDependenciesOnCreate(savedInstanceState: Bundle?)

    /**
     * The view that gets the focus when it leaves the grid upwards; none by default.
     */
    open fun getNextFocusElement(): View? = null

    /**
     * Injection comes first so the members are in place for anything the base onCreate reaches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependenciesOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindableView = inflater.inflate(getBindableLayoutId(), container, false)
        val gridLayout = bindableView.findGridLayout()
                ?: throw IllegalStateException("layout has no BindableGridLayout")
        gridLayout.fragment = this
        // The base grid view is built with the found layout as its parent and placed inside it.
        gridLayout.addView(super.onCreateView(inflater, gridLayout, savedInstanceState))
        return bindableView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // executePendingBindings() applies the first values at once rather than on the next frame.
        binding = getBindingOnViewCreated(view, savedInstanceState).apply { executePendingBindings() }
        view.findViewById<BrowseFrameLayout>(R.id.grid_frame)?.let { frame ->
            val original = frame.onFocusSearchListener
            // A non-null answer from an existing listener wins; otherwise, pressing up with no
            // view above inside the frame moves focus to getNextFocusElement(), and every other
            // case returns null so the default search runs.
            frame.onFocusSearchListener = BrowseFrameLayout.OnFocusSearchListener { focused, direction ->
                original?.onFocusSearch(focused, direction)
                        ?: if (direction == View.FOCUS_UP && FocusFinder.getInstance().findNextFocus(frame, focused, direction) == null) getNextFocusElement() else null
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Searches depth-first: this view first, then each child in order, returning the first match.
     */
    private fun View.findGridLayout(): BindableGridLayout? = when (this) {
        is BindableGridLayout -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findGridLayout() }.firstOrNull()
        else -> null
    }
}
