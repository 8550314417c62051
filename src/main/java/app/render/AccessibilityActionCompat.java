/*
 * Wraps accessibility actions as pairs of an integer id and a platform AccessibilityAction object.
 * The static initializer builds one wrapper per known action and keeps a few in public constants.
 * Where the platform action may be absent on the running device, the entry passes null, and the
 * constructor builds a plain action from the id instead. Equality and hashing look only at the
 * wrapped action. toString turns the id into a readable name through the androidx compat class and
 * falls back to the action's label.
 */
package app.render;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityActionCompat {
    /**
     * The static initializer fills these constants in; the focus pair uses ids 64 and 128, and the
     * two generic scroll actions use 4096 and 8192.
     */
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    /**
     * Raw action id. The first block of the initializer uses single-bit values from 1 up to
     * 2097152, each twice the one before; later entries use android.R.id resource ids. Within this
     * class only toString reads it.
     */
    public final int mActionId;
    /**
     * The constructor never leaves this null; equals, hashCode and toString all work on it.
     */
    public final Object mAction;

    static {
        // Each entry in this block passes null as the action, so the constructor creates a fresh
        // unlabelled AccessibilityAction from the bit id.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, ScreenReaderActionBase.class);
        new AccessibilityActionCompat(null, 512, null, ScreenReaderActionBase.class);
        new AccessibilityActionCompat(null, 1024, null, ViewActionBase.class);
        new AccessibilityActionCompat(null, 2048, null, ViewActionBase.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, TextActionBase.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, SelectionActionBase.class);
        // The conditional entries below use this level to choose between a platform constant and
        // null.
        int sdkInt = Build.VERSION.SDK_INT;
        // From here ids come from android.R.id; when a platform constant is passed, mAction is
        // that shared object itself, not a new one.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, ScrollActionBase.class);
        // The four directional scroll constants always wrap the platform's own action objects,
        // with no version check.
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        // On older platforms a null action makes the constructor build a plain one from the id.
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, ProgressActionBase.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, WindowActionBase.class);
        // Thresholds differ per action: 28 for tooltips, 30 for press-and-hold and IME enter, 32
        // for dragging, 33 for text suggestions and 34 for scrolling in a direction.
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityActionCompat(sdkInt >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Builds a labelled action, always creating a new platform action. For example, id 5 with
     * label "Open" gives mActionId 5 wrapping AccessibilityAction(5, "Open").
     */
    public AccessibilityActionCompat(String str, int i) {
        this(null, i, str, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        // The id takes no part in the comparison. The result rests on the wrapped actions' own
        // equals, and two null actions count as equal.
        Object otherAction = ((AccessibilityActionCompat) obj).mAction;
        Object action = this.mAction;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!action.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived from the wrapped action alone, so wrappers that are equal under equals share a
        // hash; a null action hashes to 0.
        Object action = this.mAction;
        return action != null ? action.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        int i = this.mActionId;
        // When the id has no known name, the wrapped action's label is shown instead, and a null
        // label keeps ACTION_UNKNOWN. This cast requires mAction to be a platform
        // AccessibilityAction.
        // androidx's own compat prints the symbolic name of the id after this same prefix.
        String c = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(i, null).toString().substring("AccessibilityActionCompat: ".length());
        // The substring strips the 27-character prefix before this check. Example: an id that
        // androidx has no name for, wrapping the label "Open", yields "AccessibilityActionCompat:
        // Open".
        if (c.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.mAction).getLabel() != null) {
            c = ((AccessibilityNodeInfo.AccessibilityAction) this.mAction).getLabel().toString();
        }
        sb.append(c);
        return sb.toString();
    }

    /**
     * A given obj is stored unchanged; otherwise a platform action is built from the id and str,
     * so str matters only in that case. Example: (null, 4096, null, null) wraps a new unlabelled
     * action with id 4096.
     */
    public AccessibilityActionCompat(Object obj, int i, String str, Class cls) {
        this.mActionId = i;
        if (obj == null) {
            this.mAction = new AccessibilityNodeInfo.AccessibilityAction(i, str);
        } else {
            this.mAction = obj;
        }
    }
}
