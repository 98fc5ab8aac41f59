package aldarex.factory

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity

class VisitorEntityInsertionAdapter : EntityInsertAdapter<VisitorEntity>() {
    /**
     * Create the INSERT query.
     *
     * @return An SQL query.
     */
    override fun createQuery(): String {
        // OR REPLACE makes a row with an existing key overwrite the old row instead of failing, so
        // reinserting a visitor is safe to repeat. Column order here fixes the bind indexes below.
        return "INSERT OR REPLACE INTO `visitors` (`userId`,`displayName`,`age`,`gender`,`occupation`,`visited`,`newEntry`,`matchingPoints`,`whatMakesMeSpecial`,`online`,`pictureURL`,`isFavorite`,`backgroundId`,`userUnlockedByMe`,`ethnicity`,`isContact`,`obfuscated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Bind the values of the given [entity] into the given SQLite [statement].
     *
     *
     * The SQLite statement is one that was created by the query returned from [createQuery].
     * Therefore, if the query returned `INSERT INTO table (col1, col2 , col3) VALUES (?, ?, ?)`
     * then the statement's column index 1 will have col1, 2: col2, 3:col3
     *
     *
     * You can use [SQLiteStatement.bindLong], [SQLiteStatement.bindNull]
     * etc to set the values.
     *
     * @param statement The SQLite statement that has the insert query.
     * @param entity    The entity which holds the values to be set into the query statement.
     */
    override fun bind(statement: SQLiteStatement, entity: VisitorEntity) {
        // Indexes are 1-based and must follow the column list in createQuery exactly; adding a
        // column means updating both.
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.displayName)
        statement.bindLong(3, entity.age.toLong())
        statement.bindText(4, entity.gender)
        statement.bindText(5, entity.occupation)
        // Booleans are stored as integers: true becomes 1, false becomes 0.
        statement.bindLong(6, (if (entity.visited) 1 else 0).toLong())
        statement.bindLong(7, (if (entity.newEntry) 1 else 0).toLong())
        statement.bindLong(8, entity.matchingPoints.toLong())
        statement.bindText(9, entity.whatMakesMeSpecial)
        statement.bindLong(10, (if (entity.online) 1 else 0).toLong())
        statement.bindText(11, entity.pictureURL)
        statement.bindLong(12, (if (entity.isFavorite) 1 else 0).toLong())
        statement.bindLong(13, entity.backgroundId.toLong())
        statement.bindLong(14, (if (entity.userUnlockedByMe) 1 else 0).toLong())
        statement.bindText(15, entity.ethnicity)

        // Nullable booleans keep null distinct from false by binding SQL NULL rather than 0.
        val isContact = entity.isContact
        if (isContact == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, (if (isContact) 1 else 0).toLong())
        }

        val obfuscated = entity.obfuscated
        if (obfuscated == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, (if (obfuscated) 1 else 0).toLong())
        }
    }
}
