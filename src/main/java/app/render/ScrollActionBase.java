/*
 * Empty CommandArguments subclass; the scroll-to-position entry passes this class literal.
 */
package app.render;

import L1.F_2;

public abstract class ScrollActionBase extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {}
