package feature.diversity

/**
 * Receives the diversity screens' events, e.g. to navigate or to hand a result back.
 */
interface DiversityEventHandler {
    /**
     * Implementations choose the reaction for each event. The interface declares nothing else.
     */
    fun handle(event: DiversityEvent)
}
