package com.quadafen.playplex.utils

/**
 * Fills the app configuration URL pattern. The pattern names each value in braces: {baseUrl},
 * {apiVersion}, {appVersion}, {brand}, {platform}, {key} and {region}; a value not set leaves its
 * placeholder empty.
 */
class AppConfigurationUrlBuilder(private val urlPattern: String) {

    private val values = linkedMapOf<String, String?>()

    fun setBaseUrl(baseUrl: String?) = put("baseUrl", baseUrl)
    fun setApiVersion(apiVersion: String?) = put("apiVersion", apiVersion)
    fun setAppVersion(appVersion: String?) = put("appVersion", appVersion)
    fun setBrand(brand: String?) = put("brand", brand)
    fun setPlatform(platform: String?) = put("platform", platform)
    fun setKey(key: String?) = put("key", key)
    fun setRegion(region: String?) = put("region", region)

    fun build(): String = PLACEHOLDER.replace(urlPattern) { match -> values[match.groupValues[1]].orEmpty() }

    private fun put(name: String, value: String?) = apply { values[name] = value }

    private companion object {
        val PLACEHOLDER = Regex("\\{(baseUrl|apiVersion|appVersion|brand|platform|key|region)\\}")
    }
}
