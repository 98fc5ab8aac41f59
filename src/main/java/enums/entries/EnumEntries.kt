package enums.entries

/**
 * A [List] holding all entries of the enum class [E].
 */
public interface EnumEntries<E : Enum<E>> : List<E>
