package de.ObdeTia;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/** A list of colours that stores the chosen colour as an int, as the service reads it. */
public class ColorPreference extends ListPreference {
	public ColorPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean persistString(final String value) {
		return this.persistInt(Integer.parseInt(value));
	}

	@Override
	protected String getPersistedString(final String defaultValue) {
		return String.valueOf(this.getPersistedInt(Integer.parseInt(defaultValue)));
	}
}
