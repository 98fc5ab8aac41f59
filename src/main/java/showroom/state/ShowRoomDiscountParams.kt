package showroom.state

import java.util.Date

/**
 * How the discount's validity is shown next to the show room banner. None shows no validity;
 * ValidThru carries the discount's end date; Small carries the size value the validity badge is
 * drawn with (shown only while it stays small enough, see ShowRoomBannerDiscount).
 */
sealed interface ShowRoomDiscountParams {
    data object None : ShowRoomDiscountParams
    /**
     * Date equality compares milliseconds, so two values with the same end date are equal.
     */
    data class ValidThru(val validThruDate: Date) : ShowRoomDiscountParams
    data class Small(val value: Float) : ShowRoomDiscountParams
}
