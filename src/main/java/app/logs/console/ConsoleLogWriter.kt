/*
 * Writes each log line to standard output.
 */
package app.logs.console

internal class ConsoleLogWriter : LogWriter {
    override fun write(message: String) {
        println(message)
    }
}
