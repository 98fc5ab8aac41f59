/*
 * Caches the dropdown_item text view of one row and binds a KeyValueItem to it, showing the value
 * and coloring hint items apart from options.
 */
package com.caldevik.module.dropdown.holder

import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.view.View

import com.caldevik.module.dropdown.R
import com.caldevik.module.dropdown.model.KeyValueItem

class DropdownItemHolder(view: View) {

    private val dropdownItem: AppCompatTextView = view.findViewById(R.id.dropdown_item)!!

    fun setupData(keyValueItem: KeyValueItem) {
        this.dropdownItem.text = keyValueItem.value
        this.dropdownItem.setTextColor(ContextCompat.getColor(this.dropdownItem.context, getColor(keyValueItem.isHint)))
    }

    @ColorRes
    private fun getColor(hint: Boolean): Int {
        // Returns a color resource id, which setupData() resolves through ContextCompat.getColor.
        return if(hint) R.color.dropdown_hint_color else R.color.dropdown_option_color
    }
}
