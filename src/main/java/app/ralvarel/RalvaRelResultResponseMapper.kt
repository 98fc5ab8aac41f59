package app.ralvarel

import app.mapping.Mapper
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult

/**
 * Maps a quiz result. The response names the quiz by its author name, which becomes the quiz
 * title; it carries no share link, so shareUrl stays blank and the result screen offers no share.
 */
class RalvaRelResultResponseMapper : Mapper<RalvaRelResultResponse, RalvaRelResult> {
    /**
     * quizTitle takes authorName, while title stays the result's own title.
     */
    override fun map(from: RalvaRelResultResponse): RalvaRelResult = RalvaRelResult(
        id = from.id,
        title = from.title,
        description = from.description,
        imageUrl = from.imageUrl,
        shareUrl = "",
        quizTitle = from.authorName
    )
}
