// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.b.c;

/** Screen orientation. */
public enum f {
	PORTRAIT_SENSOR
}
