/*
 * Returns true when two CydaLor lists differ regardless of order. Lists of different sizes count
 * as different without further checks.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase

import de.bravivan.dorsano.lifestyle.shared.domain.model.CydaLor

class CompareValvoNoUseCase {
    operator fun invoke(
        firstValvoNo: List<CydaLor>,
        secondValvoNo: List<CydaLor>
    ) = if (firstValvoNo.size == secondValvoNo.size) {
        // Sorting both lists by identifier aligns the entries, so [B(2), A(1)] against [A(1),
        // B(2)] finds no unequal pair and returns false.
        firstValvoNo.sortedBy { it.identifier }.zip(secondValvoNo.sortedBy { it.identifier }).any { (first, second) ->
            first != second
        }
    } else {
        true
    }
}
