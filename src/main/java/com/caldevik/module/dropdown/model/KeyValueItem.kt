package com.caldevik.module.dropdown.model

/**
 * This class is used as a model for the Dropdown List in which the ID is a unique value for each item.
 * The boolean, `isEmpty` is used to tell if the item is empty or not.
 */
data class KeyValueItem(val id: Int, val value: String, val isHint: Boolean = false, val isEmpty: Boolean = false)
