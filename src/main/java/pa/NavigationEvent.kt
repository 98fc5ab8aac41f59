package pa

/**
 * A navigation event of a screen; it hands itself to the screen's navigator [N], which performs
 * the navigation.
 */
interface NavigationEvent<N> {
    /**
     * The event chooses which navigator call to make, so a new event type needs no change to the
     * screen's dispatch.
     */
    fun navigate(navigator: N)
}
