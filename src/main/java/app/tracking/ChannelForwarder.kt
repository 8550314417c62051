package app.tracking

/** Loads the latest step count from the repository and publishes it. */
internal suspend fun channelForwarder(owner: MainViewModel) {
    // Replaces whatever selectedDate holds with the repository's latest count.
    owner.selectedDate.value = owner.stepsRepo.getLatestStepCount()
}
