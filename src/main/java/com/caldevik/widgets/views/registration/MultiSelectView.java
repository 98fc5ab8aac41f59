/*
 * Renders one registration question as a list of choices and keeps the question model, the session
 * habit flags and the surrounding question gallery in step with what is picked. A String default
 * answer selects the radio button form, where each change stores the chosen id, broadcasts
 * progress and swaps any dependent question in or out. A List of ids selects the check box form,
 * where chosen ids are kept in the question's chosen list, joined into one answer string and
 * capped at the question's maximum. Both forms inflate the same scroll layout in initializeTitle,
 * which must run before any child view is looked up, and report progress to the activity only
 * through broadcast intents.
 */
package com.caldevik.widgets.views.registration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.MultiAnswerQuestion;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.registration.rq.QuestionActivity;
import com.caldevik.widgets.Alerts;

import java.util.HashMap;
import java.util.List;

import org.obtebex.mobile.util.text.Text;

/**
 * Question view that shows the answer choices of a single question, either as radio buttons (one answer) or as
 * check boxes (several answers), below the question title.
 */
public class MultiSelectView extends RelationshipQuestionnaireQuestionView {
    /**
     * Alert text shown the first time the first choice is picked on the distance question.
     */
    private static final String DISTANCE_ALERT = "A distance setting of 30 miles could be restrictive when it" +
            " comes to our matching system. You might be excluding great matches just 31 or 32 miles away. Why " +
            "not broaden this setting?";

    /**
     * Id that initializeSpecialQuestionConditionals compares against to flag the distance
     * question.
     */
    private static final long DISTANCE_QUESTION = 40001L;

    /**
     * Shown when the first choice is picked on the drink preference question while the session
     * marks the user as a drinker.
     */
    private static final String DRINK_ALERT = "You have indicated that you drink. " +
            "We recommend that you choose a setting " +
            "that is the same or broader than your own. " +
            "Otherwise, you are severely restricting your number of matches.";

    /**
     * Id of the question whose choices past the first mark the user as a drinker in the session.
     */
    private static final long DRINK_AMOUNT_QUESTION = 40004L;

    /**
     * Id of the question whose first choice can raise DRINK_ALERT.
     */
    private static final long DRINK_PREFERENCE_QUESTION = 40013L;

    /**
     * Together with the ethnicity and religion ids below, selects which check box questions get
     * the exclusive-choice handling in skipQuestionsIfNeeded.
     */
    private static final long MATCH_DENOMINATION_QUESTION = 100001L;

    private static final long MATCH_ETHNICITY_QUESTION = 50001L;

    private static final long MATCH_RELIGION_QUESTION = 90001L;

    /**
     * Compared with a choice's text after toLowerCase, so labels match in any case; with SHINTO,
     * SIKH and SPIRITUAL it forms the set that calls answerDenominationPreference(false).
     */
    private static final String NEITHER_RELIGIOUS_OR_SPIRITUAL = "neither religious or spiritual";

    /**
     * With PREFER_NOT_TO_SPECIFY, marks a choice that excludes every other choice on the match
     * religion, denomination and ethnicity questions.
     */
    private static final String NO_PREFERENCE = "no preference";

    private static final String PREFER_NOT_TO_SPECIFY = "prefer not to specify";

    private static final String SHINTO = "shinto";

    private static final String SIKH = "sikh";

    /**
     * Shown when the first choice is picked on the smoke preference question while the session
     * marks the user as a smoker.
     */
    private static final String SMOKE_ALERT = "You have indicated that you smoke. " +
            "We recommend that you choose a setting " +
            "that is the same or broader than your own. " +
            "Otherwise, you are severely restricting your number of matches.";

    /**
     * Id of the question whose choices past the first mark the user as a smoker in the session.
     */
    private static final long SMOKE_AMOUNT_QUESTION = 40016L;

    /**
     * Id of the question whose first choice can raise SMOKE_ALERT.
     */
    private static final long SMOKE_PREFERENCE_QUESTION = 40014L;

    private static final String SPIRITUAL = "spiritual but not religious";

    /**
     * Question model shown here; answers are written into it, and it is the extra sent with the
     * enable and advance broadcasts.
     */
    private ChapterQuestion chapterQuestion;

    /**
     * True when the question has a non-empty dependent map; spawnDependentQuestionView and
     * removeDependentQuestionView do nothing otherwise.
     */
    private boolean hasDependentQuestions = false;

