/*
 * Immutable snapshot of a ComponentAttributes object: every layout value is copied at
 * construction, and the attributes' key is computed once and kept. Later changes to the attributes
 * object therefore do not reach a built descriptor. Subclasses add values of their own kind. The
 * padding sums give the extra width and height that sized descriptors add to their content.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

import org.obtebex.mobile.richcontent.model.ComponentAction;

public abstract class  ComponentDescriptor {

    private final ComponentAction action;
    private final int topPadding;
    private final int rightPadding;
    private final int bottomPadding;
    private final int leftPadding;
    private final int horizontalAlignment;
    private final int verticalAlignment;
    private final double blockIndentation;
    private final double inlineIndentation;
    private final String key;

    public ComponentDescriptor(ComponentAttributes attributes) {
        this.action = attributes.getAction();
        this.topPadding = attributes.getTopPadding();
        this.rightPadding = attributes.getRightPadding();
        this.bottomPadding = attributes.getBottomPadding();
        this.leftPadding = attributes.getLeftPadding();
        this.horizontalAlignment = attributes.getHorizontalAlignment();
        this.verticalAlignment = attributes.getVerticalAlignment();
        this.blockIndentation = attributes.getBlockIndentation();
        this.inlineIndentation = attributes.getInlineIndentation();
        // Calls getKey on the runtime type, so a subclass such as TextualComponentAttributes
        // contributes its prepended fields; the key is fixed here and the getter is final.
        this.key = attributes.getKey();
    }

    public int getPaddingHeight() {
        // Example: top padding 4 and bottom padding 8 give 12.
        return getTopPadding() + getBottomPadding();
    }

    public int getPaddingWidth() {
        return getLeftPadding() + getRightPadding();
    }

    public final String getKey() {
        return key;
    }

    public String toString() {
        return getClass().getName() + ": " + getKey();
    }

    public ComponentAction getAction() {
        return action;
    }

    public double getInlineIndentation() {
        return inlineIndentation;
    }

    public double getBlockIndentation() {
        return blockIndentation;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public int getLeftPadding() {
        return leftPadding;
    }
}
