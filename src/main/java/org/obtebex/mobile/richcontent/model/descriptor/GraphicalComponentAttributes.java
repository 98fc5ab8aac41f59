/*
 * Attribute type for graphical components that adds nothing to the base layout values; its copy
 * constructor copies those values.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public class GraphicalComponentAttributes extends ComponentAttributes {

    public GraphicalComponentAttributes(ComponentAttributes attributes) {
        super(attributes);
    }

    public GraphicalComponentAttributes() {
        super();
    }

}
