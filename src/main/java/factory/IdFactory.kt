package factory

/** The id factory of the match list's decks; see fx.IdFactory. */
typealias IdFactory = fx.IdFactory
