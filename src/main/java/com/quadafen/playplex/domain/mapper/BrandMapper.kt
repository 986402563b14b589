/*
 * Maps a nullable brand API record into a Brand. Its feeds URL is the screen URL for the brand's
 * type with a required brandName parameter appended.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.BrandAPI
import com.quadafen.playplex.domain.model.Brand
import com.quadafen.playplex.domain.model.ScreensConfiguration
import com.quadafen.playplex.navigation.ScreenType
import com.quadafen.playplex.utils.appendRequiredParam
import com.quadafen.playplex.utils.getAsNonNull

fun BrandAPI?.mapToBrand(screensConfiguration: ScreensConfiguration) = Brand(
    brandName = this?.brandName.getAsNonNull(),
    brandType = this?.brandType.getAsNonNull(),
    imageUrl = this?.imageUrl.getAsNonNull(),
    feedsUrl = this?.getFeedsUrl(screensConfiguration).getAsNonNull(),
    selectedImageUrl = this?.selectedImageUrl.getAsNonNull(),
    imageHighlightColor = this?.imageHighlightColor.getAsNonNull()
)

private fun BrandAPI.getFeedsUrl(screensConfiguration: ScreensConfiguration): String {
    // ScreenType.find returning null means an unrecognised brandType, and that throws instead of
    // producing a brand with no feed URL.
    val screenType = ScreenType.find(brandType)
        ?: throw IllegalArgumentException("Unknown brandType: $brandType")
    val feedsUrl = screensConfiguration.getScreenUrl(screenType)
    return feedsUrl.appendRequiredParam(
        "brandName",
        brandName
    )
}
