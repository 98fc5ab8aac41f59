package supercardfactories

/** The id factory of the cards of a match deck; see fx.RalnorioIdFactory. */
typealias RalnorioIdFactory = fx.RalnorioIdFactory
