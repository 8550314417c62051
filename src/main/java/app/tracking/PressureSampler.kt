package app.tracking

import com.welbeno.steps.data.PressureReading

/** Samples the pressure sensor and persists the reading. */
internal suspend fun pressureSampler(owner: MainViewModel) {
    // A null result within 1500 ms skips the insert entirely.
    val pressureValue = owner.pressureSensorSource.readPressure(1500L) ?: return
    owner.altitudeRepo.insertReading(PressureReading(
        timestamp = System.currentTimeMillis(),
        pressureHpa = pressureValue
    ))
}
