package com.quadafen.playplex.domain.model

/**
 * The aspect ratio of the show thumbnails, taken from the screen modules once they load.
 */
class ThumbnailImageConfig(var aspectRatio: AspectRatio) {

    val currentAspectRatio: AspectRatio
        get() = aspectRatio

    /**
     * The first module that names a known aspect ratio sets it; otherwise it stays as it is.
     */
    fun setAspectRatioFromModules(modules: Modules) {
        modules.modules.orEmpty()
            .flatMap { listOf(it.parameters.aspectRatio, it.aspectRatio) }
            .mapNotNull { AspectRatio.from(it) }
            .firstOrNull()
            ?.let { aspectRatio = it }
    }

    enum class AspectRatio(val value: String) {
        ONE_BY_ONE(Image.ASPECT_RATIO_1_1),
        SIXTEEN_BY_NINE(Image.ASPECT_RATIO_16_9);

        companion object {
            fun from(value: String?): AspectRatio? = values().firstOrNull { it.value == value }
        }
    }
}
