/*
 * Forwards only true values to the wrapped collector and drops false ones; TrueFilterFlow creates
 * one per collection.
 */
package compose.slider

import kotlinx.coroutines.flow.FlowCollector

internal class TrueFilterCollector(
  collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
  private val collector: FlowCollector<Boolean> = collector

  override suspend fun emit(value: Boolean) {
    if (value) {
      this.collector.emit(value)
    }
  }
}
