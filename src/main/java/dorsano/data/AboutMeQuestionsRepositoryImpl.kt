/*
 * Repository for about-me questions that hands each call straight to the remote data source and
 * returns its Result unchanged, with no caching or mapping. Failures surface exactly as the data
 * source reports them.
 */
package dorsano.data

import aboutme.AboutMeQuestionsRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

class AboutMeQuestionsRepositoryImpl(
    private val remoteDataSource: AboutMeQuestionsRemoteDataSource
) : AboutMeQuestionsRepository {

    override suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection> {
        return remoteDataSource.getUnansweredAboutMeAnswers()
    }

    override suspend fun saveAboutMeQuestionAnswer(answer: AboutMeAnswer): Result<Unit> {
        return remoteDataSource.saveAboutMeQuestionAnswer(answer)
    }

    /**
     * The id list is passed on as given; its order is not changed here.
     */
    override suspend fun orderAboutMeQuestions(questionIds: List<Int>): Result<Unit> {
        return remoteDataSource.orderAboutMeQuestions(questionIds)
    }

    override suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit> {
        return remoteDataSource.deleteAboutMeQuestion(questionId)
    }
}
