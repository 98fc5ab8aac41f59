/*
 * Converts heights between millimeters and feet-and-inches, reached through the singleton
 * INSTANCE. A MeasureObject keeps four fields that are brought back in line only by
 * updateMeasures: the setters change just their own field (setCentimeters also sets millimeters),
 * so after editing feet or inches call updateMeasures(IMPERIAL), and after setCentimeters call
 * updateMeasures(METRIC). getHeightInFtInch builds a MeasureObject and formats its feet and
 * inches.
 */
package com.caldevik.core;

public enum MeasurementConversionService {

    INSTANCE;

    public enum ConversionSystem {
        IMPERIAL,
        METRIC
    }



    public static class MeasureObject {
        private int feet;
        private int inches;
        private int centimeters;
        private int millimeters;


        public MeasureObject(int millis) {
            millimeters = millis;
            // The int widens to float, so this reaches the private float overload rather than the
            // two-int one.
            updateMeasures(millis);
        }

        public int getMillimeters() {
            return millimeters;
        }

        public int getFeet() {
            return feet;
        }

        public void setFeet(int feet) {
            this.feet = feet;
        }

        public int getInches() {
            return inches;
        }

        public void setInches(int inches) {
            this.inches = inches;
        }

        public int getCentimeters() {
            return centimeters;
        }

        public void setCentimeters(int centimeters) {
            this.centimeters = centimeters;
            millimeters = centimeters * 10;
        }

        public void updateMeasures(ConversionSystem sys) {
            switch (sys) {
                case METRIC:
                    updateMeasures(millimeters);
                    break;
                case IMPERIAL:
                    updateMeasures(feet, inches);
                    break;
            }
        }

        private void updateMeasures(int feet, int inches) {
            float totalInches = (feet * Constants.INCHES_IN_A_FEET) + inches;
            updateMeasures(totalInches * Constants.MM_IN_AN_INCH);
        }

        /**
         * Example: 1778 mm gives round(70.0) = 70 inches, so 5 feet, 10 inches and 177 cm,
         * formatted as 5'10''; millimeters and centimeters truncate while inches round.
         */
        private void updateMeasures(float millis) {
            millimeters = (int) millis;
            int totalInches = Math.round(millis / Constants.MM_IN_AN_INCH);
            feet = (int) Math.floor(totalInches / Constants.INCHES_IN_A_FEET);
            inches = totalInches % Constants.INCHES_IN_A_FEET;
            centimeters = (int) (millis / 10);
        }
    }

    public String getHeightInFtInch(int heightInMm) {
        MeasureObject measureObject = new MeasureObject(heightInMm);
        return measureObject.getFeet() + "'" + measureObject.getInches() + "''";
    }
}
