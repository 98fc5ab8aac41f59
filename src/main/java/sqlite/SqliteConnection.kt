/*
 * Connection that compiles SQL into statements and is released by close.
 */
package sqlite

interface SqliteConnection : AutoCloseable {
    fun prepare(sql: String): SqliteStatement

    override fun close()
}
