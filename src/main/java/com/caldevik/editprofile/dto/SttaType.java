/*
 * Enumerates ten profile question types, each pairing two string keys with drawable and string
 * resource ids, selection limits and a character cap. Three shorter constructors delegate to the
 * ten-argument one and fill omitted fields with -1 (via NO_DATA, NO_SUPPLEMENTS and
 * MAX_DEF_DATA_SELECTION) and 0 for the minimum selection. Every field is final and is read only
 * through getters, so each constant's values are fixed once the enum loads.
 */
package com.caldevik.editprofile.dto;

import com.caldevik.R;

public enum SttaType {
    /**
     * Five-argument form: selection runs from 0 to 5, while title, hint, supplement and character
     * cap all come out as -1.
     */
    STTA_PETS("ups_t2q11", "t2q11", R.drawable.ic_profile_stta_pet, R.string.profile_stta_pet, 5),
    /**
     * Six-argument form with minimum and maximum both 1; its maxCharCount is set from NO_DATA,
     * which is -1 like the other defaults.
     */
    STTA_POLITICS("ups_t2q8_a", "t2q8", R.drawable.ic_profile_stta_politics, R.string.profile_stta_politics, 1, 1),
    /**
     * Full form in parameter order: title, hint, supplement -1, selection 0 to 3, and a
     * 450-character cap.
     */
    STTA_BOOKS("ups_t2q1", "t2q1", R.drawable.ic_profile_stta_book, R.string.profile_stta_book, R.string.edit_stta_books_title,
            R.string.edit_stta_books_hint, -1, 0, 3, 450),
    STTA_SPORTS_PARTICIPATES("ups_t2q10", "t2q10", R.drawable.ic_profile_stta_sports_participates, R.string.profile_stta_sports_participates, 5),
    STTA_SPORTS_WATCHES("ups_t2q9", "t2q9", R.drawable.ic_profile_stta_sports_watching, R.string.profile_stta_sports_watching, 5),
    /**
     * The question string doubles as the title here; selection runs from 0 to 5 with the same 450
     * cap.
     */
    STTA_MUSIC_LISTEN("ups_t2q2", "t2q2", R.drawable.ic_profile_stta_music_favorite, R.string.profile_stta_music_favorite,
            R.string.profile_stta_music_favorite, R.string.edit_stta_music_listen_hint, -1, 0, 5, 450),
    STTA_MUSIC_PERFORM("ups_t2q3", "t2q3", R.drawable.ic_profile_stta_music_perform, R.string.profile_stta_music_perform, 5),
    STTA_MOVIES("ups_t2q6", "t2q6", R.drawable.ic_profile_stta_movie, R.string.profile_stta_movie, R.string.profile_stta_movie, R.string.edit_stta_movie_hint,
            -1, 0, 3, 450),
    STTA_TV("ups_t2q7", "t2q7", R.drawable.ic_profile_stta_tv_watching_shows, R.string.profile_stta_tv_watching_shows, R.string.profile_stta_tv_watching_shows,
            R.string.edit_stta_tv_hint, -1, 0, 3, 450),
    /**
     * Four-argument form, so the maximum selection falls back to MAX_DEF_DATA_SELECTION (-1) and
     * the minimum to 0.
     */
    STTA_COLLEGE("ups_t2q12", "t2q12", R.drawable.ic_profile_stta_tv_watching_shows, R.string.stta_college);


    /**
     * Holds all ten constants in declaration order.
     */
    public static final SttaType[] STTA_ID_ARRAY =
            {STTA_PETS, STTA_POLITICS, STTA_BOOKS, STTA_SPORTS_PARTICIPATES, STTA_SPORTS_WATCHES,
                    STTA_MUSIC_LISTEN, STTA_MUSIC_PERFORM, STTA_MOVIES, STTA_TV, STTA_COLLEGE};
    /**
     * NO_DATA and NO_SUPPLEMENTS are both -1, so a field filled from either compares equal to
     * both.
     */
    public static final int NO_DATA = -1;
    public static final int NO_SUPPLEMENTS = -1;
    private static final int MIN_DEF_DATA_SELECTION = 0;
    private static final int MAX_DEF_DATA_SELECTION = -1;
    private final String sttaId;
    private final String sttaParam;
    private final int vectorResId;
    private final int questionResId;
    private final int supplementResId;
    private final int minDataSelection;
    private final int maxDataSelection;
    private final int titleResId;
    private final int hintResId;
    private final int maxCharCount;

    /**
     * Title, hint, supplement and character cap default to -1, and the selection range to 0 and
     * -1.
     */
    SttaType(String sttaId, String sttaParam, int vectorResId, int questionResId) {
        this(sttaId, sttaParam, vectorResId, questionResId, NO_DATA, NO_SUPPLEMENTS, NO_SUPPLEMENTS, MIN_DEF_DATA_SELECTION, MAX_DEF_DATA_SELECTION, NO_SUPPLEMENTS);
    }

    SttaType(String sttaId, String sttaParam, int vectorResId, int questionResId, int maxDataSelection) {
        this(sttaId, sttaParam, vectorResId, questionResId, NO_DATA, NO_SUPPLEMENTS, NO_SUPPLEMENTS, MIN_DEF_DATA_SELECTION, maxDataSelection, NO_SUPPLEMENTS);
    }

    /**
     * The last argument passed is NO_DATA rather than NO_SUPPLEMENTS; both are -1.
     */
    SttaType(String sttaId, String sttaParam, int vectorResId, int questionResId, int minDataSelection, int maxDataSelection) {
        this(sttaId, sttaParam, vectorResId, questionResId, NO_DATA, NO_SUPPLEMENTS, NO_SUPPLEMENTS, minDataSelection, maxDataSelection, NO_DATA);
    }

    /**
     * Argument order differs from field order: title and hint come before supplement, then min,
     * max and cap, so all int arguments must be placed by position.
     */
    SttaType(String sttaId, String sttaParam, int vectorResId, int questionResId, int titleResId, int hintResId, int supplementResId,
             int minDataSelection, int maxDataSelection, int maxCharCount) {
        this.sttaId = sttaId;
        this.sttaParam = sttaParam;
        this.vectorResId = vectorResId;
        this.questionResId = questionResId;
        this.supplementResId = supplementResId;
        this.minDataSelection = minDataSelection;
        this.maxDataSelection = maxDataSelection;
        this.titleResId = titleResId;
        this.hintResId = hintResId;
        this.maxCharCount = maxCharCount;
    }

    public String getSttaId() {
        return sttaId;
    }

    public String getSttaParam() {
        return sttaParam;
    }

    public int getVectorResId() {
        return vectorResId;
    }

    public int getQuestionResId() {
        return questionResId;
    }

    public int getSupplementResId() {
        return supplementResId;
    }

    public int getMinDataSelection() {
        return minDataSelection;
    }

    public int getMaxDataSelection() {
        return maxDataSelection;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getHintResId() {
        return hintResId;
    }

    public int getMaxCharCount() {
        return maxCharCount;
    }
}
