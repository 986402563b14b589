/*
 * Drives the error slate's views inside one container. showSlate sets the message and chooses
 * which buttons show, showRecommendations fills a list of tappable tiles, and removeErrorViews,
 * hide and destroy take the slate down. After destroy the container is null, so find returns null
 * and each later call changes nothing. isBound reports this.
 */
package com.quadafen.playplex.video.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quadafen.playplex.R
import com.quadafen.playplex.video.delegates.UIActionListener
import com.quadafen.playplex.video.model.RecommendationTile

/**
 * The player's error slate: its message, the sign-in and retry buttons and the recommended
 * videos.
 */
class PlayerErrorViewHolder(errorSlateContainer: ViewGroup?) {
    /**
     * This is null when no container was given or after destroy, and then every view change is
     * skipped.
     */
    private var container: ViewGroup? = errorSlateContainer
    private var uiActionListener: UIActionListener? = null

    private fun <T : View> find(id: Int): T? = container?.findViewById(id)

    init {
        // The click lambdas read uiActionListener when tapped, so a listener that is set or
        // cleared later takes effect without rebinding.
        find<View>(R.id.player_error_sign_in)?.setOnClickListener { uiActionListener?.onSignInButtonClicked() }
        find<View>(R.id.player_error_retry)?.setOnClickListener { uiActionListener?.onRetryButtonClicked() }
    }

    fun setUiActionListener(listener: UIActionListener?) {
        uiActionListener = listener
    }

    fun isBound() = container != null

    private fun showSlate(message: Int?, signIn: Boolean, retry: Boolean) {
        container?.visibility = View.VISIBLE
        // A null message keeps whatever text error_slate already holds, as reset does.
        message?.let { find<TextView>(R.id.error_slate)?.setText(it) }
        find<View>(R.id.error_slate)?.visibility = View.VISIBLE
        find<View>(R.id.player_error_sign_in)?.visibility = if (signIn) View.VISIBLE else View.GONE
        find<View>(R.id.player_error_retry)?.visibility = if (retry) View.VISIBLE else View.GONE
    }

    fun showSlowConnectionError() = showSlate(R.string.player_error_slow_connection, signIn = false, retry = true)

    /**
     * The default slate: the player's own error message, with retry.
     */
    fun reset() = showSlate(null, signIn = false, retry = true)

    fun showContentNotAuthenticatedScreen() {
        showSlate(R.string.player_error_not_authenticated, signIn = true, retry = false)
        // The listener hears of the screen only after it is visible. With no listener set there is
        // no notice.
        uiActionListener?.onContentNotAuthenticatedScreenDisplayed()
    }

    fun showNoLiveTVAccessScreen() = showSlate(R.string.player_error_no_live_tv_access, signIn = false, retry = false)

    fun removeContentNotAuthenticatedScreen() = removeErrorViews()

    fun removeErrorViews() {
        hideRecommendations()
        find<View>(R.id.player_error_sign_in)?.visibility = View.GONE
        find<View>(R.id.player_error_retry)?.visibility = View.GONE
        container?.visibility = View.GONE
    }

    fun showRecommendations(title: String, tiles: List<RecommendationTile>) {
        find<TextView>(R.id.player_error_recommendations_title)?.apply {
            text = title
            visibility = View.VISIBLE
        }
        // Without the list view the method stops here and leaves the title shown. removeAllViews
        // clears tiles from an earlier call so they don't pile up.
        val list = find<LinearLayout>(R.id.player_error_recommendations) ?: return
        list.removeAllViews()
        tiles.forEach { tile ->
            list.addView(TextView(list.context).apply {
                text = context.getString(R.string.player_recommendation_tile, tile.title, tile.subtitle)
                // Focusable tiles can be reached with a D-pad or keyboard, and each click passes
                // on its own tile.
                isFocusable = true
                setOnClickListener { uiActionListener?.onRecommendedItemSelected(tile) }
            })
        }
        list.visibility = View.VISIBLE
    }

    fun hideRecommendations() {
        find<View>(R.id.player_error_recommendations_title)?.visibility = View.GONE
        find<LinearLayout>(R.id.player_error_recommendations)?.apply {
            removeAllViews()
            visibility = View.GONE
        }
    }

    /**
     * Unlike removeErrorViews, this hides only the container and leaves the buttons and
     * recommendations as they were.
     */
    fun hide() {
        container?.visibility = View.GONE
    }

    fun destroy() {
        uiActionListener = null
        container = null
    }
}
