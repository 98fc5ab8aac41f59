package ui

/** The id factory of the healthy dating info cards; see factory.HealthyDatingInfoIdFactory. */
typealias IdFactory = factory.HealthyDatingInfoIdFactory
