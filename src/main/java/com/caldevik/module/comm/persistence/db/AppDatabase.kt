package com.caldevik.module.comm.persistence.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import com.caldevik.module.comm.persistence.dao.ActionDao
import com.caldevik.module.comm.persistence.dao.InboxDao
import com.caldevik.module.comm.persistence.dao.MessageDao
import com.caldevik.module.comm.persistence.dao.QuestionDao
import com.caldevik.module.comm.persistence.entity.ActionEntity
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import com.caldevik.module.comm.persistence.util.DateConverter

/**
 * The Room database
 */
@Database(
        entities = [ InboxEntity::class, QuestionEntity::class, MessageEntity::class, ActionEntity::class ],
        version = DatabaseInfo.DB_VERSION
) @TypeConverters(DateConverter::class)
/**
 * Every listed entity needs its table here; changing any entity's columns requires raising
 * DatabaseInfo.DB_VERSION with a matching migration, or Room fails to open the existing database.
 * DateConverter handles date fields across all tables.
 */
abstract class AppDatabase: RoomDatabase() {

    /**
     * The dao for the inbox table
     */
    abstract fun inboxDao(): InboxDao


    /**
     * The dao for the question table
     */
    abstract fun questionDao(): QuestionDao


    /**
     * The dao for the message table
     */
    abstract fun messageDao(): MessageDao


    /**
     * The dao for the action table
     */
    abstract fun actionDao(): ActionDao
}
