/*
 * Adapts a key-based store of EventStateEntry records to the domain EventState type behind the
 * EventRepository contract. Reads, writes and observed updates all go through the data source and
 * one of two injected mappers: entries become domain states on the way out, and domain states
 * become entries on the way in.
 */
package eventstate.data

import app.mapping.Mapper
import de.bravivan.eventengine.data.model.EventStateEntry
import de.bravivan.eventengine.domain.model.EventState
import de.bravivan.eventengine.domain.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventRepositoryImpl(
    private val localDataSource: EventStateDataSource,
    private val domainToEntryModelMapper: Mapper<EventState, EventStateEntry>,
    private val entryToDomainModelMapper: Mapper<EventStateEntry, EventState>
) : EventRepository {

    override suspend fun get(eventKey: String): EventState {
        return entryToDomainModelMapper.map(localDataSource.get(eventKey))
    }

    override fun getObservable(eventKey: String): Flow<EventState> {
        val observable = localDataSource.getObservable(eventKey)
        // The data source flow is fetched once, when this method is called, and reused by every
        // collector. Each entry is mapped as it arrives, so no list of values is buffered.
        return object : Flow<EventState> {
            override suspend fun collect(collector: FlowCollector<EventState>) {
                observable
                    .collect(object : FlowCollector<EventStateEntry> {
                        override suspend fun emit(value: EventStateEntry) {
                            collector.emit(entryToDomainModelMapper.map(value))
                        }
                    })
            }
        }
    }

    override suspend fun store(eventKey: String, state: EventState) {
        localDataSource.save(eventKey, domainToEntryModelMapper.map(state))
    }
}
