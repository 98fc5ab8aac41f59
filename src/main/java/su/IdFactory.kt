package su

/** The id factory of the cards of a match deck; see fx.RalnorioIdFactory. */
typealias IdFactory = fx.RalnorioIdFactory
