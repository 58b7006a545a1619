// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Makes fonts from font files in the assets. */
public class b {
	/** A font from the assets; a missing file throws. */
	public static a_2 a(final c fontManager, final org.andengine.opengl.c.e textureManager, final int textureWidth, final int textureHeight, final AssetManager assets, final String assetPath, final float size, final boolean antiAlias, final int color) {
		return new a_2(Typeface.createFromAsset(assets, assetPath), size, antiAlias, color);
	}
}
