/*
 * Supplies the Android implementations behind the shared rich-content factory interface: line
 * delineators, font descriptors and image descriptors. Each method builds a new object from its
 * arguments alone, with no caching or shared state, so callers get a fresh instance on every call
 * and can use it independently of earlier results.
 */
package org.obtebex.android.util;

import org.obtebex.android.richcontent.descriptors.ImageDescriptor;
import org.obtebex.android.widgets.richcontent.RichContentDelineator;
import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;
import org.obtebex.mobile.richcontent.model.descriptor.AbstractImageDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.FontAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.FontDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.ImageAttributes;
import org.obtebex.mobile.richcontent.util.AbstractRichContentDelineator;

public class RichContentObjectFactory implements org.obtebex.mobile.richcontent.util.RichContentObjectFactory {

	/**
	 * @see org.obtebex.mobile.richcontent.util.RichContentObjectFactory#createRichContentDelineator(int)
	 */
	@Override
	public AbstractRichContentDelineator createRichContentDelineator(int lineLimit) {
		// The delineator gets only the line limit here, with no display information.
		return new RichContentDelineator(lineLimit);
	}

	/**
	 * @see org.obtebex.mobile.richcontent.util.RichContentObjectFactory#createRichContentDelineator(int,
	 *      org.obtebex.mobile.richcontent.model.RichContentDisplayInformation)
	 */
	@Override
	public AbstractRichContentDelineator createRichContentDelineator(int lineLimit,
			RichContentDisplayInformation displayInformation) {
		// Both arguments are passed to the Android delineator unchanged.
		return new RichContentDelineator(lineLimit,displayInformation);
	}

	/**
	 * @see org.obtebex.mobile.richcontent.util.RichContentObjectFactory#createFontDescriptor(org.obtebex.mobile.richcontent.model.descriptor.FontAttributes)
	 */
	@Override
	public FontDescriptor createFontDescriptor(FontAttributes fontAttributes) {
		// The fully qualified name is needed because FontDescriptor in this file already refers to
		// the imported mobile model class used as the return type.
		return new org.obtebex.android.widgets.model.FontDescriptor(fontAttributes);
	}

	/**
	 * @see org.obtebex.mobile.richcontent.util.RichContentObjectFactory#createImageDescriptor(org.obtebex.mobile.richcontent.model.descriptor.ImageAttributes)
	 */
	@Override
	public AbstractImageDescriptor createImageDescriptor(ImageAttributes imageAttributes) {
		// The Android richcontent ImageDescriptor is returned under the mobile
		// AbstractImageDescriptor type.
		return new ImageDescriptor(imageAttributes);
	}

}
