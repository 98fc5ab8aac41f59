/*
 * Holds the logs feature's settings, an optional custom endpoint and an event mapper, created
 * through a nested builder.
 */
package app.logs

import event.EventMapper
import event.NoOpEventMapper
import model.LogEvent

/**
 * The internal constructor leaves the Builder as the way to create one outside the module.
 */
public data class LogsConfiguration internal constructor(
    val customEndpointUrl: String?,
    val eventMapper: EventMapper<LogEvent>
) {
    public class Builder {
        private var customEndpointUrl: String? = null
        private var eventMapper: EventMapper<LogEvent> = NoOpEventMapper()

        fun build(): LogsConfiguration =
            LogsConfiguration(
                customEndpointUrl = customEndpointUrl,
                eventMapper = eventMapper,
            )
    }
}
