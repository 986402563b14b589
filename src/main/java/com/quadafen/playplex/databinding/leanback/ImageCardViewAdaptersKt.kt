/*
 * Data binding adapters that let layout attributes configure a leanback ImageCardView. Text,
 * sizing and scale attributes go to the card's own setters. Image URL attributes are handed to the
 * shared ImageView binding helpers, applied to the card's main image view. The constants keep each
 * attribute name in one place, so the adapter annotations and the layouts use the same strings.
 */
package com.quadafen.playplex.databinding.leanback

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v17.leanback.widget.ImageCardView
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import com.quadafen.playplex.utils.databinding._bindImageUrl
import com.quadafen.playplex.utils.databinding._bindImageUrlCenterCrop
import com.quadafen.playplex.utils.databinding._bindImageUrlFitCenter

private const val TITLE_TEXT = "titleText"
private const val CONTENT_TEXT = "contentText"
private const val MAIN_IMAGE_WIDTH = "mainImageWidth"
private const val MAIN_IMAGE_HEIGHT = "mainImageHeight"
private const val MAIN_IMAGE_SCALE_TYPE = "mainImageScaleType"

@BindingAdapter(TITLE_TEXT)
fun ImageCardView._setTitleText(text: CharSequence) {
    titleText = text
}

@BindingAdapter(CONTENT_TEXT)
fun ImageCardView._setContentText(text: CharSequence) {
    contentText = text
}

@BindingAdapter(MAIN_IMAGE_WIDTH, MAIN_IMAGE_HEIGHT)
fun ImageCardView._setMainImageDimensions(width: Float, height: Float) {
    setMainImageDimensions(width.toInt(), height.toInt())
}

@BindingAdapter(MAIN_IMAGE_SCALE_TYPE)
fun ImageCardView._setMainImageDimensions(scaleType: ImageView.ScaleType) {
    setMainImageScaleType(scaleType)
}

@BindingAdapter("mainImageDrawable")
fun ImageCardView._setMainImageDrawable(@DrawableRes drawableResourceId: Int) {
    mainImage = ContextCompat.getDrawable(context, drawableResourceId)
}

/**
 * With requireAll = false, any attribute that is not set arrives as null, so a layout may set only
 * imageUrl; the null values are passed on to the ImageView helper as they are.
 */
@BindingAdapter("imageUrl", "placeHolder", requireAll = false)
fun ImageCardView._bindImageUrl(imageUrl: String?, placeHolder: Drawable?) {
    mainImageView._bindImageUrl(imageUrl, placeHolder)
}

@BindingAdapter("imageUrlCenterCrop", "placeHolder", "addQueryParamsToMatchHeight", "roundedCornerRadius", requireAll = false)
fun ImageCardView._bindImageUrlCenterCrop(imageUrl: String?, placeHolder: Drawable?, addHeightParam: Boolean?, radius: Float?) {
    mainImageView._bindImageUrlCenterCrop(imageUrl, placeHolder, addHeightParam, radius)
}

@BindingAdapter("imageUrlFitCenter", "placeHolder", requireAll = false)
fun ImageCardView._bindImageUrlFitCenter(imageUrl: String?, placeHolder: Drawable?) {
    mainImageView._bindImageUrlFitCenter(imageUrl, placeHolder)
}
