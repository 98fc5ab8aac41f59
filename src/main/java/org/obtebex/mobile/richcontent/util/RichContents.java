package org.obtebex.mobile.richcontent.util;

import java.util.Vector;

import org.obtebex.mobile.richcontent.model.ComponentAction;
import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichContent;
import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;
import org.obtebex.mobile.richcontent.model.component.AbstractRichComponent;

/***********************************************************************************************************************
 * Static utility methods for RichContent models.
 *
 */

public class RichContents {
    public static final int HORIZONTAL_ALIGN_CENTER = 1;
    public static final int HORIZONTAL_ALIGN_LEFT = 0;
    public static final int HORIZONTAL_ALIGN_RIGHT = 2;

    public static final int VERTICAL_ALIGN_BOTTOM = 5;
    public static final int VERTICAL_ALIGN_MIDDLE = 4;
    public static final int VERTICAL_ALIGN_TOP = 3;

    /*******************************************************************************************************************
     * @param content
     * @param line
     * @return the vector of components that comprise the specified line
     */
    public static Vector getComponents(RichContent content, Line line) {
        int startComponentIndex = line.getStartingComponentIndex();
        int endComponentIndex = line.getEndingComponentIndex();
        // The initial capacity is one short of the element count because both ends are inclusive;
        // the Vector grows as needed.
        Vector components = new Vector(endComponentIndex - startComponentIndex);

        for (int i = startComponentIndex; i <= endComponentIndex; i++) {
            components.addElement(content.getComponents().elementAt(i));
        }

        return components;
    }

    /*******************************************************************************************************************
     * @param displayInformation
     * @param lineIndex
     * @return the Line with the specified index from the specified display information
     */
    public static Line getLine(RichContentDisplayInformation displayInformation, int lineIndex) {
        return (Line) displayInformation.getLines().elementAt(lineIndex);
    }

    /*******************************************************************************************************************
     * @param content
     * @param component
     * @return the action represented by the cookie of the specified component or null if the component is null.
     */
    public static ComponentAction getCookie(RichContent content, AbstractRichComponent component) {
        // A null component has no cookie. A non-null component whose key has no descriptor is
        // dereferenced as it is.
        if (component == null) {
            return null;
        } else {
            return content.getComponentDescriptorFactory().getComponentDescriptor(component.getDescriptorKey()).getAction();
        }
    }

    /*******************************************************************************************************************
     * @param content
     * @param focusInfo
     * @return The component with focus in the specified content, or null if no component has focus
     */
    public static AbstractRichComponent getComponentWithFocus(RichContent content, FocusInfo focusInfo) {
        int focusComponentIndex = focusInfo.getComponentIndex();

        // -1 is the component index of a FocusInfo with no focus.
        if (focusComponentIndex == -1) {
            return null;
        } else {
            return getComponent(content, focusComponentIndex);
        }
    }

    /*******************************************************************************************************************
     * @param content
     * @param focusInfo
     * @return The action represented by the cookie of the component with focus or null if no component has focus
     */
    public static ComponentAction getCookieWithFocus(RichContent content, FocusInfo focusInfo) {
        return getCookie(content, getComponentWithFocus(content, focusInfo));
    }

    /*******************************************************************************************************************
     * @param content
     * @param componentIndex
     * @return the rich content component from the specified content at the specified index
     */
    public static AbstractRichComponent getComponent(RichContent content, int componentIndex) {
        return (AbstractRichComponent) content.getComponents().elementAt(componentIndex);
    }
}
