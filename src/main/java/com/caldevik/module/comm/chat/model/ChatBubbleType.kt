/*
 * Defines each kind of chat row, with an int code and a name string that both map back to the
 * type, and UNKNOWN as the fallback. Predicates sort types into smile, question and answer groups.
 * Factory methods pick a SENDING or FAILED type from a MessageChatType and the connection state.
 * getSentRowType then moves a SENDING row to SENT, and getRetryRowType moves a FAILED row back to
 * SENDING. Both throw on any other input.
 */
package com.caldevik.module.comm.chat.model

import com.caldevik.module.comm.service.model.Answer
import com.caldevik.module.comm.service.model.MessageChatType

/**
 * value runs from 0 to 29 in declaration order with no gaps, UNKNOWN is -1, and bubbleType repeats
 * the constant name.
 */
enum class ChatBubbleType(val value: Int, val bubbleType: String) {

    LOADER(0, "LOADER"),
    CHAT_SENDING(1, "CHAT_SENDING"),
    CHAT_SENT(2, "CHAT_SENT"),
    CHAT_RECEIVED(3, "CHAT_RECEIVED"),
    CHAT_FAILED(4, "CHAT_FAILED"),
    CEQ_QUESTION_SENDING(5, "CEQ_QUESTION_SENDING"),
    CEQ_QUESTION_SENT(6, "CEQ_QUESTION_SENT"),
    CEQ_QUESTION_RECEIVED(7, "CEQ_QUESTION_RECEIVED"),
    CEQ_QUESTION_FAILED(8, "CEQ_QUESTION_FAILED"),
    CEQ_ANSWER_SENDING(9, "CEQ_ANSWER_SENDING"),
    CEQ_ANSWER_SENT(10, "CEQ_ANSWER_SENT"),
    CEQ_ANSWER_RECEIVED(11, "CEQ_ANSWER_RECEIVED"),
    CEQ_ANSWER_FAILED(12, "CEQ_ANSWER_FAILED"),
    EXPANDED_UPSELL(13, "EXPANDED_UPSELL"),
    COMPACT_UPSELL(14, "COMPACT_UPSELL"),
    CEQ_MULTIPLE_QUESTION_SENDING(15, "CEQ_MULTIPLE_QUESTION_SENDING"),
    CEQ_MULTIPLE_QUESTION_FAILED(16, "CEQ_MULTIPLE_QUESTION_FAILED"),
    CEQ_CUSTOM_ANSWER_SENDING(17, "CEQ_CUSTOM_ANSWER_SENDING"),
    CEQ_CUSTOM_ANSWER_SENT(18, "CEQ_CUSTOM_ANSWER_SENT"),
    CEQ_CUSTOM_ANSWER_RECEIVED(19, "CEQ_CUSTOM_ANSWER_RECEIVED"),
    CEQ_CUSTOM_ANSWER_FAILED(20, "CEQ_CUSTOM_ANSWER_FAILED"),
    SMILE_SENDING(21, "SMILE_SENDING"),
    SMILE_SENT(22, "SMILE_SENT"),
    SMILE_RECEIVED(23, "SMILE_RECEIVED"),
    SMILE_FAILED(24, "SMILE_FAILED"),
    SMILE_RECEIVED_CTA(25, "SMILE_RECEIVED_CTA"),
    DRAFT(26, "DRAFT"),
    CEQ_PROMPT(27, "CEQ_PROMPT"),
    MUTUAL_FAVORITE_RECEIVED(28, "MUTUAL_FAVORITE_RECEIVED"),
    MUTUAL_FAVORITE_SENT(29, "MUTUAL_FAVORITE_SENT"), UNKNOWN(-1, "");

