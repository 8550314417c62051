/*
 * Empty CommandArguments subclass, named by the action entry with id 131072.
 */
package app.render;

import L1.F_2;

public abstract class TextActionBase extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
