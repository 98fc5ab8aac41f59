/*
 * Prepared statement contract: bind parameters, step through rows, read columns by index and reset
 * for reuse.
 */
package sqlite

interface SqliteStatement : AutoCloseable {
    fun reset()
    fun step(): Boolean
    override fun close()

    fun getColumnCount(): Int
    fun getColumnName(col: Int): String

    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindText(index: Int, value: String)

    fun isNull(col: Int): Boolean
    fun getLong(col: Int): Long
    fun getText(col: Int): String

    /**
     * Any nonzero stored integer reads as true, and zero reads as false.
     */
    fun getBoolean(col: Int): Boolean {
        return getLong(col) != 0L
    }
}
