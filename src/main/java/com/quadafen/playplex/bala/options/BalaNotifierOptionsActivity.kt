/*
 * Screen that binds the legal-update options view model to its data-binding layout. It closes
 * itself when the updates screen, started with SHOW_UPDATES_REQUEST_CODE, returns RESULT_OK.
 */
package com.quadafen.playplex.bala.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.ActivityBalaNotifierOptionsBinding
import com.quadafen.playplex.ui.BaseFragment
import javax.inject.Inject

/**
 * Tells the user the legal texts changed: read the updates, or accept them. Accepting on the
 * updates screen closes this one too.
 */
class BalaNotifierOptionsActivity : BaseActivity<BaseFragment>() {

    @Inject
    lateinit var balaViewModel: BalaNotifierOptionsViewModel

    override fun injectDependencies() = DaggerDependencies.inject(this)

    override fun getContentViewId() = R.layout.activity_bala_notifier_options

    /**
     * This overrides the base setContentView so the layout is inflated through data binding.
     * balaViewModel is already set here because BaseActivity injects before calling setLayout.
     */
    override fun setLayout(contentViewId: Int) {
        val binding: ActivityBalaNotifierOptionsBinding = DataBindingUtil.setContentView(this, contentViewId)
        binding.viewModel = balaViewModel
    }

    /**
     * With no controller fragment, showContent adds nothing after startup.
     */
    override fun getControllerFragment(): BaseFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel or any other result leaves this screen open.
        if (requestCode == BalaNotifierOptionsNavigator.SHOW_UPDATES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context) = Intent(context, BalaNotifierOptionsActivity::class.java)
    }
}
