package com.quadafen.playplex.utils.sparse

import android.util.SparseArray
import com.quadafen.playplex.dagger.component.AllShowsComponent
import com.quadafen.playplex.dagger.component.LongFormScreenComponent
import com.quadafen.playplex.dagger.component.SearchActivityComponent
import com.quadafen.playplex.dagger.component.SettingsComponent
import com.quadafen.playplex.dagger.component.TveComponent
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponent
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponentForLive

/**
 * The Dagger subcomponents of the screens alive now, each under the hash code of the activity or
 * fragment that built it. A getter throws when the key holds no component of its type.
 */
class SubComponents {

    private val components = SparseArray<Any>()

    fun put(key: Int, component: Any) = components.put(key, component)

    fun remove(key: Int) = components.remove(key)

    fun getSettingsComponent(key: Int): SettingsComponent = get(key)
    fun getTveComponent(key: Int): TveComponent = get(key)
    fun getLongFormScreenComponent(key: Int): LongFormScreenComponent = get(key)
    fun getAllShowsComponent(key: Int): AllShowsComponent = get(key)
    fun getSearchActivityComponent(key: Int): SearchActivityComponent = get(key)
    fun getTvMainActivityComponent(key: Int): TvMainActivityComponent = get(key)
    fun getTvPlayerComponent(key: Int): TvPlayerComponent = get(key)
    fun getLiveTvPlayerComponenet(key: Int): TvPlayerComponentForLive = get(key)

    private inline fun <reified T> get(key: Int): T =
            components.get(key) as? T ?: throw IllegalStateException("No ${T::class.java.simpleName} for $key")
}
