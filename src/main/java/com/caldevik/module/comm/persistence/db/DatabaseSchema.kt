/*
 * Holds the column-name strings for four tables as compile-time constants, one nested class per
 * table, each exposing its names through a companion object so they work in annotations and query
 * strings. Several values repeat across groups, such as _id, createDate, matchId and the two
 * encrypted ids. Changing a constant changes that column only for the group that owns it.
 */
package com.caldevik.module.comm.persistence.db

class DatabaseSchema {

    companion object {
        class InboxColumns {
            companion object {
                const val ID = "_id"
                const val MESSAGE = "message"
                const val CREATE_DATE = "createDate"
                const val USER_NAME = "userName"
                const val MATCH_ID = "matchId"
                const val READ_STATE = "readState"
                const val IS_CEQ = "isCeq"
                const val BLOCKED = "blocked"
                const val VERSION = "version"
                const val LAST_COMM_DATE = "lastCommDate"
                const val USER_CITY = "userCity"
                const val USER_AGE = "userAge"
                const val PHOTO_URL = "photoUrl"
                const val RECIPIENT = "recipient"
                const val UPDATE_DATE = "updateDate"
                const val MESSAGE_TYPE = "messageType"
                const val ENCRYPTED_MATCH_ID = "encryptedMatchId"
                const val ENCRYPTED_USER_ID = "encryptedUserId"
            }
        }

        class QuestionColumns {
            companion object {
                const val ID = "_id"
                const val QUESTION = "question"
                const val ANSWERS = "answers"
                const val ADDED_DATE = "addedDate"
                const val IS_HIDDEN = "isHidden"
                const val IS_ARCHIVED = "isArchived"
                const val CREATE_DATE = "createDate"
                const val UPDATE_DATE = "updateDate"
            }
        }

        class MessageColumns {
            companion object {
                const val ID = "_id"
                const val CREATE_DATE = "createDate"
                const val READ_STATE = "readState"
                const val MESSAGE = "message"
                const val BATCH_ID = "batchId"
                const val MATCH_ID = "matchId"
                const val MESSAGE_TRACKER_DATE = "messageTrackerDate"
                const val TYPE_ID = "typeId"
                const val ANSWER = "answer"
                const val IS_KNOWN_TYPE = "isKnownType"
                /**
                 * MESSAGE_ID and ID are two separate columns; _id is the row key, messageId is an
                 * ordinary value column.
                 */
                const val MESSAGE_ID = "messageId"
                const val ENCRYPTED_MATCH_ID = "encryptedMatchId"
                const val ENCRYPTED_USER_ID = "encryptedUserId"
            }
        }

        /**
         * These values equal ActionEntity's property names, and matchedUserId with action are the
         * pair its unique index covers, so renaming only one side breaks the mapping.
         */
        class ActionColumns {
            companion object {
                const val ID = "_id"
                const val MATCHED_FIRST_NAME = "matchedFirstName"
                const val MATCHED_USER_ID = "matchedUserId"
                const val ACTION = "action"
                const val VALUE = "value"
                const val STATE = "state"
                const val POLICY = "policy"
                const val ENCRYPTED_MATCH_ID = "encryptedMatchId"
                const val ENCRYPTED_USER_ID = "encryptedUserId"
                /**
                 * The constant is TIME_STAMP but the stored name is timestamp, matching the
                 * ActionEntity property.
                 */
                const val TIME_STAMP = "timestamp"
                const val UPDATE_TIME_STAMP = "updateTimestamp"
            }
        }
    }
}
