// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.c.b.b;

/** Velocity initializer, between two velocities on each axis. */
public class k extends h {
	public k(final float minVelocityX, final float maxVelocityX, final float minVelocityY, final float maxVelocityY) {
		super(minVelocityX, maxVelocityX, minVelocityY, maxVelocityY);
	}
}
