/*
 * Runs an AndEngine live wallpaper that draws a layered landscape and changes it with live weather
 * and user settings. f() reads the display to size the camera and options, the method taking the
 * create-resources callback loads sounds, a texture pack, sprites, particle emitters and fonts,
 * and the create-scene method loads settings, asks for weather, registers the battery and dock
 * receiver and passes a WallpaperUpdateHandler to c. Weather comes back through onWeatherReceived,
 * which fills the board texts and sun times and stores the condition string that
 * applyWeatherEffects maps to emitters and background values. Most fields are package-private, so
 * BatteryReceiver, WallpaperEngine and WallpaperUpdateHandler, which are built with this service
 * and sit in the same package, can reach them.
 */
package de.ObdeTia;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.andengine.a.b.a_2;
import org.andengine.c.b.c_2;
import org.andengine.c.f.b_2;

public final class LiveWallpaperService extends org.andengine.d.c.a.a implements SharedPreferences.OnSharedPreferenceChangeListener, WeatherListener {
	/**
	 * Loaded one after another from beben.ogg, ufo.ogg, blitz.ogg and crack.ogg. The IOException
	 * catch is empty, so a failed load leaves that sound and every sound after it null.
	 */
	org.andengine.a.b.a_2 blitzSound, quakeSound, crackSound;
	a_2 ufoSound;

	/**
	 * Set to true by arriving weather, a configuration change and a settings change. Nothing in
	 * this class sets it back to false.
	 */
	boolean weatherUpdated;
	/**
	 * Computed from the color1 preference in onSharedPreferenceChanged. It is 0, or the channel
	 * remainder divided by 256 plus 1. greenLevel and blueLevel are derived the same way.
	 */
	float redLevel;
	/** Einheit C oder F */
	boolean celsiusUnit = true;
	/** Sind Events aktiviert */
	boolean eventsEnabled;
	/** Ist Sound aktiviert */
	boolean soundEnabled = true;
	boolean sunMoving;
	/**
	 * Fetched again on each updateCameraZoom call. It is only used there to fill displayMetrics.
	 */
	WindowManager windowManager;
	org.andengine.c.c.a.a backgroundColor;
	/**
	 * Refilled by updateCameraZoom. f() reads widthPixels right after that call to decide the last
	 * engine option.
	 */
	DisplayMetrics displayMetrics = new DisplayMetrics();
	org.andengine.c.e.a_2 lightningSprite;

	c_2 rightCloudEmitter;
	final Random random = new Random();
	/**
	 * Holds the xOffset last passed to updateLayout, whichever layout branch runs.
	 */
	float cameraCenterX;
	c_2 snowEmitter, snowSmallEmitter;
	c_2 leftCloudEmitter;
	float cameraOffsetX;
	float cameraOffsetY;
	org.andengine.c.e.a_2 starsSprite;
	int chargingSources;
	org.andengine.c.e.a_2 leftBackgroundSprite, rightBackgroundSprite;
	/**
	 * Taken from Calendar at scene creation in 24-hour form, for example 21 at 9 pm. currentMinute
	 * is read from a second Calendar instance.
	 */
	int currentHour;
	private org.andengine.b.a.c camera;
	float cameraWidth = 1200.0f;
	int currentMinute;
	org.andengine.c.e.a_2 treeSprite;
	/**
	 * Stays 5 until a weather report has a non-empty wind speed, which is then parsed as a float.
	 */
	float windSpeed = 5.0f;
	b_2 textStatus;
	org.andengine.c.e.a_2 boardSprite;
	/**
	 * Defaults to 8 and sunsetHour to 20 until weather arrives. After that both hold the 0 to 23
	 * hour parsed from the report's "h:mm a" time.
	 */
	int sunriseHour = 8;
	float scaleFactor;
	b_2 textCondition;
	float blueLevel;
	b_2 textLow;
	/**
	 * Set back to 0 by resetScene, as ufoTimer is.
	 */
	int lightningTimer = 0;
	org.andengine.c.e.a_2 birdSprite;
	b_2 textHigh;
	/**
	 * Starts at 1280. f() adds the status bar height each time it runs, so a 48 px bar gives 1328
	 * after one call. screenWidth stays at 720.
	 */
	int screenHeight = 1280;
	int screenWidth = 720;
	b_2 textDescription;
	org.andengine.c.b.a.f rainShape;
	c_2 rainParticles;
	float greenLevel;
	org.andengine.c.b.b.f whiteColor;
	/**
	 * 999 marks "no weather yet". Scene creation passes false to textStatus.a while it is still
	 * 999. sunsetMinute uses the same marker.
	 */
	int sunriseMinute = 999;
	c_2 sparkEmitter;
	c_2 rainDropsEmitter;
	c_2 rainDropsSmallEmitter;
	int sunsetMinute = 999;
	int ufoTimer = 0;
	int sunsetHour = 20;
	org.andengine.c.e.a_2 mouseSprite;
	org.andengine.c.e.a_2 hamsterSprite;
	float cameraHeight = 1600.0f;
	/**
	 * 0 until a report is fully handled. requestWeatherUpdate compares against this value to allow
	 * one fetch per hour.
	 */
	private long lastWeatherTime = 0;

	org.andengine.c.e.a_2 sunSprite;
	org.andengine.c.e.a_2 smallStoneSprite;
	org.andengine.c.e.a_2 foregroundSprite;
	private org.andengine.opengl.c.d.b dropTextureRegion;
	/**
	 * Cleared by resetScene together with quakeActive.
	 */
	int quakeCounter;
	org.andengine.c.e.a_2 ufoSprite;
	private org.andengine.d.b.a.a.a.a.j animationSheet;
	/**
	 * Created once with the service. Scene creation hands it to the scene callback.
	 * updateCameraZoom adjusts it whenever the layout or settings change.
	 */
	final org.andengine.c.c.e mainScene = new org.andengine.c.c.e();
	org.andengine.c.e.a_2 stoneSprite;
	org.andengine.c.e.a_2 stoneGraySprite;
	org.andengine.c.e.a_2 stoneBlueSprite;
	org.andengine.c.e.a_2 stoneGlowSprite;
	org.andengine.c.e.a_2 stoneLilaSprite;
	org.andengine.c.e.a_2 stoneOrangeSprite;
	org.andengine.c.e.a_2 stoneRotSprite;

	/**
	 * Read from the steinfarbe preference, which defaults to "blau". The six stone sprites below
	 * share one position, one per colour file.
	 */
	String stoneColor = "";
	/** Farb theme stonecolor / dynamisch */
	String themeName = "";
	/**
	 * Cleared when the reported wind direction lies strictly between 0 and 180 degrees, and set
	 * otherwise.
	 */
	boolean sunVisible = true;
	/** Ob breiter Bildschirm gewählt wurde */
	private boolean wideScreen = false;

