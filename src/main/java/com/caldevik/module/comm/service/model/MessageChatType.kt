/*
 * Maps chat-type strings to these constants; fromChatType checks every constant and returns
 * UNKNOWN when none matches.
 */
package com.caldevik.module.comm.service.model

enum class MessageChatType(val chatType: String = "") {
    CHAT("CHAT"),
    CEQ("CEQ"),
    LIST("LIST"),
    CEQ_ANSWER_OPEN("CEQ_ANSWER_OPEN"),
    SMILE("SMILE"),
    OLD_COMM("OLD_COMM"),
    MUTUAL_FAVORITE("MUTUAL_FAVORITE"),
    UNKNOWN();

    companion object {

        /**
         * The comparison is exact and case-sensitive: "SMILE" gives SMILE, while "smile" or null
         * gives UNKNOWN.
         */
        fun fromChatType(chatType: String?): MessageChatType {
            var messageChatType = UNKNOWN
            for (type in values()) {
                if (type.chatType == chatType) messageChatType =
                    type
            }
            return messageChatType
        }
    }
}
