/*
 * Builds one QuestionView per question, marks those also present in the sublist as selected, moves
 * them to the front, and then numbers every view by its final position.
 */
package com.caldevik.util;

import android.content.Context;

import com.caldevik.model.Question;
import com.caldevik.widgets.views.QuestionView;

import java.util.ArrayList;
import java.util.List;

public class Questions {

    public static List<QuestionView> merge(List<Question> fullList, List<Question> subList, Context sharedContext) {
        List<QuestionView> temp = new ArrayList<QuestionView>(fullList.size());

        for (Question question : fullList) {
            QuestionView questionView = new QuestionView(sharedContext);
            questionView.setQuestion(question);
            if (contains(subList, question)) {
                questionView.setSelected(true);
                // Inserting at index 0 reverses the selected ones' order: for a full list [A, B,
                // C] with A and C selected, the result is [C, A, B].
                temp.add(0, questionView);
            } else temp.add(questionView);
        }
        // Indexes are set only after all inserts, because each insertion at the front shifts the
        // positions of earlier views.
        for (int i = 0; i < temp.size(); i++) {
            QuestionView view = temp.get(i);
            view.setIndex(i);
        }
        return temp;
    }

    private static boolean contains(List<Question> list, Question question) {
        // Matches by id rather than by object identity or equals.
        for (Question temp : list)
            if (temp.getId() == question.getId())
                return true;
        return false;
    }
}