    /**
     * Whether a dependent question is taken to follow this one in the chapter, so the radio
     * listener knows to remove it before spawning the next.
     */
    private boolean spawnedDependentQuestion = false;

    /**
     * Gallery position used when inserting a dependent; the chapter list gets it one slot later.
     * Only its setter changes it, so it stays 0 until then.
     */
    private int indexForAddingDependentView;

    /**
     * Whether the check box form has already sent INCREMENT_QUESTIONS, so each increment is paired
     * with at most one DECREMENT_QUESTIONS.
     */
    private boolean broadcastAnswer = false;

    /**
     * This flag, the other three habit flags and distanceQuestion are set only by
     * initializeSpecialQuestionConditionals, which only the radio constructor calls, so they stay
     * false in the check box form.
     */
    private boolean userSmokingHabitsQuestion = false;

    private boolean matchSmokingHabitsQuestion = false;

    private boolean userDrinkingHabitsQuestion = false;

    private boolean matchDrinkingHabitsQuestion = false;

    private boolean distanceQuestion = false;

    /**
     * Radio index whose dependent is removed on the next change; set for the default answer and
     * after each selection that raises no alert.
     */
    private int previouslyCheckedButtonIndex;

    /**
     * Inflated root layout holding the title, instruction and answer views.
     */
    private ScrollView view;