	/**
	 * Registered twice at scene creation, once for battery changes and once for dock events. The
	 * single unregisterReceiver call in onDestroy removes both filters, as Android drops every
	 * filter of a receiver on unregister.
	 */
	private final BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
	/** Ob höherer Bildschirm gewählt wurde */
	private boolean tallScreen = false;
	boolean quakeActive;
	/**
	 * Set by the Thunder branch of applyWeatherEffects and cleared by resetScene.
	 */
	boolean thunderActive;
	boolean animateSun = true;
	/** Sollen Wolken schneller gehen */
	boolean cloudSpeedEnabled;
	/** Name der stadt ausgewählt */
	protected String cityName = "";

	boolean ufoVisible = false;
	/**
	 * Set by updateCameraZoom: true when the display is not wider than it is tall, false
	 * otherwise. A square display therefore counts as portrait.
	 */
	private boolean portraitLayout = false;
	/**
	 * Read by updateLayout before portraitLayout. No code in this class assigns it, so it keeps
	 * its false default unless another class sets it.
	 */
	boolean landscape;
	/** Wert der ausgewählten Farbe */
	private int selectedColor;

	private SharedPreferences sharedPrefs;

	/** The AndEngine engine the base holds; the quake run vibrates with it. */
	org.andengine.b.a_2 engine;
	float sceneBrightness;
	/** 999 until weather arrives. */
	int temperatureCelsius = 999, temperatureFahrenheit = 999;
	float pulse;
	/** The battery level in percent. */
	int batteryLevel;
	/** Start of the sun run. */
	float sunX = 2400, sunY = 3200;
	boolean pulseFalling;

	/**
	 * Must run before anything reads the settings. It opens the private
	 * livewallpaperservicesettings store, registers this service as listener, and calls the
	 * handler once with a null key so every setting is loaded right away. The null key works
	 * because the handler rereads all keys whatever key it gets. Assigning sharedPrefs here is
	 * also what lets onDestroy unregister.
	 */
	public void registerPreferenceListener() {
		this.sharedPrefs = this.getSharedPreferences("livewallpaperservicesettings", Context.MODE_PRIVATE);
		this.sharedPrefs.registerOnSharedPreferenceChangeListener(this);
		this.onSharedPreferenceChanged(this.sharedPrefs, null);
	}

