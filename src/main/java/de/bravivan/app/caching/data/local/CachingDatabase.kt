/*
 * Declares the local cache's Room database and the data-access objects callers reach through it.
 */
package de.bravivan.app.caching.data.local

import androidx.room.RoomDatabase
import app.factories.ContactDao as NotificationDao
import app.factories.ChatDao as ProfileDao
import favorite.local.FavoriteDao
import app.matchrequest.data.IncomingMatchRequestDao
import chiffre.MessagesDao
import outgoing.matchrequest.local.OutgoingMatchRequestDao
import songs.SongDao
import aldarex.factory.VisitorLocalDataSource

abstract class CachingDatabase : RoomDatabase() {
    /**
     * Each abstract property gives access to one part of the cache; callers get them from the
     * database instance instead of constructing them.
     */
    abstract val profileDao: ProfileDao
    abstract val notificationDao: NotificationDao
    abstract val favoriteDao: FavoriteDao
    abstract val incomingMatchRequestDao: IncomingMatchRequestDao
    abstract val messagesDao: MessagesDao
    abstract val outgoingMatchRequestDao: OutgoingMatchRequestDao
    abstract val songDao: SongDao
    /**
     * Typed as VisitorLocalDataSource, not a type whose name ends in Dao like the properties
     * above.
     */
    abstract val visitorLocalDataSource: VisitorLocalDataSource
}
