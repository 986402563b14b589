/*
 * Checks that ApiCacheProxy.createFor routes each API method to either the cached or the uncached
 * client. Two reflective proxies stand in for those clients and log every call as "name.method" in
 * order. getTvFeed answers with one shared feed object, and every other method fails with
 * "offline".
 */
package com.quadafen.playplex.data.network

import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.model.TVFeedAPI
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class ApiCacheProxyTest {

    private val calls = mutableListOf<String>()

    /**
     * Any method other than getTvFeed gets an error Observable, so a call routed the wrong way
     * still appears in the log.
     */
    private fun api(name: String): API = Proxy.newProxyInstance(API::class.java.classLoader, arrayOf(API::class.java)) { _, method, _ ->
        calls += "$name.${method.name}"
        when (method.name) {
            "getTvFeed" -> Observable.just(TvFeed)
            else -> Observable.error<Any>(IllegalStateException("offline"))
        }
    } as API

    @Test
    fun dontCacheMethodsSkipTheCachedClient() {
        val api = ApiCacheProxy.createFor(API::class.java, api("cached"), api("uncached"))

        api.getCountryCode("country").test().assertErrorMessage("offline")
        assertSame(TvFeed, api.getTvFeed("feed").blockingFirst())

        // getCountryCode reached only the uncached client and getTvFeed only the cached one, each
        // exactly once.
        assertEquals(listOf("uncached.getCountryCode", "cached.getTvFeed"), calls)
    }

    private companion object {
        val TvFeed = TVFeedAPI(null)
    }
}
