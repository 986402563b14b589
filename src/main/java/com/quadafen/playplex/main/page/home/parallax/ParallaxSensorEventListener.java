/*
 * Converts the gyroscope's Y-axis rate between consecutive events into a signed shift and reports
 * it on the sensor thread, ignoring very small shifts.
 */
package com.quadafen.playplex.main.page.home.parallax;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class ParallaxSensorEventListener implements SensorEventListener {
    private static final float NS2S = 1.0f / 1000000000.0f;
    private static final float EPSILON = 0.001f;

    private final ParallaxManager.ParallaxRawListener parallaxListener;
    private final double[] deltaRotationVector = new double[4];
    /**
     * Holds the previous event's timestamp. A value of zero means there is no previous event, so
     * that event only records its time.
     */
    private long timeDelta;

    public ParallaxSensorEventListener(ParallaxManager.ParallaxRawListener parallaxListener) {
        this.parallaxListener = parallaxListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long sensorTimeDelta = event.timestamp - timeDelta;

        if (timeDelta != 0 && sensorTimeDelta != 0) {
            double axisY = event.values[1];
            double norm = Math.abs(axisY);
            final double normalizedAxisY = (norm > EPSILON) ? (axisY / norm) : axisY;
            // A half-angle from rate times seconds: a rate of 1 over 16,000,000 ns gives 0.008, a
            // sine of about 0.008, and times 200 a shift of 1.6, which passes the 0.05 threshold.
            double thetaOverTwo = norm * (sensorTimeDelta * NS2S) / 2.0f;
            double sinThetaOverTwo = Math.sin(thetaOverTwo);
            deltaRotationVector[1] = sinThetaOverTwo * normalizedAxisY;

            double horizontalAmount = deltaRotationVector[1] * 200;
            if (Math.abs(horizontalAmount) > 0.05) {
                parallaxListener.onChange(horizontalAmount);
            }
        }
        timeDelta = event.timestamp;
    }

    public void quit() {
        timeDelta = 0;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
