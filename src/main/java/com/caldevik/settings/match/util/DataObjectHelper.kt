package com.caldevik.settings.match.util

import com.caldevik.R
import com.caldevik.core.CoreApp
import com.caldevik.core.config.dto.Values
import com.caldevik.module.dialog.model.BaseSelectionItem

import java.util.ArrayList

/**
 * Convenience functions for creating the lists of BaseSelectionItem.
 */
object DataObjectHelper {

    // FUN: Returns a list of BaseSelectionItems created based on the provided list with a single entry being checked. Items with empty
    // labels are silently skipped.
    fun getListOfValues(values: ArrayList<Values>,
                        selectedValue: String = "",
                        shouldClearId: Int = -1) : ArrayList<BaseSelectionItem> {
        val results = ArrayList<BaseSelectionItem>()

        // Position counts only kept items, so skipping an empty label leaves no gap: labels "A",
        // "", "B" get positions 0 and 1.
        var index = 0
        values.forEach {
            if (!it.text.isNullOrEmpty()) {
                val item = BaseSelectionItem(
                        id = it.id,
                        position = index++,
                        value = it.text,
                        isSelected = selectedValue == it.id)
                // An id of -1 or below disables the clear-others flag; ids must parse as Int here
                // or toInt throws.
                if (shouldClearId > -1 && it.id.toInt() == shouldClearId) {
                    item.shouldClearOthers = true
                }
                results.add(item)
            }
        }

        return results
    }

    // FUN: Returns a list of BaseSelectionItems created based on the provided list with multiple entries being checked. Items with empty
    // labels are silently skipped.
    fun getListOfValues(values: ArrayList<Values>,
                        selectedValues: List<Int>,
                        shouldClearId: Int = -1) : ArrayList<BaseSelectionItem> {
        val results = ArrayList<BaseSelectionItem>()

        var index = 0
        // Once a selected clear-others item is met, every later item is left unchecked, even if
        // its id is selected.
        var clearOthers = false
        values.forEach {
            if (!it.text.isNullOrEmpty()) {
                val item = BaseSelectionItem(
                        id = it.id,
                        position = index++,
                        value = it.text,
                        isSelected = !clearOthers && selectedValues.contains(it.id.toInt()))
                if (shouldClearId > -1 && it.id.toInt() == shouldClearId) {
                    item.shouldClearOthers = true
                    if (selectedValues.contains(it.id.toInt())) {
                        clearOthers = true
                    }
                }
                results.add(item)
            }
        }

        return results
    }

    // FUN: Returns a list of BaseSelectionItems created from values between the provided starting/ending values with one entry being checked
    fun getListOfNumbers(startingIndex: Int = 0, endingIndex: Int = 10, selectedNumber: Int = -1) : ArrayList<BaseSelectionItem> {
        val results = ArrayList<BaseSelectionItem>()

        var current = startingIndex
        // The sequence ends at the first value above endingIndex, so the range is inclusive: 0 to
        // 10 yields eleven items. A start above the end yields an empty list.
        generateSequence { current++.takeIf { it <= endingIndex } }
                .forEach {
                    results.add(BaseSelectionItem(
                            id = it.toString(),
                            position = it,
                            value = it.toString(),
                            isSelected = it == selectedNumber))
                }

        return results
    }

    // FUN: Returns a list of BaseSelectionItems for a binary option; Yes and No
    fun getBinaryOptionValues(selectedValue: Boolean) : ArrayList<BaseSelectionItem> {
        val results = ArrayList<BaseSelectionItem>()

        // Yes is always value "0" at position 0 and No value "1" at position 1; exactly one of the
        // two is checked.
        val yesValue = BaseSelectionItem(0.toString(), 0, CoreApp.getContext().getString(R.string.yes), selectedValue)
        val noValue = BaseSelectionItem(1.toString(), 1, CoreApp.getContext().getString(R.string.no), !selectedValue)

        results.add(yesValue)
        results.add(noValue)

        return results
    }
}
