package app.motion.listener

/**
 * Stateless holder that AppModule hands out, a new one per injection site. No caller reads a member
 * of it yet; the graph only needs to be able to create it.
 */
class MotionLayoutExtensions
