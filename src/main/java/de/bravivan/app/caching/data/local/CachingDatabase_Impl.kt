package de.bravivan.app.caching.data.local

import aldarex.factory.VisitorLocalDataSource
import aldarex.factory.VisitorLocalDataSourceImpl
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.factories.ChatDao
import app.factories.ChatDaoImpl
import app.factories.ContactDao
import app.factories.ContactDaoImpl
import app.matchrequest.`data`.IncomingMatchRequestDao
import chiffre.MessagesDao
import chiffre.MessagesDaoImpl
import favorite.local.FavoriteDao
import favorite.local.FavoriteDaoImpl
import kotlin.reflect.KClass
import outgoing.matchrequest.local.OutgoingMatchRequestDao
import outgoing.matchrequest.local.OutgoingMatchRequestDaoImpl
import songs.SongDao
import songs.SongDaoImpl

/**
 * Room implementation of [CachingDatabase], schema version 11. Each DAO is created on first use
 * and reused after that. profileDao is the chats DAO and notificationDao the contacts DAO (the
 * imports of CachingDatabase name them so); the incoming match request DAO declares no queries,
 * so it owns no table here.
 */
@Suppress("CanBeVal", "ClassName", "RedundantSuppression", "SpellCheckingInspection")
public class CachingDatabase_Impl : CachingDatabase() {
  /**
   * The lazy default is synchronized, so each DAO is built at most once per database, on its first
   * get.
   */
  private val _profileDao: Lazy<ChatDao> = lazy {
    ChatDaoImpl(this)
  }

  private val _notificationDao: Lazy<ContactDao> = lazy {
    ContactDaoImpl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDaoImpl(this)
  }

  private val _incomingMatchRequestDao: Lazy<IncomingMatchRequestDao> = lazy {
    // The interface declares nothing to implement, so no generated class and no table stand behind
    // it.
    object : IncomingMatchRequestDao {}
  }

  private val _messagesDao: Lazy<MessagesDao> = lazy {
    MessagesDaoImpl(this)
  }

  private val _outgoingMatchRequestDao: Lazy<OutgoingMatchRequestDao> = lazy {
    OutgoingMatchRequestDaoImpl(this)
  }

  private val _songDao: Lazy<SongDao> = lazy {
    SongDaoImpl(this)
  }

