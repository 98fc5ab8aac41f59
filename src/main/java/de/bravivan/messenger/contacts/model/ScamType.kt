/*
 * Pairs each scam category with two string resource ids: one for the label shown in the contact
 * list and one for the notification text shown in a conversation.
 */
package de.bravivan.messenger.contacts.model

import com.caldevik.R

enum class ScamType(val label: Int, val notification: Int) {
    FRAUD(R.string.tk_contactlist_label_fraud, R.string.tk_notification_conversation_fraud),
    ACCOUNT_TAKEOVER(R.string.tk_contactlist_label_ato, R.string.tk_notification_conversation_ato),
    VIOLATION_TAC(R.string.tk_contactlist_label_violationtc, R.string.tk_notification_conversation_violationtc),
    SEXUAL_OFFENDER(R.string.tk_contactlist_label_so, R.string.tk_notification_conversation_so),
    /**
     * The fallback category, used when no specific scam type is set, points at generic label and
     * notification strings.
     */
    NO_SCAMMER_TYPE_SET(R.string.tk_contactlist_label_fallback, R.string.tk_notification_conversation_fallback)
}
