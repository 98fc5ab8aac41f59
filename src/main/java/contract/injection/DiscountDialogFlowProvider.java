package contract.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel;
import discountdialog.DiscountDialogModelMapper;

/**
 * Gets the dialog model mapper from a module instance held directly, not through a provider.
 */
public final class DiscountDialogFlowProvider implements Factory<Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel>> {
  private final DiscountDialogMapperModule flowProvider;

  public DiscountDialogFlowProvider(DiscountDialogMapperModule flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static DiscountDialogFlowProvider create(DiscountDialogMapperModule flowProvider) {
    return new DiscountDialogFlowProvider(flowProvider);
  }

  public static Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel> provideDiscountDialogFlow(
      DiscountDialogMapperModule flowProvider) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(flowProvider.provideDiscountDialogModelMapper());
  }

  @Override
  public Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel> get() {
    // Calls the module again on each get; whether a new mapper results depends on the module.
    return provideDiscountDialogFlow(flowProvider);
  }
}
