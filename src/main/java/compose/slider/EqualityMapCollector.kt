/*
 * Maps each Float passed to emit to whether it equals compareValue exactly, and forwards that
 * Boolean to the wrapped collector; EqualityMapFlow creates one per collection.
 */
package compose.slider

import kotlinx.coroutines.flow.FlowCollector

internal class EqualityMapCollector(
  collector: FlowCollector<Boolean>,
  compareValue: Float,
) : FlowCollector<Float> {
  private val collector: FlowCollector<Boolean>
  private val compareValue: Float

  init {
    this.collector = collector
    this.compareValue = compareValue
  }

  override suspend fun emit(value: Float) {
    val isEqual = value == this.compareValue
    collector.emit(isEqual)
  }
}
