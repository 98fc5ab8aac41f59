package com.caldevik.module.comm.persistence.db

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseManagerTest {

    @Test
    fun upgradingFromVersion12KeepsTheStoredInbox() {
        val context = RuntimeEnvironment.getApplication()
        // The tables as the steps up to 12 leave them.
        context.openOrCreateDatabase(DatabaseInfo.DB_NAME, 0, null).apply {
            execSQL("CREATE TABLE inbox (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, matchId INTEGER NOT NULL, encryptedUserId TEXT, encryptedMatchId TEXT, userName TEXT, userAge INTEGER NOT NULL, userCity TEXT, photoUrl TEXT, message TEXT, blocked INTEGER NOT NULL, readState INTEGER NOT NULL, version INTEGER NOT NULL, isCeq INTEGER NOT NULL, lastCommDate INTEGER, createDate INTEGER, updateDate INTEGER, recipient INTEGER NOT NULL, messageType TEXT)")
            execSQL("CREATE TABLE question (_id INTEGER NOT NULL PRIMARY KEY, question TEXT,answers TEXT, isHidden INTEGER NOT NULL, isArchived INTEGER NOT NULL, addedDate INTEGER, createDate INTEGER, updateDate INTEGER)")
            execSQL("CREATE TABLE message (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, messageId TEXT, matchId INTEGER NOT NULL, encryptedUserId TEXT, encryptedMatchId TEXT, typeId TEXT, message TEXT, answer TEXT, readState INTEGER NOT NULL, createDate INTEGER, batchId TEXT, messageTrackerDate INTEGER, isKnownType INTEGER NOT NULL)")
            execSQL("CREATE TABLE action (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, matchedFirstName TEXT,matchedUserId INTEGER NOT NULL,encryptedMatchId TEXT, encryptedUserId TEXT, action TEXT, value TEXT, state TEXT, timestamp INTEGER, updateTimestamp INTEGER, policy TEXT)")
            execSQL("INSERT INTO inbox (matchId, encryptedUserId, encryptedMatchId, userName, userAge, blocked, readState, version, isCeq, createDate, recipient) VALUES (7, 'u1', 'm1', 'Anna', 31, 0, 0, 1, 0, NULL, 0)")
            version = 12
            close()
        }

        val db = DatabaseManager(context).db
        val names = db.openHelper.writableDatabase.query("SELECT userName FROM inbox").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
        db.close()

        assertEquals(listOf("Anna"), names)
    }
}
