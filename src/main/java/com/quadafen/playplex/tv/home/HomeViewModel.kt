package com.quadafen.playplex.tv.home

import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.tv.TvScreenTracker
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.home.allshows.AllShowsViewModel
import com.quadafen.playplex.tv.home.featured.FeaturedCardViewModel
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.utils.DisplayInfo
import com.quadafen.playplex.utils.images.getBestMatchImageUrlFor

/**
 * The home screen: loads the featured, resume-watching and all-shows rows and follows the
 * selection with the background picture, the logo and the navigation strip.
 */
class HomeViewModel(
    private val tracker: TvScreenTracker,
    private val displayInfo: DisplayInfo,
    private val navigationEventDispatcher: NavigationEventDispatcher,
    private val featuredViewModel: FeaturedViewModel,
    private val resumeWatchingViewModel: ResumeWatchingViewModel,
    private val allShowsViewModel: AllShowsViewModel
) : ObservableViewModel(), HomeViewModelBridge {

    interface ContentListener {
        fun onFeaturedCards(cards: List<CardModel>)
        fun onResumeWatchingEpisodes(episodes: List<Episode>)
        fun onAllShowsCards(cards: List<CardModel>, position: Int)
    }

    var contentListener: ContentListener? = null

    @get:Bindable
    var contentListLoading: Int by bindable(View.VISIBLE)
        private set

    @get:Bindable
    var contentVisibility: Int by bindable(View.INVISIBLE)
        private set

    @get:Bindable
    var firstRowSelected: Boolean by bindable(true)
        private set

    @get:Bindable
    var logoAlpha: Float by bindable(1f)
        private set

    @get:Bindable
    var imageUrl: String by bindable("")
        private set

    @get:Bindable
    var newPosition: Int by bindable(0)
        private set

    fun onCreate() {
        featuredViewModel.load { cards ->
            contentListLoading = View.GONE
            contentVisibility = View.VISIBLE
            contentListener?.onFeaturedCards(cards)
            cards.firstOrNull()?.let { showBackground(it, 0) }
        }
        allShowsViewModel.bridge = this
        allShowsViewModel.initPagedList()
    }

    fun onResume() {
        contentListener?.onResumeWatchingEpisodes(resumeWatchingViewModel.getResumeWatchingEpisodes())
    }

    override fun addAllShowsCards(cards: List<CardModel>, position: Int) {
        contentListener?.onAllShowsCards(cards, position)
    }

    fun onItemSelected(item: Any?, position: Int, rowIndex: Int) {
        firstRowSelected = rowIndex == 0
        logoAlpha = if (firstRowSelected) 1f else 0f
        navigationEventDispatcher.visible = firstRowSelected
        if (item is FeaturedCardViewModel) {
            featuredViewModel.onFeaturedItemSelected(position)
            tracker.trackSwipedTo(item.cardModel, position)
            showBackground(item.cardModel, position)
        }
    }

    private fun showBackground(cardModel: CardModel, position: Int) {
        val size = Size(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight())
        newPosition = position
        imageUrl = cardModel.images.getBestMatchImageUrlFor(size, true, 0.7f)
    }

    fun onDestroy() {
        featuredViewModel.onDestroy()
        allShowsViewModel.bridge = null
        allShowsViewModel.onDestroy()
        contentListener = null
    }
}
