/*
 * Base holder for canned question-and-answer rows in a RecyclerView: it lazily resolves the shared
 * container, tag and text views, and subclasses bind a QuestionEntity through setupCanned. Taps
 * are reported back through OnCannedItemClickListener, which receives the bound entity.
 */
package com.caldevik.module.comm.question.view.holder

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import com.caldevik.core.CoreApp
import com.caldevik.module.comm.R
import com.caldevik.module.comm.persistence.entity.QuestionEntity

abstract class BaseCannedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val context: Context by lazy { CoreApp.getContext() }
    /**
     * Each view is looked up only on first access, and the !! makes a layout that lacks the id
     * fail with a NullPointerException at that moment.
     */
    protected val cannedContainer: View by lazy { itemView.findViewById<View>(R.id.canned_container)!! }
    protected val qaTag: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.qa_tag)!! }
    protected val qaText: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.qa_text)!! }

    abstract fun setupCanned(questionEntity: QuestionEntity, isAbleToSelectMore: Boolean,
                             onCannedItemClickListener: OnCannedItemClickListener)

    interface OnCannedItemClickListener {
        fun onCannedItemClicked(questionEntity: QuestionEntity)
    }
}
