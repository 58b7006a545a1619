package de.ObdeTia;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The wallpaper's settings, in the file the service reads them from. */
public class SettingsActivity extends PreferenceActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getPreferenceManager().setSharedPreferencesName("livewallpaperservicesettings");
		this.addPreferencesFromResource(R.xml.settings);
	}
}
