/*
 * Checks that the label provider built for each content type gives that type's tab names and
 * button text from the string resources. A type with no provider gets the shared empty provider,
 * whose labels are empty strings.
 */
package com.quadafen.playplex.domain.usecases.labels

import com.quadafen.playplex.domain.model.EntityType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application keeps the app's own application class from starting, so only the resources
 * are read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabelProviderFactoryTest {

    private val factory = LabelProviderFactory(RuntimeEnvironment.getApplication().resources)

    @Test
    fun eachContentTypeNamesItsTabsAndButton() {
        val series = factory.provideForType(EntityType.SERIES)
        assertEquals("Episodes", series.provideLongContentTab())
        // The season number is put into the tab text, so 3 gives "Season 3".
        assertEquals("Season 3", series.provideSeasonTabName(3))
        assertEquals("Watch Movie", factory.provideForType(EntityType.MOVIE).provideButtonText())
        assertEquals("Fights", factory.provideForType(EntityType.FIGHT).provideLongContentTab())
    }

    @Test
    fun unmappedTypeGivesEmptyLabels() {
        val labels = factory.provideForType(EntityType.CLIP)
        assertSame(LabelProvider.EMPTY, labels)
        assertEquals("", labels.provideSeasonTabName(1))
    }
}
