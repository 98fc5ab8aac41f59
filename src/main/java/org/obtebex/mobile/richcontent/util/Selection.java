package org.obtebex.mobile.richcontent.util;

import java.util.Vector;

import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.component.RichTextComponent;
import org.obtebex.mobile.util.text.Characters;

/**
 * Tracks the cursor and selected range as offsets in the viewer's content text. A start that is
 * not below the end means nothing is selected.
 */
public class Selection {
    private boolean selecting;
    private boolean trackballSelectModeEnabled;

    private int cursorIndex;
    private int startingCursorIndex;
    private int selectionStart;
    private int selectionEnd;

    private final RichContentViewer viewer;

    public Selection(RichContentViewer viewer) {
        this.viewer = viewer;
    }

    /*******************************************************************************************************************
     * This will return the user selected text. Returns null if no text was selected.
     *
     * @return The string of selected text or null.
     */
    public String getSelectedText() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // An empty range or -1 markers give null, not an empty string.
        return (start < end) ? getText().substring(start, end) : null;
    }

    /*******************************************************************************************************************
     * Cancel text selection, re-render affected area.
     */
    public void cancelTextSelection() {
        setTrackballSelectModeEnabled(false);
        setSelecting(false);

        // The old range is saved before it is cleared so that exactly that text can be redrawn
        // afterward.
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        unselectAll();
        invalidateRange(selectionStart, selectionEnd);
    }

    /*******************************************************************************************************************
     * Clears the selection indices. Does not invalidate any drawing.
     */
    public void unselectAll() {
        setSelectionStart(0);
        setSelectionEnd(0);

        // -1 for both ends marks no selection; invalidateRange ignores that range because start is
        // not below end.
        setSelectionStart(-1);
        setSelectionEnd(-1);
    }

    /*******************************************************************************************************************
     * Starts text selection at the current cursor location. This method invokes {@link
     * Selection#updateSelectionByCursorLocation()}.
     */
    public void startTextSelection() {
        setSelecting(true);
        updateSelectionByCursorLocation();
    }

    /*******************************************************************************************************************
     * Selects a single character at the current cursor index.
     */
    private void selectCharacterAtCursor() {
        int cursorIndex = getCursorIndex();
        updateSelectionIndices(cursorIndex, cursorIndex + 1);
    }

    /*******************************************************************************************************************
     * Trackball cursor moving left. Moves the cursor before the start of the current word, if possible.
     */
    public void moveCursorLeft() {
        int cursor = getCursorIndex();
        if (cursor > 0) {
            // Steps back to the start of the word before the cursor, then finds the nearest
            // alphabetic character before that. Index 0 is never returned.
            int previousWordIndex = findPreviousWordStart(findWordStart(cursor - 1));

            if (previousWordIndex != -1) {
                setCursorIndex(previousWordIndex);
            }
        }
    }

    /*******************************************************************************************************************
     * Trackball cursor moving right. Moves the cursor to the next word after the current one, if possible.
     */
    public void moveCursorRight() {
        int cursorIndex = getCursorIndex();
        // The cursor stays put when it is on or past the last character.
        if (cursorIndex < getText().length() - 1) {
            int nextWordIndex = findNextWordStart(findWordEnd(cursorIndex));

            if (nextWordIndex != -1) {
                setCursorIndex(nextWordIndex);
            }
        }
    }

    /*******************************************************************************************************************
     * Puts the trackball into select mode.
     */
    public void enableTrackballSelectMode() {
        // Removing focus first also cancels any earlier selection through setFocus.
        getViewer().removeFocus();
        setTrackballSelectModeEnabled(true);

        unselectAll();

        RichTextComponent componentAtCursor = getViewer().getFirstTextComponent();

        if ((componentAtCursor != null) && !isEmptyTextComponent(componentAtCursor)) {
            // -1 starts the search at index 0. If no alphabetic character exists the cursor goes
            // to 0.
            int firstWordStart = findNextWordStart(-1);

            firstWordStart = firstWordStart != -1 ? firstWordStart : 0;

            setCursorIndex(firstWordStart);
            setStartingCursorIndex(firstWordStart);

            updateSelectionByCursorLocation();
        }
    }

    /*******************************************************************************************************************
     * @param textComponent
     * @return <code>true</code> if the specified text component is "empty," meaning no text is associated with it
     */
    private boolean isEmptyTextComponent(RichTextComponent textComponent) {
        return (textComponent.getStartingOffset() >= textComponent.getEndingOffset());
    }

    /*******************************************************************************************************************
     * Moves the cursor index down to the first alphabetic character of the next line that contains text.
     */
    public void moveCursorDown() {
        int cursorIndex = getCursorIndex();

        int lineIndex = getViewer().getLineIndexForTextIndex(cursorIndex);

        // Lines without text return -1 and are skipped, so the cursor moves to the next line that
        // has text. If no such line follows, the cursor does not move.
        for (int index = lineIndex + 1; index < getLines().size(); index++) {
            Line line = getViewer().getLine(index);

            int startTextOffset = getViewer().getStartingTextOffsetForLine(line);

            // -1 means no text offset was found for that line.
            if (startTextOffset != -1) {
                // Searching from start-1 lets the line's first character match.
                int wordIndex = findNextWordStart(startTextOffset - 1);

                setCursorIndex((wordIndex != -1) ? wordIndex : startTextOffset);
                break;
            }
        }
    }

    /*******************************************************************************************************************
     * @return a vector of Line
     */
    private Vector getLines() {
        return getViewer().getLines();
    }

    /*******************************************************************************************************************
     * Moves the cursor index up to the last alphabetic character before the start of the current line.
     */
    public void moveCursorUp() {
        Line line = getViewer().getLineForTextIndex(getCursorIndex());

        int startTextOffset = getViewer().getStartingTextOffsetForLine(line);

        // Searches from the line's first offset back into the previous text. If that offset is -1
        // the loop is empty and the cursor stays.
        int wordIndex = findPreviousWordStart(startTextOffset);

        if (wordIndex != -1) {
            setCursorIndex(wordIndex);
        }
    }

    /*******************************************************************************************************************
     * Updates the text highlighting based on the user's TouchScreen cursor position.
     *
     * @param previousCursorIndex The previous cursor index; nothing is updated if it equals the current one.
     */
    public void updateSelectionFromCursorPosition(int previousCursorIndex) {
        int cursorIndex = getCursorIndex();

        // When the cursor has not moved, nothing is recomputed or redrawn.
        if (previousCursorIndex != cursorIndex) {
            if (!isSelecting()) {
                // Outside a selection gesture the anchor follows the cursor, so the next update
                // selects just the current word.
                setStartingCursorIndex(cursorIndex);
            }
            updateSelectionByCursorLocation();
        }
    }

    /*******************************************************************************************************************
     * Finds the nearest alphabetic character before the specified text index (index 0 is not checked).
     *
     * @param startTextOffset
     * @return the index of that character, or -1 if there is none
     */
    private int findPreviousWordStart(int startTextOffset) {
        // The loop stops at index > 0, so a word at index 0 is never found.
        for (int index = startTextOffset - 1; index > 0; index--) {
            if (Characters.isAlphabetic(getText().charAt(index))) {
                return index;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * Finds the nearest alphabetic character after the specified text index.
     *
     * @param startTextOffset
     * @return the index of that character, or -1 if there is none
     */
    private int findNextWordStart(int startTextOffset) {
        for (int index = startTextOffset + 1; index < getText().length(); index++) {
            if (Characters.isAlphabetic(getText().charAt(index))) {
                return index;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * Calculates the starting and ending indicies of the currently selected text based on the current cursor index.
     */
    public void updateSelectionByCursorLocation() {
        int lastCursorIndex = getCursorIndex();
        int startCursorIndex = getStartingCursorIndex();

        if (lastCursorIndex >= startCursorIndex) {
            int start = findWordStart(startCursorIndex);
            int end = findWordEnd(lastCursorIndex);

            // For a forward selection the cursor rests on the last character of the selected word.
            setCursorIndex((start < end) ? end - 1 : start);

            // On a non-alphabetic position start equals end; widening by one still selects that
            // single character.
            end = (start == end) ? end + 1 : end;

            updateSelectionIndices(start, end);
        } else {
            int start = findWordStart(lastCursorIndex);
            int end = findWordEnd(startCursorIndex);

            setCursorIndex(start);

            end = (start == end) ? end + 1 : end;

            updateSelectionIndices(start, end);
        }
    }

    /*******************************************************************************************************************
     * Sets the specified <CODE>startIndex</CODE> and <CODE>endIndex</CODE> as the starting and ending indicies to use
     * when selecting text in the document.
     *
     * @param startIndex The starting text index to select.
     * @param endIndex   The ending text index to select.
     */
    public void updateSelectionIndices(int startIndex, int endIndex) {
        int invalidStart = getSelectionStart();
        int invalidEnd = getSelectionEnd();

        setSelectionStart(startIndex);
        setSelectionEnd(endIndex);

        // Both the old and the new range are redrawn, so highlighting leaves text that drops out
        // of the selection.
        invalidateRange(invalidStart, invalidEnd);
        invalidateRange(startIndex, endIndex);
    }

    /*******************************************************************************************************************
     * Invalidates the text range between the specified <CODE>startIndex</CODE> and <CODE>endIndex</CODE>.
     *
     * @param startIndex
     * @param endIndex
     */
    private void invalidateRange(int startIndex, int endIndex) {
        // Empty and reversed ranges, including the -1/-1 no-selection pair, are not sent to the
        // viewer.
        if (startIndex < endIndex) {
            getViewer().invalidate(startIndex, endIndex);
        }
    }

    /*******************************************************************************************************************
     * @param index
     * @return This method will return the word starting index based on the given index.
     */
    private int findWordStart(int index) {
        // Avoid StringIndexOutOfBoundsExceptions
        if (index == getText().length()) {
            // An index equal to the text length is stepped back to the last character so charAt
            // stays in range.
            index -= 1;
        }

        for (int i = index; i >= 0; i--) {
            if (!Characters.isAlphabetic(getText().charAt(i))) {
                // Returns one past the nearest non-alphabetic character, or the index itself when
                // that character is non-alphabetic.
                return (i == index) ? i : i + 1;
            }
        }
        return 0;
    }

    /*******************************************************************************************************************
     * @return the text
     */
    private String getText() {
        return getViewer().getContent().getText();
    }

    /*******************************************************************************************************************
     * @param index
     * @return This method will return the word ending index based on the given index.
     */
    private int findWordEnd(int index) {
        for (int i = index; i < getText().length(); i++) {
            if (!Characters.isAlphabetic(getText().charAt(i))) {
                // Returns the first non-alphabetic position at or after index, so the word end is
                // exclusive.
                return i;
            }
        }
        return getText().length();
    }

    /*******************************************************************************************************************
     * Starts text selection using the specified cursor index.  The specified index will be used as the starting cursor
     * index.
     *
     * @param cursorIndex
     */
    public void startTextSelection(int cursorIndex) {
        setCursorIndex(cursorIndex);
        // The anchor is set before startTextSelection so the first update measures from this
        // index.
        setStartingCursorIndex(cursorIndex);
        startTextSelection();
    }

    /*******************************************************************************************************************
     * @return <code>true</code> if this viewer currently has text selected.
     */
    public boolean isTextSelected() {
        return getSelectionStart() < getSelectionEnd();
    }

    /*******************************************************************************************************************
     * @return true if a call to {@link Selection#startTextSelection()} has been made, but not followed by a call to
     * {@link Selection#cancelTextSelection()}
     */
    public boolean isSelecting() {
        return selecting;
    }

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    /*******************************************************************************************************************
     * @return true if trackball select mode is enabled.
     */
    public boolean isTrackballSelectModeEnabled() {
        return trackballSelectModeEnabled;
    }

    public void setTrackballSelectModeEnabled(boolean trackballSelectModeEnabled) {
        this.trackballSelectModeEnabled = trackballSelectModeEnabled;
    }

    /*******************************************************************************************************************
     * @return Returns the cursor's text index.
     */
    public int getCursorIndex() {
        return cursorIndex;
    }

    /*******************************************************************************************************************
     * Sets the cursor's text index.
     *
     * @param cursorIndex
     */
    public void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    /*******************************************************************************************************************
     * @return the selection start index
     */
    public int getSelectionStart() {
        return selectionStart;
    }

    /*******************************************************************************************************************
     * Sets the text selection start index.
     *
     * @param selectionStart
     */
    public void setSelectionStart(int selectionStart) {
        this.selectionStart = selectionStart;
    }

    /*******************************************************************************************************************
     * @return the selection end index
     */
    public int getSelectionEnd() {
        return selectionEnd;
    }

    /*******************************************************************************************************************
     * Sets the text selection end index.
     *
     * @param selectionEnd
     */
    public void setSelectionEnd(int selectionEnd) {
        this.selectionEnd = selectionEnd;
    }

    /*******************************************************************************************************************
     * @return the index of the specified start cursor
     */
    public int getStartingCursorIndex() {
        return startingCursorIndex;
    }

    /*******************************************************************************************************************
     * Sets the cursor index that trackball selection extends from.
     *
     * @param startingCursorIndex
     */
    public void setStartingCursorIndex(int startingCursorIndex) {
        this.startingCursorIndex = startingCursorIndex;
    }

    /*******************************************************************************************************************
     * @return this instance's viewer
     */
    private RichContentViewer getViewer() {
        return viewer;
    }
}