	/**
	 * Only xOffset is used. The other five parameters are ignored. With the landscape flag set,
	 * only the c.e().a call runs. Otherwise the sprites are moved for parallax, but only in
	 * portrait layout and only once the checked sprites and texts exist. A call before the
	 * resources are built does nothing. The tree and board move 40 units per unit of offset and
	 * the stars and stones move 70.
	 */
	public void updateLayout(final float xOffset, final float yOffset, final float xOffsetStep, final float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {
		this.cameraCenterX = xOffset;
		if (this.landscape) {
			if (this.portraitLayout) {
				// The first value depends on portraitLayout: 720 or 360. The second is
				// screenHeight / 2 in integer division, so 1280 gives 640.
				this.c.e().a(720f, this.screenHeight / 2);
			} else {
				this.c.e().a(360f, this.screenHeight / 2);
			}
		} else if (this.treeSprite != null && this.leftBackgroundSprite != null && this.textLow != null && this.boardSprite != null && this.textDescription != null && this.textCondition != null && this.textHigh != null && this.portraitLayout) {
			// The first value is screenWidth * xOffset + screenWidth / 2. For xOffset 0.5 and
			// width 720: 360 + 360 = 720. At that offset the tree goes to x 740, the stars to 755
			// and the board and its four texts to 1280.
			this.c.e().a(this.screenWidth * xOffset + this.screenWidth / 2, this.screenHeight / 2);
			this.treeSprite.b(720 + (xOffset * 40), 640);
			this.starsSprite.b(720 + (xOffset * 70), 1160);
			this.boardSprite.b(1260 + (xOffset * 40), 635);
			this.textDescription.b(1260 + (xOffset * 40), 687);
			this.textCondition.b(1260 + (xOffset * 40), 591);
			this.textHigh.b(1260 + (xOffset * 40), 655);
			this.textLow.b(1260 + (xOffset * 40), 624);
			this.stoneSprite.b(800 + (xOffset * 70), 1200);
			this.smallStoneSprite.b(800 + (xOffset * 70), 1200);
			this.textStatus.b(800 + (xOffset * 70), 1197);
			// The sizes are set again on every call. They are the values the hamster and stones
			// were built with, and they undo the slightly different sizes onConfigurationChanged
			// sets in landscape.
			this.hamsterSprite.c(700, 500);
			this.smallStoneSprite.c(130, 130);
			this.stoneSprite.c(210, 210);
		}
	}

	/**
	 * Takes a finished weather report. A null report, or one that arrives before the board texts
	 * exist, is dropped without setting lastWeatherTime. In that case the next
	 * requestWeatherUpdate still counts as a first fetch. weatherCondition is stored before any
	 * parsing, so it survives a parse failure. A ParseException skips every later field, including
	 * the timestamp.
	 */
	@Override
	public void onWeatherReceived(final WeatherInfo weatherInfo) {
		Log.wtf("WETTER", "GOT WEATHER INFOS");
		if (weatherInfo == null || this.textDescription == null || this.textCondition == null || this.textLow == null || this.textHigh == null) {
			return;
		}

		try {
			this.weatherCondition = weatherInfo.getConditionText();
			// Locale.US pins the am/pm markers, so "7:15 PM" parses on any device locale and
			// getHours gives 19.
			final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
			final Date sunriseDate = timeFormat.parse(weatherInfo.getSunrise());

			final Date sunsetDate = timeFormat.parse(weatherInfo.getSunset());

			this.sunriseHour = sunriseDate.getHours();
			this.sunsetHour = sunsetDate.getHours();
			String weathertext = weatherInfo.getDescription();
			// Text longer than 13 characters is cut to its first 12. A 13-character text stays
			// whole and a 14-character one becomes 12.
			if (weathertext.length() > 13) {
				weathertext = weathertext.substring(0, 12);
			}
			this.textDescription.a(weathertext);
			String text = weatherInfo.getConditionText();
			// The condition keeps up to 14 characters. Anything longer is cut to its first 13.
			if (text.length() > 14) {
				text = text.substring(0, 13);
			}
			this.textCondition.a(text);
			this.sunriseMinute = weatherInfo.getSunriseMinute();
			this.sunsetMinute = weatherInfo.getSunsetMinute();
			// An empty or non-numeric wind direction counts as 0.
			int windDirection = 0;
			try {
				windDirection = Integer.parseInt(weatherInfo.getWindDirection());
			} catch (final NumberFormatException e) {
			}
			// For example, 90 hides the sun flag, while 0, 180 and 270 keep it set. An unparseable
			// direction counts as 0.
			if (windDirection > 0 && windDirection < 180) {
				this.sunVisible = false;
			} else {
				this.sunVisible = true;
			}
			// The unit is chosen when the report arrives. Switching the celsius setting later
			// changes these texts only with the next report.
			if (this.celsiusUnit) {
				this.textLow.a("low: " + weatherInfo.getForecast().getLowCelsius() + "°");
				this.textHigh.a("high: " + weatherInfo.getForecast().getHighCelsius() + "°");
			} else {
				this.textLow.a("low: " + weatherInfo.getForecast().getLowFahrenheit() + "°");
				this.textHigh.a("high: " + weatherInfo.getForecast().getHighFahrenheit() + "°");
			}
			// Only ParseException is caught below. A non-empty, non-numeric speed throws
			// NumberFormatException out of this method, and the temperatures, weatherUpdated and
			// lastWeatherTime are then not updated.
			if (!weatherInfo.getWindSpeed().isEmpty()) {
				this.windSpeed = Float.valueOf(weatherInfo.getWindSpeed());
			}
			this.temperatureCelsius = weatherInfo.getTemperatureCelsius();
			this.temperatureFahrenheit = weatherInfo.getTemperatureFahrenheit();
			this.weatherUpdated = true;
			// This timestamp starts the one-hour wait in requestWeatherUpdate.
			this.lastWeatherTime = System.currentTimeMillis();
			Log.wtf("WETTER", "NEUES WETTER ERHALTEN !");
		} catch (final ParseException e) {
		}

	}

	/**
	 * Does nothing but call a() on the populate callback. No scene work happens here.
	 */
	@Override
	public void a(final org.andengine.c.c.e scene, final org.andengine.e.d pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.a();
	}

	/**
	 * The order matters. The texture pack must load before the frames are taken from
	 * animationSheet. Frame indices by use: 0 cloud, 1 bird, 2 mouse, 3 sun, 4 small stone, 5
	 * spark, 6 drop, 7 steam, 8 stone, 9 ufo. The callback is called last, once every sprite,
	 * emitter and text field has been assigned.
	 */
	@Override
	public void a(final org.andengine.e.b pOnCreateResourcesCallback) {
		org.andengine.a.b.b.a("gfx/");
		try {
			this.quakeSound = org.andengine.a.b.b.a(this.c.k(), this, "beben.ogg");
			this.ufoSound = org.andengine.a.b.b.a(this.c.k(), this, "ufo.ogg");
			this.blitzSound = org.andengine.a.b.b.a(this.c.k(), this, "blitz.ogg");			
			this.crackSound = org.andengine.a.b.b.a(this.c.k(), this, "crack.ogg");

			this.ufoSound.a(0.5f);
			this.blitzSound.a(0.75f);
			this.quakeSound.a(0.75f);
		} catch (final IOException e) {
		}

		try {
			// Reads the klein1.xml pack description from assets. Its exception type is caught
			// without action, which leaves animationSheet null.
			final org.andengine.d.b.a.a.a.a.b texturePackLoader = new org.andengine.d.b.a.a.a.a.c(this.s()).a(this.getAssets(), "klein1.xml");
			
			texturePackLoader.b();
			this.animationSheet = texturePackLoader.a();
		} catch (final org.andengine.d.b.a.a.a.a.a.a e) {

		}

		this.backgroundColor = new org.andengine.c.c.a.a(0, 0, 0, 1);
		org.andengine.opengl.c.a.a.b.a("gfx/");

		final org.andengine.opengl.c.a.a.a_2 leftBackgroundTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 1024, 1024, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c leftBackgroundTextureRegion = org.andengine.opengl.c.a.a.b.a(leftBackgroundTexture, this, "hintergrundlinks.png", 0, 0);
		// The left and right backgrounds are built the same way at x -960 and 960, each with 1920
		// and 1360 passed to c.
		this.leftBackgroundSprite = new org.andengine.c.e.a_2(-960, 675, leftBackgroundTextureRegion, this.r());
		this.leftBackgroundSprite.c(1920, 1360);
		leftBackgroundTexture.f();
		this.leftBackgroundSprite.b(true);
		this.leftBackgroundSprite.a(768, 1);

		final org.andengine.opengl.c.a.a.a_2 rightBackgroundTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 1024, 1024, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c rightBackgroundTextureRegion = org.andengine.opengl.c.a.a.b.a(rightBackgroundTexture, this, "hintergrundrechts.png", 0, 0);
		this.rightBackgroundSprite = new org.andengine.c.e.a_2(960, 675, rightBackgroundTextureRegion, this.r());
		this.rightBackgroundSprite.c(1920, 1360);
		this.rightBackgroundSprite.b(true);
		rightBackgroundTexture.f();
		this.rightBackgroundSprite.a(768, 1);

		final org.andengine.d.b.a.a.a.a.k bird = this.animationSheet.a(1);
		this.birdSprite = new org.andengine.c.e.a_2(720, 1120, bird, this.r());
		this.birdSprite.b(true);
		this.birdSprite.a(false);

		final org.andengine.opengl.c.a.a.a_2 starBackgroundTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 1024, 256, org.andengine.opengl.c.g.b);

		final org.andengine.opengl.c.d.c starBackgroundTextureRegion = org.andengine.opengl.c.a.a.b.a(starBackgroundTexture, this, "sterne.png", 0, 0);

		this.starsSprite = new org.andengine.c.e.a_2(960, 1100, starBackgroundTextureRegion, this.r());
		this.starsSprite.b(true);
		this.starsSprite.c(1920, 279);

		starBackgroundTexture.f();
		this.starsSprite.b(true);

		final org.andengine.opengl.c.a.a.a_2 stoneTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 210, 210, org.andengine.opengl.c.g.b);
		stoneTexture.f();

		final org.andengine.d.b.a.a.a.a.k stone = this.animationSheet.a(8);
		this.stoneSprite = new org.andengine.c.e.a_2(800, 1200, stone, this.r());
		this.stoneSprite.b(true);
		this.stoneSprite.c(210, 210);
		this.stoneSprite.a(1f, 1f, 1f);

