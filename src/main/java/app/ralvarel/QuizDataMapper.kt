package app.ralvarel

import app.mapping.Mapper
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.common.data.model.QuizQuestionAnswerData
import de.bravivan.ralvarel.common.data.model.QuizQuestionData
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionAnswer

/**
 * Maps a quiz as the server sends it to the domain quiz; questions and answers keep their order.
 */
class QuizDataMapper : Mapper<QuizData, Quiz> {
    /**
     * List.map keeps order, so questions appear in the order sent, and an empty list gives a quiz
     * without questions.
     */
    override fun map(from: QuizData): Quiz = Quiz(
        id = from.id,
        title = from.title,
        hexColor = from.hexColor,
        resultLoadingText = from.resultLoadingText,
        questions = from.questions.map { it.toQuizQuestion() }
    )

    /**
     * minAnswers and maxAnswers are copied as they are; nothing here checks them against each
     * other or the answer count.
     */
    private fun QuizQuestionData.toQuizQuestion() = QuizQuestion(
        id = id,
        imageUrl = imageUrl,
        text = text,
        minAnswers = minAnswers,
        maxAnswers = maxAnswers,
        answers = answers.map { it.toQuizQuestionAnswer() }
    )

    private fun QuizQuestionAnswerData.toQuizQuestionAnswer() = QuizQuestionAnswer(id = id, text = text)
}
