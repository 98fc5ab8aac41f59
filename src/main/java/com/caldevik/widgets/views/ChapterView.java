package com.caldevik.widgets.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.Chapter;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.service.store.RegistrationAnswerStore;
import com.caldevik.ui.registration.rq.ChapterIntroductionActivity;
import com.caldevik.ui.registration.rq.TableOfContentsActivity;

import java.util.List;

import org.obtebex.mobile.util.text.Text;

/**
 * This class represents the Chapter View for a single registration chapter
 * in the table of contents.
 */
public class ChapterView extends LinearLayout {

    private int questionAnsweredCount;
    private LinearLayout chapterViewLayout;
    private Chapter chapter;
    private boolean chapterComplete = false;

    /**
     * This constructor sets the layout based on the given chapter and handles
     * the initial setting of the chapter view.
     * 
     * @param context
     *            Current activity context.
     * @param chapter
     *            The current chapter.
     */
    public ChapterView(final TableOfContentsActivity context, final Chapter chapter) {
        super(context);

        setChapter(chapter);
        setChapterViewLayout((LinearLayout) LayoutInflater.from(context).inflate(R.layout.chapter_view, null, false));
        // setBounds must run after the chapter and inflated layout are set, because it reads both;
        // 0 tells it to take the orientation from the display.
        setBounds(context, 0);
        LinearLayout chapterLayout = getChapterViewLayout();
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        TextView chapterNumText = (TextView) chapterLayout.findViewById(R.id.chapter_text);
        TextView chapterNameText = (TextView) chapterLayout.findViewById(R.id.chapter_name_text);
        TextView questionCounter = (TextView) chapterLayout.findViewById(R.id.question_counter);

        chapterNumText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Med.otf"));
        chapterNameText.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/AmericanTypewriterStd-Bold.otf"));

        // Smaller text on low-density screens
        if (metrics.density < 1) {
            chapterNumText.setTextSize(12);
            chapterNameText.setTextSize(14);
            questionCounter.setTextSize(12);
        }

        chapterNumText.setText("Chapter " + chapter.getChapterNum() + ".");
        chapterNameText.setText(chapter.getChapterName());

        setQuestionAnsweredCount(chapter.getQuestionsAnswered());

        questionCounter.setText(getQuestionAnsweredCount() + "/" + chapter.getQuestions().size());

        // An empty chapter with zero answers counts as complete here as well.
        if (chapter.getQuestionsAnswered() == chapter.getQuestions().size()) {
            setComplete();
        }

        this.addView(chapterLayout);

    }

    /**
     * Sizes the row from the full display size. An orientation of 0 means "ask the display"; any
     * other value is compared against Configuration.ORIENTATION_LANDSCAPE.
     */
    public void setBounds(TableOfContentsActivity context, int orientation) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        @SuppressWarnings("deprecation")
        int d_width = display.getWidth();
        @SuppressWarnings("deprecation")
        int d_height = display.getHeight();

        if (orientation == 0) {
            orientation = context.getResources().getConfiguration().orientation;
        }