		final org.andengine.opengl.c.a.a.a_2 smallStoneTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 150, 150, org.andengine.opengl.c.g.b);
		smallStoneTexture.f();

		final org.andengine.d.b.a.a.a.a.k stoneSmall = this.animationSheet.a(4);
		this.smallStoneSprite = new org.andengine.c.e.a_2(800, 1200, stoneSmall, this.r());
		this.smallStoneSprite.b(true);
		this.smallStoneSprite.c(130, 130);

		final org.andengine.d.b.a.a.a.a.k sun = this.animationSheet.a(3);
		this.sunSprite = new org.andengine.c.e.a_2(1200, 1600, sun, this.r());
		this.sunSprite.b(true);

		final org.andengine.opengl.c.a.a.a_2 backgroundTreesTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 1024, 1024, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c backgroundTreesTextureRegion = org.andengine.opengl.c.a.a.b.a(backgroundTreesTexture, this, "baumemorgenabendrot.png", 0, 0);
		this.treeSprite = new org.andengine.c.e.a_2(720, 640, backgroundTreesTextureRegion, this.r());
		this.treeSprite.b(true);
		this.treeSprite.c(1440, 1280);
		backgroundTreesTexture.f();

		final org.andengine.opengl.c.a.a.a_2 foregroundTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 1024, 512, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c foregroundTextureRegion = org.andengine.opengl.c.a.a.b.a(foregroundTexture, this, "vordergrund.png", 0, 0);
		this.foregroundSprite = new org.andengine.c.e.a_2(720, 375, foregroundTextureRegion, this.r());
		this.foregroundSprite.c(1440, 750);
		foregroundTexture.f();
		this.foregroundSprite.b(true);

		final org.andengine.opengl.c.a.a.a_2 hamsterTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 512, 500, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c hamsterTextureRegion = org.andengine.opengl.c.a.a.b.a(hamsterTexture, this, "hamsterdunkel.png", 0, 0);
		this.hamsterSprite = new org.andengine.c.e.a_2(715, 794, hamsterTextureRegion, this.r());
		this.hamsterSprite.c(700, 500);
		hamsterTexture.f();
		this.hamsterSprite.b(true);


		final org.andengine.opengl.c.a.a.a_2 lightningTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);
		lightningTexture.f();
		final org.andengine.opengl.c.d.c lightningTextureRegion = org.andengine.opengl.c.a.a.b.a(lightningTexture, this, "blitz.png", 0, 0);
		this.lightningSprite = new org.andengine.c.e.a_2(760, 1070, lightningTextureRegion, this.r());
		this.lightningSprite.b(true);
		this.lightningSprite.c(336, 600);


		final org.andengine.opengl.c.a.a.a_2 stoneTextureGrey = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c stoneTextureRegionGray = org.andengine.opengl.c.a.a.b.a(stoneTextureGrey, this, "stein.png", 0, 0);
		// All six stone variants, grey, glowing, red, blue, orange and lilac, are built at 738,
		// 767 with 256 and 300 passed to c. Only the grey one is not given b(true).
		this.stoneGraySprite = new org.andengine.c.e.a_2(738, 767, stoneTextureRegionGray, this.r());
		stoneTextureGrey.f();
		this.stoneGraySprite.c(256, 300);

		final org.andengine.opengl.c.a.a.a_2 stoneTextureGlow = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c stoneTextureRegionGlow = org.andengine.opengl.c.a.a.b.a(stoneTextureGlow, this, "steinleuchtend.png", 0, 0);
		this.stoneGlowSprite = new org.andengine.c.e.a_2(738, 767, stoneTextureRegionGlow, this.r());
		stoneTextureGlow.f();
		this.stoneGlowSprite.b(true);
		this.stoneGlowSprite.c(256, 300);

		final org.andengine.opengl.c.a.a.a_2 stoneTextureRot = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c stoneTextureRegionRot = org.andengine.opengl.c.a.a.b.a(stoneTextureRot, this, "steinrot.png", 0, 0);
		this.stoneRotSprite = new org.andengine.c.e.a_2(738, 767, stoneTextureRegionRot, this.r());
		stoneTextureRot.f();
		this.stoneRotSprite.b(true);
		this.stoneRotSprite.c(256, 300);

		final org.andengine.opengl.c.a.a.a_2 stoneTextureBlue = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c stoneTextureRegionBlue = org.andengine.opengl.c.a.a.b.a(stoneTextureBlue, this, "steinblau.png", 0, 0);
		this.stoneBlueSprite = new org.andengine.c.e.a_2(738, 767, stoneTextureRegionBlue, this.r());
		stoneTextureBlue.f();
		this.stoneBlueSprite.b(true);
		this.stoneBlueSprite.c(256, 300);

		final org.andengine.opengl.c.a.a.a_2 stoneTextureOrange = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c stoneTextureRegionOrange = org.andengine.opengl.c.a.a.b.a(stoneTextureOrange, this, "steinorange.png", 0, 0);
		this.stoneOrangeSprite = new org.andengine.c.e.a_2(738, 767, stoneTextureRegionOrange, this.r());
		stoneTextureOrange.f();
		this.stoneOrangeSprite.b(true);
		this.stoneOrangeSprite.c(256, 300);

		final org.andengine.opengl.c.a.a.a_2 stoneTextureLila = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);
		final org.andengine.opengl.c.d.c stoneTextureRegionLila = org.andengine.opengl.c.a.a.b.a(stoneTextureLila, this, "steinlila.png", 0, 0);
		this.stoneLilaSprite = new org.andengine.c.e.a_2(738, 767, stoneTextureRegionLila, this.r());
		stoneTextureLila.f();
		this.stoneLilaSprite.b(true);
		this.stoneLilaSprite.c(256, 300);

		final org.andengine.d.b.a.a.a.a.k mouse = this.animationSheet.a(2);
		this.mouseSprite = new org.andengine.c.e.a_2(811, 570, mouse, this.r());
		this.mouseSprite.c(255, 305);
		this.mouseSprite.b(true);

		final org.andengine.d.b.a.a.a.a.k ufo = this.animationSheet.a(9);
		this.ufoSprite = new org.andengine.c.e.a_2(820, 1150, ufo, this.r());
		this.ufoSprite.b(true);
		this.ufoSprite.a(false);

		final org.andengine.opengl.c.a.a.a_2 boardTexture = new org.andengine.opengl.c.a.a.a_2(this.s(), 256, 256, org.andengine.opengl.c.g.b);

		final org.andengine.opengl.c.d.c boardTextureRegion = org.andengine.opengl.c.a.a.b.a(boardTexture, this, "tafel.png", 0, 0);

		boardTexture.f();
		this.boardSprite = new org.andengine.c.e.a_2(1260, 635, boardTextureRegion, this.r());
		this.boardSprite.b(true);

		final org.andengine.d.b.a.a.a.a.k sparkTextureRegion = this.animationSheet.a(5);
		this.dropTextureRegion = this.animationSheet.a(6);
		final org.andengine.d.b.a.a.a.a.k steam = this.animationSheet.a(7);
		final org.andengine.d.b.a.a.a.a.k cloudTextureRegion = this.animationSheet.a(0);
		// The left clouds come from a 350, 1100, 300, 250 shape. The right ones use 1100, 1000,
		// 300, 200. Otherwise both emitters get the same settings apart from their colour values.
		org.andengine.c.b.a.d cloudShape = new org.andengine.c.b.a.d(350, 1100, 300, 250);

		this.leftCloudEmitter = new c_2(cloudShape, 2, 5, 50, cloudTextureRegion, this.r());

		this.leftCloudEmitter.a(new org.andengine.c.b.b.f(0.9f, 0.8f, 0));
		this.leftCloudEmitter.a(new org.andengine.c.b.b.k(-40, 40, -100, 0));
		this.leftCloudEmitter.a(new org.andengine.c.b.b.j(0.5f, 1f));
		this.leftCloudEmitter.a(new org.andengine.c.b.b.i(0, 360));
		this.leftCloudEmitter.a(new org.andengine.c.b.b.g(15));
		this.leftCloudEmitter.a(new org.andengine.c.b.c.a(0, 1, 0, 1));
		this.leftCloudEmitter.a(new org.andengine.c.b.c.a(10, 15, 1, 0));
		this.leftCloudEmitter.a(false);
		cloudShape = new org.andengine.c.b.a.d(1100, 1000, 300, 200);
		this.rightCloudEmitter = new c_2(cloudShape, 2, 5, 50, cloudTextureRegion, this.r());
		this.rightCloudEmitter.a(new org.andengine.c.b.b.f(0.7f, 0.9f, 0f));
		this.rightCloudEmitter.a(new org.andengine.c.b.b.k(-40, 40, -100, 0));
		this.rightCloudEmitter.a(new org.andengine.c.b.b.j(0.5f, 1f));
		this.rightCloudEmitter.a(new org.andengine.c.b.b.i(0, 360));
		this.rightCloudEmitter.a(new org.andengine.c.b.b.g(15));
		this.rightCloudEmitter.a(new org.andengine.c.b.c.a(0, 1, 0, 1));
		this.rightCloudEmitter.a(new org.andengine.c.b.c.a(10, 15, 1, 0));
		this.rightCloudEmitter.a(false);

		// Kept as a field rather than a local. It is the initializer handed to sparkEmitter.
		this.whiteColor = new org.andengine.c.b.b.f(2, 2, 2);
		final org.andengine.c.b.a.f sparkEmitterShape = new org.andengine.c.b.a.f(758, 780, 70, 190);

		this.sparkEmitter = new c_2(sparkEmitterShape, 15, 30, 130, sparkTextureRegion, this.r());
		this.sparkEmitter.a(this.whiteColor);
		this.sparkEmitter.a(new org.andengine.c.b.b.a(0));
		this.sparkEmitter.a(new org.andengine.c.b.b.e(770, 1));
		this.sparkEmitter.a(new org.andengine.c.b.b.k(-22, 22, -22, 22));
		this.sparkEmitter.a(new org.andengine.c.b.b.i(0, 360));
		this.sparkEmitter.a(new org.andengine.c.b.c.e(0, 5, 0, 0.65f));
		this.sparkEmitter.a(new org.andengine.c.b.c.a(0, 1, 0, 1));
		this.sparkEmitter.a(new org.andengine.c.b.c.a(2, 5, 1, 0));
		this.sparkEmitter.a(new org.andengine.c.b.b.g(5));

		// Kept as a field so resetScene can set its y back to 1150, the value it is built with
		// here.
		this.rainShape = new org.andengine.c.b.a.f(820, 1150, 100, 5);
		this.rainParticles = new c_2(this.rainShape, 30, 50, 150, this.dropTextureRegion, this.r());
		this.rainParticles.a(new org.andengine.c.b.b.f(3, 0, 0));
		this.rainParticles.a(new org.andengine.c.b.b.e(770, 1));
		this.rainParticles.a(new org.andengine.c.b.b.k(-20, 20, -240, -200));
		this.rainParticles.a(new org.andengine.c.b.c.a(2f, 2.70f, 1, 0));
		this.rainParticles.a(new org.andengine.c.b.b.g(2.7f));
		this.rainParticles.a(false);

		// Snow and both rain-drop emitters use the same 960, 1370, 1920, 10 shape. The two snow
		// emitters draw the steam frame and the rain ones the drop frame.
		final org.andengine.c.b.a.f snowEmitterShape = new org.andengine.c.b.a.f(960, 1370, 1920, 10);
		this.snowEmitter = new c_2(snowEmitterShape, 5, 10, 150, steam, this.r());
		this.snowEmitter.a(new org.andengine.c.b.b.e(770, 1));
		this.snowEmitter.a(new org.andengine.c.b.b.k(-25, 25, -60, -50));
		this.snowEmitter.a(new org.andengine.c.b.b.j(0.3f, 0.6f));
		this.snowEmitter.a(new org.andengine.c.b.b.i(0, 360));
		this.snowEmitter.a(new org.andengine.c.b.b.g(25));

		this.snowSmallEmitter = new c_2(new org.andengine.c.b.a.f(960, 1370, 1920, 10), 2, 5, 80, steam, this.r());
		this.snowSmallEmitter.a(new org.andengine.c.b.b.e(770, 1));
		this.snowSmallEmitter.a(new org.andengine.c.b.b.k(-25, 25, -60, -50));

		this.snowSmallEmitter.a(new org.andengine.c.b.b.j(0.5f, 1f));
		this.snowSmallEmitter.a(new org.andengine.c.b.b.i(0, 360));

		this.snowSmallEmitter.a(new org.andengine.c.b.b.g(25));

		this.rainDropsEmitter = new c_2(new org.andengine.c.b.a.f(960, 1370, 1920, 10), 20, 45, 140, this.dropTextureRegion, this.r());
		this.rainDropsEmitter.a(new org.andengine.c.b.b.j(0.25f, 0.35f));
		this.rainDropsEmitter.a(new org.andengine.c.b.b.f(0.8f, 0.8f, 0.8f));

		this.rainDropsEmitter.a(new org.andengine.c.b.b.e(768, 1));
		this.rainDropsEmitter.a(new org.andengine.c.b.b.k(-5, 5, -500, -450));
		this.rainDropsEmitter.a(new org.andengine.c.b.b.g(4));

		this.rainDropsSmallEmitter = new c_2(new org.andengine.c.b.a.f(960, 1370, 1920, 10), 10, 25, 140, this.dropTextureRegion, this.r());
		this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.j(0.25f, 0.35f));
		this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.f(0.8f, 0.8f, 0.8f));
		this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.e(768, 1));
		this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.k(-5, 5, -500, -450));
		this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.g(4));

		// Two fonts are made. The 40-size shaded black one is for textStatus, and the 30-size bold
		// white one is for the four board texts. Each text starts as a single space.
		final org.andengine.opengl.a.a_2 textureFontBlack = org.andengine.opengl.a.b.a(this.t(), this.s(), 512, 256, this.getAssets(), "Action Man Shaded.ttf", 40, true, Color.BLACK);
		textureFontBlack.d();
		final org.andengine.opengl.a.a_2 textureFontWhite = org.andengine.opengl.a.b.a(this.t(), this.s(), 512, 256, this.getAssets(), "Action Man Bold.ttf", 30, true, Color.WHITE);
		textureFontWhite.d();

		this.textStatus = new b_2(800, 1197, textureFontBlack, " ", 50, this.r());
		this.textDescription = new b_2(1260, 687, textureFontWhite, " ", 50, this.r());
		this.textCondition = new b_2(1260, 591, textureFontWhite, " ", 50, this.r());
		this.textHigh = new b_2(1260, 655, textureFontWhite, " ", 50, this.r());
		this.textLow = new b_2(1260, 624, textureFontWhite, " ", 50, this.r());

		pOnCreateResourcesCallback.a();
	}

	/**
	 * Runs once the resources exist. It relies on the sprites and texts created there, both for
	 * updateLayout and for the calls on stoneSprite and textStatus.
	 */
	@Override
	public void a(final org.andengine.e.c pOnCreateSceneCallback) {
		// The settings come first: the weather request reads the city name from them.
		this.registerPreferenceListener();
		this.requestWeatherUpdate();
		// Passing 0.5 gives the centred parallax position when the layout is portrait.
		this.updateLayout(0.5f, 0, 0, 0, 0, 0);
		this.c.a(this);
		// engine is filled only here, after c.a(this). It stays null until the scene is created.
		this.engine = this.c;
		this.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		this.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_DOCK_EVENT));
		this.stoneSprite.a(false);
		this.smallStoneSprite.a(false);
		this.currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		this.currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
		this.mainScene.a(this.backgroundColor);
		// Weather is requested just above, but sunriseMinute stays 999 until a report has been
		// handled. In that case textStatus gets false.
		if (this.sunriseMinute == 999) {
			this.textStatus.a(false);
		} else {
			this.textStatus.a(true);
		}

		// From here on the WallpaperUpdateHandler, built with this service, is passed to c. The
		// scene is handed back last.
		this.c.a(new WallpaperUpdateHandler(this));
		pOnCreateSceneCallback.a(this.mainScene);
	}

	/**
	 * This override, and c() further below, only call the base class. requestWeatherUpdate calls
	 * c() and then b() after a failed request.
	 */
	@Override
	protected void b() {
		super.b();
	}

	@Override
	public void b(final float xOffset, final float yOffset, final float xOffsetStep, final float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {
		super.b(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
	}

	@Override
	protected void c() {
		super.c();
	}

	@Override
	public void onDestroy() {
		// The receiver and the listener are registered at scene creation, which sets sharedPrefs.
		if (this.sharedPrefs != null) {
			this.unregisterReceiver(this.batteryReceiver);
			this.sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
		}
		super.onDestroy();
	}

	/**
	 * Looks up the platform dimension status_bar_height by name. An identifier of 0 means the
	 * resource does not exist, and 0 is returned then.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		final int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = this.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Refreshes displayMetrics and sets portraitLayout. Wider than tall gives mainScene.e 0.40 and
	 * 0.97, or 1.03 with the taller setting; 0.42 replaces 0.40 only when both the wider and
	 * taller settings are on. Otherwise the first value is 1 and the second is 1.03 only with
	 * taller; the wider setting has no effect there. It is called from f(), onConfigurationChanged
	 * and onSharedPreferenceChanged.
	 */
	public void updateCameraZoom() {
		this.windowManager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
		this.windowManager.getDefaultDisplay().getMetrics(this.displayMetrics);
		if (this.displayMetrics.widthPixels > this.displayMetrics.heightPixels) {
			if (this.wideScreen && !this.tallScreen) {
				this.mainScene.e(0.40f, 0.97f);
			} else if (!this.wideScreen && !this.tallScreen) {
				this.mainScene.e(0.40f, 0.97f);
			} else if (!this.wideScreen && this.tallScreen) {
				this.mainScene.e(0.40f, 1.03f);
			} else if (this.wideScreen && this.tallScreen) {
				this.mainScene.e(0.42f, 1.03f);
			}
			this.portraitLayout = false;

		} else {

			if (this.wideScreen && !this.tallScreen) {
				this.mainScene.e(1, 1);
			} else if (!this.wideScreen && !this.tallScreen) {
				this.mainScene.e(1, 1);
			} else if (!this.wideScreen && this.tallScreen) {
				this.mainScene.e(1, 1.03f);
			} else if (this.wideScreen && this.tallScreen) {
				this.mainScene.e(1, 1.03f);
			}
			this.portraitLayout = true;

		}
	}

	@Override
	public org.andengine.b.c.c f() {

		// Must run first: it fills displayMetrics, which the last check in this method reads.
		this.updateCameraZoom();
		// The status bar height is added on every call of f(), not just once.
		this.screenHeight = this.screenHeight + this.getStatusBarHeight();
		this.camera = new org.andengine.b.a.c(0f, 0f, this.screenWidth, this.screenHeight, 440.0f, 0f, 1f);
		final org.andengine.b.c.c engineOptions = new org.andengine.b.c.c(true, org.andengine.b.c.f.PORTRAIT_SENSOR, new org.andengine.b.c.a.b(), this.camera);
		engineOptions.d().a(true);
		// Displays 320 pixels wide or less pass false to the option. Wider ones pass true.
		if (this.displayMetrics.widthPixels <= 320) {
			engineOptions.e().a(false);
		} else {
			engineOptions.e().a(true);
		}
		return engineOptions;

	}

	/**
	 * Starts as "Sunny", which matches no special branch. applyWeatherEffects uses its default
	 * branch until a report arrives.
	 */
	private String weatherCondition = "Sunny";

	/**
	 * The checks are case-sensitive and run in order, so the first match wins. "Thunderstorms and
	 * Rain" takes the Thunder branch, and "Rain Showers" the Rain branch. "Snow Showers" takes the
	 * Showers branch, because it comes before Snow. "Mostly Cloudy" and "Cloudy" must match
	 * exactly, so "Partly Cloudy" falls to the default branch.
	 */
	public void applyWeatherEffects() {
		if (this.weatherCondition.contains("Thunder")) {

			this.leftBackgroundSprite.e(1f);
			this.rightBackgroundSprite.e(1f);
			this.leftBackgroundSprite.a(0.70f, 0.70f, 0.9f);
			this.rightBackgroundSprite.a(0.70f, 0.70f, 0.9f);
			this.rainDropsEmitter.c(true);
			this.rainDropsSmallEmitter.c(true);
			this.snowEmitter.c(false);
			this.snowSmallEmitter.c(false);
			this.thunderActive = true;
			// The Thunder branch also calls b() on blitzSound and crackSound each time it runs,
			// for example on every configuration change while it is thundering.
			this.blitzSound.b();
			this.crackSound.b();

		} else if (this.weatherCondition.contains("Rain")) {

			// The Rain and Showers branches build fresh drop emitters and put them in the fields
			// on every call. They never pass colour values to the backgrounds, so the tint from
			// the previous call stays.
			this.rainDropsEmitter = new c_2(new org.andengine.c.b.a.f(960, 1350, 1920, 0), 25, 45, 150, this.dropTextureRegion, this.r());
			this.rainDropsEmitter.a(new org.andengine.c.b.b.j(0.2f, 0.25f));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.f(0.8f, 0.8f, 0.8f));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.e(768, 1));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.k(-5, 5, -600, -550));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.g(4));

			this.rainDropsSmallEmitter = new c_2(new org.andengine.c.b.a.f(960, 1350, 1820, 0), 10, 25, 90, this.dropTextureRegion, this.r());
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.j(0.25f, 0.35f));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.f(0.8f, 0.8f, 0.8f));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.e(768, 1));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.k(-5, 5, -600, -550));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.g(4));
			this.leftBackgroundSprite.e(1f);
			this.rightBackgroundSprite.e(1f);

			this.rainDropsEmitter.c(true);
			this.rainDropsSmallEmitter.c(true);
			this.snowEmitter.c(false);
			this.snowSmallEmitter.c(false);

		} else if (this.weatherCondition.contentEquals("Mostly Cloudy")) {

			this.leftBackgroundSprite.e(1f);
			this.rightBackgroundSprite.e(1f);
			this.leftBackgroundSprite.a(1f, 1f, 1f);
			this.rightBackgroundSprite.a(1f, 1f, 1f);
			this.rainDropsEmitter.c(false);
			this.rainDropsSmallEmitter.c(false);
			this.snowEmitter.c(false);
			this.snowSmallEmitter.c(false);

		} else if (this.weatherCondition.contentEquals("Cloudy")) {
			// Cloudy passes 0.85 to e on both backgrounds. The default branch passes 0.50, and
			// every other branch passes 1.
			this.leftBackgroundSprite.e(0.85f);
			this.rightBackgroundSprite.e(0.85f);
			this.rainDropsEmitter.c(false);
			this.rainDropsSmallEmitter.c(false);
			this.leftBackgroundSprite.a(1f, 1f, 1f);
			this.rightBackgroundSprite.a(1f, 1f, 1f);
			this.snowEmitter.c(false);
			this.snowSmallEmitter.c(false);

		} else if (this.weatherCondition.contains("Showers")) {
			this.rainDropsEmitter = new c_2(new org.andengine.c.b.a.f(960, 1350, 1920, 0), 10, 20, 90, this.dropTextureRegion, this.r());
			this.rainDropsEmitter.a(new org.andengine.c.b.b.j(0.2f, 0.25f));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.f(0.8f, 0.8f, 0.8f));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.e(768, 1));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.k(-5, 5, -600, -550));
			this.rainDropsEmitter.a(new org.andengine.c.b.b.g(4));

			// Showers uses 0, 5 and 30 for the small drops against 10, 25 and 90 in the Rain
			// branch, and 10, 20, 90 against 25, 45, 150 for the main drops.
			this.rainDropsSmallEmitter = new c_2(new org.andengine.c.b.a.f(960, 1350, 1920, 0), 0, 5, 30, this.dropTextureRegion, this.r());
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.j(0.25f, 0.35f));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.f(0.8f, 0.8f, 0.8f));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.e(768, 1));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.k(-5, 5, -600, -550));
			this.rainDropsSmallEmitter.a(new org.andengine.c.b.b.g(4));

			this.leftBackgroundSprite.e(1f);
			this.rightBackgroundSprite.e(1f);

			this.rainDropsEmitter.c(true);
			this.rainDropsSmallEmitter.c(true);
			this.snowEmitter.c(false);
			this.snowSmallEmitter.c(false);

		} else if (this.weatherCondition.contains("Snow")) {

			this.leftBackgroundSprite.e(1f);
			this.rightBackgroundSprite.e(1f);
			this.leftBackgroundSprite.a(0.7f, 0.7f, 0.9f);
			this.rightBackgroundSprite.a(0.7f, 0.7f, 0.9f);
			this.rainDropsEmitter.c(false);
			this.rainDropsSmallEmitter.c(false);
			this.snowEmitter.c(true);
			this.snowSmallEmitter.c(true);

		} else {
			this.leftBackgroundSprite.e(0.50f);
			this.rightBackgroundSprite.e(0.50f);
			this.leftBackgroundSprite.a(1f, 1f, 1f);
			this.rightBackgroundSprite.a(1f, 1f, 1f);
			this.rainDropsEmitter.c(false);
			this.rainDropsSmallEmitter.c(false);
			this.snowEmitter.c(false);
			this.snowSmallEmitter.c(false);

		}

	}

	/**
	 * Returns event state to idle: timers and counters go to zero, the ufo, mouse, lightning and
	 * bird are hidden, and quake, thunder and reset flags are cleared. The rain shape goes back
	 * to y 1150, the same value it was built with.
	 */
	public void resetScene() {
		// RESET THE SCENE
		this.leftCloudEmitter.a(false);
		this.rightCloudEmitter.a(false);
		this.leftCloudEmitter.c(false);
		this.rightCloudEmitter.c(false);
		this.quakeCounter = 0;
		this.quakeActive = false;
		this.rainParticles.a(false);
		this.ufoVisible = false;
		this.ufoSprite.a(false);
		// The ufo position and size are each set twice. The later calls win, so it ends at 820,
		// 1150 with 150 and 150 passed to c.
		this.ufoSprite.b(620, 1150);
		this.ufoSprite.c(1.0500001f, 1.0500001f);
		this.mouseSprite.a(false);
		this.ufoTimer = 0;
		this.ufoSprite.b(820, 1150);
		this.rainShape.d(1150);
		this.mouseSprite.b(800, 561);
		this.mouseSprite.c(255, 305);
		this.mouseSprite.c(0);
		this.ufoSprite.c(150, 150);
		this.thunderActive = false;
		this.lightningSprite.a(false);
		this.lightningTimer = 0;
		this.birdSprite.a(false);
		// Clears the flag that requests a reset. This class never sets it to true.
		this.resetRequested = false;
	}

	/**
	 * Fetches at most once per hour after the first report has been handled. Because
	 * lastWeatherTime changes only when a report is fully handled, failed or dropped fetches are
	 * retried on the next call without waiting. A city name of at least 3 characters always wins
	 * over location: "Ulm" is fetched by place name, while "" with a known fix is fetched by
	 * latitude and longitude. The result comes back through onWeatherReceived.
	 */
	public void requestWeatherUpdate() {
		final WeatherFetcher weatherFetcher = WeatherFetcher.getInstance();

		if (lastWeatherTime == 0) {
			Log.wtf("WETTER", "GIBT NEUES WETTER ERSTES MAL");
			Location location = this.getLastKnownLocation();
			// The location request runs only when a last known passive location exists, the
			// city-name request whenever a city name is set; both need a non-null fetcher instance.
			if ((location != null || cityName.length() >= 3) && weatherFetcher != null) {
				if (cityName.length() < 3) {
					Log.wtf("WETTER", "HOLT NEUES WETTER AUS LOC");
					try {
						weatherFetcher.requestByLocation(this, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), this);
					} catch (Exception ex) {
						ex.printStackTrace();
						// After printing the exception, c() and then b() run. This holds for all
						// four request paths.
						c();
						b();
					}

				} else {
					Log.wtf("WETTER", "HOLT NEUES WETTER AUS CITY");
					try {
						weatherFetcher.setSearchMode(WeatherLocationType.PLACE_NAME);
						weatherFetcher.requestByPlaceName(getApplicationContext(), cityName, this);
					} catch (Exception ex) {
						ex.printStackTrace();
						c();
						b();
					}

				}
			} else {
				Log.wtf("WETTER", "KEIN LOC KEIN WETTER");
			}

		} else if (lastWeatherTime > 0) {

			// 3600000 ms is one hour. A report handled at 10:00 allows the next fetch only after
			// 11:00.
			if (System.currentTimeMillis() > lastWeatherTime + 3600000) {
				Log.wtf("WETTER", "GIBT NEUES WETTER ZWEITES MAL NACH PAUSE");

				Location location = this.getLastKnownLocation();
				if ((location != null || cityName.length() >= 3) && weatherFetcher != null) {
					if (cityName.length() < 3) {
						Log.wtf("WETTER", "HOLT NEUES WETTER");
						try {
							weatherFetcher.requestByLocation(this, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), this);
						} catch (Exception ex) {
							ex.printStackTrace();
							c();
							b();
						}
					} else {
						try {
							weatherFetcher.setSearchMode(WeatherLocationType.PLACE_NAME);
							weatherFetcher.requestByPlaceName(getApplicationContext(), cityName, this);
						} catch (Exception ex) {
							ex.printStackTrace();
							c();
							b();
						}
					}
				} else {
					Log.wtf("WETTER", "KEIN LOC KEIN WETTER");
				}
			} else {
				Log.wtf("WETTER", "KEIN WETTER weil zu früh");

			}
		}

	}

	/**
	 * The last known passive location, or null. Without the location permission there is none, as
	 * the lookup would throw.
	 */
	private Location getLastKnownLocation() {
		if (this.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		final LocationManager locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
		// The passive provider only returns a fix some other request already produced. It can be
		// null even with the permission granted.
		return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
	}

	/**
	 * Cleared by resetScene. Not set anywhere in this class.
	 */
	boolean resetRequested = false;

	/**
	 * Recomputes the zoom and layout flag first, because the branch below depends on
	 * portraitLayout. In landscape it puts the sprites back at their offset-free positions, the
	 * same ones updateLayout gives for xOffset 0, with slightly different sizes. Portrait
	 * positions wait for the next updateLayout. Weather effects are then applied again, which
	 * rebuilds the drop emitters for Rain and Showers.
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {

		this.weatherUpdated = true;
		this.updateCameraZoom();
		if (!this.portraitLayout) {
			this.c.e().a(360f, this.screenHeight / 2);
			this.treeSprite.b(720, 640);
			this.starsSprite.b(720, 1160);
			this.boardSprite.b(1260, 635);
			this.textDescription.b(1260, 687);
			this.textCondition.b(1260, 591);
			this.textHigh.b(1260, 655);
			this.textLow.b(1260, 624);
			this.stoneSprite.b(800, 1200);
			this.smallStoneSprite.b(800, 1200);
			this.textStatus.b(800, 1197);
			this.smallStoneSprite.c(124, 130);
			this.hamsterSprite.c(700, 512);
			this.stoneSprite.c(200, 210);

		}
		this.applyWeatherEffects();

	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Both arguments are this service, once in its role as service and once as the object the
		// engine reports back to.
		return new WallpaperEngine(this, this);
	}

	/**
	 * The key is ignored and every setting is reread. Defaults: sound on, events off, wider and
	 * taller off, Celsius on, faster clouds on, stone "blau", theme "dynamisch", no city, and
	 * colour rgb(0, 60, 210). The settings handler does not reapply weather effects or move
	 * sprites. It only marks weatherUpdated and recomputes the zoom.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

		this.soundEnabled = prefs.getBoolean("sound", true);
		this.eventsEnabled = prefs.getBoolean("events", false);
		this.wideScreen = prefs.getBoolean("breiter", false);
		this.tallScreen = prefs.getBoolean("hoeher", false);
		this.celsiusUnit = prefs.getBoolean("celsius", true);
		this.cloudSpeedEnabled = prefs.getBoolean("wolkenspeed", true);
		this.stoneColor = prefs.getString("steinfarbe", "blau");
		this.themeName = prefs.getString("theme", "dynamisch");
		this.cityName = prefs.getString("city", "");
		this.selectedColor = prefs.getInt("color1", Color.rgb(0, 60, 210));
		// Each channel is found by dividing by 256 and taking the remainder. The float test
		// decides zero, and the int path gives the value. Java's integer / and % keep the sign,
		// and a Color.rgb value has alpha 255 and is negative as an int. For the default
		// -16761646, green is -16761646 / 256 = -65475, then % 256 = -195, so greenLevel = -195 /
		// 256 + 1 ≈ 0.238.
		if (this.selectedColor / (256f) / 256f % 256 / 256 == 0) {
			this.redLevel = 0;
		} else {
			this.redLevel = this.selectedColor / 256 / 256 % 256 / 256f + 1;
		}
		if (this.selectedColor / 256f % 256 / 256f == 0) {
			this.greenLevel = 0;
		} else {
			this.greenLevel = this.selectedColor / 256 % 256 / 256f + 1;
		}
		if (this.selectedColor % 256f / 256f == 0) {
			this.blueLevel = 0;
		} else {
			this.blueLevel = this.selectedColor % 256 / 256f + 1;
		}

		// The zoom is recomputed because the wider and taller settings above feed
		// updateCameraZoom.
		this.weatherUpdated = true;
		this.updateCameraZoom();

	}

}
