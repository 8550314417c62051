/*
 * Empty CommandArguments subclass, named by the action entries with ids 256 and 512.
 */
package app.render;

import L1.F_2;

public abstract class ScreenReaderActionBase extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
