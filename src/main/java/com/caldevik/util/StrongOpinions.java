/*
 * Wraps each strong opinion in a view and marks those whose ids appear in the sublist as selected.
 * When showAnswered is false, the unselected opinions are dropped, and the original order is kept
 * either way.
 */
package com.caldevik.util;

import android.content.Context;

import com.caldevik.model.StrongOpinion;
import com.caldevik.widgets.views.StrongOpinionView;

import java.util.ArrayList;
import java.util.List;

public class StrongOpinions {

    public static List<StrongOpinionView> merge(List<StrongOpinion> fullList, List<Integer> subList, boolean showAnswered, Context sharedContext) {
        List<StrongOpinionView> temp = new ArrayList<StrongOpinionView>(fullList.size());

        for (StrongOpinion opinion : fullList) {
            StrongOpinionView strongOpinionView = new StrongOpinionView(opinion, sharedContext);
            boolean selected = isSelected(opinion, subList);

            if (selected)
                strongOpinionView.setSelected(true);

            // With showAnswered false, only selected opinions survive; for example, with ids [1,
            // 2, 3] and a sublist of [2], the result is just the view for 2.
            if (selected || showAnswered) 
                temp.add(strongOpinionView);

        }
        return temp;
    }

    private static boolean isSelected(StrongOpinion opinion, List<Integer> subList) {
        for (int temp : subList)
            if (temp == opinion.getId())
                return true;
        return false;
    }
}
