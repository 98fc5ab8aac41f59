/*
 * Builds dropdown item lists from a SparseArray, a list or an array of strings, with an optional
 * hint entry at the front that has id 0. Overloads without emptyAt pass -1, so no item is marked
 * empty. The array overloads copy into an ArrayList and reuse the list path. Only the SparseArray
 * path keeps the array's keys as ids and shuffles the items, and it does so before adding the hint
 * so the hint stays first.
 */
package com.caldevik.module.dropdown.util

import android.util.SparseArray
import com.caldevik.module.dropdown.model.KeyValueItem
import java.security.SecureRandom
import java.util.Collections

/**
 * This factory is used to instantiate [KeyValueItem]s for a DropDown List.
 */
object DropdownItemFactory {
    fun getData(items: SparseArray<String>, hint: String?): ArrayList<KeyValueItem> {
        val data = arrayListOf<KeyValueItem>()
        for (index in 0 until items.size()) {
            val id = items.keyAt(index)
            val value = items.get(id)
            val dropdownItem = KeyValueItem(id, value)
            data.add(dropdownItem)
        }

        // Shuffles data in place with SecureRandom; the returned list is not used.
        randomizedList(data)
        hint?.let {
            data.add(index = 0, element = KeyValueItem(id = 0, value = hint, isHint = true))
        }

        return data
    }

    /**
     * The item at list index [emptyAt] is marked as empty; -1 marks no item.
     */
    fun getData(items: ArrayList<String>, emptyAt: Int, hint: String?): ArrayList<KeyValueItem> {
        val data = arrayListOf<KeyValueItem>()
        // Ids start at 1 because listIndex is incremented before use, which leaves 0 for the hint.
        // For example, ["a","b"] with emptyAt 1 and hint "Pick" gives (0,Pick,hint), (1,a),
        // (2,b,empty).
        var listIndex = 0
        items.forEachIndexed { index, v ->
            listIndex++
            val dropDownItem = KeyValueItem(id = listIndex, value = v, isEmpty = (index == emptyAt))
            data.add(dropDownItem)
        }

        hint?.let {
            data.add(index = 0, element = KeyValueItem(id = 0, value = hint, isHint = true))
        }
        return data
    }

    fun getData(items: ArrayList<String>, hint: String?): ArrayList<KeyValueItem> {
        return getData(items, -1, hint)
    }

    /**
     * The item at list index [emptyAt] is marked as empty; -1 marks no item.
     */
    fun getData(items: Array<out String>, emptyAt: Int, hint: String?): ArrayList<KeyValueItem> {
        val list = ArrayList<String>()
        list.addAll(items)
        return getData(list, emptyAt, hint)
    }

    fun getData(items: Array<out String>, hint: String?): ArrayList<KeyValueItem> {
        return getData(items, -1, hint)
    }

    private fun randomizedList(listToRandomize: List<*>): List<*> {
        Collections.shuffle(listToRandomize, SecureRandom())
        return listToRandomize
    }
}
