package app.mapping

interface Throttler {
    fun throttle(action: () -> Unit)

    companion object ThrottlerFactory {
        /**
         * @param interval time window in milliseconds, the default value is set to 300 ms
         */
        fun create(interval: Long = 300): Throttler = ThrottlerImpl(interval)
    }
}
