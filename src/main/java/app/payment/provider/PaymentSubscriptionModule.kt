package app.payment.provider

import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository
import retrofit2.Retrofit
import app.dependency.factory2.PaymentSubscriptionStatusRepositoryImpl

class PaymentSubscriptionModule {
    /**
     * Exposes the concrete repository under its interface type, unchanged.
     */
    fun bindPaymentSubscriptionStatusRepository(
        impl: PaymentSubscriptionStatusRepositoryImpl
    ): PaymentSubscriptionStatusRepository = impl

    /**
     * The API instance is created from the given Retrofit through b, passing the interface class.
     */
    fun providePaymentSubscriptionsApi(retrofit: Retrofit): PaymentSubscriptionsApi =
        retrofit.create(PaymentSubscriptionsApi::class.java)
}
