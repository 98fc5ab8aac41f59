/*
 * Header for sending canned questions. Construction inflates its layout, binds the base views plus
 * a new-question icon and label, applies the Georgia typeface, and sets fixed header and
 * sub-header strings. setupView, driven by the activity's new-questions observer, shows or hides
 * the icon and label together.
 */
package com.caldevik.module.comm.question.view.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.module.comm.R
import com.facebook.drawee.view.SimpleDraweeView

class CannedQuestionHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCannedHeaderView(context, attrs, defStyleAttr) {

    private val newQuestionIcon: AppCompatImageView
    private val newQuestionText: AppCompatTextView

    init {
        // Inflate layout
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.canned_question_header_view, this)
        // Find views
        thumbnail = findViewById<View>(R.id.thumbnail) as SimpleDraweeView
        header = findViewById<View>(R.id.header) as AppCompatTextView
        subHeader = findViewById<View>(R.id.sub_header) as AppCompatTextView
        // The !! makes construction fail if the layout lacks either new-question view, so these
        // non-null fields are always set.
        newQuestionIcon = findViewById(R.id.new_question_icon)!!
        newQuestionText = findViewById(R.id.new_question_text)!!
        // Apply font
        header?.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
        // Send a question
        setupHeader(R.string.comm_send_a_question)
        // Send multiple question
        setupSubHeader(R.string.comm_send_multiple_questions_sub_header)
    }

    /**
     * GONE rather than INVISIBLE removes both views from the layout, so the header shrinks when
     * there are no new questions.
     */
    fun setupView(isNewQuestions: Boolean) {
        if (isNewQuestions) {
            newQuestionIcon.visibility = VISIBLE
            newQuestionText.visibility = VISIBLE
        } else {
            newQuestionIcon.visibility = GONE
            newQuestionText.visibility = GONE
        }
    }

}
