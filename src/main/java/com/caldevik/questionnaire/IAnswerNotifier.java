package com.caldevik.questionnaire;

import com.caldevik.questionnaire.dto.ChapterQuestion;

/**
 * Lets a question view tell its questionnaire screen that the member answered (so the answer is
 * stored and dependent questions are shown or hidden) or that the gallery of question views must be
 * rebuilt for a question.
 */
public interface IAnswerNotifier {

    void onUpdateAnswer(ChapterQuestion question, String answer);

    void onUpdateGalleryView(ChapterQuestion question);
}
