package icebreakerdetail

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * icebreaker detail component from the application graph.
 */
interface IcebreakerDetailComponentProvider {
    /**
     * The component is built only when the factory's create() is called.
     */
    fun icebreakerDetailComponentFactory(): icebreakerdetail.IcebreakerDetailComponent.Factory
}
