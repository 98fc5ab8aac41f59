/*
 * Driver that opens a SqliteConnection for a given path string.
 */
package sqlite

interface SqliteDriver {
    fun connect(path: String): SqliteConnection
}
