/*
 * Maps the URI path of a questionnaire page to at most one tracking event and sends it through the
 * injected use case. trackQuestionnaireProgress splits the URI into path segments and tests them,
 * in a fixed order, against exact segment sequences built from the file-private constants. The
 * first match picks the event, and a path that matches nothing is ignored. Two private enums
 * describe the section and person-data pages, pairing the segment each page uses with the target
 * id placed in the event. Adding such a page means adding an enum entry and a matching branch.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import android.net.Uri
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent

/**
 * Helper for event-tracking. Takes an uri pointing to a page inside of the questionnaire and checks
 * if the page is a "interesting to track" page and sends the event if necessary.
 */
class QuestionnaireEventTrackingHelper(private val trackEvent: TrackEventUseCase) {

    /**
     * At most one event is sent per call, because when stops at the first true branch. Example:
     * /registration/questionnaire/section2completed fails both start checks and every
     * start-section check, then matches the SECTION_2 completed check and sends a
     * section-completed event with target id "2".
     */
    fun trackQuestionnaireProgress(uri: Uri) {
        // Holds only the path segments; the query is not part of this list, so the restart flag is
        // read from the URI separately.
        val data = uri.pathSegments

        when {
            // Order matters: the plain start branch must come first and exclude restarts,
            // otherwise the restart branch below could never be reached.
            isStartPath(data) && !isRestart(uri) -> track(QuestionnaireStartTrackingEvent)
            isStartPath(data) -> track(QuestionnaireRestartTrackingEvent)
            isStartSectionPath(data, SectionSegment.SECTION_1) -> trackStartSection(SectionSegment.SECTION_1)
            isStartSectionPath(data, SectionSegment.SECTION_2) -> trackStartSection(SectionSegment.SECTION_2)
            isStartSectionPath(data, SectionSegment.SECTION_3) -> trackStartSection(SectionSegment.SECTION_3)
            isStartSectionPath(data, SectionSegment.SECTION_4) -> trackStartSection(SectionSegment.SECTION_4)
            isStartSectionPath(data, SectionSegment.SECTION_5) -> trackStartSection(SectionSegment.SECTION_5)
            isCompletedSectionPath(data, SectionSegment.SECTION_1) -> trackSectionCompleted(SectionSegment.SECTION_1)
            isCompletedSectionPath(data, SectionSegment.SECTION_2) -> trackSectionCompleted(SectionSegment.SECTION_2)
            isCompletedSectionPath(data, SectionSegment.SECTION_3) -> trackSectionCompleted(SectionSegment.SECTION_3)
            isCompletedSectionPath(data, SectionSegment.SECTION_4) -> trackSectionCompleted(SectionSegment.SECTION_4)
            isCompletedSectionPath(data, SectionSegment.SECTION_5) -> trackSectionCompleted(SectionSegment.SECTION_5)
            // Indexing position 2 is safe here because isRegularQuestion is only true for exactly
            // three segments. Example: /registration/questionnaire/42 sends a question event with
            // target id "42".
            isRegularQuestion(data) -> trackQuestion(data[QUESTION_PATH_TARGET_ID_INDEX])
            isDoiPath(data) -> track(QuestionnaireDoiTrackingEvent)
            isPersonDataPath(data, PersonData.PERSON_DATA) -> trackPersonData(PersonData.PERSON_DATA)
            isPersonDataPath(data, PersonData.PERSON_DATA_1) -> trackPersonData(PersonData.PERSON_DATA_1)
            isPersonDataPath(data, PersonData.PERSON_DATA_2) -> trackPersonData(PersonData.PERSON_DATA_2)
            isAboutMePath(data) -> track(QuestionnaireProfilePrefillTrackingEvent)
            // This path is the only one that starts with the error segment, so its place in the
            // order does not change which event fires.
            isError401Path(data) -> track(QuestionnaireErrorTokenExpiredTrackingEvent)
            else -> return
        }
    }

    /**
     * The question id stays a string, exactly as it appeared in the path segment.
     */
    private fun trackQuestion(targetId: String) {
        track(QuestionnaireQuestionTrackingEvent(targetId))
    }

