package fabmenu

/**
 * Takes a list of input elements and creates a list containing all of them, with newly generated
 * elements inserted between some of them as separation.
 *
 * [Input] is type of the input elements.
 * [Output] is the type of the elements created in between.
 * [T] Base class of both [Input] and [Output].
 */
abstract class SeparatorInserter<out T : Any, in Input : T, out Output : T> {
  /**
   * Takes a list of input elements and creates a list containing all of them, with newly generated
   * elements inserted between some of them as separation.
   *
   * Each element is checked together with its predecessor, including the position before the first
   * element and after the last one, where the missing neighbour is null.
   *
   * The new elements are inserted into a copy, so the input list is not modified.
   *
   * @param[inputs] The input elements that are kept in the output list.
   */
  fun insertBetweenPairs(inputs: List<Input>): List<T> {
    val output: MutableList<T> = inputs.toMutableList()

    (0..inputs.size).fold(0) { indexModifier, index ->
      val first = inputs.getOrNull(index - 1)
      val second = inputs.getOrNull(index)

      if (shouldInsertBetween(first, second)) {
        output.add(index + indexModifier, createBetween(first, second))
        indexModifier + 1
      } else {
        indexModifier
      }
    }

    return output
  }

  /**
   * Checks whether a new element will need to be inserted between the given predecessor [first] and
   * successor [second].
   */
  protected abstract fun shouldInsertBetween(first: Input?, second: Input?): Boolean

  /**
   * Creates a new element that will be put between [first] and [second] in the list.
   */
  protected abstract fun createBetween(first: Input?, second: Input?): Output
}
