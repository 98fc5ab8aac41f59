/*
 * Binds a FavoriteEntity into Room's INSERT OR REPLACE statement for the favorites table, so a row
 * that conflicts on a unique key is overwritten instead of failing. Room supplies the SQL from
 * createQuery and then calls bind once for each entity being written.
 */
package favorite.local

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity

internal class FavoriteEntityInsertAdapter : EntityInsertAdapter<FavoriteEntity>() {
    protected override fun createQuery(): String {
        // The sixteen column names are matched by position to the 1-based indices used in bind, so
        // adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `favorites` (`userId`,`displayName`,`age`,`gender`,`occupation`,`visited`,`newEntry`,`matchingPoints`,`whatMakesMeSpecial`,`online`,`pictureURL`,`isFavorite`,`backgroundId`,`userUnlockedByMe`,`ethnicity`,`isContact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * SQLite has no boolean type, so each Boolean is bound as a long, with true as 1 and false as
     * 0. Int fields such as age, matchingPoints and backgroundId are widened to long with toLong.
     */
    protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.displayName)
        statement.bindLong(3, entity.age.toLong())
        statement.bindText(4, entity.gender)
        statement.bindText(5, entity.occupation)
        val tmp: Int = if ((entity.visited)) 1 else 0
        statement.bindLong(6, tmp.toLong())
        val tmp_0: Int = if ((entity.newEntry)) 1 else 0
        statement.bindLong(7, tmp_0.toLong())
        statement.bindLong(8, entity.matchingPoints.toLong())
        statement.bindText(9, entity.whatMakesMeSpecial)
        val tmp_1: Int = if ((entity.online)) 1 else 0
        statement.bindLong(10, tmp_1.toLong())
        statement.bindText(11, entity.pictureURL)
        val tmp_2: Int = if ((entity.isFavorite)) 1 else 0
        statement.bindLong(12, tmp_2.toLong())
        statement.bindLong(13, entity.backgroundId.toLong())
        val tmp_3: Int = if ((entity.userUnlockedByMe)) 1 else 0
        statement.bindLong(14, tmp_3.toLong())
        statement.bindText(15, entity.ethnicity)
        // isContact is nullable, so it takes three states: null binds SQL NULL at index 16, true
        // binds 1 and false binds 0.
        val _tmpIsContact: Boolean? = entity.isContact
        val _tmp: Int?
        if (_tmpIsContact == null) {
            _tmp = null
        } else {
            _tmp = (if ((_tmpIsContact)) 1 else 0)
        }
        if (_tmp == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, _tmp.toLong())
        }
    }
}
