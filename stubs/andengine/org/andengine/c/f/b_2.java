// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.f;

/** A text in a font. */
public class b_2 extends org.andengine.c.a {
	public final org.andengine.opengl.a.a_2 font;
	public final int maxLength;
	public String text;

	public b_2(final float x, final float y, final org.andengine.opengl.a.a_2 font, final CharSequence text, final int maxLength, final org.andengine.opengl.d.a vertexBufferObjectManager) {
		super(x, y, 0, 0);
		this.font = font;
		this.maxLength = maxLength;
		this.a(text);
	}

	/** Sets the text. */
	public void a(final CharSequence text) {
		this.text = text.toString();
	}
}
