/*
 * Helpers over the SQLite interfaces: running SQL once for its effect, and raising SQLException
 * from an error code.
 */
package sqlite

import android.database.SQLException

fun SqliteConnection.execSql(sql: String) {
    prepare(sql).use { stmt -> stmt.step() }
}

fun throwSqlError(code: Int, message: String?): Nothing {
    val sb = StringBuilder()
    sb.append("Error code: $code")
    if (message != null) {
        sb.append(", message: $message")
    }
    throw SQLException(sb.toString())
}
