/*
 * Maps each showroom page to its view resource, which holds a headline key, a subheadline key and
 * the paywall entrypoint for the same page. The when covers all five pages with no else branch.
 * Because it is used as an expression, a new ShowRoomPage value makes this stop compiling until a
 * branch for it is added.
 */
package paywall.showroom

import de.bravivan.paywall.showroom.domain.model.ShowRoomPage
import de.bravivan.paywall.showroom.view.model.ShowRoomPageResource
import entrypoint.PaywallEntrypoint
import paywall.entrypoint.TranslationKeys
import app.mapping.Mapper

class ShowRoomPageMapper: Mapper<ShowRoomPage, ShowRoomPageResource> {
    override fun map(from: ShowRoomPage): ShowRoomPageResource {
        return when (from) {
            // Arguments are positional: headline first, subheadline second, entrypoint third. For
            // example, PAGE_THREE yields showroomPageThreeHeadline, showroomPageThreeSubHeadline
            // and PaywallEntrypoint.PAGE_THREE.
            ShowRoomPage.PAGE_ONE -> ShowRoomPageResource(
                TranslationKeys.showroomPageOneHeadline,
                TranslationKeys.showroomPageOneSubHeadline,
                PaywallEntrypoint.PAGE_ONE
            )
            ShowRoomPage.PAGE_TWO -> ShowRoomPageResource(
                TranslationKeys.showroomPageTwoHeadline,
                TranslationKeys.showroomPageTwoSubHeadline,
                PaywallEntrypoint.PAGE_TWO
            )
            ShowRoomPage.PAGE_THREE -> ShowRoomPageResource(
                TranslationKeys.showroomPageThreeHeadline,
                TranslationKeys.showroomPageThreeSubHeadline,
                PaywallEntrypoint.PAGE_THREE
            )
            ShowRoomPage.PAGE_FOUR -> ShowRoomPageResource(
                TranslationKeys.showroomPageFourHeadline,
                TranslationKeys.showroomPageFourSubHeadline,
                PaywallEntrypoint.PAGE_FOUR
            )
            ShowRoomPage.PAGE_FIVE -> ShowRoomPageResource(
                TranslationKeys.showroomPageFiveHeadline,
                TranslationKeys.showroomPageFiveSubHeadline,
                PaywallEntrypoint.PAGE_FIVE
            )
        }
    }
}
