/*
 * Adapts listSaver to map-shaped state by flattening each entry into its key followed by its
 * value, then rebuilding the map on restore.
 */
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <T> mapSaver(
    save: SaverScope.(value: T) -> Map<String, Any?>,
    restore: (value: Map<String, Any?>) -> T?
): Saver<T, Any> {
    // Entries are stored as a flat list of alternating keys and values.
    return listSaver(
        save = { mutableListOf<Any?>().apply {
            save(it).forEach {
                add(it.key)
                add(it.value)
            }
        } },
        restore = { list ->
            mutableMapOf<String, Any?>().apply {
                check(list.size % 2 == 0) { "non-zero remainder" }
                // Items are read in pairs, so the list ["a", 1, "b", null] gives a=1 and b=null; a
                // key that is not a String fails the cast.
                for (i in 0..list.size - 2 step 2) {
                    put(list[i] as String, list[i + 1])
                }
            }.run(restore)
        }
    )
}
