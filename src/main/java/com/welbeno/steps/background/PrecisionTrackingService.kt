/*
 * Foreground service that posts an ongoing silent notification when it is created, then listens to
 * the step counter and pressure sensors on its own HandlerThread. Each listener keeps at most one
 * reading per second and writes it to its repository in an IO coroutine. onCreate sets up the
 * sensors, thread, scope and watchdog, and onDestroy tears them down again.
 */
package com.welbeno.steps.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import app.render.LayerCompat
import app.steps.daily.AltitudeCalculator
import com.welbeno.steps.MainActivity
import com.welbeno.steps.R
import com.welbeno.steps.data.PressureReading
import com.welbeno.steps.data.StepReading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Opt-in-Foreground-Service für „Präzises Tracking“.
 *
 * Zeigt eine dauerhafte Benachrichtigung und registriert Schrittzähler- und
 * Luftdruck-Sensor auf einem eigenen Thread, mit gebündelter Auslieferung
 * (bis zu 30 s Latenz).
 */
class PrecisionTrackingService : Service() {
    /**
     * All setup happens in onCreate. START_STICKY asks the system to recreate the service if the
     * process is killed.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        return START_STICKY
    }

    companion object {
        private const val NOTIF_CHANNEL_ID = "precision_tracking"
        /**
         * Notification id used by startForeground below API 34.
         */
        private const val NOTIF_ID = 42
    }


    /**
     * Runs the repository inserts. It is cancelled in onDestroy, together with any insert still in
     * progress.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private lateinit var sensorManager: SensorManager
    /**
     * Null when the device has no such sensor. Registration and unregistration are then skipped.
     */
    private var stepCounterSensor: Sensor? = null
    private var pressureSensor: Sensor? = null
    private var sensorThread: HandlerThread? = null

    private val stepListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                val now = System.currentTimeMillis()
                // Drosseln auf max 1 Schritt-Lesung pro Sekunde: Schwellwert 1 s.
                if (now - lastStepTime >= 1000) {
                    lastStepTime = now
                    // TYPE_STEP_COUNTER reports the total step count since boot as a float, so it
                    // is stored as a running total, for example 12345.0 becomes 12345, not as a
                    // per-event delta.
                    val steps = event.values[0].toLong()
                    // The stored timestamp is the wall-clock arrival time, not event.timestamp,
                    // which counts nanoseconds since boot.
                    scope.launch {
                        AltitudeCalculator.INSTANCE.getStepRepository(this@PrecisionTrackingService)
                            .insertReading(StepReading(0L, now, steps))
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * The throttle times start at 0, so the first event of each sensor passes the one-second
     * check.
     */
    @Volatile
    private var lastStepTime: Long = 0
    @Volatile
    private var lastPressureTime: Long = 0
    @Volatile
    private var lastPressure: Float? = null

    private val pressureListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_PRESSURE) {
                val now = System.currentTimeMillis()
                // Same one-second throttle: events arriving at 1000, 1500 and 2100 ms keep the
                // first, drop the second (500 ms apart) and keep the third (1100 ms after the last
                // kept one).
                if (now - lastPressureTime >= 1000) {
                    lastPressureTime = now
                    lastPressure = event.values[0]
                    // TYPE_PRESSURE reports air pressure in hPa in values[0].
                    val pressure = event.values[0]
                    scope.launch {
                        AltitudeCalculator.INSTANCE.getRepository(this@PrecisionTrackingService)
                            .insertReading(PressureReading(0L, now, pressure))
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)


        val notifManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created once. A channel's importance cannot be changed by the app after
        // creation, so edits here do not affect a channel that already exists.
        if (notifManager.getNotificationChannel(NOTIF_CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                NOTIF_CHANNEL_ID,
                "Präzises Tracking",
                NotificationManager.IMPORTANCE_MIN,
            ).apply {
                description =
                    "Läuft nur wenn du „Präzises Tracking\" in den Einstellungen aktiviert hast."
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_SECRET
            }
            notifManager.createNotificationChannel(channel)
        }

        val stateIntent = Intent(this, MainActivity::class.java).apply {
            // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking a new
            // instance.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // FLAG_IMMUTABLE is required for apps targeting API 31 or higher, and FLAG_UPDATE_CURRENT
        // refreshes an existing matching PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, stateIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val appName = "Präzises Tracking aktiv".let { if (it.length > 5120) it.subSequence(0, 5120) else it }
        val appBody = "Sensor-Live-Mitschnitt — ca. 2 % Akku/Tag extra.".let { if (it.length > 5120) it.subSequence(0, 5120) else it }
        val appSdk = Build.VERSION.SDK_INT
        val settings = Notification.Builder(this, NOTIF_CHANNEL_ID).apply {
            val when_ = System.currentTimeMillis()
            setWhen(when_)
            setSmallIcon(R.mipmap.ic_launcher)
            // Ongoing, so the user cannot swipe it away while tracking runs.
            setOngoing(true)
            setContentTitle(appName)
            setContentText(appBody)
            setContentIntent(pendingIntent)
            setTicker(null, null)
            setNumber(0)
            setProgress(0, 0, false)
            setShowWhen(true)
            setLocalOnly(false)
            setCategory(Notification.CATEGORY_SERVICE)
            setColor(Color.TRANSPARENT)
            setVisibility(Notification.VISIBILITY_SECRET)
            setPriority(Notification.PRIORITY_DEFAULT)
            setExtras(null)
            setBadgeIconType(Notification.BADGE_ICON_NONE)
            setTimeoutAfter(0L)
            setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
            // No sound, vibration or lights, so the notification stays silent.
            setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            if (appSdk >= 29) {
                // Ab API 29: kontextuelle Systemaktionen erlauben, keine Bubble
                setAllowSystemGeneratedContextualActions(true)
                setBubbleMetadata(null)
            }
        }
        val outNotification = settings.build()
        // On API 34 and higher the foreground start goes through
        // LayerCompat.startForegroundWithType. Lower levels call startForeground with NOTIF_ID.
        if (Build.VERSION.SDK_INT >= 34) {
            LayerCompat.startForegroundWithType(
                this,
                outNotification,
            )
        } else {
            startForeground(NOTIF_ID, outNotification)
        }
        // The thread is started before its looper is read, because a HandlerThread has no looper
        // until it runs.
        sensorThread = HandlerThread("precision-sensor").also { it.start() }
        val sensorHandler = Handler(sensorThread!!.looper)

        stepCounterSensor?.let {
            // maxReportLatency is 30_000_000 µs, or 30 s, so events may be batched and delivered
            // together. Because the throttle compares arrival times, events from one batch that
            // arrive within the same second keep only the first.
            sensorManager.registerListener(stepListener, it, SensorManager.SENSOR_DELAY_NORMAL, 30_000_000, sensorHandler)
        }
        pressureSensor?.let {
            sensorManager.registerListener(pressureListener, it, SensorManager.SENSOR_DELAY_NORMAL, 30_000_000, sensorHandler)
        }
        // Paired with cancelWatchdog in onDestroy.
        scheduleWatchdog(this)
    }

    /**
     * Listeners are unregistered before the thread quits, so no callbacks are posted to a stopped
     * looper.
     */
    override fun onDestroy() {
        stepCounterSensor?.let { sensorManager.unregisterListener(stepListener, it) }
        pressureSensor?.let { sensorManager.unregisterListener(pressureListener, it) }
        // quitSafely handles messages that are already due, then stops the thread.
        sensorThread?.quitSafely()
        sensorThread = null
        scope.cancel()
        cancelWatchdog(this)
        super.onDestroy()
    }
}
