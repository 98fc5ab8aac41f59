package org.obtebex.mobile.richcontent.util;

import java.util.Vector;

import org.obtebex.mobile.persistence.PersistableVector;
import org.obtebex.mobile.richcontent.model.ComponentAction;
import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichContent;
import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;
import org.obtebex.mobile.richcontent.model.component.AbstractRichComponent;
import org.obtebex.mobile.richcontent.model.component.RichTextComponent;
import org.obtebex.mobile.richcontent.model.descriptor.ComponentDescriptor;
import org.obtebex.mobile.util.Applications;
import org.obtebex.mobile.util.IntList;
import org.obtebex.mobile.util.IntLists;
import org.obtebex.mobile.util.Vectors;
import org.obtebex.mobile.util.text.Text;

/***********************************************************************************************************************
 * This class is the controller class responsible for managing content and display information.
 *
 */
public abstract class RichContentViewer {
    /**
     * Null until one of the setDisplayInformation overloads runs; every line lookup dereferences
     * it, so they must not be called before the first set.
     */
    private RichContentDisplayInformation displayInformation;

    /**
     * Created on first use by getSelection, so the field itself may be null; read it through the
     * getter.
     */
    private Selection selection;
    /**
     * Created on first use by getFocusInfo; setFocus always stores a non-null value, substituting
     * an empty FocusInfo for null.
     */
    private FocusInfo focusInfo;

    private final RichContent content;

    /*******************************************************************************************************************
     * Constructor
     * @param richContent
     */
    public RichContentViewer(RichContent richContent) {
        this.content = richContent;
    }

