package di.suggestions

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.supercards.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LoadingRalnorio
import de.bravivan.brivetro.list.view.model.supercards.SearchSettingsRalnorio

/**
 * Appends the trailing card. Error wins over first load, and first load wins over load-more.
 */
class DefaultRalnorioDeckAdder : RalnorioDeckAdder() {
    /**
     * Never calls super.add; exactly one branch runs for each call.
     */
    override fun add(input: Input) {
        with(input) {
            // Only the first true flag acts. With isError and isFirstLoad both set, only
            // ErrorRalnorio is added and no loading cards appear.
            when {
                isError -> inputList.add(ErrorRalnorio)
                // Five placeholders with ids "0" to "4" give each loading card a distinct id.
                isFirstLoad -> repeat(5) { inputList.add(LoadingRalnorio(it.toString())) }
                // Int.MAX_VALUE as the id keeps this placeholder apart from the first-load ids 0
                // to 4.
                canLoadMore -> inputList.add(LoadingRalnorio(Int.MAX_VALUE.toString()))
                else -> inputList.add(SearchSettingsRalnorio)
            }
        }
    }
}
