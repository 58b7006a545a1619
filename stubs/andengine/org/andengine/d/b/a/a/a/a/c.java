// Stand-in for AndEngine (an engine, not rebuilt here): it keeps the state the wallpaper sets; nothing is drawn.
package org.andengine.d.b.a.a.a.a;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a texture pack from the assets: a texture element whose file attribute names the atlas
 * image, beside the XML file, and a textureregion element for each region (id, src, x, y, width,
 * height).
 */
public class c {
	public c(final org.andengine.opengl.c.e textureManager) {
	}

	/** Reads the pack; a missing or malformed file throws. */
	public b a(final AssetManager assets, final String assetPath) throws org.andengine.d.b.a.a.a.a.a.a {
		try (InputStream in = assets.open(assetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			final b pack = new b(assets, assetPath.substring(0, assetPath.lastIndexOf('/') + 1) + texture.getAttribute("file"));
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element)regions.item(i);
				final int id = Integer.parseInt(region.getAttribute("id"));
				pack.a().regions.put(id, new k(pack, id, region.getAttribute("src"), Float.parseFloat(region.getAttribute("x")), Float.parseFloat(region.getAttribute("y")), Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height"))));
			}
			return pack;
		} catch (final Exception e) {
			throw new org.andengine.d.b.a.a.a.a.a.a(e);
		}
	}
}
