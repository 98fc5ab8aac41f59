/*
 * Turns a domain answer into a request object, passing the answer text and its question id through
 * unchanged.
 */
package app.aboutme.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer

class AboutMeAnswerMapper: Mapper<AboutMeAnswer, AboutMeAnswerRequest> {

    override fun map(from: AboutMeAnswer): AboutMeAnswerRequest = AboutMeAnswerRequest(from.answer, from.questionId)
}
