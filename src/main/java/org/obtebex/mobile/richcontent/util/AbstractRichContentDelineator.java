package org.obtebex.mobile.richcontent.util;

import java.util.Vector;

import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichComponentHandler;
import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;
import org.obtebex.mobile.util.text.Characters;
import org.obtebex.mobile.util.text.Numbers;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts similia to a text wrapper in that it takes in components and performs
 * word wrap operations upon them. The objects encapsulating this information
 * are composed up lines and put into a vector.
 * 
 * <P>The following details the types of operations that this class is
 * responsible for:</P>
 * <UL>
 *   <LI>Word wrap operations</LI>
 *   <LI>Determining line height</LI>
 * </UL>
 * 
 * The result of performing all of these operations is a vector of lines that
 * can then be given to the renderer to display to the user.  The
 * added lines can be obtained by calling {@link getLinesAdded()} after a
 * graphical component or text component has been added via the operations
 * {@link addGraphicalComponent(GraphicalComponentAttributes)} or
 * {@link addTextualComponent(String, TextualComponentAttributes)} respectively.
 */
public abstract class AbstractRichContentDelineator implements
        RichComponentHandler {
    private static final Logger logger = LoggerFactory.getLogger(AbstractRichContentDelineator.class);

    private final int availableWidth;

    private int lastComponentIndex;

    private Vector linesAdded;

    private Line currentLine;

    private ComponentDescriptorFactory componentDescriptorFactory;

    /**
     * @pre availableWidth > 0
     */
    public AbstractRichContentDelineator(int availableWidth) {
        // A zero or negative width would leave no room for any component, so it is rejected up
        // front rather than producing empty lines forever.
        if (availableWidth <= 0) {
            throw new IllegalArgumentException(
                    "availableWidth must be greater than 0 for delineation to occur");
        }

        this.availableWidth = availableWidth;
        // -1 means no component has been added yet, so the first component gets index 0.
        setLastComponentIndex(-1);
        setLinesAdded(new Vector());
        // The first line starts at component 0, text offset 0.
        setCurrentLine(new Line(0, 0));
    }

    @Override
    public void addGraphicalComponent(
            GraphicalComponentAttributes graphicalComponentAttributes) {
        GraphicalComponentDescriptor descriptor = getGraphicalComponentDescriptor(graphicalComponentAttributes);
        addGraphicalComponent(descriptor);
    }

    /**
     * @pre descriptor != null
     */
    public void addGraphicalComponent(GraphicalComponentDescriptor descriptor) {
        int componentIndex = getLastComponentIndex() + 1;
        // Only the lines completed by this one call are reported, so the list is cleared before
        // each component.
        getLinesAdded().removeAllElements();

        int height = descriptor.getHeight();
        int width = 0;
        if (descriptor.isUseAllWidth()) {
            // A full-width component never shares a line: if anything already occupies the current
            // line, that line is completed first.
            if (getRemainingWidth() < getAvailableWidth()) {
                addLine(componentIndex, 0, true);
            }
            // After any break this is the whole available width, minus nothing, so the component
            // fills the line.
            width = getRemainingWidth();
        } else {
            width = descriptor.getWidth();
            // A fixed-width component wider than the remaining space starts a new line; if it is
            // wider than the whole available width it still lands on the fresh line and overflows.
            if (width > getRemainingWidth()) {
                addLine(componentIndex, 0, true);
            }
        }
        updateLineDimensions(width, height);
        setLastComponentIndex(componentIndex);
    }

    private GraphicalComponentDescriptor getGraphicalComponentDescriptor(
            GraphicalComponentAttributes graphicalComponentAttributes) {
        return getComponentDescriptorFactory().getGraphicalComponentDescriptor(
                graphicalComponentAttributes);
    }

    /**
     * Sets the current line's width to the indentation of the descriptor.
     */
    protected void indentCurrentLine(TextualComponentDescriptor descriptor) {
        int currentXPosition = 0;
        // Measures from x = 0, so block indentation applies as well as inline indentation.
        int xPosition = ComponentDescriptors.getComponentXPositionAfterIndentation(
                currentXPosition, getAvailableWidth(), descriptor);
        getCurrentLine().setWidth(xPosition);
    }

    /**
     * Sets the dimensions of the current line.
     * 
     * @param width
     * @param height
     */
    protected void updateLineDimensions(int width, int height) {
        // Widths accumulate across the components on a line, while the height only grows to the
        // tallest component.
        getCurrentLine().setWidth(getCurrentLine().getWidth() + width);
        updateLineHeight(height);
    }

    /**
     * Obtains the remaining width that is available for use.
     * 
     * <P>It is the difference between the total available width and the the
     * current line's width.</P>
     */
    protected int getRemainingWidth() {
        int remainingWidth = getAvailableWidth() - getCurrentLine().getWidth();

        // A negative value means the line already overflows, for example after a graphic wider
        // than the available width; the value is still returned unchanged.
        if (remainingWidth < 0) {
            logger.warn("For some reason, the remaining width is negative!");
        }

        return remainingWidth;
    }

    /**
     * Updates the line height based on the new height that has been specified.
     * 
     * @param height The new height.
     */
    private void updateLineHeight(int height) {
        if (height > getCurrentLine().getHeight()) {
            getCurrentLine().setHeight(height);
        }
    }

    @Override
    public void addTextualComponent(String text,
            TextualComponentAttributes textualComponentAttributes) {
        TextualComponentDescriptor descriptor = getTextualComponentDescriptor(textualComponentAttributes);
        addTextualComponent(text, descriptor);
    }

    /**
     * Adds a textual component to the delineator.
     * 
     * <P>The text component will be delineated and the output can be obtained
     * by calling {@link getLinesAdded()}.</P>
     * 
     * @param text The text to delineate.
     * @param descriptor The descriptor that best describes the supplied text.
     */
    public void addTextualComponent(String text,
            TextualComponentDescriptor descriptor) {
        // Empty text is rejected; text.charAt in the newline checks would otherwise fail.
        if (text.length() == 0) {
            throw new IllegalArgumentException(
                    "The text cannot be an empty string.");
        }
        int componentIndex = getLastComponentIndex() + 1;

        getLinesAdded().removeAllElements();

        // The current line is already full, so the text starts on a fresh line at offset 0 of this
        // component.
        if (getRemainingWidth() <= 0) {
            /*
             * Start new line if there is no space left.
             */
            addLine(componentIndex, 0, text);
        }

        // Wrapping the first word has to happen before processText measures the text against the
        // line.
        breakLineIfNeeded(text, componentIndex, descriptor);

        processText(text, descriptor, componentIndex);

        setLastComponentIndex(componentIndex);
    }

    private TextualComponentDescriptor getTextualComponentDescriptor(
            TextualComponentAttributes textualComponentAttributes) {
        return getComponentDescriptorFactory().getTextualComponentDescriptor(
                textualComponentAttributes);
    }

    private boolean isDebugEnabled() {
        boolean debugEnabled = false;
        if (logger.isDebugEnabled()) {

        }
        // Always returns false, so the debug logging guarded by this method never runs.
        return debugEnabled;
    }

    /**
     * Returns the width left on a line once the descriptor's indentation is applied.
     */
    protected int getAvailableWidthAfterIndentation(
            TextualComponentDescriptor descriptor) {
        int currentXPosition = 0;
        int xPosition = ComponentDescriptors.getComponentXPositionAfterIndentation(
                currentXPosition, getAvailableWidth(), descriptor);
        // Example: width 200 with a 0.1 indentation gives an x position of 20, leaving 180.
        return (getAvailableWidth() - xPosition);
    }

    /**
     * Handles indentation that may need to take place prior to adding a component.
     * @param descriptor
     */
    protected void handleIndentation(TextualComponentDescriptor descriptor) {
        // A non-zero x position means only inline indentation applies; see ComponentDescriptors.
        int currentXPosition = getCurrentLine().getWidth();
        int xPosition = ComponentDescriptors.getComponentXPositionAfterIndentation(
                currentXPosition, getAvailableWidth(), descriptor);

        getCurrentLine().setWidth(xPosition);
    }

    /**
     * Returns the number of pixels that represent an indentation percentage.
     * @param percentage The percentage that we need the width for.
     */
    protected int getIndenationWidth(double percentage) {
        // The fraction is truncated toward zero, for example 0.15 of 101 gives 15.
        return (int) (getAvailableWidth() * percentage);
    }

    public void addLine() {
        getLinesAdded().removeAllElements();
        // Forces a break at the position where the current line ends, marked as not wrapped.
        addLine(getCurrentLine().getEndingComponentIndex(),
                getCurrentLine().getEndingComponentTextOffset(), false);
    }

    /**
     * Completes the current line and starts a new one at the given position.
     */
    protected void addLine(int lastComponentIndex, int lastTextOffset,
            boolean lineWrapped) {
        if (isDebugEnabled()) {
            logger.debug("line completed");
        }

        Line completedLine = getCurrentLine();

        // Records whether the break was automatic (true) or forced by a newline or an explicit
        // call (false).
        completedLine.setWrapped(lineWrapped);

        getLinesAdded().addElement(completedLine);

        // The new line begins at the given component and offset; its width and height start at
        // zero.
        Line nextLine = new Line(lastComponentIndex, lastTextOffset);
        setCurrentLine(nextLine);
    }

    /**
     * Starts a new line, determining whether the completed line was soft wrapped.
     */
    protected void addLine(int componentIndex, int textOffset, String text) {
        // A single space before a word is skipped, so the new line starts on the word itself.
        if (text.length() >= textOffset + 2) {
            char loc0Char = text.charAt(textOffset);
            char loc1Char = text.charAt(textOffset + 1);
            if (Characters.isWhitespaceCharacter(loc0Char)
                    && !Characters.isWhitespaceCharacter(loc1Char)) {
                textOffset++;
            }
        }
        int previousCharIndex = textOffset - 1;
        boolean lineSoftWrapped = true;
        // Offset 0 has no previous character, so the line counts as soft wrapped; it is hard
        // wrapped only when the previous character is '\n'.
        if (Text.isValidCharIndex(text, previousCharIndex)) {
            lineSoftWrapped = text.charAt(previousCharIndex) != '\n';
        }
        addLine(componentIndex, textOffset, lineSoftWrapped);
    }

    protected int getAvailableWidth() {
        return availableWidth;
    }

    protected void updateLineDimensions(float lineWidth,
            TextualComponentDescriptor descriptor) {
        // Fractional text widths are rounded up so text is never allotted less than it measures.
        updateLineDimensions(Numbers.ceiling(lineWidth),
                getTextHeight(descriptor));
    }

    private boolean fitsInRemainingWidth(String text,
            TextualComponentDescriptor descriptor) {
        boolean textFits = true;
        int cursorIndex = Text.indexOfNonWhitespaceCharacter(text);
        if (cursorIndex != -1) {
            String initialWhitespace = text.substring(0, cursorIndex);
            // A newline in the leading whitespace forces a break anyway, so there is no need to
            // measure.
            if (containsNewline(initialWhitespace)) {
                textFits = true;
            } else {
                int nextNonWhitespaceIndex = Text.indexOfWhitespaceCharacter(
                        text, cursorIndex);
                // Despite the name, this is the end of the first word; -1 means the word runs to
                // the end of the text.
                if (nextNonWhitespaceIndex == -1) {
                    nextNonWhitespaceIndex = text.length();
                }

                // The measured string includes the leading whitespace, so it is the width needed
                // before the first possible break.
                String followingText = text.substring(0,
                        nextNonWhitespaceIndex);

                int indexWidth = getRemainingWidth();
                float followingTextWidth = getTextWidth(followingText,
                        descriptor);
                // Text that is all whitespace (cursorIndex -1) is treated as fitting.
                textFits = indexWidth >= followingTextWidth;
            }
        }

        return textFits;
    }

    private boolean containsNewline(String input) {
        return input.indexOf('\n') != -1;
    }

    /**
     * Performs logic to break a line if it is needed.  If the supplied text 
     * does not fit in the remaining space, then a new line is started.
     * 
     * @param text The text to add.
     * @param componentIndex The index of the component being added.
     * @param descriptor The descriptor that will be used to display the text.
     */
    private void breakLineIfNeeded(String text, int componentIndex,
            TextualComponentDescriptor descriptor) {
        handleIndentation(descriptor);
        // Breaks only when the line already holds something beyond its indentation; on an empty
        // line, breaking would not gain any width.
        if (getRemainingWidth() < getAvailableWidthAfterIndentation(descriptor)
                && !fitsInRemainingWidth(text, descriptor)) {
            addLine(componentIndex, 0, text);
            // The fresh line needs its own indentation, which is measured from x = 0.
            handleIndentation(descriptor);
        }
    }

    @Override
    public int getLastComponentIndex() {
        return lastComponentIndex;
    }

    private void setLastComponentIndex(int lastComponentIndex) {
        this.lastComponentIndex = lastComponentIndex;
    }

    /**
     * Returns the lines added as the result of being delineated.  
     */
    public Vector getLinesAdded() {
        return linesAdded;
    }

    private void setLinesAdded(Vector linesAdded) {
        this.linesAdded = linesAdded;
    }

    public Line getCurrentLine() {
        return currentLine;
    }

    private void setCurrentLine(Line currentLine) {
        this.currentLine = currentLine;
    }

    /**
     * Updates the last contribution made to the current line.
     * 
     * @param lastComponentIndex
     * @param lastTextOffset
     */
    protected void updateLineEnd(int lastComponentIndex, int lastTextOffset,
            String text) {
        getCurrentLine().setEndingComponentIndex(lastComponentIndex);
        getCurrentLine().setEndingComponentTextOffset(lastTextOffset);

        if (logger.isDebugEnabled()) {
            int startingIndex = 0;
            if (getCurrentLine().getStartingComponentIndex() == lastComponentIndex) {
                startingIndex = getCurrentLine().getStartingComponentTextOffset();
            }

            if (isDebugEnabled()) {
                // The line text starts at the line's own offset only when the line began inside
                // this component; otherwise it starts at 0.
                String lineText = text.substring(startingIndex, lastTextOffset);

                logger.debug("Line end updated: " + lineText);
            }
        }
    }

    protected void processText(String text, TextualComponentDescriptor descriptor, int componentIndex) {
        // The first line break is taken to equal text.length() when the text fits on the current
        // line.
        int startingOffset = getFirstLineBreak(text, descriptor);
        boolean containsLineBreak = startingOffset < text.length()
                || lastCharacterIsNewLine(text);
        if (!containsLineBreak) {
            updateLineEnd(componentIndex, text.length(), text);
            updateLineDimensions(getLastLineWidth(), descriptor);
        } else {
            // In this branch the width is added before the line end is set, the reverse of the
            // no-break branch.
            updateLineDimensions(getLastLineWidth(), descriptor);
            updateLineEnd(componentIndex, startingOffset, text);
            addRemainingLines(text, descriptor, componentIndex, startingOffset);
            // A trailing newline ends the line, so the next line starts at component index + 1,
            // offset 0.
            if (lastCharacterIsNewLine(text)) {
                addLine(componentIndex + 1, 0, false);
            }
        }
    }

    protected boolean lastCharacterIsNewLine(String text) {
        boolean lastCharacterIsNewLine = false;
        // Assumes that Text.isNull covers the empty string; otherwise charAt(-1) would throw.
        if (!Text.isNull(text)) {
            lastCharacterIsNewLine = text.charAt(text.length() - 1) == '\n';
        }
        return lastCharacterIsNewLine;
    }

    /**
     * Adds the remaining lines from the text.  
     */
    protected abstract void addRemainingLines(String text,
            TextualComponentDescriptor descriptor, int lastComponentIndex,
            int startingOffset);

    public ComponentDescriptorFactory getComponentDescriptorFactory() {
        // Created lazily, so a null from setComponentDescriptorFactory falls back to a default
        // factory on next use.
        if (componentDescriptorFactory == null) {
            componentDescriptorFactory = new ComponentDescriptorFactory();
        }
        return componentDescriptorFactory;
    }

    public void setComponentDescriptorFactory(
            ComponentDescriptorFactory componentDescriptorFactory) {
        this.componentDescriptorFactory = componentDescriptorFactory;
    }

    public abstract RichContentDisplayInformation createRichContentDisplayInformation(Vector lines, int leading);

    protected abstract float getLastLineWidth();

    protected abstract int getFirstLineBreak(String text, TextualComponentDescriptor descriptor);

    protected abstract int getTextHeight(TextualComponentDescriptor descriptor);

    protected abstract float getTextWidth(String text, TextualComponentDescriptor metrics);
}
