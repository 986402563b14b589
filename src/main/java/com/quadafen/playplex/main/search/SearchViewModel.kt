package com.quadafen.playplex.main.search

import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

/**
 * The text typed into the search screen.
 */
class SearchViewModel : LifecycleObserver by lifecycleObserver() {
    var query = ""
}
