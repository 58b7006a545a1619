// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.a.b;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

/** Loads sounds from the assets. */
public class b {
	private static String assetBasePath = "";

	/** Sets the folder that asset paths start in. */
	public static void a(final String assetBasePath) {
		b.assetBasePath = assetBasePath;
	}

	/** Loads a sound from the assets; a missing file throws. */
	public static a_2 a(final c soundManager, final Context context, final String assetPath) throws IOException {
		try (AssetFileDescriptor descriptor = context.getAssets().openFd(assetBasePath + assetPath)) {
			return new a_2(soundManager.pool, soundManager.pool.load(descriptor, 1));
		}
	}
}
