/*
 * Bindable state for one home page: the bound model and the texts read from it, the video scale,
 * the parallax pause and the tap listener. onActivate and onDeactivate record whether this is the
 * active page, pause or unpause the parallax and pass the change to the video binder. onResume
 * unpauses only an active page. Until onBind runs, the texts and tap routing come from
 * HomeModel.NONE.
 */
package com.quadafen.playplex.main.page.home.impl

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.quadafen.playplex.BR
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.main.pager.SingleTapListener
import com.quadafen.playplex.navigation.Navigator

/**
 * One home page: the show's title and background video, which moves with the parallax and plays
 * only while the page is the active one.
 */
class HomeViewModel(
    private val videoScaleFactor: VideoScaleFactor,
    private val navigator: Navigator,
    private val featuresConfig: FeaturesConfig,
    private val videoBinder: HomeVideoBinder
) : BaseObservable() {

    @get:Bindable
    var homeModel: HomeModel = HomeModel.NONE
        private set

    @get:Bindable
    val title: String
        get() = homeModel.title

    @get:Bindable
    val description: String
        get() = homeModel.description

    @get:Bindable
    val scale: Float
        get() = videoScaleFactor.scale

    /**
     * Starts paused. Only onActivate and onResume can unpause it, and each change is pushed to the
     * binding.
     */
    @get:Bindable
    var parallaxPaused = true
        private set(value) {
            field = value
            notifyPropertyChanged(BR.parallaxPaused)
        }

    @get:Bindable
    var singleTapListener: SingleTapListener = SingleTapListener.EMPTY
        set(value) {
            field = value
            notifyPropertyChanged(BR.singleTapListener)
        }

    /**
     * A tap on the page opens the show's clips when it has them, otherwise its episodes.
     */
    val nextModeAfterBackgroundClick: Mode
        get() {
            // A core model that is not a SeriesItem, or a null one, gives EPISODES.
            val series = homeModel.coreModel as? SeriesItem
            return if (featuresConfig.isShortFormEnabled && series?.isExtrasPresent == true) Mode.CLIPS else Mode.EPISODES
        }

    /**
     * Title and description are also notified, because they are read from the model and have no
     * setter of their own to notify.
     */
    fun onBind(homeModel: HomeModel) {
        this.homeModel = homeModel
        notifyPropertyChanged(BR.homeModel)
        notifyPropertyChanged(BR.title)
        notifyPropertyChanged(BR.description)
    }

    private var active = false

    fun onActivate() {
        active = true
        parallaxPaused = false
        videoBinder.activate()
    }

    fun onDeactivate() {
        active = false
        parallaxPaused = true
        videoBinder.deactivate()
    }

    /**
     * A page resumed while inactive stays paused. tryPlayVideo is called either way, and whether
     * anything plays is up to the binder.
     */
    fun onResume() {
        parallaxPaused = !active
        videoBinder.tryPlayVideo()
    }

    fun onPause() {
        parallaxPaused = true
    }

    fun onDestroy() {
        singleTapListener = SingleTapListener.EMPTY
        videoBinder.unbindHolder()
    }

    fun onClickExtras() = navigator.showShortContent(homeModel.coreModel)

    fun onClickEpisodes() = navigator.showLongContent(homeModel.coreModel)
}
