/*
 * Lists spoken examples from a string array in a RecyclerView. Each array entry becomes an
 * AlexaTutorialItemViewModel. The adapter draws entries without a description as headings and the
 * rest as phrase rows, each with its own binding layout. Every holder stores a closure over its
 * binding, so binding a row does not need to know which kind it is.
 */
package com.quadafen.playplex.tv.firetv.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvAlexaTutorialActionItemBinding
import com.quadafen.playplex.databinding.TvAlexaTutorialHeaderItemBinding
import com.quadafen.playplex.tv.ui.BaseActivity

/**
 * A plain explicit intent with no extras; the screen reads everything it needs from resources.
 */
fun createAlexaTutorial(context: Context): Intent = Intent(context, AlexaTutorialActivity::class.java)

/**
 * Examples of what can be said to the app, grouped under headings.
 */
class AlexaTutorialActivity : BaseActivity() {

    override val contentViewId: Int
        get() = R.layout.tv_activity_alexa_tutorial

    override fun injectDependencies(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each entry is split on "|". For "A|B", A becomes the title and B the description. An
        // entry with no bar becomes a title with an empty description, which makes it a heading.
        // Pieces after a second bar are dropped, so "A|B|C" keeps only A and B.
        val items = resources.getStringArray(R.array.tv_alexa_tutorial_items).map { line ->
            val parts = line.split("|")
            if (parts.size > 1) AlexaTutorialItemViewModel(parts[0], parts[1]) else AlexaTutorialItemViewModel(line)
        }
        findViewById<RecyclerView>(R.id.alexa_tutorial_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TutorialAdapter(items)
        }
    }

    private class TutorialAdapter(private val items: List<AlexaTutorialItemViewModel>) :
        RecyclerView.Adapter<TutorialAdapter.Holder>() {

        class Holder(val bind: (AlexaTutorialItemViewModel) -> Unit, view: android.view.View) : RecyclerView.ViewHolder(view)

        /**
         * The row type depends only on whether the description is empty. "A|" therefore also
         * yields an empty description and is drawn as a heading.
         */
        override fun getItemViewType(position: Int) = if (items[position].description.isEmpty()) HEADER else ACTION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == HEADER) {
                val binding = TvAlexaTutorialHeaderItemBinding.inflate(inflater, parent, false)
                // executePendingBindings applies the new item at once, so a recycled row shows its
                // new content straight away rather than on a later frame.
                Holder({ binding.viewModel = it; binding.executePendingBindings() }, binding.root)
            } else {
                val binding = TvAlexaTutorialActionItemBinding.inflate(inflater, parent, false)
                Holder({ binding.viewModel = it; binding.executePendingBindings() }, binding.root)
            }
        }

        /**
         * The holder's closure sets the view model on the binding it captured when it was created,
         * so the type from onCreateViewHolder must match the item's type here.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size

        private companion object {
            const val HEADER = 0
            const val ACTION = 1
        }
    }
}
