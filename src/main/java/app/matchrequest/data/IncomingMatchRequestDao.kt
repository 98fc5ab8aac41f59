package app.matchrequest.data

import androidx.room.Dao

/**
 * Room access to cached incoming match requests, reached through
 * CachingDatabase.incomingMatchRequestDao. No code queries it yet, so it declares no queries.
 */
@Dao
interface IncomingMatchRequestDao
