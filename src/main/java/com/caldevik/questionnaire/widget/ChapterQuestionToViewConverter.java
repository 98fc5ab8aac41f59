/*
 * Picks and builds the widget for one questionnaire question from its numeric type, with special
 * widgets for a few fixed question ids. getViewForChapterQuestion passes the stored answer on in
 * the form each widget expects: raw text, a parsed int, a list of ids, or a value read from
 * session preferences. Hidden questions and unmapped types get null, so callers must handle a
 * missing view.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.util.Text;
import com.caldevik.core.util.locale.LocaleManager;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.MultiSelectQuestion;
import com.caldevik.questionnaire.dto.UserDefinedRangeQuestion;

import java.util.ArrayList;
import java.util.List;

public class ChapterQuestionToViewConverter {

    // Question types as returned by ChapterQuestion#getType()
    private static final int NUMBER_PICKER_QUESTION_TYPE = 0;
    /**
     * No constant exists for type 2, so a question of that type, like any unlisted type, falls out
     * of the switch and gets null.
     */
    private static final int CHECKBOX_QUESTION_TYPE = 1;
    private static final int SINGLE_TEXT_QUESTION_TYPE = 3;
    private static final int TEXTBOX_QUESTION_TYPE = 4;
    private static final int SLIDER_QUESTION_TYPE = 5;
    private static final int CALENDAR_QUESTION_TYPE = 6;

    private Context context;
    /**
     * Fixed question ids that get their own widget or input source; each is compared directly with
     * the question's id.
     */
    private final int WHAT_DO_YOU_DO_QUESTION = 20012;
    private static final long CITY_QUESTION = 70002L;
    private final int HEIGHT_QUESTION = 40008;
    private final int GENDER_QUESTION = 40007;


    public ChapterQuestionToViewConverter(Context context) {
        this.context = context;
    }

    public View getViewForChapterQuestion(ChapterQuestion chapterQuestion) {

        String answer = chapterQuestion.getAnswer();

        // A hidden question returns null before any view is built, whatever its type.
        if (chapterQuestion.isHidden()) {
            return null;
        }

        switch (chapterQuestion.getType()) {
            case CHECKBOX_QUESTION_TYPE:
                MultiSelectQuestion msq = (MultiSelectQuestion) chapterQuestion;
                // Gender is checked first, so a gender question goes to GenderQuestionView even
                // when its maximum selection is 1.
                boolean isGender = msq.getId() == GENDER_QUESTION;

                // A single-choice question passes the raw answer string to MultiSelectView and
                // leaves it to that view to interpret.
                if (msq.getMaxSelection() == 1 && !isGender) {
                    return new MultiSelectView(context, chapterQuestion, answer, false);
                }
                if (isGender)
                {
                    return new GenderQuestionView(context,chapterQuestion);
                }
                else {
                    if (!TextUtils.isEmpty(answer)) {

                        // A multi-choice answer is split by Text.split using "END", and each piece
                        // must parse as a long; a non-numeric piece throws NumberFormatException
                        // out of this method. The parsed ids are stored on the question before the
                        // view is built from them.
                        String[] selected = Text.split(answer, "END".toCharArray());
                        List<Long> selection = new ArrayList<Long>();

                        for (String select : selected) {
                            selection.add(Long.parseLong(select));
                        }

                        msq.setSelectedAnswers(selection);
                        return new MultiSelectView(context, msq, msq.getSelectedAnswers(), false);
                    } else {
                        // With no stored answer, the view starts with an empty selection.
                        return new MultiSelectView(context, chapterQuestion, new ArrayList<>(), false);
                    }
                }

            case TEXTBOX_QUESTION_TYPE:
                return new MultiTextView(context, chapterQuestion, answer);

            case SLIDER_QUESTION_TYPE:
                return new UserDefinedRangeView(context, (UserDefinedRangeQuestion) chapterQuestion, answer);

            case NUMBER_PICKER_QUESTION_TYPE:

                // Height gets its own view with the raw answer. Other pickers get the answer as an
                // int, with -1 when it is empty, and a non-numeric answer throws
                // NumberFormatException.
                if (chapterQuestion.getId() == HEIGHT_QUESTION) {
                    return new HeightView(context, chapterQuestion, answer);
                } else if (!TextUtils.isEmpty(answer)) {
                    return new RangeQuestionView(context, chapterQuestion, Integer.parseInt(answer), false);
                } else {
                    return new RangeQuestionView(context, chapterQuestion, -1, false);
                }

            case SINGLE_TEXT_QUESTION_TYPE:

                if (chapterQuestion.getId() == WHAT_DO_YOU_DO_QUESTION) {
                    // Looks up a string-array resource named occupations_ plus the current locale
                    // string. getIdentifier returns 0 when no such array exists, and that 0 is
                    // passed to the view unchanged.
                    String localeKey = "occupations" + "_" + LocaleManager.INSTANCE.getLocaleString();
                    int layoutId = context.getResources().getIdentifier(localeKey, "array", context.getPackageName());
                    return new SingleAutoCompleteTextView(context, chapterQuestion, answer, layoutId);
                }


                // The city question ignores the stored answer and is prefilled with the city saved
                // at registration.
                if (chapterQuestion.getId() == CITY_QUESTION) {
                    String city = CoreDagger.core().sessionPreferences().getRegCity();
                    return new SingleTextView(context, chapterQuestion, city);
                }

                return new SingleTextView(context, chapterQuestion, answer);

            case CALENDAR_QUESTION_TYPE:
                return new DateView(context, chapterQuestion, answer);
        }
        return null;
    }


}
