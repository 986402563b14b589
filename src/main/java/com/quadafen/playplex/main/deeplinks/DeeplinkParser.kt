/*
 * Turns a deep link string into a DeepLinkedScreen. parse reduces the URI to a slash-separated
 * path. parsePath picks a screen by the first segment, ignoring case, and passes the later
 * segments through the formatter with the entity type of that screen. Any unrecognised or empty
 * path falls back to the home screen built by DeeplinkScreenFactory.
 */
package com.quadafen.playplex.main.deeplinks

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.utils.MGIDFormatterProvider
import com.quadafen.playplex.utils.toURI

import javax.inject.Inject

class DeeplinkParser @Inject constructor(
    val factory: DeeplinkScreenFactory,
    val formatter: MGIDFormatterProvider
) {

    fun default() = factory.createHomeScreen()

    fun parse(link: String?): DeepLinkedScreen {
        val uri = link.toURI()

        val value = uri.path

        if (value.isEmpty()) {
            return parsePath(uri.host)
        }

        // Keep the scheme-specific part up to the end of the path, without the "//" prefix
        val startIndex = uri.schemeSpecificPart.indexOf(value) + value.length
        return parsePath(uri.schemeSpecificPart.substring(0, startIndex).replace("//", ""))
    }

    fun parsePath(link: String?): DeepLinkedScreen {
        val formatter = formatter.provide()
        // A null link becomes a single empty segment, which matches no case and so leads to the
        // home screen.
        val split = link?.split("/") ?: listOf("")
        // Only the first segment is lowercased. Missing later segments come back as null and are
        // passed to formatOptionalPlayable unchanged.
        when (split.first().lowercase()) {
            "episode" -> return factory.createEpisodes(
                seriesMgid = "",
                episodeMgid = formatter.formatOptionalPlayable(
                    EntityType.EPISODE,
                    split.second()
                )
            )
            "series" -> {
                // Example: series/123/episode/456 splits into four segments; the third is
                // "episode", so 123 is formatted as a SHOW and 456 as an EPISODE.
                return if (split.third()?.lowercase() == "episode") {
                    factory.createEpisodes(
                        seriesMgid = formatter.formatOptionalPlayable(
                            EntityType.SHOW,
                            split.second()
                        ),
                        episodeMgid = formatter.formatOptionalPlayable(
                            EntityType.EPISODE,
                            split.fourth()
                        )
                    )
                } else {
                    // Without an "episode" third segment, any extra segments are ignored and the
                    // series detail opens.
                    factory.createSeriesDetail(
                        mgid = formatter.formatOptionalPlayable(
                            EntityType.SHOW,
                            split.second()
                        )
                    )
                }
            }
            "event" -> {
                // Events and movies open the same series-detail screen; only the entity type
                // passed to the formatter differs.
                return factory.createSeriesDetail(
                    mgid = formatter.formatOptionalPlayable(
                        EntityType.EVENT,
                        split.second()
                    )
                )
            }
            "movie" -> {
                return factory.createSeriesDetail(
                    mgid = formatter.formatOptionalPlayable(
                        EntityType.MOVIE,
                        split.second()
                    )
                )
            }
            "settings" -> {
                return factory.createSettings()
            }
            "playlist" -> {
                // Like "episode", a playlist opens the episode screen with an empty series id.
                return factory.createEpisodes(
                    seriesMgid = "",
                    episodeMgid = formatter.formatOptionalPlayable(
                        EntityType.PLAYLIST,
                        split.second()
                    )
                )
            }
            "section" -> {
                // section/settings opens settings; any other section, or none, opens home.
                return if (split.second()?.lowercase() == "settings") {
                    factory.createSettings()
                } else {
                    factory.createHomeScreen()
                }
            }
        }

        return factory.createHomeScreen()
    }

    /**
     * Positions are 1-based, so second() returns the element at index 1.
     */
    private fun <T> List<T>.second() = some(2)

    private fun <T> List<T>.third() = some(3)

    private fun <T> List<T>.fourth() = some(4)

    // Element at the 1-based position, or null when the list is shorter
    private fun <T> List<T>.some(number: Int) =
        if (size < number) {
            null
        } else {
            get(number - 1)
        }
}
