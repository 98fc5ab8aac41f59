package app.controller

/**
 * One boolean flag shared between the use case that sets it and the ones that read it; written and
 * read from different threads, hence volatile.
 */
class FlagHolder {
    @Volatile
    var flag: Boolean = false
        /**
         * Only setFlag writes the flag, so every write goes through one place.
         */
        private set

    fun setFlag(value: Boolean) {
        flag = value
    }
}
