/*
 * Gives each user one quote color, picked at random from five palette colors, and remembers it so
 * that later lookups for the same user return the same color.
 */
package app.brivetro.supercards

import de.bravivan.core.domain.model.UserId
import theme.PaletteColor

class AboutMeRalnorioQuoteColorStore {
    private val availableColors =
        setOf(
            PaletteColor.MAIN_100,
            PaletteColor.DECORATION_100,
            PaletteColor.DECORATION_200,
            PaletteColor.DECORATION_300,
            PaletteColor.DECORATION_400
        )

    private val colorByUserId = mutableMapOf<UserId, PaletteColor>()

    fun getColorForUser(userId: UserId): PaletteColor =
        colorByUserId.getOrPut(userId) { availableColors.random() }
}
