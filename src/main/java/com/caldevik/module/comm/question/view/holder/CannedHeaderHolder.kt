/*
 * Binds the section header row of the canned list by copying the entity's header text into a
 * lazily found text view that must exist in the layout.
 */
package com.caldevik.module.comm.question.view.holder

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import com.caldevik.module.comm.R
import com.caldevik.module.comm.persistence.entity.QuestionEntity

class CannedHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val header by lazy { itemView.findViewById<AppCompatTextView>(R.id.header)!! }

    fun setupHeader(questionEntity: QuestionEntity) {
        header.text = questionEntity.header
    }
}
