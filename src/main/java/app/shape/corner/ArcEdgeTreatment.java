package app.shape.corner;

public class ArcEdgeTreatment extends EdgeTreatment {
    float angle = -1;

    @Override
    public void addEdge(ButtonSettings shapePath, float angle, float sweep, float faSize) {
        // Arc from 180 degrees, then a line to the point at the given angle
        shapePath.o( 0,faSize*sweep,180,180-angle);
        // Point at the given angle on a circle of radius faSize*sweep; sin(90-angle) equals
        // cos(angle). For angle 0, dx is 0 and dy is the radius.
        double dx=(Math.sin(Math.toRadians(angle))*faSize*sweep);
        double dy=(Math.sin(Math.toRadians(90-angle))*faSize*sweep);
        shapePath.m( (float) dx, (float) dy);
    }

}
