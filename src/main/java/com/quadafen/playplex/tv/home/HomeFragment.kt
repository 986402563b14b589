/*
 * Builds the Home tab out of a rows adapter that holds featured cards, page dots, an optional
 * resume-watching row, and all shows. The home view model pushes content through the
 * ContentListener callbacks, which fill the injected card adapters. The resume-watching row is
 * added or removed whenever its adapter turns empty or non-empty. The fragment's binding is shared
 * with the transition view model while the view exists. Selection is reported as the item, its
 * position in the row, and the row's index, while clicks go to the card's own view model.
 */
package com.quadafen.playplex.tv.home

import android.os.Bundle
import android.support.v17.leanback.app.RowsSupportFragment
import android.support.v17.leanback.widget.ArrayObjectAdapter
import android.support.v17.leanback.widget.ClassPresenterSelector
import android.support.v17.leanback.widget.FocusHighlight
import android.support.v17.leanback.widget.HeaderItem
import android.support.v17.leanback.widget.ListRow
import android.support.v17.leanback.widget.ListRowPresenter
import android.support.v17.leanback.widget.OnItemViewClickedListener
import android.support.v17.leanback.widget.OnItemViewSelectedListener
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvFragmentHomeBinding
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.error.CrashReporting
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.CardViewModel
import com.quadafen.playplex.tv.dots.DotsViewModel
import com.quadafen.playplex.tv.home.allshows.AllShowsArrayObjectAdapter
import com.quadafen.playplex.tv.home.featured.FeaturedArrayObjectAdapter
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingArrayObjectAdapter
import com.quadafen.playplex.tv.navigation.NavigationViewModel
import com.quadafen.playplex.tv.transition.TransitionState
import com.quadafen.playplex.tv.transition.TransitionViewModel

import javax.inject.Inject

/**
 * The Home tab: a background picture and logo over the rows featured, page dots, resume watching
 * (only while there is something to resume) and all shows.
 */
class HomeFragment : Fragment(), HomeViewModel.ContentListener {

    @Inject
    lateinit var homeViewModel: HomeViewModel
    @Inject
    lateinit var transitionViewModel: TransitionViewModel
    @Inject
    lateinit var videoSessionRepository: VideoSessionRepository
    @Inject
    lateinit var dotsViewModel: DotsViewModel
    @Inject
    lateinit var navigationViewModel: NavigationViewModel
    @Inject
    lateinit var allShowsCardsAdapter: AllShowsArrayObjectAdapter
    @Inject
    lateinit var resumeWatchingCardsAdapter: ResumeWatchingArrayObjectAdapter
    @Inject
    lateinit var featuredCardsAdapter: FeaturedArrayObjectAdapter
    @Inject
    lateinit var crashReporting: CrashReporting

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: TvFragmentHomeBinding? = null

