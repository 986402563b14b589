/*
 * Exercises property delegates whose operators chain like stream operators, each on a property of
 * a small holder object. The operators are distinctUntilChanged, doOnNextWithPrevious,
 * onFirstAccess, filterNotNull, skip and doOnNext. Each test checks, through the calls it records,
 * which assignments and reads get through.
 */
package com.quadafen.playplex.utils.delegates.observable

import org.junit.Assert.assertEquals
import org.junit.Test

class ObservablePropertyTest {

    private class Selection {
        val changes = mutableListOf<Pair<String?, String?>>()
        var loads = 0

        var selected: String? by observable<String?>(null)
                .distinctUntilChanged()
                .doOnNextWithPrevious { previous, current -> changes += previous to current }

        var rows: List<String> by observable(emptyList<String>()).onFirstAccess { loads++ }
    }

    @Test
    fun distinctChangesReachTheCallbackWithTheirPreviousValue() {
        val selection = Selection()

        selection.selected = "a"
        // The repeated "a" is dropped by distinctUntilChanged, so three changes remain, and the
        // first change pairs the null starting value with "a".
        selection.selected = "a"
        selection.selected = "b"
        selection.selected = null

        assertEquals(listOf(null to "a", "a" to "b", "b" to null), selection.changes)
    }

    @Test
    fun firstAccessRunsOnceBeforeTheFirstRead() {
        val selection = Selection()
        selection.rows = listOf("x")

        // Assigning does not count as an access, so nothing has loaded yet.
        assertEquals(0, selection.loads)
        assertEquals(listOf("x"), selection.rows)
        // A second read must not run the load again, so the count stays at 1.
        selection.rows
        assertEquals(1, selection.loads)
    }

    @Test
    fun filterNotNullAndSkipDropEmissions() {
        val counter = object {
            val seen = mutableListOf<Int?>()
            var count: Int? by observable<Int?>(null).filterNotNull().skip(1).doOnNext { seen += it }
        }

        // Trace: 1 passes the filter but is dropped by skip(1), null is filtered out, and 2 and 3
        // reach doOnNext.
        listOf(1, null, 2, 3).forEach { counter.count = it }

        assertEquals(listOf(2, 3), counter.seen)
    }
}
