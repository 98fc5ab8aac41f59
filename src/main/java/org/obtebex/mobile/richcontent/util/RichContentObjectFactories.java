/*
 * Global holder of the object factory; it stays null until setObjectFactory runs, so set it before
 * creating paginators or descriptors.
 */
package org.obtebex.mobile.richcontent.util;

public class RichContentObjectFactories {
    private static RichContentObjectFactory objectFactory;

    public static RichContentObjectFactory getObjectFactory() {
        return objectFactory;
    }

    public static void setObjectFactory(RichContentObjectFactory objectFactory) {
        RichContentObjectFactories.objectFactory = objectFactory;
    }
}
