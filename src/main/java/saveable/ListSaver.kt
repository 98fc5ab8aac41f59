/*
 * Builds a Compose Saver that stores a value as a list, checking each non-null item with the
 * scope's canBeSaved before saving.
 */
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <Original, Saveable : Any> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable?>,
    restore: (value: List<Saveable>) -> Original?
): Saver<Original, Any> = Saver(
    save = {
        save(it)
            .apply {
                forEach {
                    // Null items skip the check and always pass.
                    require(it?.let(::canBeSaved) ?: true) {
                        "item can't be saved"
                    }
                }
            }.run { if (isNotEmpty()) ArrayList(this) else null }
    },
    restore = {
        @Suppress("UNCHECKED_CAST")
        restore(it as List<Saveable>)
    }
)
