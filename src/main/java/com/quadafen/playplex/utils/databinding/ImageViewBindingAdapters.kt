/*
 * Data-binding adapters that load a remote image URL into an ImageView through Glide, each pairing
 * one load style with layout attribute names: crossfade with a placeholder, center crop with
 * optional rounded corners and overlay, fit center, color tint, or an aspect-ratio view. A null or
 * empty URL never starts a load; the view is given the placeholder, or cleared, directly. The
 * center-crop path first calls prepareParamsForBindImageUrlCenterCrop, which returns the URL to
 * load plus a RequestOptions extension that the adapter then invokes. Every load caches source
 * data on disk, and a separate adapter animates saturation with an animator kept on the view.
 */
package com.quadafen.playplex.utils.databinding

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContextWrapper
import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.VisibleForTesting
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ListenerUtil
import com.quadafen.playplex.ui.aspectratio.AspectRatioAppCompatImageView
import com.quadafen.playplex.ui.glide.ColorTransformation
import com.quadafen.playplex.utils.images.RemoteImage

import java.security.MessageDigest

/**
 * Attribute names that layouts use to select the adapters below; an adapter listing several names
 * binds them together.
 */
const val BIND_IMAGE_URL = "imageUrl"
const val BIND_IMAGE_PLACE_HOLDER = "placeHolder"
const val BIND_IMAGE_URL_WITH_TRANSITION = "imageUrlWithTransition"
const val BIND_IMAGE_URL_CENTER_CROP = "imageUrlCenterCrop"
const val BIND_IMAGE_URL_FIT_CENTER = "imageUrlFitCenter"
const val BIND_IMAGE_ROUNDED_CORNER_RADIUS = "roundedCornerRadius"
const val BIND_IMAGE_ADD_PARAMS_TO_MATCH_HEIGHT = "addQueryParamsToMatchHeight"

const val BIND_IMAGE_OVERLAYED_BY_DRAWABLE = "overlayDrawable"

/**
 * Private, so within this file it is referenced only by _bindImageWithColor.
 */
private const val IMAGE_COLOR = "imageColor"

/**
 * Loads without any animation, then resumes the postponed activity enter transition whether the
 * load succeeds or fails, so the transition is released once Glide reports an outcome.
 */
@BindingAdapter(BIND_IMAGE_URL_WITH_TRANSITION)
fun ImageView._bindImageWithoutEffects(imageUrl: String?) {
    if (!imageUrl.isNullOrEmpty()) {
        // DiskCacheStrategy.DATA keeps the downloaded source data on disk rather than the
        // transformed result.
        Glide.with(context).load(imageUrl).apply(RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        this@_bindImageWithoutEffects.finishActivityTransition()
                        // Returning false leaves the event unhandled, so Glide still puts the
                        // drawable into the view as usual.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        this@_bindImageWithoutEffects.finishActivityTransition()
                        return false
                    }
                })
                .into(this)
    }
}

/**
 * Only a FragmentActivity is resumed; any other context leaves the transition untouched.
 */
private fun View.finishActivityTransition() {
    val activity = getActivityFromViewContext()
    if (activity != null && activity is FragmentActivity) {
        activity.supportStartPostponedEnterTransition()
    }
}

/**
 * The view's context may be wrapped, for example by a theme wrapper, so base contexts are
 * unwrapped until an Activity appears; null comes back when the chain ends without one.
 */
private fun View.getActivityFromViewContext(): Activity? {
    var curContext = context
    while (curContext is ContextWrapper) {
        if (curContext is Activity) {
            return curContext
        }
        curContext = curContext.baseContext
    }
    return null
}

/**
 * With requireAll = false, either attribute may be missing and arrives as null; dontTransform
 * loads the image without any transformation.
 */
