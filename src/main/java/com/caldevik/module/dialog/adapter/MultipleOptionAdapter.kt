/*
 * Shows options as checkboxes and allows several picks, bounded by the limit in the base class.
 * Each click updates the shared selection, flips the item's isSelected flag, refreshes the clicked
 * checkbox directly, and then reports the position and item to the listener. Items with
 * shouldClearOthers act as exclusive choices: picking one clears the others, and picking another
 * option clears it.
 */
package com.caldevik.module.dialog.adapter

import android.content.Context
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.model.BaseSelectionItem

class MultipleOptionAdapter(context: Context, maxSelectedItems: Int, onItemClickListener: OnItemClickListener)
    : BaseOptionListAdapter(context, maxSelectedItems, onItemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.view_item_checkbox, parent, false)
        return MultipleOptionHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as MultipleOptionHolder
        val optionItem = getOptionByPosition(position)
        optionHolder.setupData(optionItem)
        optionHolder.itemView.setOnClickListener {
            // Clicking an already selected item only deselects it, and the limit is not checked.
            if (isSelected(optionItem)) {
                removeOption(optionItem)
            } else {
                // An exclusive item clears the whole selection first, so it ends up as the only
                // pick whatever the limit is.
                if (optionItem.shouldClearOthers) { // With this mode we need to reset any selection to only have one selection
                    selectedOptions.forEach {
                        it.isSelected = false
                        // Rows are refreshed by each item's own position field, so that field must
                        // match the item's adapter index for the old checkbox to be redrawn
                        // unchecked.
                        notifyItemChanged(it.position)
                    }
                    selectedOptions.clear()
                } else if (isAbleToSelectMore()) {
                    // When the only selection we have is special (shouldClearOthers == true), then
                    // we need to reset that special selection to add a new selection to the picks
                    if (selectedOptions.size == 1 && selectedOptions[0].shouldClearOthers) {
                        selectedOptions.forEach {
                            it.isSelected = false
                            notifyItemChanged(it.position)
                        }
                        selectedOptions.clear()
                    }
                } else {
                    // At the limit, a click on an unselected item is ignored: no flag changes and
                    // the listener is not called.
                    return@setOnClickListener
                }
                // Track the newly selected option
                addOption(optionItem)
            }
            // Update item selection
            optionItem.isSelected = !optionItem.isSelected
            holder.updateFlag(optionItem.isSelected)
            onItemClickListener.onClick(position, optionItem)
        }
    }

    private class MultipleOptionHolder(itemView: View) : BaseOptionListAdapter.BaseOptionHolder<AppCompatCheckBox>(itemView) {

        init {
            optionFlag = itemView.findViewById(R.id.option_flag)
            textOption = itemView.findViewById(R.id.text_option)
        }

        override fun setupData(optionItem: BaseSelectionItem) {
            optionFlag?.isChecked = optionItem.isSelected
            optionFlag?.isEnabled = optionItem.isEnabled
            textOption?.text = optionItem.value
        }

        fun updateFlag(isSelected: Boolean) {
            optionFlag?.isChecked = isSelected
        }

    }

}
