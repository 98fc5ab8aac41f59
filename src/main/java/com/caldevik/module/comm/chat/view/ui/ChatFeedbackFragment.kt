/*
 * Shows a bottom sheet with three reasons for reporting a match, and hands a finished report to
 * the hosting context. onAttach requires that context to implement OnReportInterface and throws
 * otherwise. setupDialog reads the reported match id from the arguments and gives each reason a
 * click listener with its own feedback type. reportUser adds the signed-in user's id and email
 * from session preferences, builds the body through getBody, passes it to the host and closes the
 * sheet.
 */
package com.caldevik.module.comm.chat.view.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.date.DateTimeUtil
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.FeedbackBody
import com.caldevik.module.comm.chat.model.FeedbackContext
import com.caldevik.module.comm.chat.model.FeedbackEnum
import java.util.Date
import timber.log.Timber

class ChatFeedbackFragment : BottomSheetDialogFragment() {

    /**
     * The host receives the assembled body; sending it anywhere is left to the host.
     */
    interface OnReportInterface {
        fun reportBody(feedbackBody: FeedbackBody)
    }

    interface OnReportResult {
        fun reportSuccess()
        fun reportFailure()
    }

    /**
     * Set only in onAttach; reportUser skips delivery without error while it is null.
     */
    private var onReportInterface: OnReportInterface? = null


    companion object {
        /**
         * Argument key for the reported match id; without arguments, setupDialog attaches no
         * listeners, so taps do nothing.
         */
        const val EXTRA_REPORTED_MATCH_ID
                = "com.caldevik.module.comm.chat.view.ui.EXTRA_REPORTED_MATCH_ID"

        /**
         * Built once and shared by all instances; getBody uses it to format the report timestamp,
         * with a zone name after the seconds.
         */
        private val iso8601Format = DateTimeUtil.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z")
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // Failing at attach time catches a host that cannot take reports before the sheet is
        // shown.
        if (context is OnReportInterface) {
            onReportInterface = context
        } else {
            throw RuntimeException(
                    "the parent activity of this fragment should implement {OnReportInterface} interface")
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val view = View.inflate(context, R.layout.chat_feedback_fragment, null)
        dialog.setContentView(view)

        arguments?.let { args ->
            val reportedMatchId = args.getString(EXTRA_REPORTED_MATCH_ID)

            // The !! makes a layout without any of these three ids crash here.
            val reportAUserFraudulent = view.findViewById<View>(R.id.report_a_user_fraudulent)!!
            val reportAUserOffensive = view.findViewById<View>(R.id.report_a_user_offensive)!!
            val reportAUserOther = view.findViewById<View>(R.id.report_a_user_other)!!

            // The three listeners differ only in the feedback type they log and pass on.
            reportAUserFraudulent.setOnClickListener {
                Timber.d("report a user: %s", FeedbackEnum.Type.MATCH_FRAUD.type)
                reportUser(reportedMatchId, FeedbackEnum.Type.MATCH_FRAUD)
            }

            reportAUserOffensive.setOnClickListener {
                Timber.d("report a user: %s", FeedbackEnum.Type.MATCH_ABUSE.type)
                reportUser(reportedMatchId, FeedbackEnum.Type.MATCH_ABUSE)
            }

            reportAUserOther.setOnClickListener {
                Timber.d("report a user: %s", FeedbackEnum.Type.MATCH_VIOLATION.type)
                reportUser(reportedMatchId, FeedbackEnum.Type.MATCH_VIOLATION)
            }
        }
    }

    private fun reportUser(reportedMatchId: String, feedbackType: FeedbackEnum.Type) {
        // Identity is read when the option is tapped, not when the sheet opens.
        val encryptedUserId = CoreDagger.core().sessionPreferences().encryptedUserId
        val userEmail = CoreDagger.core().sessionPreferences().userEmail

        val feedbackBody: FeedbackBody = getBody(reportedMatchId, encryptedUserId, userEmail, feedbackType.type)

        onReportInterface?.reportBody(feedbackBody)
        // Dismisses even when no listener took the report.
        dismiss()
    }

    private fun getBody(reportedMatchId: String, encryptedUserId: String, email: String, feedbackType: String): FeedbackBody  {
        val timestamp = System.currentTimeMillis()
        val date = Date(timestamp)
        val formattedDate = ChatFeedbackFragment.iso8601Format.format(date)
        // Links the reported match, the reporter's encrypted id and the reason string.
        val reportFeedbackContext = FeedbackContext(matchId = reportedMatchId, candidateId = encryptedUserId, feedbackType = feedbackType)
        // Producer and appVersion are fixed literals; only the timestamp, email and context change
        // between reports.
        return FeedbackBody(producer = "android", timestamp = formattedDate, appVersion = "6.14.0", email = email, context = reportFeedbackContext)
    }
}
