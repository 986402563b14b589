/*
 * Picks the image variant that best suits a target and turns it into a sized URL.
 * getBestMatchImageFor ranks images by aspect-ratio gap and then by pixel-area fit,
 * findClosestMatchTo by numeric gap from a "W:H" string, and getBestMatchFor by exact ratio label
 * and greatest height. The URL helpers pass width, height, crop and quality to
 * appendOptionalParams, and return an empty string when there is no URL.
 */
package com.quadafen.playplex.utils.images

import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.domain.model.sizeOf
import com.quadafen.playplex.utils.appendOptionalParams
import kotlin.math.abs

/**
 * Below any non-negative height, so the first image with a matching label beats this starting
 * value.
 */
private const val HEIGHT_UNDEFINED = -1
private const val PERFECT_FIT_SIZE_ACCURACY = 0

fun List<Image>.getBestMatchImageUrlFor(size: Size,
                                        crop: Boolean? = null,
                                        quality: Float? = null): String {
    // The desired width and height are also sent as query params; an empty string means no image
    // or no full URL.
    return getBestMatchImageFor(size)?.getFullUrlWithParams(size.width, size.height, crop, quality) ?: ""
}

fun List<Image>.getBestMatchImageFor(desiredSize: Size): Image? {
    val desiredAspectRatio = desiredSize.aspectRatio
    var accuracyOfTheBestFit = desiredSize
    var bestFitAspectRatioDiff = Float.MAX_VALUE
    // An empty list yields null and a single image is always returned; otherwise the first image
    // seeds the comparison with its own size and ratio gap.
    var bestFit: Image? = singleOrNull() ?: firstOrNull()?.also {
        accuracyOfTheBestFit = it.size
        bestFitAspectRatioDiff = aspectRatioDifference(accuracyOfTheBestFit, desiredAspectRatio)
    }

    forEach { image ->
        val imageSize = image.size
        val aspectRatioDiff = aspectRatioDifference(imageSize, desiredAspectRatio)

        // A strictly closer ratio wins outright, an equal ratio wins on area fit, and on full ties
        // the later image replaces the earlier one.
        if (aspectRatioDiff.isMorePreciseOrEqual(bestFitAspectRatioDiff)) {
            val accuracyOfTheBestFitter = accuracyOfSizeFit(desiredSize, imageSize)

            if (aspectRatioDiff < bestFitAspectRatioDiff ||
                accuracyOfTheBestFitter.isMorePreciseOrEqual(accuracyOfSizeFit(desiredSize, accuracyOfTheBestFit))) {
                bestFitAspectRatioDiff = aspectRatioDiff
                accuracyOfTheBestFit = imageSize
                bestFit = image
            }
        }
    }

    return bestFit
}

fun Image.getFullUrlWithParams(width: Int? = null,
                               height: Int? = null,
                               crop: Boolean? = null,
                               quality: Float? = null): String {
    return fullUrl?.appendImageQueryParams(width, height, crop, quality) ?: ""
}

fun String.appendImageQueryParams(width: Int? = null,
                                  height: Int? = null,
                                  crop: Boolean? = null,
                                  quality: Float? = null) =
    appendOptionalParams(mapOf(
            "width" to width,
            "height" to height,
            "crop" to crop,
            "quality" to quality
    ))

/**
 * A zero side gives MAX_VALUE, so such sizes sit far from any finite desired ratio.
 */
private val Size.aspectRatio: Float
    get() = if (width == 0 || height == 0) {
        Float.MAX_VALUE
    } else {
        width.toFloat() / height
    }

private val Image.size: Size get() = sizeOf(width, height)

private fun aspectRatioDifference(size: Size, desiredAspectRatio: Float): Float {
    val first = size.aspectRatio
    return abs(first - desiredAspectRatio)
}

private fun Float.isMorePreciseOrEqual(bestFitAspectRatioDiff: Float) = this <= bestFitAspectRatioDiff

/**
 * Positive means the image has fewer pixels than the target, negative means more.
 */
