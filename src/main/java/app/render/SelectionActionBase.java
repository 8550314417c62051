/*
 * Empty CommandArguments subclass, named by the action entry with id 2097152.
 */
package app.render;

import L1.F_2;

public abstract class SelectionActionBase extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
