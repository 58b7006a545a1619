// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.Bitmap;

/** Makes texture regions from images in the assets. */
public class b {
	private static String assetBasePath = "";

	/** Sets the folder that asset paths start in. */
	public static void a(final String assetBasePath) {
		b.assetBasePath = assetBasePath;
	}

	/** Places an image from the assets on the atlas at x, y; a missing file throws. */
	public static org.andengine.opengl.c.d.c a(final a_2 atlas, final Context context, final String assetPath, final int x, final int y) {
		final Bitmap bitmap = org.andengine.opengl.c.d.c.decode(context.getAssets(), assetBasePath + assetPath);
		return new org.andengine.opengl.c.d.c(atlas, x, y, bitmap.getWidth(), bitmap.getHeight());
	}
}
