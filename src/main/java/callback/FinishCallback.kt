package callback

/**
 * Called once when a running countdown or animation has reached its end.
 */
fun interface FinishCallback {
    /**
     * Takes and returns nothing. As a fun interface, it can be given as a lambda.
     */
    fun onFinished()
}
