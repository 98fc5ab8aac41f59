/*
 * Shows a read-only list of header and description pairs, one row per ImportanceDescriptionItem,
 * with no click handling. The adapter keeps the list passed to its constructor, and addAll writes
 * into that same list before refreshing every row.
 */
package com.caldevik.module.dialog.adapter

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.model.ImportanceDescriptionItem

class ImportanceDescriptionAdapter(private val items: ArrayList<ImportanceDescriptionItem> = ArrayList(), private val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_item_importance_description, parent, false)
        return ImportanceDescriptionHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImportanceDescriptionHolder).setupData(items[position])
    }

    /**
     * With shouldClear false the new items are appended after the existing ones; either way
     * notifyDataSetChanged redraws the whole list.
     */
    fun addAll(items: ArrayList<ImportanceDescriptionItem>, shouldClear: Boolean = true) {
        if (shouldClear) clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
    }

    /**
     * The row layout must contain header and description views, otherwise the non-null assertions
     * throw while the holder is created.
     */
    private class ImportanceDescriptionHolder(itemView: View, private val header: AppCompatTextView = itemView.findViewById(R.id.header)!!,
                                              private val description: AppCompatTextView = itemView.findViewById(R.id.description)!!)
        : RecyclerView.ViewHolder(itemView) {

        fun setupData(importanceDescription: ImportanceDescriptionItem) {
            header.text = importanceDescription.header
            description.text = importanceDescription.description
        }

    }

}
