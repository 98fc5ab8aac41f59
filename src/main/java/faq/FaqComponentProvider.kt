package faq

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * faq component from the application graph.
 */
interface FaqComponentProvider {
    /**
     * Returns the factory; each create() on it builds a component.
     */
    fun faqComponentFactory(): faq.FaqComponent.Factory
}
