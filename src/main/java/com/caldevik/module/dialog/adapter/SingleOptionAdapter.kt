/*
 * Shows options as radio buttons, where exactly one option is picked by clicking. A click on an
 * unselected row clears every current pick, resets their flags and refreshes their rows. It then
 * records the clicked item, checks its radio button and notifies the listener. The
 * maxSelectedItems value passed in is not checked on this click path.
 */
package com.caldevik.module.dialog.adapter

import android.content.Context
import android.support.v7.widget.AppCompatRadioButton
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.model.BaseSelectionItem

class SingleOptionAdapter(context: Context, maxSelectedItems: Int, onItemClickListener: OnItemClickListener)
    : BaseOptionListAdapter(context, maxSelectedItems, onItemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.view_item_radio_button, parent, false)
        return SingleOptionHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as SingleOptionHolder
        val optionItem = getOptionByPosition(position)
        optionHolder.setupData(optionItem)
        optionHolder.itemView.setOnClickListener {
            // Clicking the current pick does nothing, so the user cannot empty a single-choice
            // list.
            if (isSelected(optionItem)) return@setOnClickListener // No need to do anything if already its selected
            selectedOptions.forEach {
                it.isSelected = false
                // The old pick's row is refreshed at its stored position field, so
                // onBindViewHolder redraws its radio button unchecked from the cleared flag.
                notifyItemChanged(it.position)
            }
            selectedOptions.clear()
            // Add newly selected option
            addOption(optionItem)
            // The clicked item was not selected, so the toggle sets its flag to true.
            optionItem.isSelected = !optionItem.isSelected
            holder.updateFlag(optionItem.isSelected)

            onItemClickListener.onClick(position, optionItem)
        }
    }

    private class SingleOptionHolder(itemView: View) : BaseOptionListAdapter.BaseOptionHolder<AppCompatRadioButton>(itemView) {

        init {
            optionFlag = itemView.findViewById(R.id.option_flag)
            textOption = itemView.findViewById(R.id.text_option)
        }

        fun updateFlag(isSelected: Boolean) {
            optionFlag?.isChecked = isSelected
        }

        override fun setupData(optionItem: BaseSelectionItem) {
            optionFlag?.isChecked = optionItem.isSelected
            textOption?.text = optionItem.value
        }

    }

}
