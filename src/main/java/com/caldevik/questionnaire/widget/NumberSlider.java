package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 1-to-7 scale of a range question: seven numbers in a row, one of which can be picked. Picking
 * a number selects it and broadcasts ADVANCE_QUESTION with its index as "selectedNumber" (0 for
 * the 1), which the questionnaire stores as the answer index + 1 and moves on; the first pick of a
 * question also broadcasts INCREMENT_QUESTIONS, so a changed answer is not counted twice.
 */
public class NumberSlider extends LinearLayout {

    /**
     * The order sets each number's index: drawable i is shown for the number i + 1, and the array
     * length (seven) sets how many numbers the scale has.
     */
    private static final int[] NUMBER_DRAWABLES = {
            R.drawable.one_selector, R.drawable.two_selector, R.drawable.three_selector,
            R.drawable.four_selector, R.drawable.five_selector, R.drawable.six_selector,
            R.drawable.seven_selector
    };

    /**
     * One number of the scale; it shows its selected state through its selector drawable.
     */
    public static class NumberView extends AppCompatImageView {
        /**
         * Fixed at construction, and always equal to the view's position in numbers and among the
         * children.
         */
        private final int index;

        public NumberView(Context context, int index) {
            super(context);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private final List<NumberView> numbers = new ArrayList<>();
    private int defaultAnswer = -1;
    private boolean answered;

    public NumberSlider(Context context) {
        this(context, null);
    }

    public NumberSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < NUMBER_DRAWABLES.length; i++) {
            final NumberView number = new NumberView(context, i);
            number.setImageDrawable(ContextCompat.getDrawable(context, NUMBER_DRAWABLES[i]));
            number.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(number.getIndex(), true);
                }
            });
            numbers.add(number);
            // Zero width with weight 1 gives each of the seven numbers an equal share of the row.
            addView(number, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * The index (0-6) to show selected when the question opens with an earlier answer; anything
     * else leaves nothing selected.
     */
    public void setDefaultAnswer(int defaultAnswer) {
        this.defaultAnswer = defaultAnswer;
    }

    /**
     * Shows the default answer, if one was set, as picked, without broadcasting it.
     */
    public void initAnswer() {
        // The default of -1, or anything past the last number, leaves the scale blank.
        if (defaultAnswer >= 0 && defaultAnswer < numbers.size()) {
            select(defaultAnswer, false);
        }
    }

    public boolean isAnswered() {
        return answered;
    }

    public List<NumberView> getNumbers() {
        // Read-only list, but the views in it are the live children.
        return Collections.unmodifiableList(numbers);
    }

    /**
     * Every number but the one at index is deselected.
     */
    private void select(int index, boolean broadcast) {
        for (NumberView number : numbers) {
            number.setSelected(number.getIndex() == index);
        }
        // Taken before answered is set. A default shown by initAnswer already counts as answered,
        // so a later tap on that question sends no INCREMENT_QUESTIONS.
        boolean firstAnswer = !answered;
        answered = true;
        if (!broadcast) {
            return;
        }
        if (firstAnswer) {
            getContext().sendBroadcast(new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS));
        }
        // Sent on every tap, including a tap on the number already selected, and always after
        // INCREMENT_QUESTIONS.
        Intent advance = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
        advance.putExtra("selectedNumber", index);
        getContext().sendBroadcast(advance);
    }
}
