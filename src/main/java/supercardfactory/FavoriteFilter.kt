package supercardfactory

/**
 * Asked by a ralnorio whether it shows a favorite; each card kind answers through its own
 * isFavorite.
 */
interface FavoriteFilter
