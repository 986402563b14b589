/*
 * Turns gyroscope readings into one clamped horizontal pixel offset shared by registered
 * listeners. initSensor starts a background handler thread and registers the sensor listener on
 * it. Each raw shift is posted to the main thread, scaled, added to totalShift, clamped to plus or
 * minus maxTranslationInPixels and truncated to an int. Listeners hear only when that int changes.
 * quit undoes initSensor and needs it to have run first, because sensorThread is only set there.
 */
package com.quadafen.playplex.main.page.home.parallax;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.UiThread;

import com.quadafen.playplex.main.page.shortform.VideoScaleFactor;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ParallaxManager {

    /**
     * Raw shifts are multiplied by this before they are accumulated, so a raw 0.3 adds 1.5 to
     * totalShift.
     */
    private static final int SHIFT_MULTIPLIER = 5;

    private final Set<ParallaxListener> listeners = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SensorEventListener sensorEventListener = new ParallaxSensorEventListener(this::onSensorChangeSensorThread);
    private final SensorManager sensorManager;
    private final float maxTranslationInPixels;

    private HandlerThread sensorThread;
    /**
     * Accumulates without bound, and only the translation derived from it is clamped. With a limit
     * of 20 and a totalShift of 30, a shift of -5 gives 25 and the translation stays at 20.
     */
    private double totalShift;
    private boolean isLocked;
    private int translation;

    @Inject
    public ParallaxManager(Context context, VideoScaleFactor factor) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.maxTranslationInPixels = factor.getMaxTranslationInPixels();
    }

    public void initSensor() {
        sensorThread = new HandlerThread("SENSOR_THREAD");
        sensorThread.start();
        registerSensorListener();
    }

    /**
     * Unregisters before quitting the thread and then resets the sensor listener's timestamp. A
     * later initSensor therefore starts fresh instead of measuring a time gap across the pause.
     */
    public void quit() {
        unregisterSensorListener();
        sensorThread.quit();
        listeners.clear();
        ((ParallaxSensorEventListener) sensorEventListener).quit();
    }

    @UiThread
    public void lock() {
        isLocked = true;
        // Zeroing does not notify anyone, so listeners keep the last translation until
        // resetPosition runs or a sensor shift arrives after unlock.
        totalShift = 0d;
    }

    @UiThread
    public void unlock() {
        isLocked = false;
    }

    @UiThread
    public void addListener(ParallaxListener listener) {
        listeners.add(listener);
        // A new listener gets the current translation at once instead of waiting for the next
        // change.
        listener.onChange(translation);
    }

    @UiThread
    public void removeListener(ParallaxListener listener) {
        listeners.remove(listener);
    }

    @UiThread
    public void resetPosition() {
        // Bypasses the lock check in modifyTotalShift, so this works even while locked.
        setTotalShift(0);
    }

    private boolean registerSensorListener() {
        Handler sensorHandler = new Handler(sensorThread.getLooper());
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        return sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME, sensorHandler);
    }

    private void unregisterSensorListener() {
        sensorManager.unregisterListener(sensorEventListener);
    }

    private void onSensorChangeSensorThread(double shift) {
        // Hops to the main thread because the fields and listeners are touched only there.
        mainHandler.post(() -> modifyTotalShift(shift));
    }

    @UiThread
    private void modifyTotalShift(double shift) {
        if (isLocked) {
            return;
        }
        setTotalShift(totalShift + shift *SHIFT_MULTIPLIER);
    }

    @UiThread
    private void setTotalShift(double totalShift) {
        this.totalShift = totalShift;
        setTranslationForShift(shiftToTranslation(totalShift));
    }

    @UiThread
    private void setTranslationForShift(int translation) {
        // Shifts that do not move the truncated int send no notification.
        if (this.translation != translation) {
            this.translation = translation;
            for (ParallaxListener listener : listeners) {
                listener.onChange(translation);
            }
        }
    }

    private int shiftToTranslation(double shift) {
        // With a limit of 40, a shift of 12.7 gives 12, -55 gives -40, and -0.9 truncates to 0.
        return (int) (Math.abs(shift) <= maxTranslationInPixels ? shift : maxTranslationInPixels * Math.signum(shift));
    }

    interface ParallaxRawListener {
        void onChange(double shift);
    }

    public interface ParallaxListener {
        void onChange(int translation);
    }
}
