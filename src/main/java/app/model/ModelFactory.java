/*
 * Dagger factory without dependencies that creates a new reject-all-button status mapper on each
 * get(); instance() supplies one shared factory.
 */
package app.model;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<IsRejectAllButtonEnabledStatusMapper> {
   public static ModelFactory instance() {
      // The holder class loads on first call, so the single factory is built lazily and once.
      return ModelFactory.ModelHolder.instance;
   }

   public static IsRejectAllButtonEnabledStatusMapper create() {
      return new IsRejectAllButtonEnabledStatusMapper();
   }

   @Override
   public IsRejectAllButtonEnabledStatusMapper get() {
      return create();
   }

   private static final class ModelHolder {
      static final ModelFactory instance = new ModelFactory();
   }
}
