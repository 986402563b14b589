/*
 * Checks ObservableViewModel's property delegates. bindable notifies its BR id only when the
 * written value differs from the held one, and bindableEvent notifies on every write. A doOnNext
 * decorator sees only the writes that notify. setUp registers the BR class with PropertyMapper and
 * records every notified property id in order.
 */
package com.quadafen.playplex.databinding.delegates

import android.databinding.Bindable
import android.databinding.Observable
import com.quadafen.playplex.BR
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.PropertyMapper
import com.quadafen.playplex.utils.delegates.observable.doOnNext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class BindablePropertyTest {

    private class CardViewModel : ObservableViewModel() {
        val seen = mutableListOf<Boolean>()

        @get:Bindable
        var title: String by bindable("")

        @get:Bindable
        var cardSelected: Boolean by bindable(false).doOnNext { seen += it }

        @get:Bindable
        var expanded: Boolean by bindableEvent(false)
    }

    private val notified = mutableListOf<Int>()
    private val viewModel = CardViewModel()

    @Before
    fun setUp() {
        // The BR class is registered before any test writes a property.
        PropertyMapper.initBRClass(BR::class.java, true)
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notified += propertyId
            }
        })
    }

    @Test
    fun bindableNotifiesItsBrIdOnlyWhenTheValueChanges() {
        viewModel.title = "Pilot"
        // The same value again leaves the held value unchanged, so only the first and third writes
        // notify.
        viewModel.title = "Pilot"
        viewModel.title = "Finale"

        assertEquals(listOf(BR.title, BR.title), notified)
        assertEquals("Finale", viewModel.title)
    }

    @Test
    fun bindableEventNotifiesEveryWrite() {
        viewModel.expanded = false
        // Both writes equal the initial false, yet each one notifies.
        viewModel.expanded = false

        assertEquals(listOf(BR.expanded, BR.expanded), notified)
    }

    @Test
    fun decoratorsSeeOnlyTheNotifiedValues() {
        viewModel.cardSelected = true
        // The repeated true does not notify, so the decorator sees true and then false.
        viewModel.cardSelected = true
        viewModel.cardSelected = false

        assertEquals(listOf(true, false), viewModel.seen)
        assertEquals(listOf(BR.cardSelected, BR.cardSelected), notified)
    }
}