    companion object {
        /**
         * Searches the values in order; an unmatched code such as 30 gives UNKNOWN rather than
         * throwing.
         */
        fun fromValue(value: Int): ChatBubbleType {
            return ChatBubbleType.values().firstOrNull { it.value == value } ?: UNKNOWN
        }

        /**
         * A null or unmatched string gives UNKNOWN, and matching is exact, so "chat_sent" does not
         * give CHAT_SENT.
         */
        fun fromBubbleType(type: String?): ChatBubbleType {
            return values().firstOrNull { it.bubbleType == type } ?: UNKNOWN
        }

        /**
         * Counts only the four send states; SMILE_RECEIVED_CTA is not treated as a smile here.
         */
        fun isSmile(chatBubbleType: ChatBubbleType): Boolean {
            return chatBubbleType == SMILE_RECEIVED
                    || chatBubbleType == SMILE_SENDING
                    || chatBubbleType == SMILE_SENT
                    || chatBubbleType == SMILE_FAILED
        }

        /**
         * Counts single and multiple questions in every state they have, but no answer types and
         * not CEQ_PROMPT.
         */
        fun isCEQ(chatBubbleType: ChatBubbleType): Boolean {
            return chatBubbleType == CEQ_QUESTION_RECEIVED
                    || chatBubbleType == CEQ_QUESTION_SENDING
                    || chatBubbleType == CEQ_QUESTION_SENT
                    || chatBubbleType == CEQ_QUESTION_FAILED
                    || chatBubbleType == CEQ_MULTIPLE_QUESTION_SENDING
                    || chatBubbleType == CEQ_MULTIPLE_QUESTION_FAILED
        }

        /**
         * True for every type except the five FAILED ones listed, so LOADER, UNKNOWN and all
         * SENDING, SENT and RECEIVED types pass.
         */
        fun isCEQBatch(chatBubbleType: ChatBubbleType): Boolean {
            return chatBubbleType != CHAT_FAILED && chatBubbleType != CEQ_QUESTION_FAILED && chatBubbleType != CEQ_ANSWER_FAILED && chatBubbleType != CEQ_CUSTOM_ANSWER_FAILED && chatBubbleType != SMILE_FAILED
        }

        /**
         * True only for answers that are in flight or failed, whether fixed or custom; answers
         * that are SENT or RECEIVED give false.
         */
        fun isAnswer(chatBubbleType: ChatBubbleType): Boolean {
            return chatBubbleType == CEQ_ANSWER_SENDING
                    || chatBubbleType == CEQ_ANSWER_FAILED
                    || chatBubbleType == CEQ_CUSTOM_ANSWER_SENDING
                    || chatBubbleType == CEQ_CUSTOM_ANSWER_FAILED
        }

        /**
         * Picks the SENDING type when connected and the matching FAILED type when not, for example
         * LIST while offline gives CEQ_MULTIPLE_QUESTION_FAILED; other chat types give UNKNOWN.
         */
        fun getChatBubbleSendingType(messageChatType: MessageChatType, isConnected: Boolean): ChatBubbleType {
            return when (messageChatType) {
                MessageChatType.CHAT ->
                    if (isConnected) CHAT_SENDING else CHAT_FAILED
                MessageChatType.CEQ ->
                    if (isConnected) CEQ_QUESTION_SENDING else CEQ_QUESTION_FAILED
                MessageChatType.SMILE ->
                    if (isConnected) SMILE_SENDING else SMILE_FAILED
                MessageChatType.LIST ->
                    if (isConnected) CEQ_MULTIPLE_QUESTION_SENDING else CEQ_MULTIPLE_QUESTION_FAILED
                else -> UNKNOWN
            }
        }

        /**
         * Works like the method above but for answers: CEQ picks fixed-answer types and
         * CEQ_ANSWER_OPEN picks custom-answer types.
         */
        fun getAnswerBubbleSendingType(messageChatType: MessageChatType, isConnected: Boolean): ChatBubbleType {
            return when (messageChatType) {
                MessageChatType.CEQ ->
                    if (isConnected) CEQ_ANSWER_SENDING else CEQ_ANSWER_FAILED
                MessageChatType.CEQ_ANSWER_OPEN ->
                    if (isConnected) CEQ_CUSTOM_ANSWER_SENDING else CEQ_CUSTOM_ANSWER_FAILED
                else -> UNKNOWN
            }
        }

        fun getErrorBubbleType(messageChatType: MessageChatType, answers: ArrayList<Answer>?): ChatBubbleType {
            return when (messageChatType) {
                MessageChatType.CHAT -> CHAT_FAILED
                // If answers is null or empty, a CEQ is the failed question itself; otherwise the
                // first answer alone decides, so [CEQ_ANSWER_OPEN, CEQ] gives
                // CEQ_CUSTOM_ANSWER_FAILED.
                MessageChatType.CEQ ->
                    if (answers?.isNotEmpty() == true)
                        if (answers[0].chatType == MessageChatType.CEQ) CEQ_ANSWER_FAILED else CEQ_CUSTOM_ANSWER_FAILED
                    else
                        CEQ_QUESTION_FAILED
                MessageChatType.CEQ_ANSWER_OPEN -> CEQ_CUSTOM_ANSWER_FAILED
                MessageChatType.LIST -> CEQ_MULTIPLE_QUESTION_FAILED
                MessageChatType.SMILE -> SMILE_FAILED
                else -> UNKNOWN
            }
        }

        /**
         * Accepts each non-UNKNOWN result of the two sending-type factories; any other input,
         * UNKNOWN included, throws NullPointerException.
         */
        fun getSentRowType(oldRowType: ChatBubbleType): ChatBubbleType {
            return when (oldRowType) {
                CHAT_SENDING -> CHAT_SENT
                CEQ_QUESTION_SENDING -> CEQ_QUESTION_SENT
                // The multiple-question type has no SENT type of its own, so it becomes a plain
                // CEQ_QUESTION_SENT.
                CEQ_MULTIPLE_QUESTION_SENDING -> CEQ_QUESTION_SENT
                CEQ_ANSWER_SENDING -> CEQ_ANSWER_SENT
                CEQ_CUSTOM_ANSWER_SENDING -> CEQ_CUSTOM_ANSWER_SENT
                SMILE_SENDING -> SMILE_SENT
                else -> throw NullPointerException("newRowType cannot be different than any sending message")
            }
        }

        /**
         * Accepts each non-UNKNOWN result of getErrorBubbleType and returns a type that
         * getSentRowType accepts; anything else throws NullPointerException.
         */
        fun getRetryRowType(oldRowType: ChatBubbleType): ChatBubbleType {
            return when (oldRowType) {
                CHAT_FAILED -> CHAT_SENDING
                CEQ_QUESTION_FAILED -> CEQ_QUESTION_SENDING
                CEQ_MULTIPLE_QUESTION_FAILED -> CEQ_MULTIPLE_QUESTION_SENDING
                CEQ_ANSWER_FAILED -> CEQ_CUSTOM_ANSWER_SENDING
                CEQ_CUSTOM_ANSWER_FAILED -> CEQ_CUSTOM_ANSWER_SENDING
                SMILE_FAILED -> SMILE_SENDING
                else -> throw NullPointerException("newRowType cannot be different than any failure message")
            }
        }
    }
}