    /**
     * Rows are matched to presenters by their class: ListRow for the three card rows and DotsRow
     * for the dots. Card rows have no zoom, shadow or select effect.
     */
    private val rowsAdapter = ArrayObjectAdapter(ClassPresenterSelector().apply {
        addClassPresenter(ListRow::class.java, ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE).apply {
            shadowEnabled = false
            selectEffectEnabled = false
        })
        addClassPresenter(DotsRow::class.java, DotsRowPresenter())
    })

    /**
     * The row is built once and kept even while it is out of the adapter, so it can be added back
     * unchanged at RESUME_WATCHING_ROW_INDEX.
     */
    private lateinit var resumeWatchingRow: ListRow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields below are used right after this call, so injection must come before any of
        // them.
        DaggerDependencies.inject(this)
        crashReporting.setInteractionName(javaClass.simpleName)

        // The resume-watching row is built but not added here. It appears only when its adapter
        // reports that it is not empty.
        resumeWatchingRow = ListRow(HeaderItem(getString(R.string.tv_home_resume_watching)), resumeWatchingCardsAdapter)
        rowsAdapter.add(ListRow(featuredCardsAdapter))
        rowsAdapter.add(DotsRow(dotsViewModel))
        rowsAdapter.add(ListRow(HeaderItem(getString(R.string.tv_home_all_shows)), allShowsCardsAdapter))
        // The adapter's empty/non-empty callback keeps the row's visibility in step with later
        // changes to its content.
        resumeWatchingCardsAdapter.onEmptyChanged = ::showResumeWatchingRow

        // The listener is set before onCreate, so any content the view model delivers during that
        // call already has a receiver.
        homeViewModel.contentListener = this
        homeViewModel.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TvFragmentHomeBinding.inflate(inflater, container, false)
        binding.viewModel = homeViewModel
        binding.transitionViewModel = transitionViewModel
        // The transition view model holds this binding until onDestroyView clears it.
        transitionViewModel.binding = binding
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the restored rows fragment is reused. Otherwise a new one is added, and
        // commitNow attaches it synchronously so later lookups find it.
        val rowsFragment = childFragmentManager.findFragmentById(R.id.front_frame) as? RowsSupportFragment
            ?: RowsSupportFragment().also {
                childFragmentManager.beginTransaction().replace(R.id.front_frame, it).commitNow()
            }
        rowsFragment.adapter = rowsAdapter
        rowsFragment.onItemViewSelectedListener = OnItemViewSelectedListener { _, item, _, row ->
            val rowIndex = rowsAdapter.indexOf(row)
            // This is the item's position in its row for card rows with an ArrayObjectAdapter. For
            // the dots row, or any other adapter, it falls back to 0.
            val position = ((row as? ListRow)?.adapter as? ArrayObjectAdapter)?.indexOf(item) ?: 0
            homeViewModel.onItemSelected(item, position, rowIndex)
        }
        // Only CardViewModel items react to clicks; other items are ignored.
        rowsFragment.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            (item as? CardViewModel<*>)?.onClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back after an exit transition switches the state to reenter. Any other state is
        // left as it is.
        if (transitionViewModel.transitionState == TransitionState.EXIT) {
            transitionViewModel.transitionState = TransitionState.REENTER
        }
        homeViewModel.onResume()
    }

    override fun onFeaturedCards(cards: List<CardModel>) {
        featuredCardsAdapter.setCards(cards)
    }

    override fun onResumeWatchingEpisodes(episodes: List<Episode>) {
        resumeWatchingCardsAdapter.setEpisodes(episodes)
        // The row is synced here directly as well, so it is correct even if the adapter's callback
        // does not fire for this update.
        showResumeWatchingRow(resumeWatchingCardsAdapter.size() == 0)
    }

    override fun onAllShowsCards(cards: List<CardModel>, position: Int) {
        allShowsCardsAdapter.addCards(cards, position)
    }

    /**
     * Calling this again with the same value changes nothing, since the row is added only when
     * absent and removed only when present. Adding it to [featured, dots, all shows] gives
     * [featured, dots, resume watching, all shows].
     */
    private fun showResumeWatchingRow(empty: Boolean) {
        val shown = rowsAdapter.indexOf(resumeWatchingRow) >= 0
        if (empty && shown) rowsAdapter.remove(resumeWatchingRow)
        if (!empty && !shown) rowsAdapter.add(RESUME_WATCHING_ROW_INDEX, resumeWatchingRow)
    }

    override fun onDestroyView() {
        // The binding is cleared only if it is still this fragment's, so a binding that a newer
        // view has set is not wiped.
        if (transitionViewModel.binding === binding) transitionViewModel.binding = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The shared view model is shut down only while this fragment is still its listener, so a
        // fragment that has since taken it over keeps working.
        if (homeViewModel.contentListener === this) homeViewModel.onDestroy()
        super.onDestroy()
    }

    private companion object {
        /**
         * Index 2 is just after featured (0) and dots (1).
         */
        const val RESUME_WATCHING_ROW_INDEX = 2
    }
}