private fun accuracyOfSizeFit(first: Size, second: Size) = first.getSquare() - second.getSquare()

private fun Size.getSquare() = width * height

/**
 * An exact area wins; if both are oversized, the smaller excess wins; otherwise the lower value
 * wins, so an oversized image beats an undersized one. Example: for a 100x100 target, A 80x80
 * gives 3600 and B 120x120 gives -4400; since -4400 <= 3600, B replaces A.
 */
private fun Int.isMorePreciseOrEqual(accuracyOfTheBestFit: Int): Boolean {
    return when {
        this == PERFECT_FIT_SIZE_ACCURACY -> true
        this < PERFECT_FIT_SIZE_ACCURACY && accuracyOfTheBestFit < PERFECT_FIT_SIZE_ACCURACY -> this >= accuracyOfTheBestFit
        else -> this <= accuracyOfTheBestFit
    }
}

/**
 * Returns null for an empty list; an exact label match wins, else the first image with the
 * smallest numeric ratio gap.
 */
fun List<Image>.findClosestMatchTo(aspectRatio: String): Image? {
    if (isEmpty()) return null
    //Return EXACT MATCH first
    firstOrNull { it.aspectRatio == aspectRatio }?.let { return it }

    val idealAspectRatio = convertStringAspectRatioToNumber(aspectRatio)

    var closestMatch = first()
    var minDiff = calculateDifferenceBetweenAspectRatio(idealAspectRatio,
            calculateAspectRatioUsingImageSize(closestMatch))
    forEach {
        val value =
                calculateDifferenceBetweenAspectRatio(idealAspectRatio,
                        calculateAspectRatioUsingImageSize(it))
        // The strict comparison keeps the earlier image on ties. For "16:9" (about 1.778),
        // 1280x720 has gap 0 and beats 1000x1000 with gap 0.778.
        if (minDiff.compareTo(value) > 0) {
            minDiff = value
            closestMatch = it
        }
    }
    return closestMatch
}

private fun calculateDifferenceBetweenAspectRatio(idealAspectRatio: Double, imageAspectRatio: Double): Double {
    return Math.abs(idealAspectRatio - imageAspectRatio)
}

private fun convertStringAspectRatioToNumber(aspectRatio: String): Double {
    val vals = aspectRatio.split(":")
    return vals[0].toDouble() / vals[1].toDouble()
}

private fun calculateAspectRatioUsingImageSize(image: Image): Double {
    return image.width.toDouble() / image.height
}

fun List<Image>.firstImageFullUrl() = firstOrNull()?.fullUrl ?: ""

fun getCarouselImage(images: List<Image>): Image? {
    return images.getBestMatchFor(Image.ASPECT_RATIO_1_1)
}

fun getCarouselTvImage(images: List<Image>): Image? {
    return images.getBestMatchFor(Image.ASPECT_RATIO_TV_16_9)
}

fun getVideoImage(images: List<Image>): Image? {
    val bestMatch = images.getBestMatchFor(Image.ASPECT_RATIO_16_9)
    // Unlike the other lookups, this falls back to the first image when no image carries
    // ASPECT_RATIO_16_9.
    return bestMatch ?: images.firstOrNull()
}

fun getBackgroundImage(images: List<Image>): Image? {
    return images.getBestMatchFor(Image.ASPECT_RATIO_16_9)
}

/**
 * Needs an exact ratio-label match and keeps the tallest image; the strict > keeps the earlier one
 * on equal heights, and null comes back if none match.
 */
private fun List<Image>.getBestMatchFor(apectRatio: String): Image? {
    var bestMatchHeight = HEIGHT_UNDEFINED
    var bestMatchImage = null as Image?

    for (image in this) {
        val height = image.height
        val aspectRatio = image.aspectRatio
        if (apectRatio == aspectRatio && height > bestMatchHeight) {
            bestMatchHeight = height
            bestMatchImage = image
        }
    }

    return bestMatchImage
}