    /**
     * Constructor for single answer questions. Draws the question title along with the answer choices as radio
     * buttons.
     * @param context The question activity.
     * @param question The question.
     * @param defaultAnswer The default answer.
     */
    public MultiSelectView(final QuestionActivity context,
            final ChapterQuestion question, final String defaultAnswer) {
        super(context);

        // Inflates the layout first, since every findViewById below reads from it.
        initializeTitle(context, question);

        initializeSpecialQuestionConditionals(question);

        // Must precede hasDependentFor, which reads the answer ids through getChapterQuestion.
        setChapterQuestion(question);

        // A default answer whose choice has a dependent question means that dependent is assumed to
        // be already shown, so the first change removes it.
        if (getChapterQuestion().getDependentQuestions() != null
                && getChapterQuestion().getDependentQuestions().size() != 0) {
            setHasDependentQuestions(true);

            if (Text.hasContent(defaultAnswer) && hasDependentFor(defaultAnswer)) {
                setSpawnedDependentQuestion(true);
            }
        }

        // Buttons are built and the default checked before the listener is attached, so the
        // default does not trigger a broadcast or spawn a dependent.
        final RadioGroup radioButtons = (RadioGroup) getView().findViewById(R.id.answer_choices);
        initRadioButtons(radioButtons, context, question, defaultAnswer, context);

        radioButtons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup buttons, final int checkedId) {
                // The group hands back only the checked id, so the loop scans children to recover
                // its position, which indexes the question's answer id list.
                for (int i = 0; i < buttons.getChildCount(); i++) {
                    final RadioButton radioButton = (RadioButton) buttons.getChildAt(i);

                    if (radioButton.getId() == checkedId) {
                        // On an alert the answer is stored and the arrow enabled, but
                        // ADVANCE_QUESTION is not sent, session habits are not updated, and the
                        // dependent question and previous index are left untouched.
                        if (specialCaseDialogPops(i)) {
                            // Counts the question toward progress only on its first answer;
                            // isAnswered reads the answer before it is overwritten below.
                            if (!isAnswered()) {
                                getContext().sendBroadcast(new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS));
                            }
                            getChapterQuestion().setAnswer(
                                    String.valueOf(((MultiAnswerQuestion) getChapterQuestion()).getAnswerIds().get(i)));

                            final Intent advanceBroadcastIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
                            advanceBroadcastIntent.putExtra("question", getChapterQuestion());
                            getContext().sendBroadcast(advanceBroadcastIntent);
                        } else {
                            // Normal path: stores the id, updates session habits and sends
                            // ADVANCE_QUESTION.
                            broadcastAnswer(i);

                            // Removes the dependent of the prior choice before adding the new one,
                            // so at most one dependent follows this question. Example: moving from
                            // choice 1 to choice 2 removes choice 1's dependent, then inserts
                            // choice 2's if it has one.
                            if (isSpawnedDependentQuestion()) {
                                removeDependentQuestionView(getPreviouslyCheckedButtonIndex(), context);
                            }

                            spawnDependentQuestionView(i, context);
                            // Recorded after the spawn so the next change knows which dependent to
                            // remove.
                            setPreviouslyCheckedButtonIndex(i);
                        }
                        break;
                    }
                }
            }
        });
        addView(getView());
    }

    /**
     * Alternate constructor that handles multi answer questions, shown as check boxes.
     * @param context The question activity.
     * @param question The question, where answers are actually stored.
     * @param defaultAnswers The default answer Ids.
     */
    public MultiSelectView(final QuestionActivity context,
            final ChapterQuestion question, final List<Long> defaultAnswers) {
        super(context);

        initializeTitle(context, question);

        final LinearLayout radioButtons = (LinearLayout) getView().findViewById(R.id.answer_choices_linear);
        // Default ids are checked before each box gets its listener, so they fill the chosen list
        // without broadcasting anything.
        initRadioButtons(radioButtons, context, question, defaultAnswers);
        addView(getView());

        // Set after the boxes exist; their listeners read the question only when a box changes, by
        // which time it is in place.
        setChapterQuestion(question);
        if (getChapterQuestion().getDependentQuestions() != null
                && getChapterQuestion().getDependentQuestions().size() != 0) {
            setHasDependentQuestions(true);
        }
    }

    /**
     * Special case handling for the drinking, smoking and distance questions.
     * Flags which of those questions this view shows.
     * @param question The question.
     */
    private void initializeSpecialQuestionConditionals(final ChapterQuestion question) {
        // The id constants all differ, so at most one flag is set per question.
        final long id = question.getId();

        if (id == SMOKE_AMOUNT_QUESTION) {
            setUserSmokingHabitsQuestion(true);
        }

        if (id == SMOKE_PREFERENCE_QUESTION) {
            setMatchSmokingHabitsQuestion(true);
        }

        if (id == DRINK_AMOUNT_QUESTION) {
            setUserDrinkingHabitsQuestion(true);
        }

        if (id == DRINK_PREFERENCE_QUESTION) {
            setMatchDrinkingHabitsQuestion(true);
        }

        if (id == DISTANCE_QUESTION) {
            setDistanceQuestion(true);
        }
    }

    /**
     * Returns true when picking position i raises a one-time alert: only the first choice
     * qualifies, and smoking is checked before drinking before distance. Each branch clears its
     * trigger, the session habit flag or distanceQuestion, so picking the first choice again
     * proceeds normally. Example: on the smoke preference question with the session smoker flag
     * set, choosing index 0 shows SMOKE_ALERT, clears the flag and returns true; choosing it again
     * returns false.
     */
    private boolean specialCaseDialogPops(final int i) {
        boolean dialogShouldPop = false;
        // The habit flags read here are the ones setUserSpecialCases writes when the user answers
        // their own habit questions.
        final SessionService session = new SessionService(getContext());

        if (i == 0 && isMatchSmokingHabitsQuestion() && session.isUserASmoker()) {
            Alerts.inform(SMOKE_ALERT, "Low Matches Alert!", getContext());
            session.setUserASmoker(false);
            dialogShouldPop = true;
        } else if (i == 0 && isMatchDrinkingHabitsQuestion() && session.isUserADrinker()) {
            Alerts.inform(DRINK_ALERT, "Low Matches Alert!", getContext());
            session.setUserADrinker(false);
            dialogShouldPop = true;
        } else if (i == 0 && isDistanceQuestion()) {
            Alerts.inform(DISTANCE_ALERT, "Keep Your Options Open", getContext());
            setDistanceQuestion(false);
            dialogShouldPop = true;
        }

        return dialogShouldPop;
    }

    /**
     * Finds the answer id whose decimal text equals answer and reports whether the dependent map,
     * keyed by that id's int value, has an entry; an answer matching no id gives false. Example:
     * answer "12" with ids [11, 12] checks key 12. The constructor calls it only after confirming
     * the map is non-null.
     */
    private boolean hasDependentFor(final String answer) {
        for (Long id : ((MultiAnswerQuestion) getChapterQuestion()).getAnswerIds()) {
            if (String.valueOf(id).equals(answer)) {
                return getChapterQuestion().getDependentQuestions().get(id.intValue()) != null;
            }
        }
        return false;
    }

    /**
     * Any choice past the first on the user's own smoking or drinking question sets the matching
     * session flag; nothing here clears it, only specialCaseDialogPops after its alert.
     */
    private void setUserSpecialCases(final int i) {
        final SessionService session = new SessionService(getContext());

        if (isUserSmokingHabitsQuestion() && i > 0) {
            /**
             * Handle special case for Alert. If the user answers yes to any of the following, we set them up for
             * warnings if applicable.
             */
            session.setUserASmoker(true);
        }

        if (isUserDrinkingHabitsQuestion() && i > 0) {
            session.setUserADrinker(true);
        }
    }

    /**
     * Draws the question title and, when an exact number of choices is required, the instruction text.
     * @param context The question activity.
     * @param q The question.
     */
    private void initializeTitle(QuestionActivity context, ChapterQuestion q) {
        // Inflated without a parent, so explicit fill-parent params are set right after.
        setView((ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.multi_select_view, null, false));
        getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));

        // Stretches the scroll view to at least the screen size.
        expandBounds();

        /**
         * set up the question title.
         */
        TextView questionTitle = (TextView) getView().findViewById(R.id.question_title);
        questionTitle.setText(q.getQuestion());
        questionTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));

        // Both constructors rely on the question being a MultiSelectQuestion; the cast fails
        // otherwise.
        MultiSelectQuestion mq = (MultiSelectQuestion) q;

        int minSelection = mq.getMinSelection();
        // Instruction text shows only when an exact count other than one is required. Example: min
        // 3, max 3 shows "Please select 3 choices."; min 1, max 1 or min 1, max 3 shows nothing.
        if (minSelection == mq.getMaxSelection() && minSelection != 1) {
            // To show instruction text
            TextView instruction = (TextView) getView().findViewById(R.id.instruction);
            instruction.setVisibility(View.VISIBLE);
            instruction.setText("Please select " + minSelection + " choices.");
            instruction.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/AmericanTypewriterStd-Med.otf"));
        }
    }

    /**
     * Spawns the dependent question that belongs to the chosen answer, if there is one, within the gallery.
     * @param position The position of the chosen answer.
     * @param context The activity that we need to place the dependent question in.
     */
    private void spawnDependentQuestionView(final int position, QuestionActivity context) {
        // Dependents are keyed by the int value of the chosen answer id, not by its position in
        // the list.
        if (isHasDependentQuestions()) {
            final int nextQuestionId = ((MultiAnswerQuestion) getChapterQuestion())
                    .getAnswerIds().get(position).intValue();
            final ChapterQuestion dependentQuestion =
                    getChapterQuestion().getDependentQuestions().get(nextQuestionId);

            // A found dependent goes into the chapter's question list at
            // indexForAddingDependentView + 1 and into the gallery at indexForAddingDependentView;
            // no dependent clears the spawned flag, so a later change skips removal.
            if (dependentQuestion != null) {
                context.getChapter().getQuestions().add(
                        (getIndexForAddingDependentView() + 1), dependentQuestion);
                context.getGallery().addViewToSwitcher(
                        dependentQuestion, getIndexForAddingDependentView(), context);
                setSpawnedDependentQuestion(true);
            } else {
                setSpawnedDependentQuestion(false);
            }
        }
    }

    /**
     * Removes the dependent question that belongs to the given answer, or the previously spawned one.
     * @param position The position of the answer.
     * @param context The activity that the dependent question resides in.
     */
    private void removeDependentQuestionView(final int position, QuestionActivity context) {
        // Removes by object when the answer at position has its own dependent; otherwise, if a
        // dependent is marked as spawned, removes whatever sits one slot after
        // indexForAddingDependentView in both the gallery and the chapter. The spawned flag is
        // left as is; in the radio path spawnDependentQuestionView resets it right after.
        if (isHasDependentQuestions()) {
            final int nextQuestionId = ((MultiAnswerQuestion) getChapterQuestion())
                    .getAnswerIds().get(position).intValue();

            final ChapterQuestion dependentQuestion =
                    getChapterQuestion().getDependentQuestions().get(nextQuestionId);

            if (dependentQuestion != null) {
                context.getGallery().removeViewFromSwitcher(dependentQuestion);
                context.getChapter().getQuestions().remove(dependentQuestion);
            } else if (isSpawnedDependentQuestion()) {
                context.getGallery().removeViewFromSwitcher(getIndexForAddingDependentView() + 1);
                context.getChapter().getQuestions().remove(getIndexForAddingDependentView() + 1);
            }
        }
    }

    /**
     * Initialize the radio buttons for single answer questions.
     * @param buttons  The radio button group to place the buttons in.
     * @param context  The context.
     * @param question The question, where answers are taken from.
     * @param defaultAnswer The default answer.
     * @param activity The question activity.
     */
    private void initRadioButtons(final ViewGroup buttons, final Context context,
            final ChapterQuestion question, String defaultAnswer,
                    final QuestionActivity activity) {
        // Choices and ids are parallel lists read by the same index, so answerChoices needs at
        // least as many entries as answerIds.
        final List<String> answerChoices = ((MultiSelectQuestion) question).getAnswerChoices();
        final List<Long> answerIds = ((MultiSelectQuestion) question).getAnswerIds();

        for (int i = 0; i < answerIds.size(); i++) {
            final RadioButton button = new RadioButton(context);
            button.setText(answerChoices.get(i));
            button.setTextColor(Color.BLACK);
            button.setButtonDrawable(getResources().getDrawable(R.drawable.multiselect_selector));
            // Checked only after being added, so the group registers the button as its checked
            // one.
            buttons.addView(button);

            // setting button selected if default answer exists
            if (String.valueOf(answerIds.get(i)).equals(defaultAnswer)) {
                button.setChecked(true);
                // Also writes the default into the question, which makes isAnswered true before
                // any user change.
                question.setAnswer(defaultAnswer);
                // Lets the first change find and remove the default's dependent.
                setPreviouslyCheckedButtonIndex(i);
            }
        }
    }

    /**
     * Initialize the check boxes for multi answer questions.
     * @param buttons  The layout to place the check boxes in.
     * @param activity  The question activity.
     * @param question The question, where answers are taken from.
     * @param defaultAnswers The default answer Ids.
     */
    private void initRadioButtons(final ViewGroup buttons, final QuestionActivity activity,
            final ChapterQuestion question, final List<Long> defaultAnswers) {
        final MultiSelectQuestion multiSelectQuestion = (MultiSelectQuestion) question;
        
        final List<String> answerChoices = multiSelectQuestion.getAnswerChoices();
        final List<Long> answerIds = multiSelectQuestion.getAnswerIds();

        for (int i = 0; i < answerIds.size(); i++) {
            final CheckBox button = new CheckBox(activity);
            button.setText(answerChoices.get(i));
            button.setTextColor(Color.BLACK);
            button.setButtonDrawable(getResources().getDrawable(R.drawable.multiselect_selector));

            // setChosenAnswers receives the whole default list, so every default counts as chosen
            // once any box matches; the box is checked while no listener is attached yet.
            if (defaultAnswers.contains(answerIds.get(i))) {
                button.setChecked(true);
                multiSelectQuestion.setChosenAnswers(defaultAnswers);
            }

            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                    final MultiSelectQuestion thisMultiSelectQuestion = (MultiSelectQuestion) getChapterQuestion();
                    final int maxSelection = thisMultiSelectQuestion.getMaxSelection();
                    // The box's position is recovered from its label text, so the first choice
                    // with equal text wins.
                    final int index = getIndex(answerChoices, v.getText().toString());
                    final List<Long> thisAnswerIds = thisMultiSelectQuestion.getAnswerIds();
                    final List<Long> chosenAnswers = thisMultiSelectQuestion.getChosenAnswers();
                    final Long answer = thisAnswerIds.get(index);

                    if (isChecked) {

                        // addAnswer may reject the box by unchecking it, which re-enters this
                        // listener with isChecked false; the isChecked test after it tells whether
                        // the choice was kept before the exclusive-choice rules run.
                        addAnswer(thisMultiSelectQuestion, button, answer, chosenAnswers, maxSelection,
                                index, activity);
                        if (button.isChecked()) {
                            skipQuestionsIfNeeded(buttons, thisMultiSelectQuestion, index, activity);
                        }

                    } else if (chosenAnswers.contains(answer)) {
                        // Only an id that was counted is removed, so unchecking a box that
                        // addAnswer refused at the limit leaves the list as it was.
                        chosenAnswers.remove(answer);

                        final HashMap<Integer, ChapterQuestion> dependentQuestions =
                                thisMultiSelectQuestion.getDependentQuestions();

                        // A dependent is removed only if this answer id keys one in the map.
                        if (dependentQuestions != null) {
                            final ChapterQuestion question =
                                    dependentQuestions.get(answer.intValue());

                            if (question != null) {
                                removeDependentQuestionView(index, activity);
                            }
                        }

                        // Rebuilds the joined answer from the remaining ids; with none left it
                        // becomes empty, so isAnswered turns false.
                        thisMultiSelectQuestion.setAnswer(createAnswerPostString(thisMultiSelectQuestion));

                        // Restores the other boxes when the religion or ethnicity no preference
                        // box is unchecked.
                        reEnableAllButtons(buttons, thisMultiSelectQuestion, index, activity);
                    }

                    // Stores the same model object back; its chosen list was changed in place.
                    setChapterQuestion(thisMultiSelectQuestion);

                    // The arrow goes off only when an exact count is required (min equals max),
                    // the number chosen differs from it, and that count is not every choice.
                    // Example: min = max = 3 of 6 choices: with 2 chosen the arrow is disabled and
                    // a prior increment undone; with 3 it is enabled and the question counted
                    // once. With min 1 and max 3 this branch is never taken.
                    if (chosenAnswers.size() != maxSelection && !(thisAnswerIds.size() == maxSelection) &&
                            maxSelection == thisMultiSelectQuestion.getMinSelection()) {
                        if (isBroadcastAnswer()) {
                            final Intent decrementIntent = new Intent(RegistrationIntentConstants.DECREMENT_QUESTIONS);
                            getContext().sendBroadcast(decrementIntent);
                            setBroadcastAnswer(false);
                        }
                        final Intent advanceBroadcastIntent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);
                        getContext().sendBroadcast(advanceBroadcastIntent);
                    } else {
                        final Intent advanceBroadcastIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
                        advanceBroadcastIntent.putExtra("question", thisMultiSelectQuestion);
                        getContext().sendBroadcast(advanceBroadcastIntent);

                        // Counts the question once; a later disable undoes it through
                        // DECREMENT_QUESTIONS.
                        if (!isBroadcastAnswer()) {
                            final Intent incrementIntent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
                            getContext().sendBroadcast(incrementIntent);
                            setBroadcastAnswer(true);
                        }
                    }
                }

            });

            buttons.addView(button);
        }
    }

    /**
     * Rejects a duplicate id or any pick beyond maxSelection with an error and unchecks the box;
     * otherwise appends the id, rebuilds the joined answer and may spawn that answer's dependent.
     * Example: max 2 with ids [4, 9] chosen, checking a third box shows "You may only choose 2
     * answers." and unchecks it.
     */
    private void addAnswer(final MultiSelectQuestion multiSelectQuestion, final CheckBox button, final Long answer,
            final List<Long> chooseAnswers, final int maxSelection, final int index, final QuestionActivity activity) {
        if (chooseAnswers.contains((answer)) || chooseAnswers.size() >= maxSelection) {
            Alerts.error(activity, "You may only choose " + maxSelection + " answers.");
            button.setChecked(false);
        } else {
            chooseAnswers.add(answer);
            multiSelectQuestion.setAnswer(createAnswerPostString(multiSelectQuestion));
            spawnDependentQuestionView(index, activity);
        }
    }

    private void skipQuestionsIfNeeded(final ViewGroup buttons, final MultiSelectQuestion thisMultiSelectQuestion,
            final int index, final QuestionActivity activity) {
        // Applies only to the match religion, denomination and ethnicity questions, comparing the
        // picked choice's lower-cased text.
        final long id = thisMultiSelectQuestion.getId();
        
        final boolean isReligionQuestion = id == MATCH_RELIGION_QUESTION;
        final boolean isDenominationQuestion = id == MATCH_DENOMINATION_QUESTION;
        final boolean isEthnicityQuestion = id == MATCH_ETHNICITY_QUESTION;

        if (isReligionQuestion || isEthnicityQuestion || isDenominationQuestion) {
            final String answerText = thisMultiSelectQuestion.getAnswerChoices().get(index);
            final String lowerCaseAnswerText = answerText.toLowerCase();

            // An exclusive choice unchecks every other box, each firing its own listener and
            // leaving the chosen list; broadcastAnswer then sets the answer to this one id and
            // sends ADVANCE_QUESTION.
            if (NO_PREFERENCE.equals(lowerCaseAnswerText) || PREFER_NOT_TO_SPECIFY.equals(lowerCaseAnswerText)) {
                for (int i = 0; i < buttons.getChildCount(); i++) {
                    if (i != index) {
                        ((CompoundButton) buttons.getChildAt(i)).setChecked(false);
                    }
                }

                broadcastAnswer(index);

                // Religion marks both religion and denomination preferences answered; the
                // denomination question itself makes neither activity call.
                if (isReligionQuestion) {
                    activity.answerReligionPreference(true);
                    activity.answerDenominationPreference(true);
                } else if (isEthnicityQuestion) {
                    activity.answerEthnicityPreference(true);
                }
            } else if (SIKH.equals(lowerCaseAnswerText) || SHINTO.equals(lowerCaseAnswerText) ||
                    SPIRITUAL.equals(lowerCaseAnswerText) ||
                    NEITHER_RELIGIOUS_OR_SPIRITUAL.equals(lowerCaseAnswerText)) {
                // These four religion choices report the denomination preference as not answered.
                activity.answerDenominationPreference(false);
            } else {
                // Any specific choice unchecks an exclusive choice picked earlier, so the two
                // kinds never stay checked together.
                for (int i = 0; i < buttons.getChildCount(); i++) {
                    final CompoundButton radioButton = (CompoundButton) buttons.getChildAt(i);
                    final String lowerCase = radioButton.getText().toString().toLowerCase();

                    if (NO_PREFERENCE.equals(lowerCase) || PREFER_NOT_TO_SPECIFY.equals(lowerCase)) {
                        radioButton.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Only unchecking the no preference box on the match religion or ethnicity question enables
     * every other box; prefer not to specify and the denomination question leave them as they are.
     */
    private void reEnableAllButtons(final ViewGroup childButtons, final MultiSelectQuestion thisMultiSelectQuestion,
            final int index, final QuestionActivity context) {
        final String answerText = thisMultiSelectQuestion.getAnswerChoices().get(index);
        final boolean isReligionQuestion = thisMultiSelectQuestion.getId() == MATCH_RELIGION_QUESTION;
        final boolean isEthnicityQuestion = thisMultiSelectQuestion.getId() == MATCH_ETHNICITY_QUESTION;

        if ((isReligionQuestion
                || isEthnicityQuestion)
                    && NO_PREFERENCE.equals(answerText.toLowerCase())) {
            for (int i = 0; i < childButtons.getChildCount(); i++) {
                if (i != index) {
                    final CompoundButton checkBox = (CompoundButton) childButtons.getChildAt(i);
                    checkBox.setEnabled(true);
                }
            }
        }
    }

    /**
     * Joins the chosen ids in the order picked with END between them and none at the ends.
     * Example: [12, 5, 30] gives "12END5END30"; one id gives just that id; an empty list gives an
     * empty string.
     */
    private String createAnswerPostString(final MultiSelectQuestion thisMultiSelectQuestion) {
        final StringBuffer sb = new StringBuffer();
        final List<Long> chosenAnswers = thisMultiSelectQuestion.getChosenAnswers();
        final int size = chosenAnswers.size();

        for (int i = 0; i < size; i++) {
            sb.append(String.valueOf(chosenAnswers.get(i)));

            if (i + 1 != size) {
                sb.append("END");
            }
        }

        return sb.toString();
    }

    /**
     * Return index in array of (string) answer choices, where we can figure what index corresponds to the chosen index.
     * @param answerChoices The answer choices.
     * @param toFind        The answer choice to find.
     * @return The int index, or -1 if not found
     */
    public int getIndex(final List<String> answerChoices, final String toFind) {
        // Linear scan with equals, so matching is case-sensitive and stops at the first equal
        // choice.
        int indexOfChoice = -1;

        for (int i = 0; i < answerChoices.size(); i++) {
            if (answerChoices.get(i).equals(toFind)) {
                indexOfChoice = i;
                break;
            }
        }

        return indexOfChoice;
    }

    /**
     * Shared by the radio listener and the exclusive check box choice: counts a first answer,
     * updates session habit flags, stores the id at position as the whole answer and sends
     * ADVANCE_QUESTION with the question. isAnswered is read before the answer is overwritten, so
     * moving between answers does not count twice.
     */
    public void broadcastAnswer(final int position) {
        if (!isAnswered()) {
            final Intent incrementIntent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
            getContext().sendBroadcast(incrementIntent);
        }

        setUserSpecialCases(position);

        getChapterQuestion().setAnswer(
                String.valueOf(((MultiAnswerQuestion) getChapterQuestion()).getAnswerIds().get(position)));

        final Intent advanceBroadcastIntent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
        advanceBroadcastIntent.putExtra("question", getChapterQuestion());
        getContext().sendBroadcast(advanceBroadcastIntent);
    }

    @Override
    public boolean isAnswered() {
        // The check box form empties this string when its last box is unchecked, so the question
        // then counts as unanswered.
        return Text.hasContent(getChapterQuestion().getAnswer());
    }

    private void expandBounds() {
        // Sets the scroll view's minimum size to the default display's size; recomputed on each
        // orientation change because width and height swap.
        WindowManager wm = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        Display display = wm.getDefaultDisplay();
        getView().setMinimumHeight(display.getHeight());
        getView().setMinimumWidth(display.getWidth());
    }

    @Override
    public void changeToLandscape() {
        // Recomputes the minimum size after the parent's own handling of the rotation.
        super.changeToLandscape();
        expandBounds();
    }

    @Override
    public void changeToPortrait() {
        super.changeToPortrait();
        expandBounds();
    }

    /**
     * Ignores the dispatched selection state, so that child views which keep their own selection
     * (like the RadioGroup) are not unselected.
     */
    @Override
    public void dispatchSetSelected(boolean selected) {

    }

    /**
     * @param view the view to set
     */
    void setView(ScrollView view) {
        this.view = view;
    }

    /**
     * @return the view
     */
    ScrollView getView() {
        return view;
    }

    public void setChapterQuestion(final ChapterQuestion chapterQuestion) {
        this.chapterQuestion = chapterQuestion;
    }

    public ChapterQuestion getChapterQuestion() {
        return chapterQuestion;
    }

    public void setHasDependentQuestions(boolean isHasDependentQuestions) {
        this.hasDependentQuestions = isHasDependentQuestions;
    }

    public boolean isHasDependentQuestions() {
        return hasDependentQuestions;
    }

    public void setIndexForAddingDependentView(final int indexForAddingDependentView) {
        this.indexForAddingDependentView = indexForAddingDependentView;
    }

    public int getIndexForAddingDependentView() {
        return indexForAddingDependentView;
    }

    public void setUserSmokingHabitsQuestion(final boolean smokingHabitsQuestion) {
        this.userSmokingHabitsQuestion = smokingHabitsQuestion;
    }

    public boolean isUserSmokingHabitsQuestion() {
        return userSmokingHabitsQuestion;
    }

    public void setMatchSmokingHabitsQuestion(final boolean matchSmokingHabitsQuestion) {
        this.matchSmokingHabitsQuestion = matchSmokingHabitsQuestion;
    }

    public boolean isMatchSmokingHabitsQuestion() {
        return matchSmokingHabitsQuestion;
    }

    public void setSpawnedDependentQuestion(final boolean spawnedDependentQuestion) {
        this.spawnedDependentQuestion = spawnedDependentQuestion;
    }

    public boolean isSpawnedDependentQuestion() {
        return spawnedDependentQuestion;
    }

    public void setBroadcastAnswer(final boolean broadcastAnswer) {
        this.broadcastAnswer = broadcastAnswer;
    }

    public boolean isBroadcastAnswer() {
        return broadcastAnswer;
    }

    public void setDistanceQuestion(final boolean distanceQuestion) {
        this.distanceQuestion = distanceQuestion;
    }

    public boolean isDistanceQuestion() {
        return distanceQuestion;
    }

    public void setPreviouslyCheckedButtonIndex(final int checkedButtonIndex) {
        this.previouslyCheckedButtonIndex = checkedButtonIndex;
    }

    public int getPreviouslyCheckedButtonIndex() {
        return previouslyCheckedButtonIndex;
    }

    /**
     * Private, unlike the other flag setters; only initializeSpecialQuestionConditionals sets it.
     */
    private void setUserDrinkingHabitsQuestion(final boolean userDrinkingHabitsQuestion) {
        this.userDrinkingHabitsQuestion = userDrinkingHabitsQuestion;
    }

    private boolean isUserDrinkingHabitsQuestion() {
        return userDrinkingHabitsQuestion;
    }

    public void setMatchDrinkingHabitsQuestion(final boolean matchDrinkingHabitsQuestion) {
        this.matchDrinkingHabitsQuestion = matchDrinkingHabitsQuestion;
    }

    public boolean isMatchDrinkingHabitsQuestion() {
        return matchDrinkingHabitsQuestion;
    }
}