  private val _visitorLocalDataSource: Lazy<VisitorLocalDataSource> = lazy {
    VisitorLocalDataSourceImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The identity hash written into room_master_table below must match this one, or opening the
    // database fails validation.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11, "bfe526b641428f82ca194033aeb0590d", "c5c36cada3f6561bcb7e03526202d558") {
      // This runs only for a new file; IF NOT EXISTS makes it harmless where a table is already
      // there. Each column's type, NOT NULL flag and key position must agree with
      // onValidateSchema, or the first open after creation fails.
      public override fun createAllTables(connection: SQLiteConnection) {
        // chats declares no foreign key to contacts, so a row in either table can exist without
        // the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`contactId` TEXT NOT NULL, `lastMessageTimeStamp` INTEGER, `lastMessageIsOutgoing` INTEGER NOT NULL, `lastMessageSubject` TEXT, `unreadMessagesCount` INTEGER, `lastInteraction` TEXT, `conversationState` TEXT, PRIMARY KEY(`contactId`))")
        // This table uses pictureUrl, while favorites and visitors use pictureURL. Copy column
        // names per table, not across tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `pictureUrl` TEXT, `onlineTimestamp` INTEGER NOT NULL, `lastLoginTimestamp` INTEGER, `isFavorite` INTEGER NOT NULL, `scammer` INTEGER NOT NULL, `scammerType` TEXT, `unlocked` INTEGER NOT NULL, `canReclaimUnlock` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
        // The key is composite, so a messageId is unique only within one partnerChiffre and may
        // repeat across partners.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`partnerChiffre` TEXT NOT NULL, `messageId` TEXT NOT NULL, `sender` TEXT NOT NULL, `read` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `messageType` TEXT NOT NULL, `title` TEXT, `text` TEXT, `obfuscated` INTEGER NOT NULL, `mitigationAction` TEXT, `icebreakerId` TEXT, `answered` INTEGER NOT NULL, `matchingImageCount` INTEGER NOT NULL, `lifestyleId` INTEGER, `isSimilarity` INTEGER, `insightIdentifier` TEXT, `songId` TEXT, PRIMARY KEY(`partnerChiffre`, `messageId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` TEXT NOT NULL, `occupation` TEXT NOT NULL, `visited` INTEGER NOT NULL, `newEntry` INTEGER NOT NULL, `matchingPoints` INTEGER NOT NULL, `whatMakesMeSpecial` TEXT NOT NULL, `online` INTEGER NOT NULL, `pictureURL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `backgroundId` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, `ethnicity` TEXT NOT NULL, `isContact` INTEGER, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `visitors` (`userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` TEXT NOT NULL, `occupation` TEXT NOT NULL, `visited` INTEGER NOT NULL, `newEntry` INTEGER NOT NULL, `matchingPoints` INTEGER NOT NULL, `whatMakesMeSpecial` TEXT NOT NULL, `online` INTEGER NOT NULL, `pictureURL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `backgroundId` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, `ethnicity` TEXT NOT NULL, `isContact` INTEGER, `obfuscated` INTEGER, PRIMARY KEY(`userId`))")
        // This table uses lastMessageTimestamp, while chats uses lastMessageTimeStamp.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `outgoingMatchRequests` (`chiffre` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `fallbackGradientId` INTEGER, `previewPictureUrl` TEXT, `lastMessageTimestamp` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, PRIMARY KEY(`chiffre`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `songs` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `artist` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))")
        // The master table is left out of dropAllTables, clearAllTables and the tracker, so the
        // stored hash outlives both drop and clear.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Fixed id 42 keeps a single row holding the schema hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfe526b641428f82ca194033aeb0590d')")
      }

      // No table declares foreign keys, so the drop order does not matter.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `chats`")
        connection.execSQL("DROP TABLE IF EXISTS `contacts`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
        connection.execSQL("DROP TABLE IF EXISTS `favorites`")
        connection.execSQL("DROP TABLE IF EXISTS `visitors`")
        connection.execSQL("DROP TABLE IF EXISTS `outgoingMatchRequests`")
        connection.execSQL("DROP TABLE IF EXISTS `songs`")
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Attaches the invalidation tracker to this connection, so writes to the tables listed in
      // createInvalidationTracker reach observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // No FTS table is declared here, so this only affects such triggers already present in the
        // file.
        dropFtsSyncTriggers(connection)
      }

      // Compares each expected table with the one on disk; any difference in columns, types,
      // nullability or key position fails the open and reports both shapes.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Column arguments are name, type, NOT NULL, 1-based key position (0 = not in the key),
        // default value and origin. A null default means the CREATE TABLE has no DEFAULT clause.
        val _columnsChats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChats.put("contactId", TableInfo.Column("contactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastMessageTimeStamp", TableInfo.Column("lastMessageTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Types are compared by SQLite affinity, so only the declared INTEGER or TEXT affinity has
        // to match.
        _columnsChats.put("lastMessageIsOutgoing", TableInfo.Column("lastMessageIsOutgoing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastMessageSubject", TableInfo.Column("lastMessageSubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("unreadMessagesCount", TableInfo.Column("unreadMessagesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("lastInteraction", TableInfo.Column("lastInteraction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChats.put("conversationState", TableInfo.Column("conversationState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChats: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChats: TableInfo = TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats)
        // read describes the table as it stands in the file, to compare with the shape expected
        // here.
        val _existingChats: TableInfo = read(connection, "chats")
        // Validation stops at the first table that differs, so later tables go unchecked in that
        // open.
        if (!_infoChats.equals(_existingChats)) {
          // The message names the table and its entity class, then lists the expected and the
          // found shapes on separate lines.
          return ValidationResult(false, """
              |chats(de.bravivan.chats.data.local.model.ChatEntity).
              | Expected:
              |""".trimMargin() + _infoChats + """
              |
              | Found:
              |""".trimMargin() + _existingChats)
        }
        val _columnsContacts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContacts.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("pictureUrl", TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("onlineTimestamp", TableInfo.Column("onlineTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("lastLoginTimestamp", TableInfo.Column("lastLoginTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("scammer", TableInfo.Column("scammer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("scammerType", TableInfo.Column("scammerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("unlocked", TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("canReclaimUnlock", TableInfo.Column("canReclaimUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContacts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContacts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContacts: TableInfo = TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts)
        val _existingContacts: TableInfo = read(connection, "contacts")
        if (!_infoContacts.equals(_existingContacts)) {
          return ValidationResult(false, """
              |contacts(de.bravivan.chats.data.local.model.ContactEntity).
              | Expected:
              |""".trimMargin() + _infoContacts + """
              |
              | Found:
              |""".trimMargin() + _existingContacts)
        }
        val _columnsMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessages.put("partnerChiffre", TableInfo.Column("partnerChiffre", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Key position 2 follows the PRIMARY KEY(partnerChiffre, messageId) order in
        // createAllTables.
        _columnsMessages.put("messageId", TableInfo.Column("messageId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("sender", TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("read", TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("messageType", TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("obfuscated", TableInfo.Column("obfuscated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("mitigationAction", TableInfo.Column("mitigationAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("icebreakerId", TableInfo.Column("icebreakerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("answered", TableInfo.Column("answered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("matchingImageCount", TableInfo.Column("matchingImageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("lifestyleId", TableInfo.Column("lifestyleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("isSimilarity", TableInfo.Column("isSimilarity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("insightIdentifier", TableInfo.Column("insightIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("songId", TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMessages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages)
        val _existingMessages: TableInfo = read(connection, "messages")
        if (!_infoMessages.equals(_existingMessages)) {
          return ValidationResult(false, """
              |messages(de.bravivan.communication.messaging.data.local.model.MessageEntity).
              | Expected:
              |""".trimMargin() + _infoMessages + """
              |
              | Found:
              |""".trimMargin() + _existingMessages)
        }
        val _columnsFavorites: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavorites.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("age", TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("occupation", TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("visited", TableInfo.Column("visited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("newEntry", TableInfo.Column("newEntry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("matchingPoints", TableInfo.Column("matchingPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("whatMakesMeSpecial", TableInfo.Column("whatMakesMeSpecial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("online", TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("pictureURL", TableInfo.Column("pictureURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("backgroundId", TableInfo.Column("backgroundId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("userUnlockedByMe", TableInfo.Column("userUnlockedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("ethnicity", TableInfo.Column("ethnicity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Only isContact is nullable in favorites. Every other column must hold a value on insert.
        _columnsFavorites.put("isContact", TableInfo.Column("isContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorites: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavorites: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavorites: TableInfo = TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites)
        val _existingFavorites: TableInfo = read(connection, "favorites")
        if (!_infoFavorites.equals(_existingFavorites)) {
          return ValidationResult(false, """
              |favorites(de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavorites + """
              |
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        val _columnsVisitors: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVisitors.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("age", TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("occupation", TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("visited", TableInfo.Column("visited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("newEntry", TableInfo.Column("newEntry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("matchingPoints", TableInfo.Column("matchingPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("whatMakesMeSpecial", TableInfo.Column("whatMakesMeSpecial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("online", TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("pictureURL", TableInfo.Column("pictureURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("backgroundId", TableInfo.Column("backgroundId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("userUnlockedByMe", TableInfo.Column("userUnlockedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("ethnicity", TableInfo.Column("ethnicity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitors.put("isContact", TableInfo.Column("isContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This is the one column visitors has beyond favorites.
        _columnsVisitors.put("obfuscated", TableInfo.Column("obfuscated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVisitors: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVisitors: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVisitors: TableInfo = TableInfo("visitors", _columnsVisitors, _foreignKeysVisitors, _indicesVisitors)
        val _existingVisitors: TableInfo = read(connection, "visitors")
        if (!_infoVisitors.equals(_existingVisitors)) {
          return ValidationResult(false, """
              |visitors(de.bravivan.aldarex.visitor.data.local.model.VisitorEntity).
              | Expected:
              |""".trimMargin() + _infoVisitors + """
              |
              | Found:
              |""".trimMargin() + _existingVisitors)
        }
        val _columnsOutgoingMatchRequests: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Outgoing match requests are keyed by chiffre, a single-column key like every table
        // except messages.
        _columnsOutgoingMatchRequests.put("chiffre", TableInfo.Column("chiffre", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutgoingMatchRequests.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutgoingMatchRequests.put("age", TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutgoingMatchRequests.put("fallbackGradientId", TableInfo.Column("fallbackGradientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutgoingMatchRequests.put("previewPictureUrl", TableInfo.Column("previewPictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutgoingMatchRequests.put("lastMessageTimestamp", TableInfo.Column("lastMessageTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutgoingMatchRequests.put("userUnlockedByMe", TableInfo.Column("userUnlockedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOutgoingMatchRequests: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOutgoingMatchRequests: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOutgoingMatchRequests: TableInfo = TableInfo("outgoingMatchRequests", _columnsOutgoingMatchRequests, _foreignKeysOutgoingMatchRequests, _indicesOutgoingMatchRequests)
        val _existingOutgoingMatchRequests: TableInfo = read(connection, "outgoingMatchRequests")
        if (!_infoOutgoingMatchRequests.equals(_existingOutgoingMatchRequests)) {
          return ValidationResult(false, """
              |outgoingMatchRequests(de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity).
              | Expected:
              |""".trimMargin() + _infoOutgoingMatchRequests + """
              |
              | Found:
              |""".trimMargin() + _existingOutgoingMatchRequests)
        }
        val _columnsSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSongs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSongs: TableInfo = TableInfo("songs", _columnsSongs, _foreignKeysSongs, _indicesSongs)
        val _existingSongs: TableInfo = read(connection, "songs")
        if (!_infoSongs.equals(_existingSongs)) {
          return ValidationResult(false, """
              |songs(de.bravivan.mysong.data.local.model.SongEntity).
              | Expected:
              |""".trimMargin() + _infoSongs + """
              |
              | Found:
              |""".trimMargin() + _existingSongs)
        }
        // Reached only when all seven tables match.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because there are no FTS shadow tables and no database views to resolve
    // to base tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the tables named here can be observed. A new table has to be added here, in
    // clearAllTables, in dropAllTables and in createAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "chats", "contacts", "messages", "favorites", "visitors", "outgoingMatchRequests", "songs")
  }

  public override fun clearAllTables() {
    // false tells Room no table has foreign keys. Rows are deleted but the tables and the stored
    // hash remain.
    super.performClear(false, "chats", "contacts", "messages", "favorites", "visitors", "outgoingMatchRequests", "songs")
  }

  /**
   * This maps each DAO to the converter classes its queries need. ContactDao and the incoming
   * match request DAO need none.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ChatDao::class, ChatDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(ContactDao::class, emptyList())
    _typeConvertersMap.put(FavoriteDao::class, FavoriteDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(IncomingMatchRequestDao::class, emptyList())
    _typeConvertersMap.put(MessagesDao::class, MessagesDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(OutgoingMatchRequestDao::class, OutgoingMatchRequestDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(SongDao::class, SongDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(VisitorLocalDataSource::class, VisitorLocalDataSourceImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // The set is empty because no auto-migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No auto-migrations are built, so the specs passed in are never read.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The getters only hand out the lazy instances, so repeated calls return the same object.
   */
  public override val profileDao: ChatDao
    get() = _profileDao.value

  public override val notificationDao: ContactDao
    get() = _notificationDao.value

  public override val favoriteDao: FavoriteDao
    get() = _favoriteDao.value

  public override val incomingMatchRequestDao: IncomingMatchRequestDao
    get() = _incomingMatchRequestDao.value

  public override val messagesDao: MessagesDao
    get() = _messagesDao.value

  public override val outgoingMatchRequestDao: OutgoingMatchRequestDao
    get() = _outgoingMatchRequestDao.value

  public override val songDao: SongDao
    get() = _songDao.value

  public override val visitorLocalDataSource: VisitorLocalDataSource
    get() = _visitorLocalDataSource.value
}