    /**
     * Sends the section's target id rather than its path segment, so the start and completion
     * events of one section share an id.
     */
    private fun trackStartSection(section: SectionSegment) {
        track(QuestionnaireStartSectionTrackingEvent(section.targetId))
    }

    private fun trackSectionCompleted(section: SectionSegment) {
        track(QuestionnaireSectionCompletedTrackingEvent(section.targetId))
    }

    /**
     * PERSON_DATA has a null target id, and it is passed into the event unchanged.
     */
    private fun trackPersonData(personData: PersonData) {
        track(QuestionnairePersonDataTrackingEvent(personData.targetId))
    }

    /**
     * Single point where events reach the use case, which is invoked like a function.
     */
    private fun track(trackingEvent: TrackingEvent) {
        trackEvent(trackingEvent)
    }

    /**
     * Uses exact list equality, so extra, missing or differently cased segments fail the match;
     * /registration/questionnaire/start/x is not a start path.
     */
    private fun isStartPath(data: List<String>) = data == listOf(
        SEGMENT_ID_REGISTRATION,
        SEGMENT_ID_QUESTIONNAIRE,
        SEGMENT_ID_START
    )

    private fun isStartSectionPath(data: List<String>, section: SectionSegment) = data == listOf(
        SEGMENT_ID_REGISTRATION,
        SEGMENT_ID_QUESTIONNAIRE,
        section.startedSegmentId
    )

    private fun isCompletedSectionPath(data: List<String>, section: SectionSegment) =
        data == listOf(SEGMENT_ID_REGISTRATION, SEGMENT_ID_QUESTIONNAIRE, section.completedSegmentId)

    /**
     * The size check comes first, and && short-circuits, so subList(0, 2) never runs on a list
     * that is too short. Section segments such as section1completed fail the digit check, so they
     * never count as questions; /registration/questionnaire/abc sends nothing.
     */
    private fun isRegularQuestion(data: List<String>) = data.size == PATH_SIZE_REGULAR_QUESTION
            && data.subList(PATH_INTERVAL_START_INDEX_REGULAR_QUESTION, PATH_INTERVAL_END_INDEX_REGULAR_QUESTION) == listOf(
        SEGMENT_ID_REGISTRATION,
        SEGMENT_ID_QUESTIONNAIRE
    )
            && onlyDigits(data[QUESTION_PATH_TARGET_ID_INDEX])

    private fun isDoiPath(data: List<String>) = data == listOf(SEGMENT_ID_REGISTRATION, SEGMENT_ID_UNCONFIRMED_DOI)

    private fun isError401Path(data: List<String>) =
        data == listOf(SEGMENT_ID_ERROR, SEGMENT_ID_REGISTRATION, SEGMENT_ID_QUESTIONNAIRE, SEGMENT_ID_ERROR_401)

    /**
     * Matches a two-segment path under registration; for example, /registration/persondata1
     * selects PERSON_DATA_1.
     */
    private fun isPersonDataPath(data: List<String>, personData: PersonData) = data == listOf(SEGMENT_ID_REGISTRATION, personData.segmentId)

    private fun isAboutMePath(data: List<String>) = data == listOf(SEGMENT_ID_PROFILE, SEGMENT_ID_PROFILE_PREFILL, SEGMENT_ID_ABOUT_ME)

    /**
     * Checks only the parameter name, so ?restart with any value, or with none, counts as a
     * restart.
     */
    private fun isRestart(uri: Uri) = uri.queryParameterNames.contains(QUERY_PARAMETER_ID_RESTART)

    /**
     * Char.isDigit accepts Unicode digits, not only ASCII 0-9.
     */
    private fun onlyDigits(string: String) = string.all { it.isDigit() }

    /**
     * Each section pairs its start segment and its completion segment with the target id sent in
     * both kinds of event.
     */
    private enum class SectionSegment(val startedSegmentId: String, val completedSegmentId: String, val targetId: String) {
        SECTION_1(SEGMENT_ID_SECTION_START_1, SEGMENT_ID_SECTION_COMPLETED_1, TARGET_ID_SECTION_1),
        SECTION_2(SEGMENT_ID_SECTION_START_2, SEGMENT_ID_SECTION_COMPLETED_2, TARGET_ID_SECTION_2),
        SECTION_3(SEGMENT_ID_SECTION_START_3, SEGMENT_ID_SECTION_COMPLETED_3, TARGET_ID_SECTION_3),
        SECTION_4(SEGMENT_ID_SECTION_START_4, SEGMENT_ID_SECTION_COMPLETED_4, TARGET_ID_SECTION_4),
        SECTION_5(SEGMENT_ID_SECTION_START_5, SEGMENT_ID_SECTION_COMPLETED_5, TARGET_ID_SECTION_5),
    }

