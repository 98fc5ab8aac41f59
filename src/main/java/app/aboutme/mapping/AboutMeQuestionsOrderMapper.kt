/*
 * Wraps a list of question ids into an order request without checking or reordering it.
 */
package app.aboutme.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest

class AboutMeQuestionsOrderMapper : Mapper<List<Int>, AboutMeQuestionsOrderRequest> {

    override fun map(from: List<Int>): AboutMeQuestionsOrderRequest = AboutMeQuestionsOrderRequest(from)
}
