/*
 * Builds a five-column, shadowless vertical grid and uses its selection changes to show or hide
 * navigation through a NavigationEventDispatcher. Navigation stays visible while the selected
 * position is below a threshold, counted as rows times columns. The grid view and the selection
 * listener can be set in either order. Each setter detaches the listener from the current grid
 * before swapping, so the listener ends up attached to whichever grid exists.
 */
package com.quadafen.playplex.tv

import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener
import android.support.v17.leanback.widget.VerticalGridPresenter
import android.support.v17.leanback.widget.VerticalGridView
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.quadafen.playplex.R
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.utils.inflate

/**
 * Our own extension of [VerticalGridPresenter], as it needs to notify the
 * [NavigationEventDispatcher] about selection change events, as well as configure the number
 * of columns and disable shadow.
 */
class MainVerticalGridPresenter(navigationVisibilityRowThreshold: Int = 1) : VerticalGridPresenter(3, false) {

    /**
     * Grid inflated by createGridViewHolder, kept so the listener can be moved off it when it is
     * replaced.
     */
    private var gridView: VerticalGridView? = null
    private var itemSelectedListener: OnChildViewHolderSelectedListener? = null

    /**
     * First adapter position at which navigation hides; rows times columns.
     */
    private var navigationVisibilityPositionThreshold: Int = 0

    var navigationEventDispatcher: NavigationEventDispatcher? = null
        set(value) {
            field = value
            // A null dispatcher yields a null listener, which only detaches the previous one.
            setItemSelectedListener(value?.let {
                object : OnChildViewHolderSelectedListener() {
                    override fun onChildViewHolderSelected(parent: RecyclerView?,
                                                           child: RecyclerView.ViewHolder?,
                                                           position: Int,
                                                           subposition: Int) {
                        // With one row of five columns the threshold is 5, so positions 0 to 4
                        // show navigation and position 5 hides it.
                        navigationEventDispatcher?.visible = position < navigationVisibilityPositionThreshold
                    }
                }
            })
        }

    init {
        shadowEnabled = false
        // Replaces the 3 passed to the superclass; it must run before the next line, which
        // multiplies by it.
        numberOfColumns = 5
        navigationVisibilityPositionThreshold = navigationVisibilityRowThreshold * numberOfColumns
    }

    fun refreshNavigationVisibilityRowThreshold(threshold: Int) {
        // Only changes the stored position; visibility updates on the next selection event.
        navigationVisibilityPositionThreshold = threshold * numberOfColumns
    }

    /**
     * Removes the old listener from the current grid first, so replacing it never leaves two
     * listeners registered.
     */
    private fun setItemSelectedListener(value: OnChildViewHolderSelectedListener?) {
        gridView?.apply {
            removeOnChildViewHolderSelectedListener(itemSelectedListener)
        }
        itemSelectedListener = value
        itemSelectedListener?.apply {
            gridView?.addOnChildViewHolderSelectedListener(this)
        }
    }

    /**
     * Moves the current listener from the old grid to the new one.
     */
    private fun setGridView(value: VerticalGridView?) {
        gridView?.apply {
            removeOnChildViewHolderSelectedListener(itemSelectedListener)
        }
        gridView = value
        gridView?.apply {
            addOnChildViewHolderSelectedListener(itemSelectedListener)
        }
    }

    override fun createGridViewHolder(parent: ViewGroup): ViewHolder {
        // Every new holder replaces the tracked grid, so only the latest inflated grid reports
        // selections.
        setGridView(parent.inflate(R.layout.tv_main_vertical_grid).findViewById(R.id.vertical_grid))
        return ViewHolder(gridView)
    }
}
