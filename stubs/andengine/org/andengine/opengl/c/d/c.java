// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.c.d;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** A region of a texture: where it lies and how large it is. */
public class c implements b {
	public final Object texture;
	public final float x, y, width, height;

	public c(final Object texture, final float x, final float y, final float width, final float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public float getWidth() {
		return this.width;
	}

	@Override
	public float getHeight() {
		return this.height;
	}

	/** Decodes an image from the assets; a missing or unreadable file throws. */
	public static Bitmap decode(final AssetManager assets, final String path) {
		try (InputStream in = assets.open(path)) {
			final Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null) {
				throw new IllegalArgumentException("Not an image: " + path);
			}
			return bitmap;
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot load " + path, e);
		}
	}
}
