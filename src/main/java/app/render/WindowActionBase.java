/*
 * Empty CommandArguments subclass; the move-window action entry passes this class literal.
 */
package app.render;

import L1.F_2;

public abstract class WindowActionBase extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
