/*
 * Switches text between an expanded form ending in a styled "less" suffix and a collapsed form
 * that may end in a styled "more" suffix. TextExpander builds the text for each form, and this
 * view sets the line limits and styles the suffix. The expanded flag is set on both paths and
 * decides whether toggle clicks reach the listener.
 */
package de.bravivan.messenger.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import at.ExpandableTextViewStyleable
import hr.TextExpander

class ExpandableTextView : AppCompatTextView {
    private var expanded = true
    /**
     * Captured after the superclass has applied the XML attributes, so it holds the configured
     * line limit that collapsing restores.
     */
    private val collapsedMaxLines: Int = maxLines
    private val expander = TextExpander()
    /**
     * Both must be assigned before setExpandedState reads them, or access throws.
     */
    lateinit var moreText: String
    lateinit var lessText: String

    private var textAppearanceResId = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, ExpandableTextViewStyleable.attrs)
        // Index 0 of the styleable array gives the suffix's text appearance, and defStyleAttr is
        // the fallback when it is absent.
        textAppearanceResId =
            typedArray.getResourceId(0, defStyleAttr)
        typedArray.recycle()
    }

    fun setExpandedState(expand: Boolean) {

        if (expand) {
            expanded = true
            maxLines = Int.MAX_VALUE
            // Appends the "less" suffix and styles it
            val span = expander.buildLessText(this, lessText)
            setTextWithStyledSuffix(lessText, span)
        }
        else {
            maxLines = collapsedMaxLines
            // Checked after a short delay, once the collapsed line limit is applied
            postDelayed({
                // Until this runs, expanded keeps its previous value. A false result leaves the
                // collapsed text unchanged and stops toggle clicks.
                expanded = expander.shouldExpand(this)
                if (expanded) {
                    val span = expander.buildMoreText(this, moreText)
                    maxLines = Int.MAX_VALUE
                    setTextWithStyledSuffix(moreText, span)
                }
            }, 200)
        }
    }

    fun setOnToggleClickListener(listener: () -> Unit) {
        setOnClickListener { if (expanded) listener() }
    }

    private fun setTextWithStyledSuffix(suffix: String, text: String) {
        val span = SpannableString(text)
        val span2 = TextAppearanceSpan(context, textAppearanceResId)


        // Styles the last suffix.length characters. For example, "Read less" (9) with suffix
        // "less" (4) styles 5 to 9. Text shorter than the suffix makes setSpan throw.
        span.setSpan(span2, text.length-suffix.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(span)
    }
}
