/*
 * Header for answering canned questions. On construction it inflates its layout into itself, binds
 * the base class's three views, and sets the header in the Georgia typeface, filled with a string
 * formatted with the user factory's possessive pronoun. setupView later supplies the question text
 * and the photo.
 */
package com.caldevik.module.comm.question.view.widget

import android.content.Context
import android.net.Uri
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.module.comm.R
import com.facebook.drawee.view.SimpleDraweeView

class CannedAnswerHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCannedHeaderView(context, attrs, defStyleAttr) {

    init {
        // Inflate layout
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.canned_answer_header_view, this)
        // Find views
        thumbnail = findViewById<View>(R.id.thumbnail) as SimpleDraweeView
        // Each cast throws if the view id is missing or holds another widget type, so construction
        // fails.
        header = findViewById<View>(R.id.header) as AppCompatTextView
        subHeader = findViewById<View>(R.id.sub_header) as AppCompatTextView
        // Apply font
        header?.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
        // Answer questions
        val headerString = resources.getString(R.string.comm_answer_questions,
            CoreDagger.core().userFactory().getPossessivePronoun())
        setupHeader(headerString)
    }

    /**
     * A null question leaves the current sub-header text as it is, while the thumbnail is always
     * refreshed, even with a null uri.
     */
    fun setupView(photoUri: Uri?, question: String?) {
        // Set sub header
        question?.let { setupSubHeader(question) }
        // Set thumbnail
        setupThumbnail(photoUri)
    }
}
