// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.opengl.d;

/** The vertex buffer manager that entities are built with: nothing is drawn, so it holds nothing. */
public class a {
}
