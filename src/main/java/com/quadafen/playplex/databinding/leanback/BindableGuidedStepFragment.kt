/*
 * Assembles a guided step in a fixed order: injection before the base onCreate, then the stylists,
 * guidance and actions read from the abstract properties the subclass supplies, then the outer
 * layout with the step's view inside, then the subclass binding. A click is traced from the action
 * to its on-screen row, then to the row's binding and that binding's view model.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction
import android.support.v17.leanback.widget.GuidedActionsStylist
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.R
import com.quadafen.playplex.tv.actions.GuidedActionViewModel

/**
 * A leanback guided step shown inside a data-binding layout (holding a
 * [BindableGuidedStepLayout]). Its guidance and actions come from [guidedStepViewModel]; the
 * guidance and each action are drawn by bindable stylists.
 */
abstract class BindableGuidedStepFragment<B : ViewDataBinding, GB : ViewDataBinding, AB : ViewDataBinding> :
        GuidedStepSupportFragment() {

    protected var binding: B? = null
        private set

    @get:LayoutRes
    abstract val bindableLayoutId: Int

    abstract val guidedStepViewModel: GuidedStepViewModel

    abstract val actionStylist: BindableActionsStylist<AB>

    abstract val guidanceStylist: BindableGuidanceStylist<GB>

    abstract fun injectDependenciesOnCreate(savedInstanceState: Bundle?)

    abstract fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): B

    /**
     * Injection runs first so the abstract properties can be read by the base class's creation
     * callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependenciesOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateGuidanceStylist(): GuidanceStylist = guidanceStylist

    override fun onCreateActionsStylist(): GuidedActionsStylist = actionStylist

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance = guidedStepViewModel.guidance

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // Actions are appended in the view model's order, after any already in the list.
        actions.addAll(guidedStepViewModel.guidedActions)
    }

    /**
     * A click goes to the view model bound to the clicked action's row.
     */
    override fun onGuidedActionClicked(action: GuidedAction) {
        val position = actions.indexOf(action)
        // Only a row that is currently laid out has a view holder; if the row is off screen or
        // there is no grid, the click is dropped.
        val row = actionStylist.actionsGridView?.findViewHolderForAdapterPosition(position)?.itemView ?: return
        // The row's binding is read from its tag under R.id.bindable_actions_stylist; a row
        // without one ends the click here.
        val actionBinding = row.getTag(R.id.bindable_actions_stylist) as? ViewDataBinding ?: return
        // Found by reflection: the first public method named getViewModel, invoked with no
        // arguments; a binding without it gives null.
        val viewModel = actionBinding.javaClass.methods.firstOrNull { it.name == "getViewModel" }?.invoke(actionBinding)
        (viewModel as? GuidedActionViewModel)?.onClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindableView = inflater.inflate(bindableLayoutId, container, false)
        val stepLayout = bindableView.findStepLayout()
                ?: throw IllegalStateException("layout has no BindableGuidedStepLayout")
        stepLayout.fragment = this
        // The base step view is built with the found layout as its parent and placed inside it.
        stepLayout.addView(super.onCreateView(inflater, stepLayout, savedInstanceState))
        return bindableView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBindingOnViewCreated(view, savedInstanceState).apply { executePendingBindings() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun View.findStepLayout(): BindableGuidedStepLayout? = when (this) {
        is BindableGuidedStepLayout -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findStepLayout() }.firstOrNull()
        else -> null
    }
}
