package de.ObdeTia;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The engine Android drives for the wallpaper: it hands the surface, visibility and offsets on to
 * the service.
 */
class WallpaperEngine extends WallpaperService.Engine {
	private final LiveWallpaperService service;

	WallpaperEngine(final WallpaperService wallpaperService, final LiveWallpaperService service) {
		wallpaperService.super();
		this.service = service;
	}

	@Override
	public void onSurfaceCreated(final SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		this.service.onSurfaceCreated();
	}

	@Override
	public void onVisibilityChanged(final boolean visible) {
		if (visible) {
			this.service.b();
		} else {
			this.service.c();
		}
	}

	@Override
	public void onOffsetsChanged(final float xOffset, final float yOffset, final float xOffsetStep, final float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {
		this.service.b(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		this.service.updateLayout(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
	}
}
