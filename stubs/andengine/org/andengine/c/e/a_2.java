// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.e;

/** A sprite: an entity as large as its texture region until it is resized. */
public class a_2 extends org.andengine.c.a {
	public final org.andengine.opengl.c.d.b region;

	public a_2(final float x, final float y, final org.andengine.opengl.c.d.b region, final org.andengine.opengl.d.a vertexBufferObjectManager) {
		super(x, y, region.getWidth(), region.getHeight());
		this.region = region;
	}
}
