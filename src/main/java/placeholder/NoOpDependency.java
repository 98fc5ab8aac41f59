package placeholder;

// Intentionally empty.
public final class NoOpDependency {

}
