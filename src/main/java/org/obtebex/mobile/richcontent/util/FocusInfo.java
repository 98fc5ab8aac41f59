package org.obtebex.mobile.richcontent.util;

/**
 * Contains information about the object that is currently
 * focused in a defined component at a certain location.
 */
public class FocusInfo {
    /**
     * A component index of -1 means no component is focused.
     */
    private int componentIndex;

    private int lineIndex;

    /**
     * Constructor for creating a new FocusInfo object with no focused
     * component and a line index of zero.
     */
    public FocusInfo() {
        this(-1, 0);
    }

    /**
     * Constructor for creating a new FocusInfo object with defined component
     * index and line index.
     */
    public FocusInfo(int componentIndex, int lineIndex) {
        setComponentIndex(componentIndex);
        setLineIndex(lineIndex);
    }

    /**
     * Creates info for a line with no focused component.
     */
    public FocusInfo(int lineIndex) {
        this(-1, lineIndex);
    }

    public int getLineIndex() {
        return lineIndex;
    }

    private void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public int getComponentIndex() {
        return componentIndex;
    }

    private void setComponentIndex(int componentIndex) {
        this.componentIndex = componentIndex;
    }
}
