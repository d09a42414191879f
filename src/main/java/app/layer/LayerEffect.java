/*
 * Lists five layer effects: three clip shapes, a transform and opacity.
 */
package app.layer;

public enum LayerEffect {
    CLIP_RECT,
    CLIP_RRECT,
    CLIP_PATH,
    TRANSFORM,
    OPACITY
}
