/*
 * Ties one saveable value to a SaveableStateRegistry while it stays remembered in composition.
 * When remembered, it checks that the saved form can be stored and registers a provider under its
 * key; forgetting or abandoning unregisters it. update swaps in new arguments and re-registers
 * only when the registry instance or the key changes. It is also the SaverScope given to the
 * saver.
 */
package saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

internal class SaveableHolder<T: Any>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    private var value: T,
    private var inputs: Array<out Any?>
) : SaverScope, RememberObserver {

    private var entry: SaveableStateRegistry.Entry? = null

    /**
     * The provider reads saver and value only when invoked, so later updates are saved without
     * re-registering.
     */
    private val valueProvider = {
        with (saver) { save(requireNotNull(value) { "Value should be initialized" }) }
    }

    /**
     * With no registry, every value is treated as saveable.
     */
    override fun canBeSaved(value: Any) = registry?.run { canBeSaved(value) } ?: true

    override fun onRemembered() {
        // A second onRemembered without first clearing the entry fails here.
        require(entry == null) { "entry($entry) is not null" }
        registry?.let {
            // The current value is saved once up front only to validate it before registering.
            validateKey(it, valueProvider.invoke())
            entry = it.registerProvider(key, valueProvider)
        }
    }

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }

    /**
     * Inputs are compared element by element; any difference yields null.
     */
    fun getValueIfInputsMatch(inputs: Array<out Any?>) = if (inputs.contentEquals(this.inputs)) value else null

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        var registryChanged = false
        // The registry is compared by identity, but the key by equality.
        if (this.registry !== registry) {
            this.registry = registry
            registryChanged = true
        }
        var keyChanged = false
        if (this.key != key) {
            this.key = key
            keyChanged = true
        }
        this.saver = saver
        this.value = value
        this.inputs = inputs
        entry?.let {
            if (keyChanged || registryChanged) {
                it.unregister()
                // The entry is cleared before onRemembered, which requires it to be null.
                entry = null
                onRemembered()
            }
        }
    }

    /**
     * The saved form of the value must be storable by the registry; anything else fails here,
     * before it is registered under [key].
     */
    private fun validateKey(registry: SaveableStateRegistry, savedValue: Any?) {
        require(savedValue == null || registry.canBeSaved(savedValue)) {
            "$savedValue cannot be saved using the current SaveableStateRegistry for key $key."
        }
    }
}
