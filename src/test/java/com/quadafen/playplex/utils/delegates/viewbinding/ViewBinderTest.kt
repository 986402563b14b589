/*
 * Checks view binding delegates in two settings: a holder that gets ViewBinder by delegation and
 * is bound to a root by hand, and a fragment whose bindView finds views in its own view. After
 * rebinding, and after a fragment returns from the back stack, a read must give the view in the
 * current root. Reading before binding must raise ViewHierarchyNotYetCreatedException, and a view
 * of the wrong class must raise IllegalStateException.
 */
package com.quadafen.playplex.utils.delegates.viewbinding

import android.app.Application
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBinderTest {

    private class TitleHolder : ViewBinder by ViewBinder.delegate() {
        val title: TextView by bindView(TITLE_ID)
        /**
         * When no view has this id, the optional binding reads as null, as the first test shows.
         */
        val subtitle: TextView? by bindOptionalView(SUBTITLE_ID)
    }

    /**
     * The class is public with a no-argument constructor, as the fragment framework needs to
     * create fragments again.
     */
    class TitleFragment : Fragment() {
        val title: TextView by bindView(TITLE_ID)

        /**
         * Each call builds a new FrameLayout and TextView, so the view after a return from the
         * back stack is a different object.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { addView(TextView(context).apply { id = TITLE_ID }) }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call makes a new root and title, so two calls give distinct views that tell two
     * bindings apart.
     */
    private fun rootWithTitle(): Pair<FrameLayout, TextView> {
        val title = TextView(context).apply { id = TITLE_ID }
        return FrameLayout(context).apply { addView(title) } to title
    }

    @Test
    fun viewsAreLookedUpInTheBoundRootAgainAfterRebinding() {
        val holder = TitleHolder()
        val (firstRoot, firstTitle) = rootWithTitle()
        val (secondRoot, secondTitle) = rootWithTitle()

        holder.bind(firstRoot)
        assertSame(firstTitle, holder.title)
        assertSame(null, holder.subtitle)
        holder.bind(secondRoot)

        // The title is looked up in the second root, not kept from the first binding.
        assertSame(secondTitle, holder.title)
    }

    @Test
    fun aFragmentBackFromTheBackStackLooksItsViewsUpInItsNewView() {
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val fragment = TitleFragment()
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.view!!.findViewById<TextView>(TITLE_ID), fragment.title)

        // The replace with a back-stack entry destroys the fragment's view, and popping it runs
        // onCreateView again, so fragment.view is a new layout.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        fragments.popBackStackImmediate()

        assertSame(fragment.view!!.findViewById<TextView>(TITLE_ID), fragment.title)
    }

    @Test(expected = ViewHierarchyNotYetCreatedException::class)
    fun readingBeforeBindingFails() {
        TitleHolder().title
    }

    @Test(expected = IllegalStateException::class)
    fun aViewOfAnotherClassIsRejected() {
        val holder = TitleHolder()
        // A plain View carries the title id where a TextView is declared; binding succeeds and the
        // failure comes on the read below.
        holder.bind(FrameLayout(context).apply { addView(View(context).apply { id = TITLE_ID }) })
        holder.title
    }

    private companion object {
        /**
         * These ids are set on views built in code, so lookups find them without any layout
         * resource.
         */
        const val TITLE_ID = 0x7f0f0001
        const val SUBTITLE_ID = 0x7f0f0002
    }
}
