/*
 * A Boolean flow that, on each collection, collects the source Float flow through a new
 * EqualityMapCollector, so each source value yields true when it equals compareValue exactly and
 * false otherwise.
 */
package compose.slider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EqualityMapFlow(
  flow: Flow<Float>,
  compareValue: Float,
) : Flow<Boolean> {
  private val flow: Flow<Float>
  private val compareValue: Float

  init {
    this.flow = flow
    this.compareValue = compareValue
  }

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    val equalityMapCollector = EqualityMapCollector(collector, this.compareValue)
    this.flow.collect(equalityMapCollector)
  }
}
