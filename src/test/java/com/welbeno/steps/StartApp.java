package com.welbeno.steps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import runtime.ComposeHost;

/**
 * The start command (see README): starts the app in Robolectric as Android would — the manifest's
 * Application (after the manifest's providers), a device with a step counter and a barometer, the launcher activity resumed — and
 * prints the screen tree of the Compose stand-in. Excluded from the normal test run.
 */
@RunWith(AppRunner.class)
public class StartApp {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
        // The user has allowed activity recognition when the launcher asked.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(ComposeHost.of(activity).dump());
    }
}
