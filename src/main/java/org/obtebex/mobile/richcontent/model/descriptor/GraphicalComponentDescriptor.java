/*
 * Base for graphical descriptors that report a width and height; by default a descriptor has a
 * fixed width rather than spanning the line.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public abstract class GraphicalComponentDescriptor extends ComponentDescriptor {

    public GraphicalComponentDescriptor(ComponentAttributes attributes) {
        super(attributes);
    }

    public boolean isUseAllWidth() {
        return false;
    }

    public abstract int getWidth();

    public abstract int getHeight();
}
