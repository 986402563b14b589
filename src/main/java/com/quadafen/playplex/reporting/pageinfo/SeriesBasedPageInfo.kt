package com.quadafen.playplex.reporting.pageinfo

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.pager.Mode

/**
 * Page info of opening a series
 *
 * @param coreModel The [CoreModel] of the series selected
 * @param mode      The [Mode] that this was opened from
 * @param position  The position that was selected
 */
class SeriesBasedPageInfo(val coreModel: CoreModel,
                          val mode: Mode,
                          val position: Int) : PageInfo {

    /**
     * Always SERIES_BASED. The model, mode and position say which series was opened and from
     * where.
     */
    override val type: TypePageInfo
        get() = TypePageInfo.SERIES_BASED
}
