/*
 * Static helpers for descriptors: one interns a graphical descriptor in a table supplied by the
 * caller, and the others turn an indentation fraction into a horizontal pixel position.
 */
package org.obtebex.mobile.richcontent.util;

import org.obtebex.mobile.persistence.PersistableTable;
import org.obtebex.mobile.richcontent.model.descriptor.ComponentDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentDescriptor;

public class ComponentDescriptors {
    public static GraphicalComponentDescriptor getGraphicalComponentDescriptor(
            PersistableTable descriptors,
            GraphicalComponentDescriptor descriptor) {
        String key = descriptor.getKey();
        GraphicalComponentDescriptor graphicalComponentDescriptor = (GraphicalComponentDescriptor) descriptors.get(key);
        // The first descriptor stored for a key wins; a later one with an equal key is ignored,
        // and the stored one is returned.
        if (graphicalComponentDescriptor == null) {
            descriptors.put(key, descriptor);
            graphicalComponentDescriptor = descriptor;
        }
        return graphicalComponentDescriptor;
    }

    public static int getComponentXPositionAfterIndentation(int xPosition,
            int availableWidth, double indentationPercentage) {
        if (indentationPercentage < 0 || indentationPercentage >= 1) {
            throw new IllegalArgumentException(
                    "The indentation percentage must be >=0 and < 1.  "
                            + indentationPercentage + " was passed in.");
        }
        // Indentation never moves a component left: with availableWidth 200 and 0.25, xPosition 30
        // becomes 50, while xPosition 80 stays 80.
        int minimumPosition = xPosition;
        int indentationWidth = (int) (availableWidth * indentationPercentage);
        return Math.max(indentationWidth, minimumPosition);
    }

    public static int getComponentXPositionAfterIndentation(int xPosition,
            int availableWidth, ComponentDescriptor descriptor) {
        double indentationPercentage;
        // Mid-line components use only the inline indentation; at the start of a line, the larger
        // of the inline and block indentation applies.
        if (xPosition > 0) {
            indentationPercentage = descriptor.getInlineIndentation();
        } else {
            indentationPercentage = Math.max(descriptor.getInlineIndentation(),
                    descriptor.getBlockIndentation());
        }

        return getComponentXPositionAfterIndentation(xPosition,
                availableWidth, indentationPercentage);
    }
}