@BindingAdapter(BIND_IMAGE_URL, BIND_IMAGE_PLACE_HOLDER, requireAll = false)
fun ImageView._bindImageUrl(imageUrl: String?, placeHolder: Drawable?) {
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(context).load(imageUrl)
                .transition(withCrossFade())
                .apply(RequestOptions().placeholder(placeHolder).dontTransform().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(this)
    } else {
        setImageDrawable(placeHolder)
    }
}

/**
 * Builds the URL and transformation chain that _bindImageUrlCenterCrop uses. A height is requested
 * only when addHeightParam is exactly true; null counts as false. For example, radius 8.7f becomes
 * RoundedCorners(8), radius 0.6f truncates to 0 and is dropped, and a null overlay is omitted,
 * leaving [CenterCrop, RoundedCorners(8)].
 */
@VisibleForTesting
fun prepareParamsForBindImageUrlCenterCrop(imageUrl: String? = null,
                                           addHeightParam: Boolean? = null,
                                           radius: Float? = null,
                                           layoutParams: ViewGroup.LayoutParams? = null,
                                           overlayDrawable: Drawable? = null): GlideParams {
    val imageUrlWithSizeRequirements = RemoteImage.builder(imageUrl)
            .setHeight(if (addHeightParam == true) layoutParams?.height else null)
            .buildUrl()

    // Order matters: the crop runs first, corners are rounded on the cropped bitmap, and the
    // overlay is drawn last, on top.
    val transformations = listOfNotNull(
            CenterCrop(),
            radius?.toInt()?.takeIf { it > 0 }?.let { RoundedCorners(it) },
            overlayDrawable?.let { overlayTransformation(it) }
    )

    // The second value runs with a RequestOptions receiver and applies every transformation at
    // once as a MultiTransformation.
    return GlideParams(imageUrlWithSizeRequirements) { transform(MultiTransformation(transformations)) }

}

