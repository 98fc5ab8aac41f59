/*
 * A flow that passes on only the true values of its source, by collecting the source through a
 * fresh TrueFilterCollector on each collection.
 */
package compose.slider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueFilterFlow(
  flow: Flow<Boolean>,
) : Flow<Boolean> {
  private val flow: Flow<Boolean> = flow

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    val trueFilterCollector = TrueFilterCollector(collector)
    this.flow.collect(trueFilterCollector)
  }
}
