package org.obtebex.mobile.richcontent.model;

import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentAttributes;

/**
 * Takes rich content components one after another: the content itself stores them, a delineator
 * lays them out in lines and a paginator in pages.
 */
public interface RichComponentHandler {

    /**
     * The order of the calls is the order of the components; handlers take each one as it comes.
     */
    public void addTextualComponent(String text, TextualComponentAttributes textualComponentAttributes);

    public void addGraphicalComponent(GraphicalComponentAttributes graphicalComponentAttributes);

    /**
     * The index of the last component added, or -1 when none has been added.
     */
    public int getLastComponentIndex();
}