    /**
     * The base persondata page is the only entry that has no target id.
     */
    private enum class PersonData(val segmentId: String, val targetId: String?) {
        PERSON_DATA(SEGMENT_ID_PERSON_DATA, null),
        PERSON_DATA_1(SEGMENT_ID_PERSON_DATA_1, TARGET_ID_PERSON_DATA_1),
        PERSON_DATA_2(SEGMENT_ID_PERSON_DATA_2, TARGET_ID_PERSON_DATA_2),
    }
}

/**
 * These constants are file-private and shared by the matchers and enums above; changing a value
 * changes which URI paths get tracked.
 */
private const val SEGMENT_ID_REGISTRATION = "registration"

private const val SEGMENT_ID_QUESTIONNAIRE = "questionnaire"

private const val SEGMENT_ID_START = "start"

private const val SEGMENT_ID_SECTION_START_1 = "startQuestionnaire"

private const val SEGMENT_ID_SECTION_COMPLETED_1 = "section1completed"

private const val SEGMENT_ID_SECTION_START_2 = "startsection2"

private const val SEGMENT_ID_SECTION_COMPLETED_2 = "section2completed"

private const val SEGMENT_ID_SECTION_START_3 = "startsection3"

private const val SEGMENT_ID_SECTION_COMPLETED_3 = "section3completed"

private const val SEGMENT_ID_SECTION_START_4 = "startsection4"

private const val SEGMENT_ID_SECTION_COMPLETED_4 = "section4completed"

private const val SEGMENT_ID_SECTION_START_5 = "startsection5"

private const val SEGMENT_ID_SECTION_COMPLETED_5 = "section5completed"

/**
 * A regular question path has exactly three segments: registration, questionnaire and the question
 * id.
 */
private const val PATH_SIZE_REGULAR_QUESTION = 3

/**
 * These are subList bounds, start inclusive and end exclusive, so only indices 0 and 1 are
 * compared.
 */
private const val PATH_INTERVAL_START_INDEX_REGULAR_QUESTION = 0

private const val PATH_INTERVAL_END_INDEX_REGULAR_QUESTION = 2

private const val SEGMENT_ID_UNCONFIRMED_DOI = "unconfirmeddoubleoptin"

private const val SEGMENT_ID_ERROR = "error"

private const val SEGMENT_ID_ERROR_401 = "401"

private const val SEGMENT_ID_PERSON_DATA = "persondata"

private const val SEGMENT_ID_PERSON_DATA_1 = "persondata1"

private const val SEGMENT_ID_PERSON_DATA_2 = "persondata2"

private const val SEGMENT_ID_PROFILE = "profile"

private const val SEGMENT_ID_PROFILE_PREFILL = "profileprefill"

private const val SEGMENT_ID_ABOUT_ME = "aboutme"

/**
 * Section target ids are the strings sent in events and are independent of the segment names.
 */
private const val TARGET_ID_SECTION_1 = "1"

private const val TARGET_ID_SECTION_2 = "2"

private const val TARGET_ID_SECTION_3 = "3"

private const val TARGET_ID_SECTION_4 = "4"

private const val TARGET_ID_SECTION_5 = "5"

/**
 * These reuse the same strings as the section 1 and 2 ids; only the event type tells them apart.
 */
private const val TARGET_ID_PERSON_DATA_1 = "1"

private const val TARGET_ID_PERSON_DATA_2 = "2"

/**
 * This is the last index of a regular question path, one less than PATH_SIZE_REGULAR_QUESTION.
 */
private const val QUESTION_PATH_TARGET_ID_INDEX = 2

/**
 * Only the presence of this name matters, as isRestart shows.
 */
private const val QUERY_PARAMETER_ID_RESTART = "restart"
