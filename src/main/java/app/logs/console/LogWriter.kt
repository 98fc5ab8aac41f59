package app.logs.console

/** Where a [Logger] writes its formatted lines. */
internal interface LogWriter {
    /**
     * Receives the finished line; internal, so only this module writes through it.
     */
    fun write(message: String)
}
