// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.d.b.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

/** The regions of a texture pack by id. */
public class j {
	final Map<Integer, k> regions = new HashMap<>();

	/** Returns the region with this id. */
	public k a(final int id) {
		return this.regions.get(id);
	}
}
