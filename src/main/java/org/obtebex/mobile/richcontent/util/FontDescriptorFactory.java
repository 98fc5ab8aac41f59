/*
 * Caches font descriptors by key in a lazily created table, so equal font attributes share one
 * descriptor. New ones are built by the global RichContentObjectFactories factory, which must be
 * set before the first miss.
 */
package org.obtebex.mobile.richcontent.util;

import org.obtebex.mobile.persistence.PersistableTable;
import org.obtebex.mobile.richcontent.model.descriptor.FontAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.FontDescriptor;

public class FontDescriptorFactory {
    private PersistableTable fontDescriptors;

    public FontDescriptor getFontDescriptor(FontAttributes fontAttributes) {
        String fontAttributesKey = fontAttributes.getKey();
        FontDescriptor descriptor = (FontDescriptor) getFontDescriptors().get(
                fontAttributesKey);
        if (descriptor == null) {
            descriptor = RichContentObjectFactories.getObjectFactory().createFontDescriptor(
                fontAttributes);
            getFontDescriptors().put(fontAttributesKey, descriptor);
        }
        return descriptor;
    }

    /**
     * Interns an existing descriptor: the first one registered under a key is kept and returned
     * for every later descriptor with that key.
     */
    public FontDescriptor getFontDescriptor(FontDescriptor fontDescriptor) {
        String key = fontDescriptor.getKey();
        FontDescriptor existingDescriptor = (FontDescriptor) getFontDescriptors().get(
                key);
        if (existingDescriptor == null) {
            getFontDescriptors().put(key, fontDescriptor);
            existingDescriptor = fontDescriptor;
        }

        return existingDescriptor;
    }

    /**
     * Protected so subclasses reach the same table; it is created on first access.
     */
    protected PersistableTable getFontDescriptors() {
        if (fontDescriptors == null) {
            setFontDescriptors(new PersistableTable());
        }
        return fontDescriptors;
    }

    private void setFontDescriptors(PersistableTable fontDescriptors) {
        this.fontDescriptors = fontDescriptors;
    }

    /**
     * Cache read only; yields null for a key never stored.
     */
    public FontDescriptor getFontDescriptor(String key) {
        return (FontDescriptor) getFontDescriptors().get(key);
    }
}