    /*******************************************************************************************************************
     * @return the index of the first instance of a component with a cookie.
     */
    public int getFirstComponentWithCookie() throws Throwable {
        // Scans from index 0 upward, so the lowest matching index wins; an empty component vector
        // yields -1.
        Vector components = getContent().getComponents();
        for (int componentIndex = 0; componentIndex < components.size(); componentIndex++) {
            AbstractRichComponent component = (AbstractRichComponent) components.elementAt(componentIndex);
            // The cookie test runs first, so the text lookup in the blank check only happens for
            // components that have an action.
            if (hasCookieComponent(component) && isNotBlankComponent(component)) {
                return componentIndex;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * Determines if the specified component index intersects the specified line.
     *
     * @param componentIndex
     * @param line
     * @return <code>true</code> if the component at the specified index lies within the bounds of the specified line;
     * <code>false</code> if it does not.
     */
    public boolean isComponentInLine(int componentIndex, Line line) {
        // Both ends are inclusive; a line whose starting and ending indexes are equal holds
        // exactly one component.
        return (componentIndex >= line.getStartingComponentIndex()) && (componentIndex <= line.getEndingComponentIndex());
    }

    /*******************************************************************************************************************
     * Sets the focus to the specified focus information.
     *
     * @param focusInfo
     */
    public void setFocus(FocusInfo focusInfo) {
        // Any text selection is dropped first, so focus and selection highlighting are never shown
        // together.
        getSelection().cancelTextSelection();

        // The old region is invalidated before the focus info changes, while it still describes
        // the old component; after the swap only the new region could be found.
        invalidateFocusedRegion();

        if (focusInfo == null) {
            setFocusInfo(new FocusInfo());
        } else {
            setFocusInfo(focusInfo);
        }

        // Invalidates the newly focused region so it is redrawn with focus.
        invalidateFocusedRegion();

        // Tests the argument, not the stored value, so a null argument clears focus without
        // calling addFocus.
        if (focusInfo != null) {
            addFocus();
        }
    }

    /*******************************************************************************************************************
     *
     * @param component
     * @return <code>false</code> if the specified component is a {@link RichTextComponent} containing a string that is
     * comprised of all whitespace; <code>true</code> otherwise
     */
    private boolean isNotBlankComponent(AbstractRichComponent component) {
        if (component instanceof RichTextComponent) {
            RichTextComponent textComponent = (RichTextComponent) component;
            String text = RichTextComponents.getText(getContent(), textComponent);

            // A text component that is entirely whitespace counts as blank and is skipped by the
            // cookie searches; other component kinds are never blank.
            if (Text.isWhitespace(text)) {
                return false;
            }
        }
        return true;
    }

    /*******************************************************************************************************************
     * @param component
     * @return <code>true</code> if the given component has a cookie
     */
    private boolean hasCookieComponent(AbstractRichComponent component) {
        // A component has a cookie when its descriptor supplies a non-null action.
        return getCookie(component) != null;
    }

    /*******************************************************************************************************************
     * @return the index of the last instance of a component that is suitable for a cookie.
     */
    public int getLastComponentWithCookie() throws Throwable {
        Vector components = getContent().getComponents();
        // Mirrors getFirstComponentWithCookie but scans from the end, so the highest matching
        // index wins.
        for (int componentIndex = components.size() - 1; componentIndex >= 0; componentIndex--) {
            AbstractRichComponent component = (AbstractRichComponent) components.elementAt(componentIndex);
            if (hasCookieComponent(component) && isNotBlankComponent(component)) {
                return componentIndex;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @param componentIndex
     * @param line
     * @return the index of the previous instance of a component that is suitable for a cookie.
     */
    public int getPreviousComponentWithCookieInLine(int componentIndex, Line line) {
        // Starts one left of componentIndex and stops at the line's first component, so the search
        // never crosses into the previous line. Unlike the content-wide searches, blank text
        // components are not skipped here.
        for (int currentComponentIndex = componentIndex - 1;
             currentComponentIndex >= line.getStartingComponentIndex();
             currentComponentIndex--) {

            if (hasCookie(currentComponentIndex)) {
                return currentComponentIndex;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @return the index of the previous instance of a component that is suitable for a cookie.
     */
    public int getPreviousComponentWithCookie() throws Throwable {
        PersistableVector components = getComponents();
        // Starts one before the focused index. With no focus (index -1) the loop starts at -2 and
        // returns -1 at once.
        for (int componentIndex = getFocusInfo().getComponentIndex() - 1;
             componentIndex >= 0;
             componentIndex--) {

            AbstractRichComponent component = (AbstractRichComponent) components.elementAt(componentIndex);
            if (hasCookieComponent(component) && isNotBlankComponent(component)) {
                return componentIndex;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @return the index of the next instance of a component that is suitable for a cookie.
     */
    public int getNextComponentWithCookie() throws Throwable {
        PersistableVector components = getComponents();
        // With no focus (index -1) the search starts at component 0.
        for (int componentIndex = getFocusInfo().getComponentIndex() + 1;
             componentIndex < components.size();
             componentIndex++) {

            AbstractRichComponent component = (AbstractRichComponent) components.elementAt(componentIndex);
            if (hasCookieComponent(component) && isNotBlankComponent(component)) {
                return componentIndex;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @param direction indicates whether to scroll down or up
     * @param componentIndex indicates what component to move to in the new display (or last current
     * instance of the component)
     * @return the line index that is relative to the component index
     */
    public int getLineIndexForComponentWithCookie(int direction, int componentIndex) {
        int lineIndex;
        // Moving down lands on the component's last line and moving up on its first, so a
        // component that wraps over several lines is passed in one step.
        if (direction > 0) {
            // Get the last line for component with the specified index
            lineIndex = getLastLineForComponent(componentIndex);
        } else {
            // Get the first line for component with the specified index
            lineIndex = getFirstLineForComponent(componentIndex);
        }
        return lineIndex;
    }

    /*******************************************************************************************************************
     * @param componentIndex
     * @return the line indexes that the specified component spans
     */
    public IntList getLineIndexes(int componentIndex) {
        Vector lines = getLines();
        // The list comes from the application's object factory, so that factory must be available
        // here.
        IntList lineIndexes = Applications.getApplication().getObjectFactory().createIntList();
        for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
            // Reads the same lines vector as getLines through getDisplayInformation; both must
            // refer to the same display information for the index to match the loop bound.
            Line line = (Line) getDisplayInformation().getLines().elementAt(lineIndex);
            if (isComponentInLine(componentIndex, line)) {
                lineIndexes.add(lineIndex);
            }
        }
        return lineIndexes;
    }

    /*******************************************************************************************************************
     * @param componentIndex
     * @return the first line index that the specified component spans
     */
    public int getFirstLineForComponent(int componentIndex) {
        // get(0) assumes the component lies on at least one line; an index that no line covers
        // leaves the list empty.
        return getLineIndexes(componentIndex).get(0);
    }

    /*******************************************************************************************************************
     * @param componentIndex
     * @return the last line index that the specified component spans
     */
    public int getLastLineForComponent(int componentIndex) {
        return IntLists.lastElement(getLineIndexes(componentIndex));
    }

    /*******************************************************************************************************************
     * Starting from the component at (lineIndex, componentIndex), steps through the components of that line that have an
     * associated {@link org.obtebex.mobile.richcontent.model.ComponentAction}: to the right for a positive direction, to
     * the left for a negative one, as many steps as the direction's magnitude.
     *
     * @param lineIndex
     * @param componentIndex
     * @param direction
     * @return the specified component with a cookie or -1 if the search failed
     */
    public int getComponentWithCookieInLine(int lineIndex, int componentIndex, int direction) throws Throwable {
        // getLine clamps an index past the end to the last line.
        Line currentLine = getLine(lineIndex);

        // Scroll forwards
        while ((direction > 0)) {
            // Get the next available component index
            componentIndex = getNextComponentWithCookieInLine(componentIndex, currentLine);

            // Stops as soon as a step fails and returns -1 rather than the last component reached,
            // so callers cannot tell how many steps succeeded.
            if (componentIndex == -1) {
                break;
            } else {
                // Decrement the remaining steps
                direction--;
            }
        }

        // Scroll backwards
        while (direction < 0) {
            // Passing -1 here searches from -2, which finds nothing, so a failed forward step is
            // never retried backward.
            componentIndex = getPreviousComponentWithCookieInLine(componentIndex, currentLine);

            // If there was a previous component, continue searching, else stop here
            if (componentIndex == -1) {
                break;
            } else {
                // Decrement the remaining steps
                direction++;
            }
        }

        return componentIndex;
    }

    /*******************************************************************************************************************
     * @param componentIndex the component to search from, or -1 to search from the start of the line
     * @param currentLine
     * @return the index of the next component with a cookie to the right of the specified component index within the
     * line, or -1 if there is none
     */
    public int getNextComponentWithCookieInLine(int componentIndex, Line currentLine) {
        // -1 means search from the start of the line. Example: a line starting at component 4 sets
        // the index to 3, and the loop begins at 4.
        if (componentIndex == -1) {
            componentIndex = currentLine.getStartingComponentIndex() - 1; // compensate below
        }

        // The ending index is inclusive, so the line's last component is checked too.
        for (int i = componentIndex + 1; i <= currentLine.getEndingComponentIndex(); i++) {
            if (hasCookie(i)) {
                return i;
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @param componentIndex
     * @return <code>true</code> if there is a cookie for the specified component index
     */
    public boolean hasCookie(int componentIndex) {
        // The index must be valid for the component vector; elementAt throws otherwise.
        AbstractRichComponent component = (AbstractRichComponent) getContent().getComponents().elementAt(componentIndex);
        return hasCookieComponent(component);
    }

    /*******************************************************************************************************************
     * Returns the line index for the specified text offset.
     *
     * @param textOffset The text offset for the desired line.
     * @return The line index for the given text offset
     */
    public int getLineIndexForTextIndex(int textOffset) {
        Vector lines = getDisplayInformation().getLines();

        // Returns the first line whose ending text offset lies beyond textOffset, so an offset
        // equal to a line's end falls on the next line.
        for (int index = 0; index < lines.size(); index++) {
            Line line = getLine(index);

            // A line without text components gives -1 here, and no offset is less than -1, so such
            // lines are skipped.
            int lineEnd = getEndingTextOffsetForLine(line);

            if (textOffset < lineEnd) {
                return index;
            }
        }
        // An offset past every line gives -1.
        return -1;
    }

    /*******************************************************************************************************************
     * @param component
     * @return the cookie, or null if the component is null
     */
    private ComponentAction getCookie(AbstractRichComponent component) {
        return RichContents.getCookie(getContent(), component);
    }

    /*******************************************************************************************************************
     * @return the component that has focus.
     */
    public AbstractRichComponent getComponentWithFocus() {
        // Returns null when the focus info holds component index -1.
        return RichContents.getComponentWithFocus(getContent(), getFocusInfo());
    }

    /*******************************************************************************************************************
     * Returns the <CODE>Line</CODE> for the specified index, or the last line if the index lies beyond the last line.
     *
     * @return The specified Line.
     */
    public Line getLine(int lineIndex) {
        Vector lines = getDisplayInformation().getLines();
        // Only overshoot is clamped: an index of -1 (for example from getLineIndexForTextIndex) is
        // passed on, and elementAt throws for it. An empty line vector also throws.
        return (Line) lines.elementAt((lineIndex >= lines.size()) ? lines.size() - 1 : lineIndex);
    }

    /*******************************************************************************************************************
     * Gets the line that contains the specified text offset.
     *
     * @param textOffset
     * @return the line that contains the specified text offset
     */
    public Line getLineForTextIndex(int textOffset) {
        // An offset past the last line yields -1 from getLineIndexForTextIndex, which getLine does
        // not clamp.
        return getLine(getLineIndexForTextIndex(textOffset));
    }

    /*******************************************************************************************************************
     * Gets the text offset for the first character in the specified line.
     *
     * @param line The line for which to get the text offset.
     * @return The text offset for the specified line or <CODE>-1</CODE> if no <CODE>RichTextComponent</CODE>s span the
     * given line.
     */
    public int getStartingTextOffsetForLine(Line line) {
        // Takes the offset from the leftmost text component; components of other kinds have no
        // text offset.
        for (int index = line.getStartingComponentIndex(); index <= line.getEndingComponentIndex(); index++) {
            AbstractRichComponent component = getComponent(index);
            if (component instanceof RichTextComponent) {
                RichTextComponent textComponent = (RichTextComponent) component;
                return RichTextComponents.getStartingOffset(getContent(), textComponent, line);
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @return the text offset for the last character in a line.
     */
    private int getEndingTextOffsetForLine(Line line) {
        // Scans right to left so the offset comes from the line's rightmost text component.
        for (int index = line.getEndingComponentIndex(); index >= line.getStartingComponentIndex(); index--) {
            AbstractRichComponent component = getComponent(index);
            if (component instanceof RichTextComponent) {
                RichTextComponent textComponent = (RichTextComponent) component;
                return RichTextComponents.getEndingOffset(getContent(), textComponent, line);
            }
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @param componentIndex
     * @return the specified component
     */
    public AbstractRichComponent getComponent(int componentIndex) {
        return RichContents.getComponent(getContent(), componentIndex);
    }

    /*******************************************************************************************************************
     * @return the components that comprise this viewer's content
     */
    public PersistableVector getComponents() {
        return getContent().getComponents();
    }

    /*******************************************************************************************************************
     * Retrieves the content represented by this viewer.
     *
     * @return The content represented by this viewer.
     */
    public RichContent getContent() {
        return content;
    }

    /*******************************************************************************************************************
     * @return The current display information for this viewer.
     */
    public RichContentDisplayInformation getDisplayInformation() {
        return displayInformation;
    }

    /*******************************************************************************************************************
     * Sets the display information to the content's display information for the given width.
     *
     * @param currentWidth the width passed to the content to look up its display information
     */
    public void setDisplayInformation(int currentWidth) {
        // Replaces the current display information with the layout the content returns for this
        // width; lines from a previous width are no longer used.
        setDisplayInformation(getContent().getDisplayInformation(currentWidth));
    }

    /*******************************************************************************************************************
     * Sets the current display information for this viewer.
     *
     * @param displayInformation The display information to set.
     */
    public void setDisplayInformation(RichContentDisplayInformation displayInformation) {
        this.displayInformation = displayInformation;
    }

    /*******************************************************************************************************************
     * @return the text selection that this viewer has
     */
    public Selection getSelection() {
        // Created lazily and kept; the Selection holds a back reference to this viewer.
        if (selection == null) {
            setSelection(new Selection(this));
        }
        return selection;
    }

    private void setSelection(Selection selection) {
        this.selection = selection;
    }

    /*******************************************************************************************************************
     * @return the focus information for this viewer
     */
    public FocusInfo getFocusInfo() {
        if (focusInfo == null) {
            focusInfo = new FocusInfo();
        }
        return focusInfo;
    }

    private void setFocusInfo(FocusInfo focusInfo) {
        this.focusInfo = focusInfo;
    }

    /*******************************************************************************************************************
     * @return the index of the first text component of this viewer's first line, or -1 if that line has none
     */
    public int getFirstTextComponentIndex() {
        // Line 0 must exist; an empty line vector makes elementAt throw.
        return getFirstTextComponentIndexForLine(getLine(0));
    }

    /*******************************************************************************************************************
     * @return the first text component of this viewer's first line
     */
    public RichTextComponent getFirstTextComponent() {
        // When the first line has no text component the index is -1 and getComponent is called
        // with -1.
        return (RichTextComponent) getComponent(getFirstTextComponentIndex());
    }

    /*******************************************************************************************************************
     * @return the lines that comprise this viewer's content
     */
    public Vector getLines() {
        return getDisplayInformation().getLines();
    }

    /*******************************************************************************************************************
     * Gets the first text component of the specified line within this viewer's content.
     *
     * @param line
     * @return the first text component of the specified line within this viewer's content
     */
    public RichTextComponent getFirstTextComponentForLine(Line line) {
        return (RichTextComponent) getComponent(getFirstTextComponentIndexForLine(line));
    }

    /*******************************************************************************************************************
     * Gets the first text component of the specified line
     *
     * @param line
     * @return the index of the first text component of the specified line, or -1 if there are no text components in
     * this line or the line is null
     */
    private int getFirstTextComponentIndexForLine(Line line) {
        // The null check happens here, so this method returns -1 for a null line.
        if (line != null) {
            for (int i = line.getStartingComponentIndex(); i <= line.getEndingComponentIndex(); i++) {
                if (getComponent(i) instanceof RichTextComponent) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    /*******************************************************************************************************************
     * @param componentIndex
     * @return the component descriptor associated with the specified component
     */
    public ComponentDescriptor getDescriptor(int componentIndex) {
        return getDescriptor(getComponent(componentIndex));
    }

    /*******************************************************************************************************************
     * Gets the component descriptor associated with this component
     *
     * @param component
     * @return the component descriptor associated with this component
     */
    public ComponentDescriptor getDescriptor(AbstractRichComponent component) {
        String descriptorKey = component.getDescriptorKey();
        // The descriptor is looked up through the content's descriptor factory using the
        // component's key.
        return getContent().getComponentDescriptorFactory().getComponentDescriptor(descriptorKey);
    }

    /*******************************************************************************************************************
     * Removes focus from any components. This method can be used to reset the focus index to the default.
     */
    public void removeFocus() {
        // An empty FocusInfo is non-null, so addFocus still runs after the focus is cleared.
        setFocus(new FocusInfo());
    }

    /*******************************************************************************************************************
     * Updates the display with focus on the specified component, using the first line that the component spans.
     * This method invokes {@link RichContentViewer#addFocus()} for the component at the specified index.
     *
     * @param focusIndex
     */
    public void setFocus(int focusIndex) {
        // -1 clears focus. Any other index is resolved to the first line the component spans.
        setFocus(focusIndex != -1 ? getFirstLineForComponent(focusIndex) : -1, focusIndex);
    }

    /*******************************************************************************************************************
     * Updates the display with focus on the specified component. The component at the line of focus will receive focus.
     * This method invokes {@link RichContentViewer#addFocus()} for the component at the specified index.
     * <p/>
     * Use this method only when you know that a particular component is spanned by multiple lines.
     *
     * @param lineFocusIndex
     * @param componentFocusIndex
     */
    public void setFocus(int lineFocusIndex, int componentFocusIndex) {
        // If either index is -1, focus is cleared instead of being set to half-valid coordinates.
        if ((lineFocusIndex != -1) && (componentFocusIndex != -1)) {
            setFocus(new FocusInfo(componentFocusIndex, lineFocusIndex));
        } else {
            setFocus(new FocusInfo());
        }
    }

    /*******************************************************************************************************************
     * @param focusIndex
     * @return <code>true</code> if the specified index is a valid line index within this viewer's content
     */
    public boolean isLineIndexValid(int focusIndex) {
        return Vectors.isValidIndex(getLines(), focusIndex);
    }

    /*******************************************************************************************************************
     * Invalidates the display of the specified text range so that it is redrawn.
     *
     * @param startIndex the starting text index of the range
     * @param endIndex the ending text index of the range
     */
    public abstract void invalidate(int startIndex, int endIndex);

    /*******************************************************************************************************************
     * Called after the focus has been set to a new focus information.
     */
    public abstract void addFocus();

    /*******************************************************************************************************************
     * Invalidates the region of the component that currently has focus.
     */
    public abstract void invalidateFocusedRegion();

    /*******************************************************************************************************************
     * @return the width of the display
     */
    public abstract int getDisplayWidth();
}
