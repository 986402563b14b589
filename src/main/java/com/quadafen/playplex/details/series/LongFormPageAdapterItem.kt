package com.quadafen.playplex.details.series

import com.quadafen.playplex.R
import com.quadafen.playplex.adapterviews.databinding.BindableAdapterItem
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.utils.paging.PagedList

import javax.inject.Inject

/**
 * One season page of the series details pager. Its episode list and view model are made the first
 * time the page is shown or its tab asks for the title, from the page's own injection scope.
 */
class LongFormPageAdapterItem(
    val seriesItemWithSeasonViewModel: SeriesItemWithSeasonViewModel,
    private val fragment: SeriesDetailsFragment,
    private val sharedStatePublisher: LongFormSharedState.Publisher
) : BindableAdapterItem {

    @Inject
    lateinit var pagedList: PagedList<LongFormAdapterItem.Content>

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    @Inject
    lateinit var labelProviderFactory: LabelProviderFactory

    override val layoutId: Int = R.layout.view_long_form_page

    override val viewModel: LongFormPageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DaggerDependencies.inject(fragment, this)
        LongFormPageViewModel(
            seriesItemWithSeasonViewModel,
            sharedStatePublisher,
            labelProviderFactory.provideForType(seriesItemWithSeasonViewModel.seriesItem.entityType),
            pagedList,
            exceptionHandler
        ).also { fragment.lifecycle.addObserver(it) }
    }
}
