// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.d.b.a.a.a.a;

/** A region of a texture pack, with its id and source name. */
public class k extends org.andengine.opengl.c.d.c {
	public final int id;
	public final String source;

	k(final b pack, final int id, final String source, final float x, final float y, final float width, final float height) {
		super(pack, x, y, width, height);
		this.id = id;
		this.source = source;
	}
}