@BindingAdapter(BIND_IMAGE_URL_CENTER_CROP, BIND_IMAGE_PLACE_HOLDER, BIND_IMAGE_ADD_PARAMS_TO_MATCH_HEIGHT, BIND_IMAGE_ROUNDED_CORNER_RADIUS, BIND_IMAGE_OVERLAYED_BY_DRAWABLE, requireAll = false)
fun ImageView._bindImageUrlCenterCrop(
        imageUrl: String?,
        placeHolder: Drawable?,
        addHeightParam: Boolean?,
        radius: Float? = 0f,
        overlayDrawable: Drawable? = null) {

    // The emptiness check below tests the URL produced by RemoteImage, not the raw imageUrl.
    val (urlToLoad, radiusTransformer) = prepareParamsForBindImageUrlCenterCrop(imageUrl, addHeightParam, radius, layoutParams, overlayDrawable)

    if (!urlToLoad.isNullOrEmpty()) {
        Glide.with(context).load(urlToLoad)
                .transition(withCrossFade())
                .apply(RequestOptions().placeholder(placeHolder).radiusTransformer().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(this)
    } else {
        setImageDrawable(placeHolder)
    }
}

@BindingAdapter(BIND_IMAGE_URL_FIT_CENTER, BIND_IMAGE_PLACE_HOLDER, requireAll = false)
fun ImageView._bindImageUrlFitCenter(imageUrl: String?, placeHolder: Drawable?) {
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(context).load(imageUrl)
                .transition(withCrossFade())
                .apply(RequestOptions().placeholder(placeHolder).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(this)
    } else {
        setImageDrawable(placeHolder)
    }
}

/**
 * Both attributes are required here. An empty URL clears the image, since there is no placeholder
 * to show.
 */
@BindingAdapter(BIND_IMAGE_URL, IMAGE_COLOR)
fun ImageView._bindImageWithColor(imageUrl: String?, @ColorRes colorId: Int) {
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(context).load(imageUrl)
                .transition(withCrossFade())
                .apply(RequestOptions().placeholder(null).transform(ColorTransformation(colorId)).diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(this)
    } else {
        setImageDrawable(null)
    }
}

/**
 * The aspect ratio is applied only when given; otherwise the view keeps its current ratio. The
 * load itself matches the plain ImageView imageUrl adapter.
 */
@BindingAdapter(BIND_IMAGE_URL, BIND_IMAGE_PLACE_HOLDER, "aspectRatio", requireAll = false)
fun AspectRatioAppCompatImageView._bindImageUrl(imageUrl: String?, placeHolder: Drawable?, aspectRatio: Float?) {
    if (null != aspectRatio) {
        this.aspectRatio = aspectRatio.toFloat()
    }
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(context).load(imageUrl)
                .transition(withCrossFade())
                .apply(RequestOptions().placeholder(placeHolder).dontTransform().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(this)
    } else {
        setImageDrawable(placeHolder)
    }
}

/**
 * General form of the crossfade and placeholder load, where `then` adds its own options before the
 * disk cache setting.
 */
private fun ImageView.glideWith(imageUrl: String?, placeHolder: Drawable? = null, then: RequestOptions.() -> RequestOptions) {
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(context).load(imageUrl)
                .transition(withCrossFade())
                .apply(RequestOptions().placeholder(placeHolder).then().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(this)
    } else {
        setImageDrawable(placeHolder)
    }
}

/**
 * All four attributes are required. Since an existing tracked animator is reused, its start, end
 * and duration come from the first binding and later values for them are ignored; only
 * animateToEnd takes effect again. With start 0 and end 1, true plays from grayscale to full color
 * and false plays back toward grayscale.
 */
@BindingAdapter("startSaturation", "endSaturation", "animationDurationMillis", "animateToEnd")
fun ImageView._animateSaturation(startSaturation: Float, endSaturation: Float, animationDurationMillis: Long, animateToEnd: Boolean) {
    // Reuse the animator already tracked on this view, or create one
    val animator = ListenerUtil.trackListener<ValueAnimator>(this, R.id.saturation_animator)
            ?: ValueAnimator.ofFloat(startSaturation, endSaturation)
                    .apply {
                        duration = animationDurationMillis
                        // One ColorMatrix is shared by every frame and refilled each time; a new
                        // filter is built from it because the view needs a fresh
                        // ColorMatrixColorFilter to apply the change.
                        val colorMatrix = ColorMatrix()
                        addUpdateListener {
                            colorMatrix.setSaturation(it.animatedValue as Float)
                            colorFilter = ColorMatrixColorFilter(colorMatrix)
                        }
                    }
    // Stores the animator on the view under R.id.saturation_animator so the next binding finds and
    // reuses it.
    ListenerUtil.trackListener(this, R.id.saturation_animator, animator)

    if (animateToEnd) {
        animator.start()
    } else {
        animator.reverse()
    }
}

/**
 * Draws the given drawable over the whole loaded bitmap, scaling it to the bitmap's bounds.
 */
private fun overlayTransformation(overlayDrawable: Drawable): BitmapTransformation {
    return object : BitmapTransformation() {
        /**
         * This fixed string identifies the transformation in Glide's cache keys; it does not
         * depend on which drawable is passed.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("com.quadafen.playplex.utils.databinding.overlayTransformation".toByteArray())
        }

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // The canvas draws straight onto the input bitmap, and that same bitmap instance is
            // returned.
            val canvas = Canvas(toTransform)
            overlayDrawable.bounds = Rect(0, 0, canvas.width, canvas.height)
            overlayDrawable.draw(canvas)
            return toTransform
        }
    }
}

/**
 * Same as the lambda form of glideWith but with no extra options, so Glide applies its defaults.
 */
private fun ImageView.glideWith(imageUrl: String?, placeHolder: Drawable? = null) {
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(context).load(imageUrl)
                .transition(withCrossFade())
                .apply(RequestOptions().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(this)
    } else {
        setImageDrawable(placeHolder)
    }
}
