/*
 * Shows text limited to the maxLines it was inflated with. When that text is truncated, it swaps
 * in formatter output ending in moreText, marks itself expanded, removes the line limit and
 * notifies the listener. The expanded state shows formatter output ending in lessText instead. In
 * both cases the appended suffix is styled with a text appearance read from attributes. lessText
 * and moreText must be set before setExpandedState runs, or the lateinit access throws.
 */
package de.bravivan.matchprofile.view.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import resources.ExpandableTextViewAttrs
import formatter.ExpandTextFormatter

/**
 * A TextView that supports expanding/collapsing its text.
 *
 * @property lessText text appended in the expanded state.
 * @property moreText text appended when the collapsed text is truncated.
 */
class ExpandableTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
    interface ExpandListener {
        fun onExpandedChange(isExpanding: Boolean)
        fun onCollapseClick()
    }

    lateinit var lessText: String
    lateinit var moreText: String

    private val moreTextStyleRes: Int

    private val formatter = ExpandTextFormatter()
    private var expandListener: ExpandListener? = null
    private var expanded = false
    // Property initializers run after the superclass constructor has applied XML attributes, so
    // this captures the inflated limit that collapsing restores.
    private val collapsedMaxLines = maxLines


    init {
        // Falls back to defStyle when the attribute is absent, and recycles the typed array before
        // the value is returned.
        moreTextStyleRes = context.obtainStyledAttributes(attrs, ExpandableTextViewAttrs.STYLEABLE).run {
            val styleRes = getResourceId(ExpandableTextViewAttrs.MORE_TEXT_STYLE, defStyle)
            recycle()
            styleRes
        }
    }

    // Replaces any click listener set earlier. Clicks only report onCollapseClick while the view
    // is expanded.
    fun setExpandableListener(listener: ExpandListener?) {
        this.expandListener = listener
        this.setOnClickListener {
            if (expanded) {
                listener?.onCollapseClick()
            }
        }
    }

    // Only resets the flag; maxLines and styling stay as they were until setExpandedState is
    // called.
    fun setExpandableText(expandableText: CharSequence) {
        text = expandableText
        expanded = false
    }

    fun setExpandedState(isExpanded: Boolean) {
        if (isExpanded) {
            expanded = true
            maxLines = Integer.MAX_VALUE
            val text = formatter.formatLessText(this, lessText)
            setTextWithMoreStyle(lessText, text)
        } else {
            maxLines = collapsedMaxLines
            // The truncation check needs a valid, current layout. Otherwise the check is deferred
            // until the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                if (formatter.isTextTruncated(this)) {
                    expanded = true
                    val text = formatter.formatMoreText(this, moreText)
                    maxLines = Integer.MAX_VALUE
                    setTextWithMoreStyle(moreText, text)
                    expandListener?.onExpandedChange(expanded)
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removes itself first, so each deferred check runs at most once.
                            v.removeOnLayoutChangeListener(this)
                            if (formatter.isTextTruncated(this@ExpandableTextView)) {
                                expanded = true
                                val text = formatter.formatMoreText(this@ExpandableTextView, moreText)
                                maxLines = Integer.MAX_VALUE
                                setTextWithMoreStyle(moreText, text)
                                expandListener?.onExpandedChange(expanded)
                            }
                        }
                    })
            }
        }
    }

    // With original "more" (4 chars) and formatted "Lorem ipsum… more" (17 chars), the span covers
    // indices 13 to 17, which is just the suffix. If the formatted text is no longer than the
    // suffix, it is shown unstyled.
    private fun setTextWithMoreStyle(original: String, formatted: String) {
        val spanLength = formatted.length - original.length // calculate start position of the textView style change
        if (spanLength <= 0) {
            setText(formatted)
            return
        }
        val string = SpannableString(formatted)
        val textStyle = TextAppearanceSpan(context, moreTextStyleRes)
        string.setSpan(
            textStyle,
            spanLength,
            formatted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // apply the more-text appearance to the appended part
        text = string
    }
}