        LinearLayout chapterLayout = getChapterViewLayout();
        ImageView checkMark = (ImageView) chapterLayout.findViewById(R.id.chapter_done_checkmark);
        LinearLayout textLayout = (LinearLayout) chapterLayout.findViewById(R.id.chapter_text_layout);
        TextView chapterNumText = (TextView) chapterLayout.findViewById(R.id.chapter_text);
        TextView chapterNameText = (TextView) chapterLayout.findViewById(R.id.chapter_name_text);
        TextView questionCounter = (TextView) chapterLayout.findViewById(R.id.question_counter);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chapterNumText.setTextSize(11);
            chapterNameText.setTextSize(12);
            questionCounter.setTextSize(11);
            // On an 800px-wide display the text block is at least 560px wide and the chapter name
            // is capped at 480px.
            textLayout.setMinimumWidth((int) ((double) d_width * 0.7));
            chapterNameText.setMaxWidth((int) ((double) d_width * 0.6));
            // This chapter name gets a taller row. On a 480px-high display that is 81px instead of
            // 67px in landscape; in portrait it is 21% instead of 17%. The match is exact and
            // case-sensitive.
            if (getChapter().getChapterName().equals("Important Qualities in a Relationship")) {
                this.setLayoutParams(new LinearLayout.LayoutParams(d_width, (int) ((double) d_height * 0.17)));
            } else {
                this.setLayoutParams(new LinearLayout.LayoutParams(d_width, (int) ((double) d_height * 0.14)));
            }
            // The checkmark's minimum height follows the default row height, not the taller one.
            checkMark.setMinimumWidth((int) ((double) d_width * 0.1));
            checkMark.setMinimumHeight((int) ((double) d_height * 0.14));
        } else {
            chapterNumText.setTextSize(14);
            chapterNameText.setTextSize(18);
            questionCounter.setTextSize(14);
            textLayout.setMinimumWidth((int) ((double) d_width * 0.6));
            chapterNameText.setMaxWidth((int) ((double) d_width * 0.4));
            if (getChapter().getChapterName().equals("Important Qualities in a Relationship")) {
                this.setLayoutParams(new LinearLayout.LayoutParams(d_width, (int) ((double) d_height * 0.21)));
            } else {
                this.setLayoutParams(new LinearLayout.LayoutParams(d_width, (int) ((double) d_height * 0.17)));
            }
            checkMark.setMinimumWidth((int) ((double) d_width * 0.1));
            checkMark.setMinimumHeight((int) ((double) d_height * 0.17));
        }
    }

    /**
     * This method sets the background and other visuals for the chapter view
     * for when the user navigates to this chapter.
     * 
     * @param context
     *            Current activity context.
     */
    public void setSelectedState(final TableOfContentsActivity context) {

        LinearLayout chapterLayout = getChapterViewLayout();
        TextView chapterNumText = (TextView) chapterLayout.findViewById(R.id.chapter_text);
        TextView chapterNameText = (TextView) chapterLayout.findViewById(R.id.chapter_name_text);
        TextView questionCounter = (TextView) chapterLayout.findViewById(R.id.question_counter);

        int darkRed = Color.rgb(111, 22, 25);

        chapterLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.highlighted_chapter_border));

        chapterNumText.setTextColor(darkRed);
        chapterNameText.setTextColor(darkRed);
        questionCounter.setTextColor(darkRed);

        List<ChapterQuestion> chapterQuestions = getChapter().getQuestions();

        // Answers must be loaded before the loop below, which reads getAnswer() to decide which
        // dependent questions to insert.
        for (int i = 0; i < chapterQuestions.size(); i++) {
            RegistrationAnswerStore.load(chapterQuestions.get(i).getId(), chapterQuestions.get(i), context);
        }

        for (int i = 0; i < chapterQuestions.size(); i++) {
            ChapterQuestion question = chapterQuestions.get(i);
            String answer = question.getAnswer();
            // Only questions that have dependents and a non-empty answer expand.
            if ((question.getDependentQuestions() != null) && !question.getDependentQuestions().isEmpty()
                    && Text.hasContent(answer)) {
                // A stored answer holds one or more indices joined by "END". Each index selects a
                // dependent question; a non-numeric part throws NumberFormatException.
                String[] answers = Text.split(answer, "END".toCharArray());
                for (int j = 0; j < answers.length; j++) {
                    ChapterQuestion dependentQuestion = question.getDependentQuestions()
                            .get(Integer.parseInt(answers[j]));
                    if (dependentQuestion != null) {
                        RegistrationAnswerStore.load(dependentQuestion.getId(), dependentQuestion, context);
                        // The dependent is inserted right after its parent in the same list the
                        // loop walks. Inserted questions are therefore visited later and can
                        // expand in turn. Because each one goes in at i + 1, several dependents of
                        // one question end up in reverse answer order.
                        getChapter().getQuestions().add(i + 1, dependentQuestion);
                    }
                }
            }
        }

        // Have to set the questions to the chapter list
        getChapter().setQuestions(chapterQuestions);

        // The count and total are taken after expansion, so the counter's denominator includes the
        // dependent questions.
        setQuestionAnsweredCount(getChapter().getQuestionsAnswered());

        questionCounter.setText(getQuestionAnsweredCount() + "/" + getChapter().getQuestions().size());
        // Checks if the user clicks on the chapter view and navigates them
        // to the questions
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChapterIntroductionActivity.class);
                // The chapter, with its expanded question list, travels as an Intent extra, so
                // Chapter must be serializable or parcelable.
                intent.putExtra("chapter", getChapter());
                context.startActivity(intent);
            }
        });

    }

    /**
     * This method translates the display of the chapter view once the user
     * answers all the questions in that chapter. The view shows all of the
     * questions in a chapter to signify the completion of the chapter.
     */
    public void setComplete() {
        LinearLayout chapterLayout = getChapterViewLayout();
        ImageView checkMark = (ImageView) chapterLayout.findViewById(R.id.chapter_done_checkmark);
        TextView chapterNumText = (TextView) chapterLayout.findViewById(R.id.chapter_text);
        TextView chapterNameText = (TextView) chapterLayout.findViewById(R.id.chapter_name_text);
        TextView questionCounter = (TextView) chapterLayout.findViewById(R.id.question_counter);
        // The counter shows total/total whatever the stored answered count is.
        questionCounter.setText(getChapter().getQuestions().size() + "/" + getChapter().getQuestions().size());

        int darkBrown = Color.rgb(108, 92, 60);

        chapterNumText.setTextColor(darkBrown);
        chapterNameText.setTextColor(darkBrown);
        questionCounter.setTextColor(darkBrown);

        // 0 is View.VISIBLE.
        checkMark.setVisibility(0);
        setChapterComplete(true);

    }

    /**
     * The mutator that sets the number of questions answered in a given
     * chapter.
     * 
     * @param questionCount
     *            The number of questions a customer answered in a given chapter
     *            at a given time.
     */
    public void setQuestionAnsweredCount(int questionCount) {
        questionAnsweredCount = questionCount;
    }

    /**
     * The accessor to get number of questions answered in a given chapter.
     * 
     * @return Integer The number of questions answered in a given chapter.
     */
    public int getQuestionAnsweredCount() {
        return questionAnsweredCount;
    }

    /**
     * The mutator that defines a certain view (Linear Layout) for a chapter
     * view.
     * 
     * @param chapterViewLayout
     *            The layout for the chapter view.
     */
    public void setChapterViewLayout(LinearLayout chapterViewLayout) {
        this.chapterViewLayout = chapterViewLayout;
    }

    /**
     * The accessor to get the layout of the chapter view.
     * 
     * @return LinearLayout The view layout of the chapter view.
     */
    public LinearLayout getChapterViewLayout() {
        return chapterViewLayout;
    }

    /**
     * The mutator to set the chapter model.
     * 
     * @param chapter
     *            The chapter model object.
     */
    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    /**
     * The accessor to get the chapter model.
     * 
     * @return Chapter The completed chapter model.
     */
    public Chapter getChapter() {
        return chapter;
    }

    public void setChapterComplete(boolean chapterComplete) {
        this.chapterComplete = chapterComplete;
    }

    public boolean isChapterComplete() {
        return chapterComplete;
    }

}
