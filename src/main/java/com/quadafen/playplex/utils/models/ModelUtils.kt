/*
 * Looks up a promo item id on a CoreModel, using the id when the model resolves as a SeriesItem
 * and deferring to a fallback otherwise.
 */
package com.quadafen.playplex.utils.models

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import com.quadafen.playplex.utils.suppliers.Function
import com.quadafen.playplex.utils.suppliers.Supplier

/**
 * The default fallback throws a RuntimeException naming the model, so callers passing none fail on
 * non-series items.
 */
fun CoreModel.getPromoItemId(fallback: () -> String = { throw RuntimeException("non promo item object encountered: $this") }): String {
    val whenSeriesItem = CoreModelResult.whenSeriesItem(Function {t:SeriesItem -> t.id }, Supplier{fallback()})
    return this.getResult(whenSeriesItem)
}
