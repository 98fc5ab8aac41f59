/*
 * Splits rich content into pages of lines whose heights fit a fixed page height. Each add call
 * first hands the component to a delineator, which clears and refills its list of lines completed
 * by that component. addLinesToPage then moves those lines onto the current page and starts a new
 * page when a line is taller than the height left. Whitespace-only components are recorded by
 * index, so lines made only of them are dropped at the top of a page. Finished pages accumulate
 * until clearPagesAdded is called.
 */
package org.obtebex.mobile.richcontent.util;

import java.util.Enumeration;
import java.util.Vector;

import m.java.util.HashSet;
import m.java.util.Set;

import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichComponentHandler;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentAttributes;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for computing the pagination of rich content. Given constructor
 * parameters which dictate the available width of pages and the height of a
 * form, this class handles the input of text and graphical components and
 * returns objects which contain breakdown information on all horizontal and
 * vertical positions so pagination becomes a fairly simple task for a user
 * interface class.
 */
public class RichContentPaginator implements RichComponentHandler {
    private static final Logger logger = LoggerFactory.getLogger(RichContentPaginator.class);

    private final int availableHeight;

    private AbstractRichContentDelineator delineator;

    /**
     * Height still free on the current page, reduced by each line's height plus leading; it can go
     * negative, as addLinesToPage shows.
     */
    private int remainingHeight;

    private Vector pagesAdded;

    /**
     * Aggregates the lines to add to the current page.
     */
    private Vector linesOnPage;

    /**
     * Vertical gap charged before every line except the first on a page; it defaults to 0 and
     * affects only lines transferred after it is set.
     */
    private int leading = 0;

    /**
     * Indices of components whose text is whitespace; entries are removed as lines covering them
     * are tested by isWhitespaceLine.
     */
    private final Set whitespaceComponentIndices = new HashSet();

    public RichContentPaginator(int availableWidth, int availableHeight,
            ComponentDescriptorFactory factory)
            throws Throwable {
        super();

        if (availableWidth <= 0 || availableHeight <= 0) {
            logger.error("availableWidth: " + availableWidth);
            logger.error("availableHeight: " + availableHeight);
            throw new Exception(
                    "Available width and height must be greater than 0");
        }

        // The delineator comes from the global object factory, which must already be set. A null
        // factory argument leaves the delineator to create its own ComponentDescriptorFactory on
        // first use.
        AbstractRichContentDelineator delineator = RichContentObjectFactories.getObjectFactory().createRichContentDelineator(
            availableWidth);
        delineator.setComponentDescriptorFactory(factory);
        setDelineator(delineator);
        this.availableHeight = availableHeight;
        setRemainingHeight(availableHeight);
        setPagesAdded(new Vector());
        setLinesOnPage(new Vector());
    }

    public RichContentPaginator(int availableWidth, int availableHeight)
            throws Throwable {
        this(availableWidth, availableHeight, null);
    }

    /**
     * Adds a graphical component to the paginator.
     * 
     */
    @Override
    public void addGraphicalComponent(
            GraphicalComponentAttributes graphicalComponentAttributes) {
        // The delineator assigns the next component index and fills getLinesAdded with only the
        // lines this component completed, and only those are transferred.
        getDelineator().addGraphicalComponent(graphicalComponentAttributes);
        transferLinesToPage();
    }

    /**
     * Clears the pages added.
     */
    public void clearPagesAdded() {
        getPagesAdded().removeAllElements();
    }

    @Override
    public int getLastComponentIndex() {
        return getDelineator().getLastComponentIndex();
    }

    private void transferLinesToPage() {
        addLinesToPage((String) null);
    }

    private void addLinesToPage(String inputString) {
        Enumeration linesAdded = getDelineator().getLinesAdded().elements();

        while (linesAdded.hasMoreElements()) {
            Line line = (Line) linesAdded.nextElement();
            // Leading is charged only when the page already holds a line.
            boolean emptyPage = getLinesOnPage().isEmpty();
            int effectiveHeight = (emptyPage ? 0 : getLeading())
                    + line.getHeight();
            // A break happens only when the line itself is taller than the space left. If only its
            // leading overflows, the line stays on this page: with 100 left, leading 4 and a line
            // of 98, it is added and leaves -2, so the next line starts a new page.
            if (effectiveHeight > getRemainingHeight()
                    && line.getHeight() > getRemainingHeight()) {
                finishPage();
            }

            // Whitespace-only lines are dropped at the top of a page and cost no height;
            // isWhitespaceLine is consulted only here, so its index cleanup runs only for lines
            // that reach an empty page.
            if (getLinesOnPage().isEmpty() && isWhitespaceLine(line)) {
                continue;
            } else {
                getLinesOnPage().addElement(line);
            }

            setRemainingHeight(getRemainingHeight() - effectiveHeight);
        }
    }

    private void appendLineText(Line line, StringBuffer lineText,
            String inputString) {
        int startingIndex = line.getStartingComponentIndex();
        int endingIndex = line.getEndingComponentIndex();
        for (; startingIndex <= endingIndex; startingIndex++) {
            appendComponentText(line, startingIndex, lineText, inputString);
        }
    }

