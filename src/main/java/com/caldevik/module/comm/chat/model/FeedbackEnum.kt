/*
 * Groups the string codes for feedback categories, types and subtypes; each enum constant carries
 * its text value in a single property.
 */
package com.caldevik.module.comm.chat.model

object FeedbackEnum {

    enum class Category(val category: String) {
        USER_FEEDBACK("user.feedback"),
    }

    /**
     * Every Type code starts with a match. prefix.
     */
    enum class Type(val type: String) {
        MATCH_FRAUD("match.fraud"),
        MATCH_ABUSE("match.abuse"),
        MATCH_VIOLATION("match.violation"),
    }

    /**
     * SubType codes are single lowercase words, spelled exactly as their constant names.
     */
    enum class SubType(val subType: String) {
        FAKE("fake"),
        PRESSURE("pressure"),
        MONEY("money"),
        OBSCENE("obscene"),
        VULGAR("vulgar"),
        HARRASS("harrass"),
        MARRIED("married"),
        UNDERAGE("underage"),
        VIOLATEDTERMS("violatedterms"),
    }

}
