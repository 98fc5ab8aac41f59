/*
 * Shows the empty-inbox message for the selected filter. The init block inflates the layout into
 * this LinearLayout and keeps its three text views, updateView sets their text and the button
 * visibility for a given InboxFilterType, and button taps go to the listener set through
 * setupListener. The listener can be set before or after updateView, since the click handler reads
 * it only at click time.
 */
package com.caldevik.module.comm.inbox.view.ui.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.module.comm.R
import com.caldevik.module.comm.service.model.InboxFilterType

class EmptyFilterView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Callback for taps on the see-matches button, which only the ALL filter shows.
     */
    interface OnMatchesClickListener {
        fun onMatchesClick()
    }

    private val emptyTitle: AppCompatTextView
    private val emptySubTitle: AppCompatTextView
    private val seeMatches: AppCompatTextView
    /**
     * Stays null until setupListener is called; taps before then do nothing.
     */
    private var onMatchesClickListener: OnMatchesClickListener? = null

    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated views directly to this view, which lets
        // the findViewById calls below find them.
        inflater.inflate(R.layout.empty_filter_view, this)

        // The non-null assertions throw during construction if the layout lacks any of these ids.
        emptyTitle = findViewById(R.id.inbox_empty_title)!!
        emptySubTitle = findViewById(R.id.inbox_empty_subtitle)!!
        seeMatches = findViewById(R.id.see_matches_button)!!

        emptyTitle.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
    }

    fun setupListener(onMatchesClickListener: OnMatchesClickListener) {
        this.onMatchesClickListener = onMatchesClickListener
    }

    fun updateView(inboxFilterType: InboxFilterType) {
        // Each filter maps to a title resource, a subtitle resource and whether the button shows;
        // for example, SENT gives the sent texts with the button GONE, and any filter not listed
        // falls back to the ALL texts without the button.
        val (title, subtitle, showSeeMatches) = when (inboxFilterType) {
            InboxFilterType.ALL -> Triple(
                R.string.welcome_to_messages,
                R.string.messages_empty_content,
                true
            )
            InboxFilterType.UNREAD -> Triple(
                R.string.comm_unread_empty_title,
                R.string.comm_unread_empty_subtitle,
                false
            )
            InboxFilterType.RECEIVED -> Triple(
                R.string.comm_received_empty_title,
                R.string.comm_received_empty_subtitle,
                false
            )
            InboxFilterType.SENT -> Triple(
                R.string.comm_sent_empty_title,
                R.string.comm_sent_empty_subtitle,
                false
            )
            else -> Triple(
                R.string.welcome_to_messages,
                R.string.messages_empty_content,
                false
            )
        }

        emptyTitle.setText(title)
        emptySubTitle.setText(subtitle)
        seeMatches.visibility = if (showSeeMatches) View.VISIBLE else View.GONE

        // This runs on every update and replaces the previous click handler.
        seeMatches.setOnClickListener { onMatchesClickListener?.onMatchesClick() }
    }
}
