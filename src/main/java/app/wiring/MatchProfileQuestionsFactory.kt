package app.wiring

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import java.security.InvalidParameterException
import matchprofile.mapper.LikeButtonStateFactory

/**
 * Convenience class to factor out the question building logic
 */
class MatchProfileQuestionsFactory(private val buttonStateFactory: LikeButtonStateFactory) {
        /**
         * Builds a list of match profile elements that represent the questions on a given match profile
         *
         * Questions that have an empty or missing answer will be filtered out
         *
         * @param[matchProfile] the match profile to build the questions from
         * @param[likeState] current like state used to mark current liked question
         * @param[isEnabled] flag if like is enabled which is used to evaluate the button state
         * @param[maxSingleQuestions] maximum number of returned elements; surplus questions are grouped into a question deck
         * @return the list of question elements
         */
        fun buildQuestionElements(
            matchProfile: MatchProfile,
            likeState: MatchProfileLikeState,
            isEnabled: Boolean,
            maxSingleQuestions: Int
        ): List<MatchProfileElement> {
            // Negative limits are rejected before any question is built.
            if (maxSingleQuestions < 0) {
                throw InvalidParameterException("Invalid max value $maxSingleQuestions for single question limit passed")
            }

            return matchProfile.questionItems
                .filter { it.answer?.isNotEmpty() ?: false }
                .map {
                    val questionId = it.id
                    val topic = it.topic
                    // The filter above already dropped null answers, so this fallback only
                    // satisfies the nullable type.
                    val answer = it.answer ?: ""
                    // Only a ProfileQuestion like whose id matches this question is passed on; any
                    // other like state gives null.
                    val likedQuestion = (likeState as? MatchProfileLikeState.Liked)?.let { liked ->
                        (liked.like as? Like.ProfileQuestion)?.takeIf { liked ->
                            liked.id == it.id
                        }
                    }

                    // Only the question matching an in-progress ProfileQuestion like is marked as
                    // requesting.
                    val isInProgress = if (likeState is MatchProfileLikeState.InProgress) {
                        (likeState.like as? Like.ProfileQuestion)?.let { inProgress ->
                            inProgress.id == it.id
                        } ?: false
                    } else {
                        false
                    }

                    val likeButtonState =
                        buttonStateFactory.create(
                            like = likedQuestion,
                            isLikeAble = isEnabled,
                            isLoading = isInProgress,
                            contactState = matchProfile.contactState
                        )
                    MatchProfileElement.SingleProfileQuestion(
                        questionId = questionId,
                        topic = topic,
                        answer = answer,
                        likeButtonState = likeButtonState
                    )
                }.let {
                    // If there are more questions than the limit, the first limit minus one stay
                    // single and the rest go into one deck, so the result has exactly the limit's
                    // length. For example, 5 questions with a limit of 3 give 2 singles plus a
                    // deck of 3. Shorter lists are returned unchanged.
                    if (it.size > maxSingleQuestions) {
                        listOf(
                            *it.take(maxSingleQuestions - 1).toTypedArray(),
                            MatchProfileElement.ProfileQuestionDeck(
                                it.takeLast(
                                    it.size - (maxSingleQuestions - 1)
                                )
                            )
                        )
                    } else {
                        it
                    }
                }
        }

}
