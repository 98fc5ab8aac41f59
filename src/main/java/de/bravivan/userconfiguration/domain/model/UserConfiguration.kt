/*
 * Holds boolean flags keyed by string in a serializable map, with equality and hashing based only
 * on the map contents.
 */
package de.bravivan.userconfiguration.domain.model

import java.io.Serializable
import java.util.HashMap

class UserConfiguration : Serializable {
    private val map: HashMap<String, Boolean> = hashMapOf()

    /**
     * Missing keys yield defaultValue, which is false unless passed; for example, config["x"] is
     * false until put("x", true).
     */
    operator fun get(key: String, defaultValue: Boolean = false) = map[key] ?: defaultValue

    fun getMap(): Map<String, Boolean> = map

    fun put(key: String, value: Boolean) {
        map[key] = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserConfiguration
        return map == other.map
    }

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "UserConfiguration(map=$map)"
}
