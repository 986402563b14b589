package com.quadafen.playplex.databinding

/**
 * Maps bindable property names to their BR ids, read from the app's BR class at start-up, so that
 * property delegates can notify the id of the property they back.
 */
object PropertyMapper {

    private val idsByName = HashMap<String, Int>()

    /** Every id of the BR class, `_all` included. */
    var resourceIds: IntArray = IntArray(0)
        private set

    /**
     * Reads the public int fields of [brClass]. With [replace] the ids read before are dropped;
     * otherwise they are kept where the new class has no field of that name.
     */
    @Synchronized
    fun initBRClass(brClass: Class<*>, replace: Boolean) {
        if (replace) idsByName.clear()
        brClass.fields
                .filter { it.type == Int::class.javaPrimitiveType }
                .forEach { idsByName[it.name] = it.getInt(null) }
        resourceIds = idsByName.values.distinct().sorted().toIntArray()
    }

    /**
     * The BR id of a property; a Kotlin `isX` property is bound as `x`. An unknown name gives
     * the id 0, which notifies every property.
     */
    @Synchronized
    fun getPropertyId(propertyName: String): Int {
        idsByName[propertyName]?.let { return it }
        if (propertyName.length > 2 && propertyName.startsWith("is") && propertyName[2].isUpperCase()) {
            idsByName[propertyName[2].lowercaseChar() + propertyName.substring(3)]?.let { return it }
        }
        return 0
    }
}
