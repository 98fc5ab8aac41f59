/*
 * Dagger factory that supplies the mapper from DiscountDialogModelMapper.Input to
 * DiscountDialogModel by asking SyraFenDiscountMapperFactory for one. get routes through the
 * static provideDiscountDialogFlow, so both paths share the same null check.
 */
package contract.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel;
import discountdialog.DiscountDialogModelMapper;

public final class DiscountDialogFlowProvider implements Factory<Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel>> {
  private final SyraFenDiscountMapperFactory flowProvider;

  public DiscountDialogFlowProvider(SyraFenDiscountMapperFactory flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static DiscountDialogFlowProvider create(SyraFenDiscountMapperFactory flowProvider) {
    return new DiscountDialogFlowProvider(flowProvider);
  }

  public static Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel> provideDiscountDialogFlow(
      SyraFenDiscountMapperFactory flowProvider) {
    // checkNotNull throws a NullPointerException if createMapper returns null. createMapper is
    // called again on every get.
    return Preconditions.checkNotNull(flowProvider.createMapper());
  }

  @Override
  public Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel> get() {
    return provideDiscountDialogFlow(flowProvider);
  }
}
