/*
 * Builds and caches component descriptors, one per attribute key, in a lazily created table. The
 * attribute-based getters both go through getOrCreateDescriptor, which returns the cached
 * descriptor for the attributes' key or creates one by attribute type and stores it. The
 * String-key getters only read the cache and never create anything. All textual descriptors share
 * this factory's single FontDescriptorFactory, and image descriptors come from the global
 * RichContentObjectFactories factory, which must be set before any image attributes arrive.
 */
package org.obtebex.mobile.richcontent.util;

import org.obtebex.mobile.persistence.PersistableTable;
import org.obtebex.mobile.richcontent.model.descriptor.ComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.ComponentDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.HorizontalRuleAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.HorizontalRuleDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.ImageAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;

public class ComponentDescriptorFactory {
    /**
     * Maps attribute or descriptor keys to descriptors; it stays null until getDescriptors first
     * creates it.
     */
    private PersistableTable descriptors;

    private FontDescriptorFactory fontDescriptorFactory;

    public TextualComponentDescriptor getTextualComponentDescriptor(
            TextualComponentAttributes textualComponentAttributes) {
        // The cast assumes the key was filled from textual attributes; a graphical descriptor
        // stored under the same key would fail the cast.
        return (TextualComponentDescriptor) getOrCreateDescriptor(textualComponentAttributes);
    }

    private ComponentDescriptor getOrCreateDescriptor(
            ComponentAttributes componentAttributes) {
        String key = componentAttributes.getKey();
        ComponentDescriptor descriptor = (ComponentDescriptor) getDescriptors().get(
                key);
        // On a miss the new descriptor is stored, so every later call with an equal key returns
        // that same instance without calling createDescriptor again.
        if (descriptor == null) {
            descriptor = createDescriptor(componentAttributes);
            getDescriptors().put(key, descriptor);
        }

        return descriptor;
    }

    private ComponentDescriptor createDescriptor(
            ComponentAttributes componentAttributes) {
        ComponentDescriptor descriptor = null;
        // Dispatch is by the attributes' runtime type; any other type throws
        // IllegalStateException, and nothing is cached for it.
        if (componentAttributes instanceof TextualComponentAttributes) {
            descriptor = new TextualComponentDescriptor(
                    (TextualComponentAttributes) componentAttributes,
                    getFontDescriptorFactory());
        } else if (componentAttributes instanceof ImageAttributes) {
            descriptor = RichContentObjectFactories.getObjectFactory().createImageDescriptor(
                (ImageAttributes) componentAttributes);
        } else if (componentAttributes instanceof HorizontalRuleAttributes) {
            descriptor = new HorizontalRuleDescriptor(
                    (HorizontalRuleAttributes) componentAttributes);
        } else {
            throw new IllegalStateException(
                    "Could not create a descriptor for the specified ComponentAttributes: "
                            + componentAttributes);
        }
        return descriptor;
    }

    private PersistableTable getDescriptors() {
        if (descriptors == null) {
            setDescriptors(new PersistableTable());
        }
        return descriptors;
    }

    private void setDescriptors(PersistableTable descriptors) {
        this.descriptors = descriptors;
    }

    /**
     * Cache read only: returns null when nothing has been stored under the key.
     */
    public TextualComponentDescriptor getTextualComponentDescriptor(String key) {
        return (TextualComponentDescriptor) getComponentDescriptor(key);
    }

    public GraphicalComponentDescriptor getGraphicalComponentDescriptor(
            GraphicalComponentAttributes graphicalComponentAttributes) {
        return (GraphicalComponentDescriptor) getOrCreateDescriptor(graphicalComponentAttributes);
    }

    private FontDescriptorFactory getFontDescriptorFactory() {
        if (fontDescriptorFactory == null) {
            fontDescriptorFactory = new FontDescriptorFactory();
        }
        return fontDescriptorFactory;
    }

    public GraphicalComponentDescriptor getGraphicalComponentDescriptor(
            String key) {
        return (GraphicalComponentDescriptor) getComponentDescriptor(key);
    }

    public ComponentDescriptor getComponentDescriptor(String key) {
        return (ComponentDescriptor) getDescriptors().get(key);
    }

    /**
     * Stores the descriptor under its own key, replacing any descriptor already cached there.
     */
    public void put(ComponentDescriptor descriptor) {
        String key = descriptor.getKey();
        getDescriptors().put(key, descriptor);
    }

    public boolean contains(String key) {
        return getDescriptors().contains(key);
    }
}
