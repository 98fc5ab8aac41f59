/*
 * Builds the app's Room database in the file "comm.s3db" and holds the chain of Migration steps
 * that carry that file's schema from version 1 to 15. Room reads the stored version when the
 * database is first opened and runs each step whose start and end versions link it to the version
 * declared by AppDatabase. Most steps catch SQLException and only log it, so a failing statement
 * skips the rest of that step while the upgrade goes on. The larger rebuilds read old rows through
 * a cursor, turn stored date text or numbers into epoch milliseconds with getParsedDate, and write
 * them into tables of a new shape.
 */
package com.caldevik.module.comm.persistence.db

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Room
import android.arch.persistence.room.migration.Migration
import android.content.Context
import android.database.SQLException

import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.module.comm.persistence.util.DateConverter

import java.util.Date

import timber.log.Timber

@ApplicationScope
class DatabaseManager(context: Context) {

	/**
	 * Assigned once in init. Room's build() does not open the file, so the migrations below run on
	 * the first access that opens the database, not when this constructor runs.
	 */
	val db: AppDatabase

	/**
	 * The Migration objects live in the companion, so each one is created once per process and
	 * shared by every DatabaseManager instance.
	 */
	companion object {

		/**
		 * Inbox rows that already exist get recipient 0 and stream rows get a null batchId. Both
		 * statements share one try, so a failure on the first ALTER also skips the second.
		 */
		private val MIGRATION_V1_V2 = object : Migration(1, 2) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("ALTER TABLE inbox ADD COLUMN recipient INTEGER DEFAULT 0")
					database.execSQL("ALTER TABLE stream ADD COLUMN batchId VARCHAR(48)")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V1_V2")
				}

			}
		}

		/**
		 * Existing stream rows get NULL, because the column has no default.
		 */
		private val MIGRATION_V2_V3 = object : Migration(2, 3) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("ALTER TABLE stream ADD COLUMN messageTrackerDate DATETIME NULL")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V2_V3")
				}

			}
		}

		/**
		 * Both tables are dropped, so every inbox and stream row stored at version 3 is lost here.
		 * The new stream table keeps batchId and messageTrackerDate, which the two earlier steps
		 * had added, and still stores typeId as an INTEGER.
		 */
		private val MIGRATION_V3_V4 = object : Migration(3, 4) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("DROP TABLE inbox")
					database.execSQL("DROP TABLE stream")

					// NOTE: creating inbox
					database.execSQL("CREATE TABLE inbox ("
									+ " _id INTEGER PRIMARY KEY,"
									+ " userId VARCHAR(48) NOT NULL,"
									+ " matchId VARCHAR(48) NOT NULL,"
									+ " userName VARCHAR(48) NOT NULL,"
									+ " userAge INTEGER NOT NULL,"
									+ " userCity VARCHAR(1024) NOT NULL,"
									+ " photoUrl VARCHAR(1024) NULL,"
									+ " message VARCHAR(1024) NULL,"
									+ " blocked INTEGER NOT NULL DEFAULT 0,"
									+ " readState INTEGER NOT NULL DEFAULT 0,"
									+ " version INTEGER NOT NULL DEFAULT 0,"
									+ " isCeq INTEGER NOT NULL DEFAULT 0,"
									+ " lastCommDate INTEGER NOT NULL DEFAULT 0,"
									+ " createDate DATETIME NULL DEFAULT (datetime('now', 'localtime')),"
									+ " updateDate DATETIME NULL DEFAULT (datetime('now', 'localtime')),"
									+ " recipient INTEGER DEFAULT 0,"
									+ " messageType VARCHAR(48) NULL)"
					)
					// Only one inbox row per (userId, matchId) pair is allowed, so an insert that
					// repeats a pair fails with a constraint error.
					database.execSQL("CREATE UNIQUE INDEX data_idx_inbox ON inbox(userId, matchId)")

					// NOTE: creating stream
					database.execSQL("CREATE TABLE stream ("
									+ " _id INTEGER PRIMARY KEY AUTOINCREMENT,"
									+ " messageId VARCHAR(48) NOT NULL,"
									+ " userId VARCHAR(48) NOT NULL,"
									+ " matchId VARCHAR(48) NOT NULL,"
									+ " typeId INTEGER NOT NULL,"
									+ " message VARCHAR(1024) NULL,"
									+ " answerId VARCHAR(48) NULL,"
									+ " readState INTEGER NOT NULL DEFAULT 0,"
									+ " createDate DATETIME NOT NULL DEFAULT (datetime('now', 'localtime')),"
									+ " batchId VARCHAR(48) NULL,"
									+ " messageTrackerDate DATETIME NULL);"
					)
					// Only one stream row is allowed per messageId.
					database.execSQL("CREATE UNIQUE INDEX data_idx_stream ON stream(messageId)")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V3_V4")
				}

			}
		}

		/**
		 * Only stream is rebuilt and inbox is left as it is. typeId changes from INTEGER to text,
		 * which the DELETE in the step from 7 to 8 relies on, and isKnown is added with a default
		 * of 1.
		 */
		private val MIGRATION_V4_V5 = object : Migration(4, 5) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					// NOTE: destructive
					database.execSQL("DROP TABLE stream")

					// NOTE: creating stream
					database.execSQL("CREATE TABLE stream ("
									+ " _id INTEGER PRIMARY KEY AUTOINCREMENT,"
									+ " messageId VARCHAR(48) NOT NULL,"
									+ " userId VARCHAR(48) NOT NULL,"
									+ " matchId VARCHAR(48) NOT NULL,"
									+ " typeId VARCHAR(48) NOT NULL,"
									+ " message VARCHAR(1024) NULL,"
									+ " answerId VARCHAR(48) NULL,"
									+ " readState INTEGER NOT NULL DEFAULT 0,"
									+ " createDate DATETIME NOT NULL DEFAULT (datetime('now', 'localtime')),"
									+ " batchId VARCHAR(48) NULL,"
									+ " messageTrackerDate DATETIME NULL,"
									+ " isKnown INTEGER NOT NULL DEFAULT 1 );"
					)
					// Dropping the table also dropped its index, so the name data_idx_stream is
					// free to use again.
					database.execSQL("CREATE UNIQUE INDEX data_idx_stream ON stream(messageId)")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V4_V5")
				}
			}
		}
		/**
		 * SQLite rejects a NOT NULL column added with ALTER TABLE unless it has a non-null
		 * default, so every existing row gets chatId 0.
		 */
		private val MIGRATION_V5_V6 = object : Migration(5, 6) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("ALTER TABLE stream ADD COLUMN chatId INTEGER NOT NULL DEFAULT 0")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V5_V6")
				}

			}
		}

		/**
		 * Existing question rows get 0, 0 and NULL for the three new columns. One try covers all
		 * three, so if one ALTER fails, the ones after it are skipped.
		 */
		private val MIGRATION_V6_V7 = object : Migration(6, 7) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("ALTER TABLE question ADD COLUMN isHidden INTEGER DEFAULT 0")
					database.execSQL("ALTER TABLE question ADD COLUMN isArchived INTEGER DEFAULT 0")
					database.execSQL("ALTER TABLE question ADD COLUMN addedDate DATETIME NULL DEFAULT NULL")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V6_V7")
				}

			}
		}

		/**
		 * The match is exact on the text of typeId. A row whose typeId is 'SMILE_FAILED' is
		 * deleted, while 'SMILE' and any other type are kept.
		 */
		private val MIGRATION_V7_V8 = object : Migration(7, 8) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("DELETE FROM stream " +
									"WHERE typeId = 'CHAT_FAILED' OR " +
									"typeId = 'CEQ_QUESTION_FAILED' OR " +
									"typeId = 'CEQ_ANSWER_FAILED' OR " +
									"typeId = 'CEQ_MULTIPLE_QUESTION_FAILED' OR " +
									"typeId = 'CEQ_CUSTOM_ANSWER_FAILED' OR " +
									"typeId = 'SMILE_FAILED'")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V7_V8")
				}
			}
		}

		/**
		 * Restructures everything: user_match is dropped, question is copied into a new shape,
		 * inbox is recreated empty, and stream rows move to a new message table. All four share
		 * one try, so an exception in questionScript also stops the inbox and message work.
		 */
		private val MIGRATION_V8_V9 = object : Migration(8, 9) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("DROP TABLE user_match")
					questionScript(database)
					inboxScript(database)
					messageScript(database)
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V8_V9")
				}
			}

			// Renames the columns text and answer to question and answers, and stores the three
			// dates as INTEGER epoch milliseconds. Rows go into questionCopy, which then replaces
			// question.
			private fun questionScript(database: SupportSQLiteDatabase) {
				database.execSQL("CREATE TABLE questionCopy (_id INTEGER NOT NULL PRIMARY KEY, question TEXT,answers TEXT, isHidden INTEGER NOT NULL, isArchived INTEGER NOT NULL, addedDate INTEGER, createDate INTEGER, updateDate INTEGER)")

				val cursor = database.query("SELECT _id, text, answer, isHidden, isArchived, addedDate, createDate, updateDate FROM question")
				cursor?.let {
					// moveToFirst returns false on an empty table, so no rows are copied, but the
					// old table is still dropped and the empty copy renamed.
					if (it.moveToFirst()) {
						do {
							// The indexes are looked up on every row, though they do not change
							// from one row to the next.
							val indexId = cursor.getColumnIndex("_id")
							val indexText = cursor.getColumnIndex("text")
							val indexAnswer = cursor.getColumnIndex("answer")
							val indexIsHidden = cursor.getColumnIndex("isHidden")
							val indexIsArchived = cursor.getColumnIndex("isArchived")
							val indexAddedDate = cursor.getColumnIndex("addedDate")
							val indexCreateDate = cursor.getColumnIndex("createDate")
							val indexUpdateDate = cursor.getColumnIndex("updateDate")

							val id = cursor.getInt(indexId)
							// The values are spliced into a quoted SQL literal, so each single
							// quote is doubled. For example, it's becomes it''s, which SQLite
							// stores back as it's.
							val question = cursor.getString(indexText).replace("'".toRegex(), "''")
							val answers = cursor.getString(indexAnswer).replace("'".toRegex(), "''")
							val isHidden = cursor.getInt(indexIsHidden)
							val isArchived = cursor.getInt(indexIsArchived)
							val addedDate = cursor.getLong(indexAddedDate)
							val createDateString = cursor.getString(indexCreateDate)
							// getParsedDate returns null for a missing or empty date, which the
							// insert below writes as 0.
							val createDate = getParsedDate(createDateString)
							val updateDateString = cursor.getString(indexUpdateDate)
							val updateDate = getParsedDate(updateDateString)

							// The locale from LocaleManager is passed to String.format for the %d
							// fields. A row with no createDate is stored with createDate 0.
							database.execSQL(String.format(LocaleManager.getLocaleFromEHLocale(),
											"INSERT INTO questionCopy (_id, question, answers, isHidden, isArchived, addedDate, createDate, updateDate) VALUES (%d, '%s', '%s', %d, %d, %d, %d, %d)",
											id, question, answers, isHidden, isArchived, addedDate, createDate?.time ?: 0, updateDate?.time ?: 0))
						} while (cursor.moveToNext())
					}
				}

				// The original table has to be gone before the copy can take its name, and the
				// index is then built on the renamed table.
				database.execSQL("DROP TABLE question")
				database.execSQL("ALTER TABLE questionCopy RENAME TO question")
				database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_question__id ON question (_id);")
			}

			// No rows are carried over: inbox is dropped and recreated with an integer matchId and
			// the two encrypted id columns, so the inbox starts empty after this step.
			private fun inboxScript(database: SupportSQLiteDatabase) {
				database.execSQL("DROP TABLE inbox")
				database.execSQL("CREATE TABLE inbox ("
								+ "   _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
								+ "   matchId INTEGER NOT NULL,"
								+ "   encryptedUserId TEXT,"
								+ "   encryptedMatchId TEXT,"
								+ "   userName TEXT,"
								+ "   userAge INTEGER NOT NULL,"
								+ "   userCity TEXT,"
								+ "   photoUrl TEXT,"
								+ "   message TEXT,"
								+ "   blocked INTEGER NOT NULL,"
								+ "   readState INTEGER NOT NULL,"
								+ "   version INTEGER NOT NULL,"
								+ "   isCeq INTEGER NOT NULL,"
								+ "   lastCommDate INTEGER,"
								+ "   createDate INTEGER,"
								+ "   updateDate INTEGER,"
								+ "   recipient INTEGER NOT NULL,"
								+ "   messageType TEXT)")

				database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_inbox_encryptedUserId_encryptedMatchId ON inbox (encryptedUserId, encryptedMatchId);")
			}

			// Copies every stream row into message, mapping chatId to matchId, userId to
			// encryptedUserId, matchId to encryptedMatchId, answerId to answer and isKnown to
			// isKnownType.
			private fun messageScript(database: SupportSQLiteDatabase) {
				database.execSQL("CREATE TABLE IF NOT EXISTS message ("
								+ "   _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
								+ "   messageId TEXT,"
								+ "   matchId INTEGER NOT NULL,"
								+ "   encryptedUserId TEXT,"
								+ "   encryptedMatchId TEXT,"
								+ "   typeId TEXT,"
								+ "   message TEXT,"
								+ "   answer TEXT,"
								+ "   readState INTEGER NOT NULL,"
								+ "   createDate INTEGER,"
								+ "   batchId TEXT,"
								+ "   messageTrackerDate INTEGER,"
								+ "   isKnownType INTEGER NOT NULL)")

				// chatId and isKnown exist only from versions 6 and 5 on, which this query
				// requires of stream.
				val cursor = database.query("SELECT _id, messageId, chatId, userId, matchId, typeId, message, answerId, readState, createDate, batchId, messageTrackerDate, isKnown FROM stream")
				cursor?.let {
					if (it.moveToFirst()) {
						do {
							val indexId = cursor.getColumnIndex("_id")
							val indexMessageId = cursor.getColumnIndex("messageId")
							val indexChatId = cursor.getColumnIndex("chatId")
							val indexUserId = cursor.getColumnIndex("userId")
							val indexMatchId = cursor.getColumnIndex("matchId")
							val indexTypeId = cursor.getColumnIndex("typeId")
							val indexMessage = cursor.getColumnIndex("message")
							val indexAnswerId = cursor.getColumnIndex("answerId")
							val indexReadState = cursor.getColumnIndex("readState")
							val indexCreateDate = cursor.getColumnIndex("createDate")
							val indexBatchId = cursor.getColumnIndex("batchId")
							val indexMessageTrackerDate = cursor.getColumnIndex("messageTrackerDate")
							val indexIsKnownType = cursor.getColumnIndex("isKnown")

							val id = cursor.getInt(indexId)
							val messageId = cursor.getString(indexMessageId)
							// The stream chatId becomes the INTEGER matchId of the new row, while
							// the old text matchId moves to encryptedMatchId.
							val chatId = cursor.getLong(indexChatId)
							val userId = cursor.getString(indexUserId)
							val matchId = cursor.getString(indexMatchId)
							val typeId = cursor.getString(indexTypeId)
							// Text values are bound as arguments and stored exactly as read.
							val message = cursor.getString(indexMessage)
							val answerId = cursor.getString(indexAnswerId)
							val readState = cursor.getInt(indexReadState)
							val createDateString = cursor.getString(indexCreateDate)
							val createDate = getParsedDate(createDateString)
							val batchId = cursor.getString(indexBatchId)
							val messageTrackerDateString = cursor.getString(indexMessageTrackerDate)
							val messageTrackerDate = getParsedDate(messageTrackerDateString)
							val isKnownType = cursor.getInt(indexIsKnownType)


							// A row with no messageTrackerDate gets 0 rather than NULL, because of
							// the elvis fallback, and the same applies to createDate.
							database.execSQL("INSERT INTO message (_id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
											arrayOf<Any?>(id, messageId, chatId, userId, matchId, typeId, message, answerId, readState, createDate?.time ?: 0, batchId, messageTrackerDate?.time ?: 0, isKnownType))
						} while (cursor.moveToNext())
					}
				}

				// stream is dropped only after all its rows are copied. Its unique index on
				// messageId means the copied messageIds are distinct, so the unique index on
				// message can be built.
				database.execSQL("DROP TABLE stream")
				database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_message_messageId ON message (messageId);")

			}
		}

		/**
		 * Drops the three indexes that the step from 8 to 9 created. IF EXISTS keeps the step from
		 * failing when one of them was never built, for example when that step stopped early.
		 */
		private val MIGRATION_V9_V10 = object : Migration(9, 10) {
			override fun migrate(database: SupportSQLiteDatabase) {
				database.execSQL("DROP INDEX IF EXISTS index_question__id")
				database.execSQL("DROP INDEX IF EXISTS index_inbox_encryptedUserId_encryptedMatchId")
				database.execSQL("DROP INDEX IF EXISTS index_message_messageId")
			}
		}

		/**
		 * The action table starts with no unique index; the step from 13 to 14 adds one.
		 */
		private val MIGRATION_V10_V11 = object : Migration(10, 11) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("CREATE TABLE action (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, matchedFirstName TEXT,matchedUserId INTEGER NOT NULL,encryptedMatchId TEXT, encryptedUserId TEXT, action TEXT, value TEXT, state TEXT, timestamp INTEGER, updateTimestamp INTEGER, policy TEXT)")
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V10_V11")
				}

			}
		}

		/**
		 * Even with nothing to run, this object gives Room a path from 11 to 12. Without it,
		 * fallbackToDestructiveMigration would drop all tables instead of keeping their data.
		 */
		private val MIGRATION_V11_V12 = object : Migration(11, 12) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// No schema statements for this step
			}
		}

		/**
		 * No statements of its own: MIGRATION_V14_V15 brings the tables to the current shape from
		 * the shape of 12 as well as from that of 14.
		 */
		private val MIGRATION_V12_V13 = object : Migration(12, 13) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// No schema statements for this step
			}
		}

		/**
		 * Recreates the unique indexes under new names, after the step from 9 to 10 dropped the
		 * old ones. One try covers all four, so if one CREATE fails, the ones after it are
		 * skipped; the step from 14 to 15 drops and recreates each index by name anyway.
		 */
		val MIGRATION_V13_V14 = object : Migration(13, 14) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("CREATE UNIQUE INDEX INDEX_ENCRYPTED_USER_ID_ENCRYPTED_MATCH_ID ON inbox (encryptedUserId, encryptedMatchId)");
					database.execSQL("CREATE UNIQUE INDEX INDEX_ID ON question (_id)");
					database.execSQL("CREATE UNIQUE INDEX INDEX_MESSAGE_ID ON message (messageId)");
					database.execSQL("CREATE UNIQUE INDEX INDEX_MATCHED_USER_ID_ACTION ON 'action' (matchedUserId, 'action')");
				} catch (e: SQLException) {
					Timber.e(e, "%s - %s", e.message, "MIGRATION_V13_V14")
				}
			}
		}

		/**
		 * The tables have had their current columns since 11; the current shape adds NOT NULL to
		 * the dates and the action columns, and the unique indexes. Every table is copied into a
		 * new one of that shape, nulls written as 0 or '' as the steps above do, and a row that
		 * repeats a unique key is left out. No try/catch here, so an SQLException fails the upgrade.
		 */
		private val MIGRATION_V14_V15 = object : Migration(14, 15) {
			// Each call passes the table, its index name and columns, the full column definitions,
			// and the SELECT list. In the SELECT list, IFNULL maps a NULL date to 0; for example,
			// a question row with a NULL updateDate is copied with updateDate 0. lastCommDate,
			// addedDate and messageTrackerDate stay nullable and are copied as they are.
			override fun migrate(database: SupportSQLiteDatabase) {
				rebuild(database, "inbox", "INDEX_ENCRYPTED_USER_ID_ENCRYPTED_MATCH_ID", "`encryptedUserId`, `encryptedMatchId`",
						"`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `matchId` INTEGER NOT NULL, `encryptedUserId` TEXT, `encryptedMatchId` TEXT, `userName` TEXT, `userAge` INTEGER NOT NULL, `userCity` TEXT, `photoUrl` TEXT, `message` TEXT, `blocked` INTEGER NOT NULL, `readState` INTEGER NOT NULL, `version` INTEGER NOT NULL, `isCeq` INTEGER NOT NULL, `lastCommDate` INTEGER, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `recipient` INTEGER NOT NULL, `messageType` TEXT",
						"_id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, IFNULL(createDate, 0), IFNULL(updateDate, 0), recipient, messageType")
				rebuild(database, "question", "INDEX_ID", "`_id`",
						"`_id` INTEGER NOT NULL, `question` TEXT, `answers` TEXT, `isHidden` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `addedDate` INTEGER, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`_id`)",
						"_id, question, answers, isHidden, isArchived, addedDate, IFNULL(createDate, 0), IFNULL(updateDate, 0)")
				rebuild(database, "message", "INDEX_MESSAGE_ID", "`messageId`",
						"`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `matchId` INTEGER NOT NULL, `encryptedUserId` TEXT, `encryptedMatchId` TEXT, `typeId` TEXT, `message` TEXT, `answer` TEXT, `readState` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `batchId` TEXT, `messageTrackerDate` INTEGER, `isKnownType` INTEGER NOT NULL",
						"_id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, IFNULL(createDate, 0), batchId, messageTrackerDate, isKnownType")
				rebuild(database, "action", "INDEX_MATCHED_USER_ID_ACTION", "`matchedUserId`, `action`",
						"`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `matchedFirstName` TEXT NOT NULL, `matchedUserId` INTEGER NOT NULL, `encryptedMatchId` TEXT NOT NULL, `encryptedUserId` TEXT NOT NULL, `action` TEXT NOT NULL, `value` TEXT NOT NULL, `state` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL, `policy` TEXT NOT NULL",
						"`_id`, IFNULL(`matchedFirstName`, ''), `matchedUserId`, IFNULL(`encryptedMatchId`, ''), IFNULL(`encryptedUserId`, ''), IFNULL(`action`, ''), IFNULL(`value`, ''), IFNULL(`state`, ''), IFNULL(`timestamp`, 0), IFNULL(`updateTimestamp`, 0), IFNULL(`policy`, '')")
			}

			// The old index goes first so that its name is free for the new table's index; the new
			// table takes the old table's name once the old table is dropped.
			private fun rebuild(database: SupportSQLiteDatabase, table: String, index: String, indexColumns: String, columns: String, values: String) {
				database.execSQL("DROP INDEX IF EXISTS `$index`")
				// Backticks quote every name, which matters for the action table because ACTION is
				// an SQLite keyword.
				database.execSQL("CREATE TABLE `${table}_new` ($columns)")
				database.execSQL("CREATE UNIQUE INDEX `$index` ON `${table}_new` ($indexColumns)")
				// The INSERT names no columns, so the SELECT list must give exactly one expression
				// per column in the order of the column definitions. A row that repeats the unique
				// key is ignored, so only one row per key survives.
				database.execSQL("INSERT OR IGNORE INTO `${table}_new` SELECT $values FROM `$table`")
				database.execSQL("DROP TABLE `$table`")
				database.execSQL("ALTER TABLE `${table}_new` RENAME TO `$table`")
			}
		}

		/**
		 * First tries to read the whole string as a Long and passes it to
		 * DateConverter.fromTimestamp. A digits-only value takes that path, while text with dashes
		 * and colons, such as what SQLite's datetime('now','localtime') default wrote, throws
		 * NumberFormatException and is parsed with the pattern instead.
		 */
		fun getParsedDate(date: String?): Date? {
			// A null or empty input returns null without calling DateConverter. After this check,
			// date is smart-cast to a non-null String.
			if (date.isNullOrEmpty()) return null
			var dateParsed: Date? = null
			try {
				dateParsed = DateConverter.fromTimestamp(date.toLong())
			} catch (e: NumberFormatException) {
				Timber.d("Cannot parse createDate to Long")
				dateParsed = DateConverter.fromTimestamp(date, "yyyy-MM-dd hh:mm:ss")
			}

			return dateParsed
		}
	}

	/**
	 * Each addMigrations call registers one step. Room chooses steps by their start and end
	 * versions, so the order of these calls does not decide the order in which they run.
	 */
	init {
		// The builder gets the application context rather than the context passed in.
		db = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "comm.s3db")
						.addMigrations(MIGRATION_V1_V2)
						.addMigrations(MIGRATION_V2_V3)
						.addMigrations(MIGRATION_V3_V4)
						.addMigrations(MIGRATION_V4_V5)
						.addMigrations(MIGRATION_V5_V6)
						.addMigrations(MIGRATION_V6_V7)
						.addMigrations(MIGRATION_V7_V8)
						.addMigrations(MIGRATION_V8_V9)
						.addMigrations(MIGRATION_V9_V10)
						.addMigrations(MIGRATION_V10_V11)
						.addMigrations(MIGRATION_V11_V12)
						.addMigrations(MIGRATION_V12_V13)
						.addMigrations(MIGRATION_V13_V14)
						.addMigrations(MIGRATION_V14_V15)
						.fallbackToDestructiveMigration()
						.build()
	}
}
