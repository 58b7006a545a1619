package de.ObdeTia;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The engine Android drives for the wallpaper: it hands the surface, visibility and offsets on to
 * the service, and a tap starts an event.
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

	/** With events on, a tap starts the UFO run or the quake run, with its sound, while neither runs. */
	@Override
	public Bundle onCommand(final String action, final int x, final int y, final int z, final Bundle extras, final boolean resultRequested) {
		if (WallpaperManager.COMMAND_TAP.equals(action) && this.service.eventsEnabled && !this.service.ufoVisible && !this.service.quakeActive) {
			if (this.service.random.nextBoolean()) {
				this.service.ufoVisible = true;
				this.service.ufoSound.b();
			} else {
				this.service.quakeActive = true;
				this.service.quakeSound.b();
			}
		}
		return super.onCommand(action, x, y, z, extras, resultRequested);
	}
}
