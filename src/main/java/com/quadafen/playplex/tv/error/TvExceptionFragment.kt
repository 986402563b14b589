/*
 * Builds the error screen's guided step with data binding. The arguments written by newInstance
 * feed one TvExceptionViewModel, which supplies the guidance and the actions and is also bound to
 * the step's layout. Each action row gets its own row view model, and its click ends in onAction,
 * as onGuidedActionClicked does; onAction chooses what to do by action id. The injected fields are
 * filled in injectDependenciesOnCreate, and onAction needs all three of them.
 */
package com.quadafen.playplex.tv.error

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v17.leanback.widget.GuidedAction
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvExceptionGuidedStepBinding
import com.quadafen.playplex.databinding.TvExceptionLbGuidedactionsItemBinding
import com.quadafen.playplex.databinding.leanback.BindableActionsStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidanceStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidedStepFragment
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.Connectivities

import javax.inject.Inject

/**
 * The guided step of the TV error screen. Retry restarts the app at its last screen once the
 * network is back; back leaves the error screen.
 */
class TvExceptionFragment : BindableGuidedStepFragment<TvExceptionGuidedStepBinding,
        ViewDataBinding, TvExceptionLbGuidedactionsItemBinding>() {

    /**
     * Filled by DaggerDependencies.inject; being lateinit, any of these three throws if read
     * before that call.
     */
    @Inject
    lateinit var navigator: TvNavigator
    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var connectivities: Connectivities

    /**
     * Made once, on first use, from the fragment arguments. A missing bundle gives code 0 and a
     * null message, and TvExceptionViewModel then shows its default title.
     */
    private val exceptionViewModel by lazy {
        TvExceptionViewModel(resources,
            arguments?.getInt(ARG_ERROR_CODE) ?: 0,
            arguments?.getString(ARG_ERROR_MESSAGE))
    }

    override val bindableLayoutId get() = R.layout.tv_exception_guided_step
    /**
     * Returns the same lazy instance that getBindingOnViewCreated binds, so the step and its
     * layout share one view model.
     */
    override val guidedStepViewModel: GuidedStepViewModel get() = exceptionViewModel

    // The stylists are read while the base class is being built, before initializers run, so
    // they are made on first read.
    private lateinit var exceptionActionStylist: BindableActionsStylist<TvExceptionLbGuidedactionsItemBinding>
    private lateinit var exceptionGuidanceStylist: BindableGuidanceStylist<ViewDataBinding>

    override val actionStylist: BindableActionsStylist<TvExceptionLbGuidedactionsItemBinding>
        get() {
            if (!::exceptionActionStylist.isInitialized) {
                exceptionActionStylist = object : BindableActionsStylist<TvExceptionLbGuidedactionsItemBinding>(R.layout.tv_exception_lb_guidedactions_item) {
                    override fun setViewModel(binding: TvExceptionLbGuidedactionsItemBinding, action: GuidedAction?) {
                        // Each bound row gets a new view model carrying the action's id and a
                        // reference to onAction, so a click on a row runs the same dispatch as
                        // onGuidedActionClicked.
                        binding.viewModel = TvExceptionActionsViewModel(action!!.id, ::onAction)
                    }
                }
            }
            return exceptionActionStylist
        }

    override val guidanceStylist: BindableGuidanceStylist<ViewDataBinding>
        get() {
            if (!::exceptionGuidanceStylist.isInitialized) {
                exceptionGuidanceStylist = BindableGuidanceStylist(R.layout.tv_exception_guidance)
            }
            return exceptionGuidanceStylist
        }

    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
    }

    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvExceptionGuidedStepBinding =
        TvExceptionGuidedStepBinding.bind(bindableView).apply {
            viewModel = exceptionViewModel
        }

    override fun onGuidedActionClicked(action: GuidedAction) = onAction(action.id)

    /**
     * Retry checks connectivity first. Offline, it shows a short toast and stays on the screen;
     * online, it asks the navigator to restart. Back finishes the current activity, and any other
     * id does nothing.
     */
    private fun onAction(actionId: Long) {
        when (actionId) {
            TV_EXCEPTION_RETRY_ACTION_ID ->
                if (connectivities.isConnected()) navigator.restartApplication()
                else toaster.shortToast(R.string.tv_error_no_connection)
            TV_EXCEPTION_BACK_ACTION_ID -> navigator.finishCurrentActivity()
        }
    }

    companion object {
        private const val ARG_ERROR_CODE = "errorCode"
        private const val ARG_ERROR_MESSAGE = "errorMessage"

        /**
         * Keeps the code and message as fragment arguments, so they survive the system recreating
         * the fragment; exceptionViewModel reads them back under the same keys.
         */
        fun newInstance(errorCode: Int, message: String?) = TvExceptionFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ERROR_CODE, errorCode)
                putString(ARG_ERROR_MESSAGE, message)
            }
        }
    }
}
