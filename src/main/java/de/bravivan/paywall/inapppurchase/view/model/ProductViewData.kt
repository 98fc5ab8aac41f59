/*
 * Holds the display data for one paywall product: its sku, layout position, texts, prices,
 * discount and legal texts. Bullet points form a sealed hierarchy in which each variant draws
 * itself through BenefitItemComposableFactory, so a caller can render a list by passing each
 * item's index, without branching on type.
 */
package de.bravivan.paywall.inapppurchase.view.model

import androidx.compose.runtime.Composable
import paywall.benefits.BenefitItemComposableFactory

data class ProductViewData(
    val sku: String,

    val position: Position,
    val title: String,
    val period: String,
    val bulletPoints: List<BulletpointViewData.Normal>,
    val price: PriceViewData,
    val monthlyPrice: String,
    val discount: DiscountViewData,
    val buttonLawText: CharSequence,
    val californiaCaseButtonLawText: CharSequence,
) {

  data class PriceViewData(
      val firstPart: String,
      val secondPart: String,
  )

  data class DiscountViewData(
      val badgeVisible: Boolean,
      val firstPartVisible: Boolean,
      val firstPart: String,
      val secondPart: String,
  )

  sealed class BulletpointViewData(
      open val text: String,
  ) {

    /**
     * Each variant creates a new factory on every call.
     */
    @Composable
    abstract fun getComposable(index: Int)

    data class Normal(
        override val text: String,
    ) : BulletpointViewData(text) {

      @Composable
      override fun getComposable(index: Int) =
          BenefitItemComposableFactory().NormalBulletpoint(item = this, index = index)
    }

    data class Dark(
        override val text: String,
    ) : BulletpointViewData(text) {

      @Composable
      override fun getComposable(index: Int) =
          BenefitItemComposableFactory().DarkBulletpoint(item = this, index = index)
    }

    data class Bold(
        override val text: String,
    ) : BulletpointViewData(text) {

      /**
       * Unlike the other drawn variants, Bold does not pass index on to the factory.
       */
      @Composable
      override fun getComposable(index: Int) =
          BenefitItemComposableFactory().BoldBulletpoint(item = this)
    }

    data class Special(
        override val text: String,
    ) : BulletpointViewData(text) {

      @Composable
      override fun getComposable(index: Int) =
          BenefitItemComposableFactory().SpecialBulletpoint(item = this, index = index)
    }

    data class BoldWithIcon(
        override val text: String,
    ) : BulletpointViewData(text) {

      @Composable
      override fun getComposable(index: Int) =
          BenefitItemComposableFactory().BoldWithIconBulletpoint(item = this, index = index)
    }

    /**
     * A singleton with empty text whose getComposable emits nothing, so it fills a slot without
     * drawing anything.
     */
    object Empty : BulletpointViewData("") {

      @Composable override fun getComposable(index: Int) {
        // do nothing
      }
    }
  }

  enum class Position {
    LEFT,
    MIDDLE,
    RIGHT,
  }
}
