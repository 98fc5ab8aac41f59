package com.caldevik.settings.account.adapter

import android.content.Context
import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.core.config.dto.Values
import com.caldevik.core.widget.RadioAdapter
import com.caldevik.settings.account.CancelAccountFragment

/**
 * The cancel reasons of the account-cancel flow as radio rows: the values of each list-of-values
 * category, in order, each labelled with its text. RadioAdapter keeps the checked row and its id
 * (both cancel codes, joined by '-'); the last row is "other", whose free text field the
 * callback shows.
 */
class CancelReasonAdapter(
    context: Context,
    categories: Set<Map.Entry<String, ListOfValuesResponse>>,
    private val otherCallback: CancelAccountFragment.OtherCallback
) : RadioAdapter<Values>(context, categories.flatMap { it.value.values }) {

    // The base binds the radio state, and the label is the value's own text. Every row gets the
    // callback, though only the "other" row needs its free text field.
    override fun onBindViewHolder(holder: RadioAdapter<Values>.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.textLabel.text = mItems[position].text
        holder.setOtherCallback(otherCallback)
    }
}
