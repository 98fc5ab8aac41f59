/*
 * Keeps the option list and the list of currently selected options behind a selection
 * RecyclerView, and leaves view creation and click rules to subclasses. Callers load options
 * through addAll, which rebuilds the selection from each item's isSelected flag. Subclasses then
 * read and change that selection through isSelected, addOption, removeOption and selectedOptions.
 */
package com.caldevik.module.dialog.adapter

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.caldevik.module.dialog.model.BaseSelectionItem

abstract class BaseOptionListAdapter(context: Context, private val maxSelectedItems: Int, protected val onItemClickListener: OnItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val inflater = LayoutInflater.from(context)
    private val options: ArrayList<BaseSelectionItem> = ArrayList()
    val selectedOptions = ArrayList<BaseSelectionItem>()

    override fun getItemCount() = options.size

    fun isSelected(optionItem: BaseSelectionItem) = selectedOptions.contains(optionItem)

    fun removeOption(optionItem: BaseSelectionItem) {
        selectedOptions.remove(optionItem)
    }

    fun addOption(optionItem: BaseSelectionItem) {
        selectedOptions.add(optionItem)
    }

    /**
     * A negative limit means no limit. With a limit of 2, one selected item gives true and two
     * give false, and a limit of 0 always gives false.
     */
    fun isAbleToSelectMore(): Boolean = maxSelectedItems < 0 || selectedOptions.size < maxSelectedItems


    fun addAll(options: ArrayList<BaseSelectionItem>, shouldClear: Boolean = true) {
        if (shouldClear) clear()
        this.options.addAll(options)
        // The selection is recomputed after every load, so items appended with shouldClear false
        // can join it, and earlier picks stay only if their isSelected flag is still set.
        initSelectedOptions()
        notifyDataSetChanged()
    }

    fun getOptionByPosition(position: Int): BaseSelectionItem = options[position]

    private fun clear() {
        options.clear()
    }

    private fun initSelectedOptions() {
        selectedOptions.clear()
        options.filter { it.isSelected }.forEach {
            selectedOptions.add(it)
        }
    }

    abstract class BaseOptionHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected var optionFlag: T? = null
        protected var textOption: AppCompatTextView? = null
        abstract fun setupData(optionItem: BaseSelectionItem)
    }

    interface OnItemClickListener {

        fun onClick(position: Int, optionItem: BaseSelectionItem)

    }
}
