/*
 * Frame layout that implements the home switcher widget with an extras button and an episodes
 * button. Its child layout is inflated in onFinishInflate, and the four views are looked up lazily
 * by id on first use, so the widget's methods must run only after inflation. The show and hide
 * methods for each button set its visibility and attach or clear its click listener.
 * setLabelProvider fills both button labels from the provider's short and long tab texts.
 */
package com.quadafen.playplex.ui.switcher

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.quadafen.playplex.R
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.ui.Widget
import com.quadafen.playplex.utils.inflateAndAttach
import com.quadafen.playplex.utils.delegates.viewbinding.findRequiredView
import com.quadafen.playplex.utils.delegates.viewbinding.namedUnsafeLazy

class ExtrasEpisodeButtons @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), Widget.IExtrasEpisodeHomeButtons {

    // Lazy lookup defers the id search to first use, after inflateAndAttach has added the layout.
    private val extrasButton: View by namedUnsafeLazy<View> { _, viewPropertyName ->
        findRequiredView(viewPropertyName, View::class.java, R.id.home_extras)
    }
    private val episodeButton: View by namedUnsafeLazy<View> { _, viewPropertyName ->
        findRequiredView(viewPropertyName, View::class.java, R.id.home_episodes)
    }
    private val episodeButtonText: TextView by namedUnsafeLazy<TextView> { _, viewPropertyName ->
        findRequiredView(viewPropertyName, TextView::class.java, R.id.home_episodes_text)
    }
    private val extrasButtonText: TextView by namedUnsafeLazy<TextView> { _, viewPropertyName ->
        findRequiredView(viewPropertyName, TextView::class.java, R.id.home_extras_text)
    }

    // Runs once the XML children are inflated, so the switcher layout is attached before any
    // button is used.
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupLayout()
    }

    private fun setupLayout() =
            inflateAndAttach(R.layout.extras_episode_switcher_home)

    override fun showEpisodesButton(@StringRes text: Int, listener: View.OnClickListener) {
        episodeButton.visibility = View.VISIBLE
        episodeButton.setOnClickListener(listener)
    }

    // With a null provider, both labels are given null.
    override fun setLabelProvider(labelProvider: LabelProvider?) {
        extrasButtonText.setText(labelProvider?.provideShortContentTab())
        episodeButtonText.setText(labelProvider?.provideLongContentTab())
    }

    override fun hideEpisodesButton() {
        episodeButton.visibility = View.GONE
        // Clearing the listener means a hidden button keeps no reference to the caller's handler.
        episodeButton.setOnClickListener(null)
    }

    override fun showExtrasButton(listener: View.OnClickListener) {
        extrasButton.visibility = View.VISIBLE
        extrasButton.setOnClickListener(listener)
    }

    override fun hideExtrasButton() {
        extrasButton.visibility = View.GONE
        extrasButton.setOnClickListener(null)
    }

    // Uses the view's own visibility, not the buttons'.
    override fun show() = setVisibility(View.VISIBLE)

    // INVISIBLE keeps the widget's space in the layout, while hidden buttons use GONE and give
    // theirs up.
    override fun hide() = setVisibility(View.INVISIBLE)
}
