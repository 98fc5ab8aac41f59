/*
 * Supplies Dagger with TranslationLifestyleOrder instances. The class needs no dependencies, so a
 * single lazily created factory is reused.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain;

import dagger.internal.Factory;

public final class TranslationLifestyleOrder_Factory implements Factory<TranslationLifestyleOrder> {
  @Override
  public TranslationLifestyleOrder get() {
    // Builds a new TranslationLifestyleOrder on every call.
    return newInstance();
  }

  public static TranslationLifestyleOrder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationLifestyleOrder newInstance() {
    return new TranslationLifestyleOrder();
  }

  /**
   * The JVM initializes INSTANCE once, on first access from create().
   */
  private static final class InstanceHolder {
    static final TranslationLifestyleOrder_Factory INSTANCE = new TranslationLifestyleOrder_Factory();
  }
}
