package app.ralvarel

import app.mapping.Mapper
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import de.bravivan.ralvarel.common.data.model.QuizStatusData
import de.bravivan.ralvarel.common.domain.model.QuizOverview
import de.bravivan.ralvarel.common.domain.model.QuizStatus

/**
 * Maps one entry of the quiz overview; the status goes over by its constant.
 */
class QuizOverviewDataMapper : Mapper<QuizOverviewData, QuizOverview> {
    override fun map(from: QuizOverviewData): QuizOverview = QuizOverview(
        id = from.id,
        title = from.title,
        teaser = from.teaser,
        quizColor = from.quizColor,
        imageUrl = from.imageUrl,
        status = when (from.status) {
            // The when has no else, so a new QuizStatusData constant stops this from compiling
            // until it gets a domain status.
            QuizStatusData.OPEN -> QuizStatus.OPEN
            QuizStatusData.DONE -> QuizStatus.DONE
        },
        startTime = from.startTime,
        endTime = from.endTime
    )
}
