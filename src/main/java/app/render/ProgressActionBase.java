/*
 * Adds nothing to androidx CommandArguments; the set-progress action entry names this class.
 */
package app.render;

import L1.F_2;

public abstract class ProgressActionBase extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
