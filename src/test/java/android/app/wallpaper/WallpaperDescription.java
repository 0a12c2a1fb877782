package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its methods, and it is
 * missing from SDK 35's android-all. This empty class lets the shadow load, so the app can set a
 * wallpaper under SDK 35.
 */
public final class WallpaperDescription {
}
