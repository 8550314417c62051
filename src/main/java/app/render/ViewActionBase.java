/*
 * Empty CommandArguments subclass, named by the entries with ids 1024 and 2048.
 */
package app.render;

import L1.F_2;

public abstract class ViewActionBase extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
