package com.welbeno.steps

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.tracking.MainViewModel
import app.ui.ContentLambda

/**
 * The root screen (its body is ContentLambda kind 1): collects [viewModel]'s UI state and shows the
 * main screen or the legal screens in the app theme. The activity is the one hosting the composition.
 */
fun MainScreen(viewModel: MainViewModel) {
    val composer = currentComposer
    ContentLambda(1, composer.consume(LocalContext) as MainActivity).invoke(composer, 0)
}
