package org.obtebex.mobile.richcontent.util;

import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;
import org.obtebex.mobile.richcontent.model.descriptor.AbstractImageDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.FontAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.FontDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.ImageAttributes;

/**
 * Creates the platform implementations that rich content layout needs: delineators that measure
 * text, and font and image descriptors.
 */
public interface RichContentObjectFactory {

    /**
     * A delineator that lays out components in lines of the given width.
     */
    public AbstractRichContentDelineator createRichContentDelineator(int lineLimit);

    /**
     * A delineator that continues the layout described by the display information.
     */
    public AbstractRichContentDelineator createRichContentDelineator(int lineLimit,
            RichContentDisplayInformation displayInformation);

    /**
     * Returns this platform's font descriptor for the given attributes.
     */
    public FontDescriptor createFontDescriptor(FontAttributes fontAttributes);

    /**
     * Returns this platform's image descriptor for the given attributes.
     */
    public AbstractImageDescriptor createImageDescriptor(ImageAttributes imageAttributes);
}
