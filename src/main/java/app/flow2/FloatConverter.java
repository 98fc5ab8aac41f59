package app.flow2;

/**
 * Maps one float to another, for example for progress curves.
 */
public interface FloatConverter {

    /**
     * Converts one float value into another.
     */
    float interpolate(float input);
}
