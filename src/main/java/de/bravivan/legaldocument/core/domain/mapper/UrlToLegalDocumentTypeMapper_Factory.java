/*
 * Supplies UrlToLegalDocumentTypeMapper objects: create always returns one shared factory held in
 * InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package de.bravivan.legaldocument.core.domain.mapper;

import dagger.internal.Factory;

public final class UrlToLegalDocumentTypeMapper_Factory implements Factory<UrlToLegalDocumentTypeMapper> {
  @Override
  public UrlToLegalDocumentTypeMapper get() {
    return newInstance();
  }

  public static UrlToLegalDocumentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlToLegalDocumentTypeMapper newInstance() {
    return new UrlToLegalDocumentTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on its first use through create.
     */
    static final UrlToLegalDocumentTypeMapper_Factory INSTANCE = new UrlToLegalDocumentTypeMapper_Factory();
  }
}
