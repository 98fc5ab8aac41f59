package enums.entries

import java.io.Serializable

/**
 * Serialized form of [EnumEntries]; on deserialization the entries are rebuilt
 * from the constants of the enum class.
 */
internal class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {
    /**
     * Only the array's element class is kept, not the constants.
     */
    private val enumClass: Class<E> = (entries.javaClass.componentType!! as Class<E>)

    private fun readResolve(): Any {
        // The list is rebuilt from the enum's constants as loaded when deserializing.
        val entries = enumClass.enumConstants
        return enumEntries(entries)
    }

    private companion object
}