    private void appendComponentText(Line line, int componentIndex,
            StringBuffer lineText, String inputString) {
        int startingOffset = 0;
        if (line.getStartingComponentIndex() == componentIndex) {
            startingOffset = line.getStartingComponentTextOffset();
        }
        int endingOffset = 0;
        if (line.getEndingComponentIndex() == componentIndex) {
            endingOffset = line.getEndingComponentTextOffset();
        }

        boolean containsTextualComponent = componentIndex == getLastComponentIndex();
        for (int x = startingOffset; x < endingOffset; x++) {
            char cursorChar = '?';
            if (containsTextualComponent) {
                cursorChar = inputString.charAt(x);
            }
            lineText.append(cursorChar);
        }
    }

    /**
     * A line counts as whitespace when every component index it spans is in the recorded set; the
     * loop stops at the first index that is not.
     */
    private boolean isWhitespaceLine(Line line) {
        boolean whiteSpaceLine = false;
        try {
            int startingIndex = line.getStartingComponentIndex();
            int endingIndex = line.getEndingComponentIndex();
            boolean whiteSpaceComponentAdded = true;
            for (; startingIndex <= endingIndex
                    && whiteSpaceComponentAdded; startingIndex++) {
                whiteSpaceComponentAdded = isWhitespaceComponent(startingIndex);
            }

            if (line.getEndingComponentTextOffset() > 0
                    && !isWhitespaceComponent(endingIndex)) {
                whiteSpaceComponentAdded = false;
            }

            whiteSpaceLine = whiteSpaceComponentAdded;
        } finally {
            removeWhitespaceIndices(line);
        }

        return whiteSpaceLine;
    }

    private void removeWhitespaceIndices(Line line) {
        // Removes indices from the one before the line's start up to, but not including, its
        // ending component, which a following line may still start in; a line spanning components
        // 3 to 5 removes 2, 3 and 4.
        int startingIndex = line.getStartingComponentIndex() - 1;
        int endingIndex = line.getEndingComponentIndex();
        for (; startingIndex < endingIndex; startingIndex++) {
            Integer value = new Integer(startingIndex);
            getWhitespaceComponentIndices().remove(value);
        }
    }

    private boolean isWhitespaceComponent(int componentIndex) {
        Integer value = new Integer(componentIndex);
        return getWhitespaceComponentIndices().contains(value);
    }

    /**
     * Adds a page to the paginator.
     * 
     */
    public void addPage() {
        // Closes the delineator's open line even if it is only partly filled, so it reaches the
        // page before the page ends.
        getDelineator().addLine();
        transferLinesToPage();
        finishPage();
    }

    private void finishPage() {
        Vector lines = getLinesOnPage();
        // Blank pages are not stored, but the line vector and height are reset either way.
        if (!isBlankPage(lines)) {
            getPagesAdded().addElement(lines);
        }

        setLinesOnPage(new Vector());
        setRemainingHeight(getAvailableHeight());
    }

    private boolean isBlankPage(Vector lines) {
        boolean blankPage = lines.isEmpty();
        if (!blankPage) {
            // A page counts as blank when it has no lines or exactly one line of width 0; two
            // zero-width lines still make a stored page.
            boolean onlyHasOneLine = lines.size() == 1;
            if (onlyHasOneLine) {
                Line line = (Line) lines.firstElement();
                int lineWidth = line.getWidth();

                // Return if the line is blank...
                blankPage = lineWidth == 0;
            }
        }

        return blankPage;
    }

    /**
     * Adds a textual component to the paginator.
     * 
     */
    @Override
    public void addTextualComponent(String text,
            TextualComponentAttributes textualComponentAttributes) {
        // After the delineator has run, getLastComponentIndex is this text's index. It is recorded
        // as whitespace before the lines are transferred, so isWhitespaceLine can see it.
        getDelineator().addTextualComponent(text, textualComponentAttributes);
        if (Text.isWhitespace(text)) {
            Integer value = new Integer(getLastComponentIndex());
            getWhitespaceComponentIndices().add(value);
        }

        addLinesToPage(text);
    }

    private int getAvailableHeight() {
        return availableHeight;
    }

    private AbstractRichContentDelineator getDelineator() {
        return delineator;
    }

    private void setDelineator(AbstractRichContentDelineator delineator) {
        this.delineator = delineator;
    }

    private int getRemainingHeight() {
        return remainingHeight;
    }

    private void setRemainingHeight(int remainingHeight) {
        this.remainingHeight = remainingHeight;
    }

    /**
     * Returns the pages added to the Paginator, each a vector of lines.
     */
    public Vector getPagesAdded() {
        return pagesAdded;
    }

    private void setPagesAdded(Vector pagesAdded) {
        this.pagesAdded = pagesAdded;
    }

    private Vector getLinesOnPage() {
        return linesOnPage;
    }

    private void setLinesOnPage(Vector linesOnPage) {
        this.linesOnPage = linesOnPage;
    }

    /**
     * @return Returns the whitespaceComponentIndices.
     */
    private Set getWhitespaceComponentIndices() {
        return whitespaceComponentIndices;
    }

    private int getLeading() {
        return leading;
    }

    public void setLeading(int leading) {
        this.leading = leading;
    }
}
