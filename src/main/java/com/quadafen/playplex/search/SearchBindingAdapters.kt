/*
 * Data binding adapter that lets layouts set the input and hint text colors of an AppCompat
 * SearchView's inner text field.
 */
package com.quadafen.playplex.search

import android.databinding.BindingAdapter
import android.support.v7.widget.SearchView
import android.widget.EditText

@BindingAdapter(
    value = ["searchInputTextColor", "searchHintTextColor"],
    requireAll = false
)
fun SearchView._bindSearchViewStyle(searchInputTextColor: Int?, searchHintTextColor: Int?) {
    val searchEditText = findViewById<EditText>(android.support.v7.appcompat.R.id.search_src_text)

    // With requireAll false, an attribute left out arrives as null and leaves that color
    // unchanged. If the field isn't found, both colors are skipped.
    searchInputTextColor?.let {
        searchEditText?.setTextColor(it)
    }
    searchHintTextColor?.let {
        searchEditText?.setHintTextColor(it)
    }
}
