/*
 * Suspending callable that returns the promotion state; callers write provider() from a coroutine.
 */
package promotion.model

interface MemberGetsMemberPromotionProvider {
    suspend operator fun invoke(): MemberGetsMemberPromotion
}
