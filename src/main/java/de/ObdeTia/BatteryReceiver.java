package de.ObdeTia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Battery and dock broadcasts: the level in percent goes to batteryLevel, and chargingSources is
 * above 0 while the device charges or is docked.
 */
class BatteryReceiver extends BroadcastReceiver {
	private final LiveWallpaperService service;
	private boolean charging;
	private boolean docked;

	BatteryReceiver(final LiveWallpaperService service) {
		this.service = service;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (Intent.ACTION_DOCK_EVENT.equals(intent.getAction())) {
			this.docked = intent.getIntExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED) != Intent.EXTRA_DOCK_STATE_UNDOCKED;
		} else {
			this.service.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			this.charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
		}
		this.service.chargingSources = (this.charging ? 1 : 0) + (this.docked ? 1 : 0);
	}
}
