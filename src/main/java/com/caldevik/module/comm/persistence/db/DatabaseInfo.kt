package com.caldevik.module.comm.persistence.db

/**
 * Database information
 */
object DatabaseInfo {

    /**
     * The database name
     */
    const val DB_NAME = "comm.s3db"

    /**
     * The database version
     */
    const val DB_VERSION = 15

    /**
     * The inbox table
     */
    const val INBOX = "inbox"

    /**
     * The question table
     */
    const val QUESTION = "question"

    /**
     * The message table
     */
    const val MESSAGE = "message"

    /**
     * The action table
     */
    const val ACTION = "action"

    /**
     * Milliseconds per day
     */
    const val DAY_IN_MILLIS = 86_400_000
}
