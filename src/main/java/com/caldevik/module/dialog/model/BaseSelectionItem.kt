/*
 * Model for one selectable option, identified by id and value; position and the mutable selection,
 * clear-others and enabled flags travel with it as state.
 */
package com.caldevik.module.dialog.model

import java.util.Locale

data class BaseSelectionItem(
        val id: String,
        val position: Int,
        val value: String?,
        var isSelected: Boolean = false,
        var shouldClearOthers: Boolean = false,
        var isEnabled: Boolean = true
) {

    override fun hashCode(): Int {
        return id.hashCode() * 31 + (value?.hashCode() ?: 0)
    }

    /**
     * Equality and hashCode use only id and value, so changing isSelected or isEnabled does not
     * change an item's identity in sets or maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BaseSelectionItem) {
            return this.id == other.id && this.value == other.value
        }
        return false
    }

    override fun toString(): String {
        return String.format(Locale.US, "id: %s, value: %s, isSelected: %s", id, value, isSelected.toString())
    }

}
