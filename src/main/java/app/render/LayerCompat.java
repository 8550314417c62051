/*
 * Static one-line adapters that forward to RenderNode, Window and the step-tracking service,
 * keeping no state of their own. createGraphicsLayer makes a node that the setters can then
 * adjust: transform, pivot, shadow, outline, alpha and compositing. Each setter changes only the
 * node it is given. The window helpers set the bar contrast flags, and one helper moves the
 * service into the foreground.
 */
package app.render;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.Window;

import com.welbeno.steps.background.PrecisionTrackingService;

public abstract class LayerCompat {
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static RenderNode createGraphicsLayer() {
        // Returns a new node on every call; "graphicsLayer" is only its debug name.
        return new RenderNode("graphicsLayer");
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void disableStatusBarContrast(Window window) {
        // Status bar contrast is turned off here, while enableNavigationBarContrast turns
        // navigation bar contrast on.
        window.setStatusBarContrastEnforced(false);
    }

    public static void startForegroundWithType(PrecisionTrackingService precisionTrackingService, Notification notification) {
        // Uses notification id 42 and the health foreground type. startForeground rejects an id of
        // 0, and the type must be one declared for the service in the manifest.
        precisionTrackingService.startForeground(42, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // With a null paint, the layer is composited with default settings.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }
}
