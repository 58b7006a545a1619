// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

/** The scene: its children in the order they were attached, its background and its scale. */
public class e extends org.andengine.c.a {
	public final List<org.andengine.c.a> children = new ArrayList<>();
	public org.andengine.c.c.a.a background;
	public float scaleX = 1, scaleY = 1;

	public e() {
		super(0, 0, 0, 0);
	}

	/** Sets the background. */
	public void a(final org.andengine.c.c.a.a background) {
		this.background = background;
	}

	/** Sets the scale. */
	public void e(final float scaleX, final float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** Attaches a child. */
	public void b(final org.andengine.c.a child) {
		this.children.add(child);
	}

	/** Detaches all children. */
	public void m() {
		this.children.clear();
	}

	/** Returns the child at this index. */
	public org.andengine.c.a a(final int index) {
		return this.children.get(index);
	}
}
