/*
 * Supplies KeyValueItem entries to a spinner from its own list rather than ArrayAdapter's internal
 * one, overriding the count, item and id lookups. Both the closed label and the drop-down row go
 * through createView(), which picks one of four layouts by whether the item is a hint and which
 * view is asked for. Text and color are bound through a DropdownItemHolder kept in each view's
 * tag.
 */
package com.caldevik.module.dropdown.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.caldevik.module.dropdown.R
import com.caldevik.module.dropdown.holder.DropdownItemHolder
import com.caldevik.module.dropdown.model.KeyValueItem

/**
 * Passes resource 0 to the superclass because inflation happens in createView().
 */
class DropdownAdapter(context: Context?, private val data: ArrayList<KeyValueItem>): ArrayAdapter<KeyValueItem>(context, 0) {

    private enum class Type {

        HINT,
        OPTION;

        companion object {

            fun fromType(type: Int): Type {
                // Any value other than HINT's ordinal, 0, maps to OPTION.
                return if(type == HINT.ordinal) HINT else OPTION
            }
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return this.data.size
    }

    override fun getItem(position: Int): KeyValueItem {
        return this.data[position]
    }

    override fun getItemId(position: Int): Long {
        // Uses the item's own id, converted to Long, instead of the position.
        return this.getItem(position).id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewType = Type.fromType(this.getItemViewType(position))
        return createView(viewType, false, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewType = Type.fromType(this.getItemViewType(position))
        return createView(viewType, true, position, convertView, parent)
    }

    override fun getItemViewType(position: Int): Int {
        val item = this.getItem(position)
        return if(item.isHint) Type.HINT.ordinal else Type.OPTION.ordinal
    }

    private fun createView(type: Type, isDropDownView: Boolean, position: Int, convertView: View?, parent: ViewGroup?): View {
        val convertView = convertView
        val item = this.getItem(position)

        // A recycled view keeps its layout and holder; only its text and color are rebound.
        if(convertView != null) {
            val holder = convertView.tag as DropdownItemHolder
            holder.setupData(item)
        }
        else {
            when(type) {
                Type.HINT -> {
                    val view = if(isDropDownView) this.inflater.inflate(R.layout.dropdown_hint_item, parent, false)
                               else this.inflater.inflate(R.layout.label_hint_item, parent, false)
                    val holder = DropdownItemHolder(view)
                    view.tag = holder
                    holder.setupData(item)
                    return view
                }
                Type.OPTION -> {
                    val view = if(isDropDownView) this.inflater.inflate(R.layout.dropdown_option_item, parent, false)
                                else this.inflater.inflate(R.layout.label_option_item, parent, false)
                    val holder = DropdownItemHolder(view)
                    view.tag = holder
                    holder.setupData(item)
                    return view
                }
            }
        }

        // Reached only on the recycled path, since both branches above return, so convertView is
        // non-null here.
        return convertView!!
    }
}
