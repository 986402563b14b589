/*
 * Builds a TV navigation bar of mode items and moves a drawn underline between them.
 * setSupportedModes inflates one SelectionView per NavigationItem and wires clicks to
 * activeSelectionIndex. Changing that index, by click, D-pad key or the tvMode setter, dims the
 * other items, animates the underline to the chosen one and tells the OnTvModeChangeListener. The
 * underline's paint and spacing are read from resources the first time linePaint is touched, which
 * onFinishInflate does, and the line is drawn only while this layout holds focus.
 */
package com.quadafen.playplex.tv.navigation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.quadafen.playplex.R
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.utils.intent.IntentFactory

import java.util.LinkedList

import kotlin.math.max

open class NavigationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Can be reassigned; the default inflates with attachToRoot false because setSupportedModes
     * adds each view itself.
     */
    var inflater: (viewId: Int) -> View = { viewId ->
        LayoutInflater.from(context).inflate(viewId, this, false)
    }

    protected var intentFactory: IntentFactory = IntentFactory()

    open fun getBuildConfig(): PlayPlexBuildConfig = PlayPlexBuildConfig(resources)

    /**
     * Created on the first key press, reading getBuildConfig and intentFactory at that moment, so
     * a replaced intentFactory must be set before then; create may yield null, which onKeyDown
     * handles with ?.
     */
    private val debugSequence by lazy { DebugKonamiCodeDevActivityLauncher.create(getBuildConfig(), intentFactory) }

    /**
     * Pairs one inflated item view with the mode it selects; the image and title are looked up by
     * id when the wrapper is built.
     */
    class SelectionView(val container: View, val mode: TvMode) {

        fun setActive(isActive: Boolean) {
            // Inactive items fade to half opacity rather than hiding, so every mode stays visible.
            val alpha = if (isActive) 1f else 0.5f
            animateAlpha(alpha, imageView)
            animateAlpha(alpha, titleView)
        }

        fun animateAlpha(alpha: Float, view: View) {
            view.animate()?.alpha(alpha)?.start()
        }

        /**
         * Adding container.x puts the title's left edge in the coordinates of the container's
         * parent.
         */
        val startX get() = titleView.x + container.x

        val endX get() = titleView.x + titleView.width + container.x

        /**
         * Lowest bottom edge of image or title, measured inside the container; the underline is
         * placed lineGap below it.
         */
        val endY get() = max(titleView.bottom, imageView.bottom).toFloat()

        val imageView: AppCompatImageView = container.findViewById(R.id.modeImage)

        val titleView: TextView = container.findViewById(R.id.modeTitle)

    }

    interface OnTvModeChangeListener {

        fun onTvModeChanged(tvMode: TvMode)
    }

    interface OnFocusChangedListener {

        fun onChanged(hasFocus: Boolean)
    }

    private var onTvModeChangeListener: OnTvModeChangeListener? = null
    var focusListener: OnFocusChangedListener? = null

    fun setOnTvModeChangeListener(onTvModeChangeListener: OnTvModeChangeListener?) {
        this.onTvModeChangeListener = onTvModeChangeListener
    }

    /**
     * Index into selectionViews; the setter ignores repeats, so reselecting the current item
     * neither re-animates nor notifies the listener.
     */
    private var activeSelectionIndex = 0
        set(selectedItemIndex) {
            if (field == selectedItemIndex) return
            field = selectedItemIndex
            animateToActiveSelection(ANIMATION_DURATION)
            onModeChanged()
        }

    val selectionViews = LinkedList<SelectionView>()

    /**
     * Items are built in list order, so index i of navigationItems becomes selection index i for
     * clicks and D-pad moves; activeSelectionIndex is not reset here.
     */
    fun setSupportedModes(navigationItems: List<NavigationItem>) {
        val navigationControl = findViewById<ViewGroup>(R.id.navigation_control)!!
        removeAllViews()
        selectionViews.clear()
        navigationItems.forEachIndexed { index, navigationItem ->
            val view = inflater(R.layout.tv_navigation_item)
            SelectionView(view, navigationItem.mode).apply {
                setUpItem(index, navigationItem)
                selectionViews.add(this)
            }
            navigationControl.addView(view)
        }
    }

    private fun SelectionView.setUpItem(index: Int, navigationItem: NavigationItem) {
        // Each listener captures its own index, and both the image and the title select the item.
        imageView.setOnClickListener { activeSelectionIndex = index }
        titleView.setOnClickListener { activeSelectionIndex = index }
        imageView.setBackground(navigationItem.image)
        titleView.text = navigationItem.title
    }

    private fun onModeChanged() {
        onTvModeChangeListener?.onTvModeChanged(tvMode)
    }

    private fun findSelectionIndexForMode(mode: TvMode): Int {
        val index = selectionViews.indexOfFirst { it.mode == mode }
        // A mode with no item is an error rather than a no-op, so tvMode can only be set to modes
        // given to setSupportedModes.
        if (index < 0) throw RuntimeException("Can't find UI for TvMode $mode")
        return index
    }


    /**
     * Reading this before any items exist throws, because index 0 of an empty list is looked up.
     */
    var tvMode: TvMode
        get() = selectionViews[activeSelectionIndex].mode
        set(mode) {
            activeSelectionIndex = findSelectionIndexForMode(mode)
        }

    init {
        isFocusable = true
        // Children never take focus, so this layout receives the D-pad keys and draws the
        // underline from its own focus state.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Lets onDraw run on this ViewGroup, which would otherwise skip drawing.
        setWillNotDraw(false)
        // Reading linePaint first runs its initializer, which sets lineGap before lineGap is
        // added; e.g. a 4px stroke and 6px gap grow the bottom padding by 10px. In edit mode both
        // stay 0.
        setPadding(paddingLeft, paddingTop, paddingRight, (paddingBottom + linePaint.strokeWidth + lineGap).toInt())
    }

    /**
     * Besides building the paint, the initializer fills lineGap and both line paddings as a side
     * effect.
     */
    private val linePaint: Paint by lazy(mode = LazyThreadSafetyMode.NONE) {
        Paint().apply {
            if (!isInEditMode) {
                initPaintAtRuntime(context, this)
            }
        }
    }

    /**
     * These are measurements needed to render a swoosh-like underline.
     */
    private var lineLeftPadding: Float = 0f
    private var lineRightPadding: Float = 0f
    private var lineGap: Float = 0f

    /**
     * All underline measurements are read as whole pixels and stored as floats.
     */
    private fun initPaintAtRuntime(context: Context, paint: Paint) = context.resources.run {
        val lineWidth = getDimensionPixelSize(R.dimen.nav_view_underline_width).toFloat()

        lineGap = getDimensionPixelSize(R.dimen.nav_view_underline_gap).toFloat()

        lineLeftPadding = getDimensionPixelSize(R.dimen.nav_view_underline_left_padding).toFloat()
        lineRightPadding = getDimensionPixelSize(R.dimen.nav_view_underline_right_padding).toFloat()

        paint.strokeWidth = lineWidth
        paint.color = ContextCompat.getColor(context, R.color.nav_view_underline_colour)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        focusListener?.onChanged(gainFocus)
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        if (gainFocus) {
            // On gaining focus the line jumps to the active item with zero duration instead of
            // sliding from its old spot.
            animateToActiveSelection(0L)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Reports focus as gained before super runs, whether or not the request succeeds.
        focusListener?.onChanged(true)
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    override fun onDraw(canvas: Canvas) {
        // Positions keep updating while unfocused; only drawing is skipped.
        if (isFocused) {
            canvas.drawLine(lineStartX, lineY, lineEndX, lineY, linePaint)
        }
    }

    /**
     * Does nothing for an empty list, since lastIndex would be -1; otherwise marks each item
     * active or not and moves the underline to the active one.
     */
    private fun animateToActiveSelection(lineAnimationDuration: Long) {
        (selectionViews.size - 1)
                .takeIf { it >= 0 }
                ?.also { lastIndex ->
                    (0..lastIndex).forEach { index ->
                        selectionViews[index].also { selectionView ->
                            val isActive = index == activeSelectionIndex
                            if (isActive) {
                                animateLineToUnderlineSelection(selectionView, lineAnimationDuration)
                            }

                            selectionView.setActive(isActive)
                        }
                    }
                }
    }

    /**
     * Captures where the line is now and where it must go, inset by the paddings; lineY changes at
     * once while the x ends slide.
     */
    private fun animateLineToUnderlineSelection(selectionView: SelectionView, duration: Long) {
        val currentStartX = lineStartX
        val currentEndX = lineEndX
        val targetStartX = selectionView.startX + lineLeftPadding
        val targetEndX = selectionView.endX - lineRightPadding
        lineY = selectionView.endY + lineGap

        // The animator changes no view property here; it only drives the update listener over the
        // duration.
        animate()
                .setDuration(duration)
                .setUpdateListener { animation ->
                    lineStartX = interpolate(animation.animatedFraction, currentStartX, targetStartX)
                    lineEndX = interpolate(animation.animatedFraction, currentEndX, targetEndX)
                    // Redraws each frame so onDraw uses the new ends.
                    invalidate()
                }.start()
    }

    /**
     * Line ends start at 0, so the first move slides in from x = 0 unless a focus gain snaps it
     * first.
     */
    private var lineStartX: Float = 0f

    private var lineEndX: Float = 0f

    private var lineY: Float = 0f

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The debug sequence sees every key first and consumes the ones it handles.
        if (debugSequence?.onKeyDown(context, keyCode) == true) return true

        // At the last item the key is not consumed and goes to super; e.g. with 4 items at index
        // 3, RIGHT falls through.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && hasMoreOnRight()) {
            activeSelectionIndex++
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && hasMoreOnLeft()) {
            activeSelectionIndex--
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun hasMoreOnLeft() = activeSelectionIndex > 0

    private fun hasMoreOnRight() = activeSelectionIndex < selectionViews.size - 1

    /**
     * Linear blend; e.g. from 100 to 300 at fraction 0.25 gives 100 + 200 × 0.25 = 150.
     */
    private fun interpolate(animatedFraction: Float, from: Float, to: Float) = from + (to - from) * animatedFraction

    companion object {

        /**
         * Milliseconds for a selection change; a focus gain uses 0 instead.
         */
        private const val ANIMATION_DURATION = 300L
    }
}
