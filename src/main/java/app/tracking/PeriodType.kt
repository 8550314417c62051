package app.tracking

/** The name the period queries use for the selected tab. */
typealias PeriodType = MainTab
