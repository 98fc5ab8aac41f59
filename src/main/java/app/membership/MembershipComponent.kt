package app.membership

/**
 * Exposes the factory that builds a MembershipInjector per context and navController.
 */
interface MembershipComponent {
    /**
     * A factory, not an injector: each injector needs its own context and nav controller.
     */
    val membershipFactory: MembershipInjector.MembershipInjectorFactory
}
