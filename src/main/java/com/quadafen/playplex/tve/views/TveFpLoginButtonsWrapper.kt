/*
 * Shows or hides the Facebook login button inside this layout, depending on whether the injected
 * features config enables marketing; the choice is made once, when inflation finishes.
 */
package com.quadafen.playplex.tve.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.utils.delegates.viewbinding.namedUnsafeLazy
import javax.inject.Inject
import kotlin.reflect.KProperty

class TveFpLoginButtonsWrapper @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var featuresConfig: FeaturesConfig
    /**
     * Looked up on first access, which happens in onFinishInflate after the children exist; the
     * inflated layout must contain this id.
     */
    private val facebookButton: View by namedUnsafeLazy<View> { _, _ ->
        findViewById<View>(R.id.tve_fp_fb_btn)
    }

    init {
        // Injection is skipped in the layout editor, which leaves featuresConfig unset; this is
        // why onFinishInflate returns early in edit mode.
        if (!isInEditMode) DaggerDependencies.inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        if (featuresConfig.isMarketingEnabled) showFacebookButton() else hideFacebookButton()
    }

    private fun showFacebookButton() {
        facebookButton.visibility = View.VISIBLE
    }

    private fun hideFacebookButton() {
        facebookButton.visibility = View.GONE
    }
}
