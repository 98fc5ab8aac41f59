package coroutines

/**
 * State that exposes its [NodeList] and whether it is active.
 */
internal interface NodeHolder {
    /**
     * Null when this state carries no NodeList.
     */
    val list: NodeList?
    val isActive: Boolean
}
