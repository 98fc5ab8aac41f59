package com.caldevik.widgets.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldevik.widgets.views.AnswerChoiceView;

import java.util.List;

/**
 * The answer choices of the pick-three and pick-four dialogs: each cell is the choice's own view,
 * built once, so its check box keeps its state while the grid scrolls.
 */
public class AnswerChoiceAdapter extends BaseAdapter {

    private final Context context;
    private final List<AnswerChoiceView> answerViews;

    public AnswerChoiceAdapter(Context context, List<AnswerChoiceView> answerViews) {
        this.context = context;
        this.answerViews = answerViews;
    }

    @Override
    public int getCount() {
        return answerViews.size();
    }

    @Override
    public Object getItem(int position) {
        return answerViews.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerChoiceView answer = answerViews.get(position);
        // convertView is ignored, and each position returns its own view. getView(context) is
        // called only while that view has no children, so its check box state is kept.
        return answer.getChildCount() > 0 ? answer : answer.getView(context);
    }
}
