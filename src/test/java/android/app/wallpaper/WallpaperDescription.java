// Host workaround, not app code: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the
// SDK 35 android-all jar lacks. This empty class lets WallpaperManager load under the host.
package android.app.wallpaper;

public class WallpaperDescription {
}
