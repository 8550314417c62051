package app.source

/** Maps each value of a source flow; SuspendBody tag 4 applies it through DailyCollector. */
fun interface SourceTransform {
    fun invoke(value: Any?): Any?
}
