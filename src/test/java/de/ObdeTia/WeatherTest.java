/*
 * Robolectric tests that drive a LiveWallpaperService through a WallpaperHost and check what
 * weather does to its texts, sun, sky, rain and thunder. Before each test a WeatherServer is
 * started for the service, and it is stopped after. Some tests set a location or a city, start the
 * wallpaper and poll until the condition text arrives. Others call onWeatherReceived directly with
 * weather built by WallpaperHost.weather. The service's fields are read directly, and a private
 * one is set by reflection.
 */
package de.ObdeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
	private final WallpaperHost host = new WallpaperHost();
	/**
	 * Taken from the host when the test object is built, so the host and the tests share one
	 * service.
	 */
	private final LiveWallpaperService service = this.host.service;
	private WeatherServer weatherServer;

	@Before
	public void startWeatherServer() throws Exception {
		this.weatherServer = WallpaperHost.startWeatherServer(this.service);
	}

	@After
	public void stopWeatherServer() {
		this.weatherServer.stop();
	}

	private boolean awaitWeather(final String condition) throws InterruptedException {
		// Hands host.await a check of the condition text with a limit of 5000 and returns its
		// result, so a false means the text never arrived.
		return this.host.await(() -> condition.equals(this.service.textCondition.text), 5000);
	}

	@Test
	public void weatherByLocationReachesBoardStoneAndSky() throws Exception {
		this.host.locate(53.5, 10.0).show();
		assertTrue(this.awaitWeather("Light Rain"));
		this.host.frames(1);
		assertEquals("Light rain s", this.service.textDescription.text);
		assertEquals("high: 9°", this.service.textHigh.text);
		assertEquals("low: 4°", this.service.textLow.text);
		assertEquals("6°", this.service.textStatus.text);
		assertTrue(this.service.textStatus.visible);
		assertEquals(8, this.service.sunriseHour);
		assertEquals(16, this.service.sunsetHour);
		// Wind from 90 degrees hides the sun and turns the sky round; wind 7 steps it 1.0.
		final float x = this.service.rightBackgroundSprite.x;
		this.host.frames(1);
		assertEquals(x + 1, this.service.rightBackgroundSprite.x, 0.0001f);
		assertTrue(this.service.rainDropsEmitter.spawnEnabled);
		assertTrue(this.service.mainScene.children.contains(this.service.rainDropsEmitter));
	}

	@Test
	public void weatherByCityName() throws Exception {
		this.host.locate(53.5, 10.0).set("city", "palermo").show();
		assertTrue(this.awaitWeather("Thunderstorms"));
		this.host.frames(1);
		assertEquals("high: 27°", this.service.textHigh.text);
		assertEquals("24°", this.service.textStatus.text);
		assertTrue(this.service.thunderActive);
	}

	@Test
	public void aCityNeedsNoLocation() throws Exception {
		this.host.set("city", "palermo").show();
		assertTrue(this.awaitWeather("Thunderstorms"));
	}

	@Test
	public void anUnknownCityGivesNoUpdate() throws Exception {
		this.host.locate(53.5, 10.0).set("city", "Atlantis").show();
		// The await is expected to run out: temperatureCelsius keeps the 999 it is compared
		// against, and the description keeps its single space.
		assertFalse(this.host.await(() -> this.service.temperatureCelsius != 999, 1500));
		assertEquals(" ", this.service.textDescription.text);
	}

	@Test
	public void aSecondRequestWaitsAnHour() throws Exception {
		// Starts through onSurfaceCreated rather than show, so the first request below comes from
		// that start.
		this.host.locate(53.5, 10.0).engine.onSurfaceCreated(null);
		assertTrue(this.awaitWeather("Light Rain"));
		this.host.locate(38.1, 13.4);
		this.service.requestWeatherUpdate();
		// A second request right after the first brings no new weather, and the condition stays
		// Light Rain.
		assertFalse(this.awaitWeather("Thunderstorms"));
		// An hour passes: the last weather's time moves back by one.
		final Field lastWeatherTime = LiveWallpaperService.class.getDeclaredField("lastWeatherTime");
		lastWeatherTime.setAccessible(true);
		// 3600001 is one millisecond more than the 3600000 in an hour, so the gap is strictly over
		// an hour.
		lastWeatherTime.setLong(this.service, lastWeatherTime.getLong(this.service) - 3600001);
		this.service.requestWeatherUpdate();
		assertTrue(this.awaitWeather("Thunderstorms"));
	}

	@Test
	public void descriptionsOver13CharactersAreCut() {
		this.host.engine.onSurfaceCreated(null);
		this.service.onWeatherReceived(WallpaperHost.weather("Partly cloudy, dry", "7:05 am", "200"));
		// An 18-character description is cut to its first 12 characters, while the 13-character
		// one below is kept whole.
		assertEquals("Partly cloud", this.service.textDescription.text);
		this.service.onWeatherReceived(WallpaperHost.weather("Thirteen char", "7:05 am", "200"));
		assertEquals("Thirteen char", this.service.textDescription.text);
	}

	@Test
	public void aBadSunriseLeavesTheTextsAsTheyWere() {
		this.host.engine.onSurfaceCreated(null);
		this.service.onWeatherReceived(WallpaperHost.weather("Fog", "7:05 am", "200"));
		this.service.onWeatherReceived(WallpaperHost.weather("Rain", "dawn", "200"));
		assertEquals("Fog", this.service.textDescription.text);
		// The 7 comes from "7:05 am", so the failed sunrise "dawn" also left the hour unchanged.
		assertEquals(7, this.service.sunriseHour);
	}

	@Test
	public void windFrom1To179DegreesHidesTheSun() {
		this.host.engine.onSurfaceCreated(null);
		// Each pair is a wind direction and the expected sun visibility: only 1 and 179 hide the
		// sun, and an empty direction, 0 and 180 leave it shown.
		final String[][] cases = {{"1", "false"}, {"", "true"}, {"179", "false"}, {"0", "true"}, {"180", "true"}};
		for (final String[] directionAndVisible : cases) {
			this.service.onWeatherReceived(WallpaperHost.weather("Fog", "7:05 am", directionAndVisible[0]));
			assertEquals(directionAndVisible[0], Boolean.parseBoolean(directionAndVisible[1]), this.service.sunVisible);
		}
	}
}
