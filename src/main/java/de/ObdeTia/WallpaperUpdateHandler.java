/*
 * Drives an animated scene from one overridden callback that reads and writes fields of a shared
 * LiveWallpaperService and keeps no state of its own. Each call runs the same sequence: background
 * scroll, reset request, update preparation, quake, UFO, lightning, the pulse oscillator with its
 * peak-time refresh, the sun run, and then one branch chosen by themeName or, when no theme name
 * matches, by currentHour against sunriseHour and sunsetHour. Setting a flag such as quakeActive,
 * ufoVisible, thunderActive or weatherUpdated starts an effect or a rebuild, and this code clears
 * each flag when its run ends or, for weatherUpdated, once the scene has been rebuilt.
 */
package de.ObdeTia;

import java.util.Calendar;

import org.andengine.c.b.b.f;
import org.andengine.c.g.c;

// Per-frame update: scrolls the background, runs the weather and UFO effects and rebuilds the scene for the time of day.
class WallpaperUpdateHandler extends c {

    /**
     * The handler's only link to state. Every counter it steps, such as quakeCounter, ufoTimer,
     * lightningTimer and pulse, lives on the service, so the counters persist between calls, and
     * any other code holding the same service sees them and can change them mid-run. The field is
     * final, so a handler stays bound to the one service it was built with.
     */
    final LiveWallpaperService wallpaperService;

    /**
     * Keeps the given service without any check. A null svc is stored as is, and the first call to
     * a then throws a NullPointerException on its first field read.
     */
    WallpaperUpdateHandler(LiveWallpaperService svc) {
        this.wallpaperService = svc;
    }

    /**
     * Every step below moves a fixed amount per call, so speeds and durations are counted in
     * calls. The order matters in three places. The weather-reset block runs before the theme and
     * time branches so those branches' own values win. The hour and minute are refreshed before
     * the branch is chosen. The pulse step runs before anything that reads pulse.
     */
    @Override
    public void a(float elapsedSeconds) {
        // sunVisible picks the scroll direction: true lowers both tile values each call and false
        // raises them. The tiles are kept 1920 apart, and each wrap moves the tile that has left
        // the range to the far side of the other one, so the pair forms an endless strip. The wrap
        // tests run before the step, so a tile can sit one step past the limit for a single call
        // before it is moved on the next call.
        if (this.wallpaperService.sunVisible) {
            // The test is at or below -960 rather than equal, so steps such as 0.75 that overshoot
            // still trigger it. The new value comes from the other tile plus 1920 and not from the
            // overshoot, so the spacing stays exact: right at -960.25 with left at 959.75 becomes
            // 2879.75.
            if (this.wallpaperService.rightBackgroundSprite.g() <= -960.0f) {
                this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 1920.0f));
            }
            // This runs after the right tile may have just moved, so it reads the right tile's new
            // value. While the two stay 1920 apart, only one of them can be at or below -960, so
            // at most one wrap happens per call.
            if (this.wallpaperService.leftBackgroundSprite.g() <= -960.0f) {
                this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 1920.0f));
            }
            // With cloudSpeedEnabled the step follows windSpeed in pairs of whole values, rising
            // by 0.25 for every two units: 0 or 1 gives 0.25, 2 or 3 gives 0.5, and so on up to 8
            // or 9 giving 1.25, while 10 or more gives 1.5. For example, windSpeed 7 moves both
            // tiles 1.0 per call, so one full tile width of 1920 takes 1920 calls, and at
            // windSpeed 0 it takes 7680. Without the flag the step is a fixed 1.0.
            if (this.wallpaperService.cloudSpeedEnabled) {
                // Apart from the open-ended test at 10, each test is an exact float equality, so
                // only the whole values 0 through 9 select a step. A windSpeed such as 6.5, or a
                // negative value, passes none of the tests, and the tiles stay where they are for
                // that call.
                if (this.wallpaperService.windSpeed >= 10.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() - 1.5f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() - 1.5f));
                } else if (this.wallpaperService.windSpeed == 9.0f || this.wallpaperService.windSpeed == 8.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() - 1.25f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() - 1.25f));
                } else if (this.wallpaperService.windSpeed == 7.0f || this.wallpaperService.windSpeed == 6.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() - 1.0f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() - 1.0f));
                } else if (this.wallpaperService.windSpeed == 5.0f || this.wallpaperService.windSpeed == 4.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() - 0.75f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() - 0.75f));
                } else if (this.wallpaperService.windSpeed == 3.0f || this.wallpaperService.windSpeed == 2.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() - 0.5f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() - 0.5f));
                } else {
                    if (this.wallpaperService.windSpeed == 1.0f || this.wallpaperService.windSpeed == 0.0f) {
                        this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() - 0.25f));
                        this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() - 0.25f));
                    }
                }
            } else {
                // In every branch both tiles receive the same step in the same call, and that is
                // what keeps their 1920 gap constant. Changing one tile's step without the other
                // would let the tiles drift into overlap or open a gap between them.
                this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() - 1.0f));
                this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() - 1.0f));
            }
        } else {
            if (this.wallpaperService.rightBackgroundSprite.g() >= 2880.0f) {
                this.wallpaperService.rightBackgroundSprite.b(this.wallpaperService.leftBackgroundSprite.g() - 1920.0f);
            }
            if (this.wallpaperService.leftBackgroundSprite.g() >= 2880.0f) {
                this.wallpaperService.leftBackgroundSprite.b(this.wallpaperService.rightBackgroundSprite.g() - 1920.0f);
            }
            // This is the same step table as the leftward branch, with additions instead of
            // subtractions. The two tables must be edited together, or the strip will move at a
            // different speed depending on sunVisible.
            if (this.wallpaperService.cloudSpeedEnabled) {
                if (this.wallpaperService.windSpeed >= 10.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 1.5f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 1.5f));
                } else if (this.wallpaperService.windSpeed == 9.0f || this.wallpaperService.windSpeed == 8.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 1.25f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 1.25f));
                } else if (this.wallpaperService.windSpeed == 7.0f || this.wallpaperService.windSpeed == 6.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 1.0f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 1.0f));
                } else if (this.wallpaperService.windSpeed == 5.0f || this.wallpaperService.windSpeed == 4.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 0.75f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 0.75f));
                } else if (this.wallpaperService.windSpeed == 3.0f || this.wallpaperService.windSpeed == 2.0f) {
                    this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 0.5f));
                    this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 0.5f));
                } else {
                    if (this.wallpaperService.windSpeed == 1.0f || this.wallpaperService.windSpeed == 0.0f) {
                        this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 0.25f));
                        this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 0.25f));
                    }
                }
            } else {
                this.wallpaperService.leftBackgroundSprite.b((this.wallpaperService.leftBackgroundSprite.g() + 1.0f));
                this.wallpaperService.rightBackgroundSprite.b((this.wallpaperService.rightBackgroundSprite.g() + 1.0f));
            }
        }
        // resetScene clears resetRequested, so one request resets the scene once.
        if (this.wallpaperService.resetRequested) {
            this.wallpaperService.resetScene();
        }
        // Everything in this block runs once per update, before the theme or hour branch that
        // rebuilds the scene in the same call. The four sound objects get 0.5, 0.75, 0.75 and 1.0
        // when soundEnabled is true and 0 each when it is false, so a change to soundEnabled
        // applies from the next update rather than at once.
        if (this.wallpaperService.weatherUpdated) {
            if (this.wallpaperService.soundEnabled) {
                this.wallpaperService.ufoSound.a(0.5f);
                this.wallpaperService.blitzSound.a(0.75f);
                this.wallpaperService.quakeSound.a(0.75f);
                this.wallpaperService.crackSound.a(1.0f);
            } else {
                this.wallpaperService.ufoSound.a(0.0f);
                this.wallpaperService.blitzSound.a(0.0f);
                this.wallpaperService.quakeSound.a(0.0f);
                this.wallpaperService.crackSound.a(0.0f);
            }
            // The five sprites get 1, 1, 1 as a common base. The night branches then replace the
            // values on stoneGray, foreground, hamster and mouse on every call through
            // sceneBrightness. The hour after sunset and the hour before sunrise replace the tree
            // value on every call.
            this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
            this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
            this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
            this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
            this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
            this.wallpaperService.mouseSprite.a(true);
            // The time is read here, and not only at pulse peaks, so that the branch chosen later
            // in this same call uses the current hour instead of one up to a full swing old.
            // Without this, a rebuild just after an hour change could pick the previous hour's
            // branch and keep its layout until the next update.
            this.wallpaperService.currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            this.wallpaperService.currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
            // The value 999 of temperatureCelsius is handled apart from other values in three
            // places. Here textStatus receives false. In the peak block the stone gets the neutral
            // 1, 1, 1, and requestWeatherUpdate is called again for as long as the value stays
            // 999. Every other value, negatives included, passes true here.
            if (this.wallpaperService.temperatureCelsius == 999) {
                this.wallpaperService.textStatus.a(false);
            } else {
                this.wallpaperService.textStatus.a(true);
            }
            // Both tiles get 0.75 on every update. The night and nacht branches lower this to 0.5
            // later in the same call. The branches around sunset and sunrise pass other values to
            // leftBackgroundSprite only, so in those hours the right tile keeps 0.75.
            this.wallpaperService.leftBackgroundSprite.e(0.75f);
            this.wallpaperService.rightBackgroundSprite.e(0.75f);
        }
        // The quake effect runs in four phases on quakeCounter. Calls at 0 to 139 shake the
        // sprites with random offsets. At 140 the sprites are settled. Calls at 141 to 900 only
        // count. The call that finds 901 turns the emitters off and clears quakeActive. One full
        // run takes 902 calls and leaves quakeCounter at 0 for the next.
        if (this.wallpaperService.quakeActive) {
            // During counts 0 to 139 the emitters receive true through both a and c on every call,
            // not just the first, so a quake that starts while they are off turns them on at once.
            // The call on engine with 50 is also repeated on each of these 140 calls.
            if (this.wallpaperService.quakeCounter < 140) {
                this.wallpaperService.engine.b(50L);
                this.wallpaperService.leftCloudEmitter.a(true);
                this.wallpaperService.rightCloudEmitter.a(true);
                this.wallpaperService.leftCloudEmitter.c(true);
                this.wallpaperService.rightCloudEmitter.c(true);
                // One draw from 0 to 9 is shared by tree and foreground, so they shake together
                // with the tree 5 above: a draw of 3 gives 718 and 713. Hamster and mouse each
                // draw on their own, giving 715 to 724 and 800 to 809. The lowest value of each
                // range is the one the settle step restores.
                int rnd = this.wallpaperService.random.nextInt(10);
                this.wallpaperService.treeSprite.b(rnd + 5 + 710);
                this.wallpaperService.foregroundSprite.b(rnd + 710);
                this.wallpaperService.hamsterSprite.b(this.wallpaperService.random.nextInt(10) + 5 + 710);
                this.wallpaperService.mouseSprite.b(this.wallpaperService.random.nextInt(10) + 800);
                this.wallpaperService.quakeCounter++;
            } else if (this.wallpaperService.quakeCounter == 140) {
                // The settle call passes 715, 710, 715 and 800, the bottom of each random range,
                // so after the shake every sprite rests where a draw of 0 would put it. Skipping
                // this step would leave each sprite wherever its last random draw placed it.
                this.wallpaperService.treeSprite.b(715.0f);
                this.wallpaperService.foregroundSprite.b(710.0f);
                this.wallpaperService.hamsterSprite.b(715.0f);
                this.wallpaperService.mouseSprite.b(800.0f);
                this.wallpaperService.quakeCounter++;
            } else {
                // The counting phase only advances quakeCounter, for 760 calls from 141 to 900,
                // while the emitters stay on and nothing else changes. The call that finds 901
                // takes the branch below.
                if (this.wallpaperService.quakeCounter <= 900) {
                    this.wallpaperService.quakeCounter++;
                } else {
                    if (this.wallpaperService.quakeCounter > 900) {
                        // Ending the quake turns off both emitters through a and c, the reverse of
                        // the shake phase. quakeCounter goes back to 0 before quakeActive is
                        // cleared, so the next quake starts in the shake phase. If quakeActive is
                        // set again while a run is under way, that run simply carries on from its
                        // current count.
                        this.wallpaperService.leftCloudEmitter.a(false);
                        this.wallpaperService.rightCloudEmitter.a(false);
                        this.wallpaperService.leftCloudEmitter.c(false);
                        this.wallpaperService.rightCloudEmitter.c(false);
                        this.wallpaperService.quakeCounter = 0;
                        this.wallpaperService.quakeActive = false;
                    }
                }
            }
        }
        // The UFO effect runs in phases on ufoTimer. At 0 to 200 the ufo is shown and grows. At
        // 201 to 359 the rain particles run. At 360 to 600 ufo, rainShape and mouse move together.
        // The call that finds 601 resets everything and clears ufoVisible. One run takes 602
        // calls.
        if (this.wallpaperService.ufoVisible) {
            if (this.wallpaperService.ufoTimer <= 200) {
                // true is passed on each of the 201 calls of this phase. The reset branch is the
                // only place in this method that passes false, so the ufo keeps the state phase
                // one gave it through phases two and three.
                this.wallpaperService.ufoSprite.a(true);
                // The x passed grows from 620 to 820 by ufoTimer 200. 820 is the x the next
                // phases and the reset use.
                this.wallpaperService.ufoSprite.b(this.wallpaperService.ufoTimer + 620, 1150.0f);
                // The value passed is ufoTimer × 1.05: 0 on the first call, 105 at 100 and 210
                // at 200. The 210 is where the 360/t × 210 formula below starts.
                this.wallpaperService.ufoSprite.c((this.wallpaperService.ufoTimer * 0.007f) * 150.0f, (this.wallpaperService.ufoTimer * 0.007f) * 150.0f);
                this.wallpaperService.ufoTimer++;
            } else if (this.wallpaperService.ufoTimer > 200 && this.wallpaperService.ufoTimer < 360) {
                // During the 159 calls with ufoTimer 201 to 359, rainParticles receives true and
                // n() on every call. The ufo, mouse and rainShape are not touched, so they hold
                // what phase one ended with: the ufo at 820, 1150 with 210.
                this.wallpaperService.rainParticles.a(true);
                this.wallpaperService.rainParticles.n();
                this.wallpaperService.ufoTimer++;
            } else if (this.wallpaperService.ufoTimer >= 360 && this.wallpaperService.ufoTimer <= 600) {
                // All three vertical values share the offset (ufoTimer - 360) × 5, so they rise
                // together by 5 per call and keep their spacing. At 360 the offset is 0, at 480 it
                // is 600, and at 600 it is 1200, which gives rainShape and the ufo 2350 and the
                // mouse 1761. The ufo x stays at 820, the value phase one finished with.
                this.wallpaperService.rainShape.d(((this.wallpaperService.ufoTimer - 360) * 5) + 1150);
                this.wallpaperService.ufoSprite.b(820.0f, ((this.wallpaperService.ufoTimer - 360) * 5) + 1150);
                this.wallpaperService.mouseSprite.b(800.0f, ((this.wallpaperService.ufoTimer - 360) * 5) + 561);
                // The single-value c on mouseSprite receives the raw ufoTimer: 360 on the first
                // call of this phase and 600 on the last. The reset later passes 0 to the same
                // method.
                this.wallpaperService.mouseSprite.c(this.wallpaperService.ufoTimer);
                // ufoTimer is at least 360 here, so the divisor is never zero. The ufo value
                // falls from 210 at 360 to 126 at 600. The mouse pair falls from 255/305 to
                // 153/183.
                this.wallpaperService.ufoSprite.c((360.0f / this.wallpaperService.ufoTimer) * 210.0f, (360.0f / this.wallpaperService.ufoTimer) * 210.0f);
                this.wallpaperService.mouseSprite.c((360.0f / this.wallpaperService.ufoTimer) * 255.0f, (360.0f / this.wallpaperService.ufoTimer) * 305.0f);
                this.wallpaperService.ufoTimer++;
            } else if (this.wallpaperService.ufoTimer > 600) {
                // The reset runs on the call that finds 601 and restores what the next run
                // expects. rainShape goes back to 1150, and the mouse to 800, 561 with 255, 305
                // and 0, which are phase three's values at ufoTimer 360. ufoTimer returns to 0, so
                // phase one starts again. rainParticles receives false, which ends the rain that
                // phase two switched on.
                this.wallpaperService.rainParticles.a(false);
                this.wallpaperService.ufoVisible = false;
                this.wallpaperService.ufoSprite.a(false);
                // ufoSprite receives two pairs through b, first 620, 1150 and then 820, 1150, and
                // two through c, first 1.05 and then 150, 150. Phase one passes its own values on
                // the first call of the next run, 620 with 1150 and 0 for c, so none of these
                // survives past that call.
                this.wallpaperService.ufoSprite.b(620.0f, 1150.0f);
                this.wallpaperService.ufoSprite.c(1.0500001f, 1.0500001f);
                // mouseSprite receives false here, and in this method only the weatherUpdated
                // block passes it true. After a UFO run the mouse therefore stays in this state
                // until the next weather update.
                this.wallpaperService.mouseSprite.a(false);
                this.wallpaperService.ufoTimer = 0;
                this.wallpaperService.ufoSprite.b(820.0f, 1150.0f);
                this.wallpaperService.rainShape.d(1150.0f);
                this.wallpaperService.mouseSprite.b(800.0f, 561.0f);
                this.wallpaperService.mouseSprite.c(255.0f, 305.0f);
                this.wallpaperService.mouseSprite.c(0.0f);
                this.wallpaperService.ufoSprite.c(150.0f, 150.0f);
            }
        }
        // lightningSprite is given true for 91 calls: 90 that raise lightningTimer from 0 to 90 and one
        // more that ends the run and puts lightningTimer back to 0.
        if (this.wallpaperService.thunderActive) {
            this.wallpaperService.lightningSprite.a(true);
            if (this.wallpaperService.lightningTimer < 90) {
                this.wallpaperService.lightningTimer++;
            } else {
                // Clearing thunderActive also stops the random values that the theme and hour
                // branches pass to lightningSprite.e, because those run only while the flag is
                // set. A new run needs thunderActive set again and starts from lightningTimer 0.
                this.wallpaperService.thunderActive = false;
                this.wallpaperService.lightningSprite.a(false);
                this.wallpaperService.lightningTimer = 0;
            }
        }
        // pulse swings between 11 and 200 in whole steps. Rising, it reaches 200 on one
        // call. On the next call pulseFalling is set and it falls. When it drops below 12 the
        // flag clears and it climbs again. One full swing is 378 calls: 189 down from 200 to 11
        // and 189 back up.
        if (this.wallpaperService.pulse >= 200.0f) {
            this.wallpaperService.pulseFalling = true;
        } else if (this.wallpaperService.pulse < 12.0f) {
            this.wallpaperService.pulseFalling = false;
        }
        // The direction test runs before the step, so after the step the value stays within 11 to
        // 200. Both ends are hit exactly only while pulse holds a whole number, because
        // every step is exactly 1.0.
        if (this.wallpaperService.pulseFalling) {
            this.wallpaperService.pulse -= 1.0f;
        } else {
            this.wallpaperService.pulse += 1.0f;
        }
        // This exact float comparison is true once per 378-call swing, on the call whose upward
        // step lands on 200. It is the periodic refresh for the clock, the stone tint, the sun
        // trigger and the 999 retry, so these lag by up to one swing. If pulse ever holds a
        // non-whole value it never equals 200 and this block stops running.
        if (this.wallpaperService.pulse == 200.0f) {
            // HOUR_OF_DAY is in the range 0 to 23 and MINUTE in the range 0 to 59. The two values
            // come from separate getInstance calls.
            this.wallpaperService.currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            this.wallpaperService.currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
            // The stone tint has three cases. From 0 to 50 inclusive it is 1, 1 - t/500, 1 -
            // t/150, so t 30 gives 1, 0.94, 0.8 and t 50 gives 1, 0.9, about 0.667. Below 0, and
            // at 999, it is the neutral 1, 1, 1. Any other value above 50 gives 1, 1 - t/300, 0.5,
            // so t 60 gives 1, 0.8, 0.5. The 999 test sits inside the outer test because 999 is
            // above 50, and it comes first so 999 never reaches the above-50 formula.
            if (this.wallpaperService.temperatureCelsius < 0 || this.wallpaperService.temperatureCelsius > 50) {
                if (this.wallpaperService.temperatureCelsius < 0 || this.wallpaperService.temperatureCelsius == 999) {
                    this.wallpaperService.stoneSprite.a(1.0f, 1.0f, 1.0f);
                } else {
                    if (this.wallpaperService.temperatureCelsius > 50) {
                        this.wallpaperService.stoneSprite.a(1.0f, 1.0f - (this.wallpaperService.temperatureCelsius / 300.0f), 0.5f);
                    }
                }
            } else {
                this.wallpaperService.stoneSprite.a(1.0f, 1.0f - (this.wallpaperService.temperatureCelsius / 500.0f), 1.0f - (this.wallpaperService.temperatureCelsius / 150.0f));
            }
            // Within this method the sun run starts only here, at a pulse peak, when the minute
            // just read is 0 or 30. A run lasts 1601 calls, so a later peak that still falls in
            // the same minute sets sunMoving again, and a second run follows right after the
            // first. If the calls between peaks span more than a minute, a half-hour mark can pass
            // with no peak inside it, and then no run starts.
            if (this.wallpaperService.currentMinute == 0 || this.wallpaperService.currentMinute == 30) {
                this.wallpaperService.sunMoving = true;
            }
            if (this.wallpaperService.temperatureCelsius == 999) {
                // While temperatureCelsius stays 999, requestWeatherUpdate is called once per
                // pulse swing, every 378 calls, instead of on every call.
                this.wallpaperService.requestWeatherUpdate();
            }
        }
        // Each call passes the current sunX, sunY to sunSprite.b and true to sunSprite.a, then
        // lowers both values by 2 in two steps of 1, so both fall at the same rate. Starting from
        // 2400, 3200, call k (counting from 0) passes 2400 - 2k and 3200 - 2k. Call 1600 passes
        // -800, 0, both values then drop to -802, -2, and the test below ends the run, so one run
        // is 1601 calls.
        if (this.wallpaperService.sunMoving) {
            this.wallpaperService.sunSprite.b(this.wallpaperService.sunX, this.wallpaperService.sunY);
            this.wallpaperService.sunSprite.a(true);
            this.wallpaperService.sunX -= 1.0f;
            this.wallpaperService.sunY -= 1.0f;
            this.wallpaperService.sunX -= 1.0f;
            this.wallpaperService.sunY -= 1.0f;
            // The test is strictly below 0, so sunY 0 is still passed to the sprite. For other
            // whole start values the run lasts sunY / 2 + 1 calls, with the division rounded down.
            if (this.wallpaperService.sunY < 0.0f) {
                this.wallpaperService.sunMoving = false;
                // These values are the start of the next run. Whatever sets sunMoving relies
                // on them being restored here, because nothing else in this method sets sunX or
                // sunY.
                this.wallpaperService.sunX = 2400.0f;
                this.wallpaperService.sunY = 3200.0f;
                // The start point and false reach the sprite in the same call that ends the run.
                // The last values it receives are therefore 2400, 3200 and false, not the end of
                // the path.
                this.wallpaperService.sunSprite.b(this.wallpaperService.sunX, this.wallpaperService.sunY);
                this.wallpaperService.sunSprite.a(false);
            }
        }
        // Theme names are tested first and take priority over the clock. "tag", "abendrot" and
        // "nacht" each pick fixed settings, and currentHour decides only when themeName is none of
        // them. contentEquals compares the whole content, so case and spacing must match exactly,
        // and a null themeName throws a NullPointerException on this call.
        if (this.wallpaperService.themeName.contentEquals("tag")) {
            // The rebuild runs only while weatherUpdated is set, and it relies on the values
            // prepared in the weatherUpdated block earlier in this same call. In that call the
            // hour has just been read and the five sprites have just received 1, 1, 1.
            if (this.wallpaperService.weatherUpdated) {
                this.wallpaperService.backgroundColor.a(0.0f, 0.4f, 0.9f);
                this.wallpaperService.applyWeatherEffects();
                // Day layouts pass true to stoneSprite and false to smallStoneSprite. Night
                // layouts, including the hour after sunset and the hour before sunrise, pass the
                // reverse. Both sprites are added in every layout, so which of the two applies
                // rests only on these two values.
                this.wallpaperService.stoneSprite.a(true);
                this.wallpaperService.smallStoneSprite.a(false);
                // celsiusUnit picks which temperature goes into textStatus, followed by a degree
                // sign; with celsiusUnit true and temperatureCelsius 21 the text is 21°. The value
                // 999 is formatted here like any other, and its separate handling is the false
                // passed to textStatus in the weatherUpdated block.
                if (this.wallpaperService.celsiusUnit) {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                } else {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                }
                this.wallpaperService.mainScene.m();
                this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                // The tree tint is passed after the tree and the cloud emitters are added. Day
                // layouts pass 1, 1, 1, nacht and night pass 0.5, 0.5, 0.5, and the hour after
                // sunset and the hour before sunrise pass nothing during the rebuild, because
                // their per-call steps set the tint.
                this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                // stoneColor picks one of five sprites and the three values for the next f handed
                // to sparkEmitter: blau and schleier 1, 1, 1, rot 1, 0, 0, orange 1, 0.5, 0, and
                // lila 1, 0, 1. matches needs the whole string to fit the pattern, and none of
                // these names contains regex symbols, so each test acts as an exact comparison and
                // at most one can pass. Any other value adds no stone sprite and leaves whiteColor
                // and sparkEmitter as they were.
                if (this.wallpaperService.stoneColor.matches("blau")) {
                    // The object held before the replacement goes to sparkEmitter.b, and the new
                    // one to sparkEmitter.a. The order matters: swapping these lines would hand b
                    // the new object instead of the previous one.
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                }
                if (this.wallpaperService.stoneColor.matches("schleier")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                }
                if (this.wallpaperService.stoneColor.matches("rot")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                }
                if (this.wallpaperService.stoneColor.matches("orange")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                }
                if (this.wallpaperService.stoneColor.matches("lila")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                }
                // Clearing the flag here stops the rebuild on later calls until weatherUpdated is
                // set again. The b calls after it still run in this call, so moving this line
                // within the block does not change what this call adds.
                this.wallpaperService.weatherUpdated = false;
                // All of these later b calls come after the stone colour sprite, so none of them
                // changes how many calls precede that sprite. Inserting a new object before the
                // stone colour sprite would change that count and break the number passed to
                // mainScene.a below.
                this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                this.wallpaperService.lightningSprite.a(false);
                this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
            }
            // While thunderActive is set, lightningSprite.e gets a new random whole value from 0
            // to 155 on every call, so the value changes on each call of the 91-call lightning
            // run. The draw uses the same random as the quake shake, so both effects advance one
            // shared sequence.
            if (this.wallpaperService.thunderActive) {
                this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
            }
            // A positive chargingSources passes pulse/200, which runs from 0.055 up to 1.0
            // and back over each 378-call swing. Otherwise batteryLevel/100 is passed; batteryLevel 40
            // gives 0.4.
            if (this.wallpaperService.chargingSources > 0) {
                // Counting this layout's b calls from 0, the two tiles, small stone, stone,
                // textStatus, sun, two emitters, tree, two cloud emitters, foreground, hamster and
                // stoneGray fill positions 0 to 13. Position 14 is the stone colour sprite when
                // stoneColor matches one of the five names, and lightningSprite when it matches
                // none.
                this.wallpaperService.mainScene.a(14).e(this.wallpaperService.pulse / 200.0f);
            } else {
                this.wallpaperService.mainScene.a(14).e(this.wallpaperService.batteryLevel / 100.0f);
            }
        } else if (this.wallpaperService.themeName.contentEquals("abendrot")) {
            if (this.wallpaperService.weatherUpdated) {
                this.wallpaperService.applyWeatherEffects();
                this.wallpaperService.stoneSprite.a(true);
                this.wallpaperService.smallStoneSprite.a(false);
                if (this.wallpaperService.celsiusUnit) {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                } else {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                }
                this.wallpaperService.mainScene.m();
                this.wallpaperService.backgroundColor.a(0.525f, 0.225f, 0.05f);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                if (this.wallpaperService.stoneColor.matches("blau")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                } else if (this.wallpaperService.stoneColor.matches("schleier")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                } else if (this.wallpaperService.stoneColor.matches("rot")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                } else if (this.wallpaperService.stoneColor.matches("orange")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                } else if (this.wallpaperService.stoneColor.matches("lila")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                }
                this.wallpaperService.weatherUpdated = false;
                this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
            }
            if (this.wallpaperService.thunderActive) {
                this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
            }
            // The layout matches tag up to the stone colour sprite, so 14 again counts to that
            // position.
            if (this.wallpaperService.chargingSources > 0) {
                this.wallpaperService.mainScene.a(14).e(this.wallpaperService.pulse / 200.0f);
            } else {
                this.wallpaperService.mainScene.a(14).e(this.wallpaperService.batteryLevel / 100.0f);
            }
        } else if (this.wallpaperService.themeName.contentEquals("nacht")) {
            if (this.wallpaperService.weatherUpdated) {
                this.wallpaperService.leftBackgroundSprite.e(0.5f);
                this.wallpaperService.rightBackgroundSprite.e(0.5f);
                this.wallpaperService.applyWeatherEffects();
                this.wallpaperService.stoneSprite.a(false);
                this.wallpaperService.smallStoneSprite.a(true);
                if (this.wallpaperService.celsiusUnit) {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                } else {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                }
                this.wallpaperService.mainScene.m();
                this.wallpaperService.backgroundColor.a(0.0f, 0.0f, 0.075f);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                // starsSprite is added right after the two tiles at position 2, which moves every
                // later object one place on. That is why this branch passes 15 to mainScene.a
                // where tag passes 14.
                this.wallpaperService.mainScene.b(this.wallpaperService.starsSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                this.wallpaperService.treeSprite.a(0.5f, 0.5f, 0.5f);
                this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                if (this.wallpaperService.stoneColor.matches("blau")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                }
                if (this.wallpaperService.stoneColor.matches("schleier")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                }
                if (this.wallpaperService.stoneColor.matches("rot")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                }
                if (this.wallpaperService.stoneColor.matches("orange")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                }
                if (this.wallpaperService.stoneColor.matches("lila")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                }
                this.wallpaperService.weatherUpdated = false;
                this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
            }
            // Every fourth whole value of pulse, roughly every fourth call, starsSprite gets
            // a random value from 0.75 to 0.99. A non-whole pulse never passes this test.
            if (this.wallpaperService.pulse % 4.0f == 0.0f) {
                this.wallpaperService.starsSprite.e((this.wallpaperService.random.nextInt(25) + 75) / 100.0f);
            }
            if (this.wallpaperService.thunderActive) {
                this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
            }
            // sceneBrightness follows the pulse swing: 0.811 at 11 and 1.0 at 200. The four
            // calls below run on every call, so they override the 1.0 values set during the
            // rebuild.
            this.wallpaperService.sceneBrightness = (this.wallpaperService.pulse / 1000.0f) + 0.8f;
            if (this.wallpaperService.chargingSources > 0) {
                this.wallpaperService.mainScene.a(15).e(this.wallpaperService.pulse / 200.0f);
            } else {
                this.wallpaperService.mainScene.a(15).e(this.wallpaperService.batteryLevel / 100.0f);
            }
            this.wallpaperService.stoneGraySprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
            this.wallpaperService.foregroundSprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
            this.wallpaperService.hamsterSprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
            this.wallpaperService.mouseSprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
        } else if (this.wallpaperService.currentHour > this.wallpaperService.sunriseHour + 1 && this.wallpaperService.currentHour < this.wallpaperService.sunsetHour - 1) {
            if (this.wallpaperService.weatherUpdated) {
                // The unscaled levels are the value the hour after sunrise approaches as its
                // minute nears 60 and the value the hour before sunset starts from at minute 0, so
                // the colour carries on across both hour changes.
                this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel, this.wallpaperService.greenLevel, this.wallpaperService.blueLevel);
                this.wallpaperService.applyWeatherEffects();
                this.wallpaperService.stoneSprite.a(true);
                this.wallpaperService.smallStoneSprite.a(false);
                if (this.wallpaperService.celsiusUnit) {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                } else {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                }
                this.wallpaperService.mainScene.m();
                this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                if (this.wallpaperService.stoneColor.matches("blau")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                }
                if (this.wallpaperService.stoneColor.matches("schleier")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                }
                if (this.wallpaperService.stoneColor.matches("rot")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                }
                if (this.wallpaperService.stoneColor.matches("orange")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                }
                if (this.wallpaperService.stoneColor.matches("lila")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                }
                this.wallpaperService.weatherUpdated = false;
                this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                this.wallpaperService.lightningSprite.a(false);
                this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
            }
            if (this.wallpaperService.thunderActive) {
                this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
            }
            if (this.wallpaperService.chargingSources > 0) {
                this.wallpaperService.mainScene.a(14).e(this.wallpaperService.pulse / 200.0f);
            } else {
                this.wallpaperService.mainScene.a(14).e(this.wallpaperService.batteryLevel / 100.0f);
            }
        } else if ((this.wallpaperService.currentHour > this.wallpaperService.sunsetHour + 1 && this.wallpaperService.currentHour <= 24) || (this.wallpaperService.currentHour >= 0 && this.wallpaperService.currentHour < this.wallpaperService.sunriseHour - 1)) {
            if (this.wallpaperService.weatherUpdated) {
                this.wallpaperService.leftBackgroundSprite.e(0.5f);
                this.wallpaperService.rightBackgroundSprite.e(0.5f);
                this.wallpaperService.applyWeatherEffects();
                this.wallpaperService.stoneSprite.a(false);
                this.wallpaperService.smallStoneSprite.a(true);
                if (this.wallpaperService.celsiusUnit) {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                } else {
                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                }
                this.wallpaperService.mainScene.m();
                // Each level is divided by 6.5, so redLevel 0.65 gives 0.1. 6.5 is also the
                // divisor the hour after sunset reaches as its minute runs out and the one the
                // hour before sunrise starts from, which keeps the colour continuous into and out
                // of the night.
                this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / 6.5f, this.wallpaperService.greenLevel / 6.5f, this.wallpaperService.blueLevel / 6.5f);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.starsSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                // The tree gets the dimmed 0.5 only during the rebuild. No per-call step in this
                // branch touches it, so it keeps that value until the next update or an hour
                // branch with a per-call tree step.
                this.wallpaperService.treeSprite.a(0.5f, 0.5f, 0.5f);
                this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                if (this.wallpaperService.stoneColor.matches("blau")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                }
                if (this.wallpaperService.stoneColor.matches("schleier")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                }
                if (this.wallpaperService.stoneColor.matches("rot")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                }
                if (this.wallpaperService.stoneColor.matches("orange")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                }
                if (this.wallpaperService.stoneColor.matches("lila")) {
                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                }
                this.wallpaperService.weatherUpdated = false;
                this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
            }
            if (this.wallpaperService.pulse % 4.0f == 0.0f) {
                this.wallpaperService.starsSprite.e((this.wallpaperService.random.nextInt(25) + 75) / 100.0f);
            }
            if (this.wallpaperService.thunderActive) {
                this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
            }
            this.wallpaperService.sceneBrightness = (this.wallpaperService.pulse / 1000.0f) + 0.8f;
            if (this.wallpaperService.chargingSources > 0) {
                this.wallpaperService.mainScene.a(15).e(this.wallpaperService.pulse / 200.0f);
            } else {
                this.wallpaperService.mainScene.a(15).e(this.wallpaperService.batteryLevel / 100.0f);
            }
            this.wallpaperService.stoneGraySprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
            this.wallpaperService.foregroundSprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
            this.wallpaperService.hamsterSprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
            this.wallpaperService.mouseSprite.a(this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness, this.wallpaperService.sceneBrightness);
        } else {
            // The sunset hour keeps the day layout: stoneSprite true, smallStoneSprite false, no
            // starsSprite, and a tree of 1, 1, 1. Its stone colour sprite is still at position 14,
            // which matches the 14 passed below.
            if (this.wallpaperService.currentHour == this.wallpaperService.sunsetHour) {
                if (this.wallpaperService.weatherUpdated) {
                    this.wallpaperService.applyWeatherEffects();
                    this.wallpaperService.stoneSprite.a(true);
                    this.wallpaperService.smallStoneSprite.a(false);
                    if (this.wallpaperService.celsiusUnit) {
                        this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                    } else {
                        this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                    }
                    this.wallpaperService.mainScene.m();
                    // The division by 2 lasts only until the per-call colour step at the end of
                    // this branch. The two agree only at minute 15, where 1.5 + 15 / 30 is 2.
                    this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / 2.0f, this.wallpaperService.greenLevel / 2.0f, this.wallpaperService.blueLevel / 2.0f);
                    this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                    this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                    this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                    this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                    this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                    this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                    if (this.wallpaperService.stoneColor.matches("blau")) {
                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                        this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                    } else if (this.wallpaperService.stoneColor.matches("schleier")) {
                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                        this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                    } else if (this.wallpaperService.stoneColor.matches("rot")) {
                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                        this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                    } else if (this.wallpaperService.stoneColor.matches("orange")) {
                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                        this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                    } else if (this.wallpaperService.stoneColor.matches("lila")) {
                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                        this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                    }
                    this.wallpaperService.weatherUpdated = false;
                    this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                    this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                    this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                    this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                    this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                    this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                    this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                    this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                    this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                    this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                    this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
                }
                if (this.wallpaperService.thunderActive) {
                    this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
                }
                if (this.wallpaperService.chargingSources > 0) {
                    this.wallpaperService.mainScene.a(14).e(this.wallpaperService.pulse / 200.0f);
                } else {
                    this.wallpaperService.mainScene.a(14).e(this.wallpaperService.batteryLevel / 100.0f);
                }
                // The divisor is 1.5 + minute / 30: 1.5 at :00, 2.0 at :15, 2.5 at :30 and about
                // 3.47 at :59, so redLevel 0.6 goes from 0.4 to 0.24 by :30. This continues the
                // hour before, which ends near 1.49, and leads into the next hour, which starts at
                // 3.5. currentMinute is refreshed only at pulse peaks and updates, so the colour
                // moves in steps at those refreshes rather than smoothly.
                this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / (1.5f + (this.wallpaperService.currentMinute / 30.0f)), this.wallpaperService.greenLevel / (1.5f + (this.wallpaperService.currentMinute / 30.0f)), this.wallpaperService.blueLevel / (1.5f + (this.wallpaperService.currentMinute / 30.0f)));
            } else {
                // The hour before sunset keeps the day layout, and its rebuild passes no colour,
                // so the first value comes from the per-call step at the end of this branch.
                if (this.wallpaperService.currentHour == this.wallpaperService.sunsetHour - 1) {
                    if (this.wallpaperService.weatherUpdated) {
                        this.wallpaperService.applyWeatherEffects();
                        this.wallpaperService.stoneSprite.a(true);
                        this.wallpaperService.smallStoneSprite.a(false);
                        if (this.wallpaperService.celsiusUnit) {
                            this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                        } else {
                            this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                        }
                        this.wallpaperService.mainScene.m();
                        this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                        this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                        this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                        this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                        this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                        this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                        this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                        if (this.wallpaperService.stoneColor.matches("blau")) {
                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                            this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                        } else if (this.wallpaperService.stoneColor.matches("schleier")) {
                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                            this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                        } else if (this.wallpaperService.stoneColor.matches("rot")) {
                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                            this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                        } else if (this.wallpaperService.stoneColor.matches("orange")) {
                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                            this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                        } else if (this.wallpaperService.stoneColor.matches("lila")) {
                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                            this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                        }
                        this.wallpaperService.weatherUpdated = false;
                        this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                        this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                        this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                        this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                        this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                        this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                        this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                        this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                        this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                        this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                        this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                        this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                        this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                        this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
                    }
                    if (this.wallpaperService.thunderActive) {
                        this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
                    }
                    if (this.wallpaperService.chargingSources > 0) {
                        this.wallpaperService.mainScene.a(14).e(this.wallpaperService.pulse / 200.0f);
                    } else {
                        this.wallpaperService.mainScene.a(14).e(this.wallpaperService.batteryLevel / 100.0f);
                    }
                    // Only the left tile follows the minute here, getting 0 at :00 and about 0.49
                    // at :59. The right tile keeps the 0.75 from the last update.
                    this.wallpaperService.leftBackgroundSprite.e(this.wallpaperService.currentMinute / 120.0f);
                    // The divisor 1 + minute / 120 runs from 1.0 at :00 to about 1.49 at :59, so
                    // redLevel 0.6 goes from 0.6 down to about 0.40, handing over to the sunset
                    // hour's 1.5.
                    this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / (1.0f + (this.wallpaperService.currentMinute / 120.0f)), this.wallpaperService.greenLevel / (1.0f + (this.wallpaperService.currentMinute / 120.0f)), this.wallpaperService.blueLevel / (1.0f + (this.wallpaperService.currentMinute / 120.0f)));
                } else {
                    // The hour after sunset is the first with the night layout: stoneSprite false,
                    // smallStoneSprite true and starsSprite at position 2, which is why it passes
                    // 15 below. The 1.0 passed to leftBackgroundSprite during the rebuild is
                    // replaced in the same call by the per-call minute / 60.
                    if (this.wallpaperService.currentHour == this.wallpaperService.sunsetHour + 1) {
                        if (this.wallpaperService.weatherUpdated) {
                            this.wallpaperService.applyWeatherEffects();
                            this.wallpaperService.stoneSprite.a(false);
                            this.wallpaperService.smallStoneSprite.a(true);
                            if (this.wallpaperService.celsiusUnit) {
                                this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                            } else {
                                this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                            }
                            this.wallpaperService.mainScene.m();
                            // The division by 4 lasts only until the per-call step below, and it
                            // agrees with that step only at minute 10, where 3.5 + 10 / 20 is 4.
                            this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / 4.0f, this.wallpaperService.greenLevel / 4.0f, this.wallpaperService.blueLevel / 4.0f);
                            this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.starsSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                            this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                            this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                            this.wallpaperService.leftBackgroundSprite.e(1.0f);
                            this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                            this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                            this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                            if (this.wallpaperService.stoneColor.matches("blau")) {
                                this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                            } else if (this.wallpaperService.stoneColor.matches("schleier")) {
                                this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                            } else if (this.wallpaperService.stoneColor.matches("rot")) {
                                this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                                this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                            } else if (this.wallpaperService.stoneColor.matches("orange")) {
                                this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                                this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                            } else if (this.wallpaperService.stoneColor.matches("lila")) {
                                this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                                this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                            }
                            this.wallpaperService.weatherUpdated = false;
                            this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                            this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                            this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                            this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                            this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                            this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                            this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                            this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                            this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                            this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                            this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                            this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                            this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
                        }
                        if (this.wallpaperService.thunderActive) {
                            this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
                        }
                        if (this.wallpaperService.chargingSources > 0) {
                            this.wallpaperService.mainScene.a(15).e(this.wallpaperService.pulse / 200.0f);
                        } else {
                            this.wallpaperService.mainScene.a(15).e(this.wallpaperService.batteryLevel / 100.0f);
                        }
                        // The left tile and starsSprite both get minute / 60, 0 at :00 and about
                        // 0.98 at :59. The right tile keeps 0.75 from the last update.
                        this.wallpaperService.leftBackgroundSprite.e(this.wallpaperService.currentMinute / 60.0f);
                        this.wallpaperService.starsSprite.e(this.wallpaperService.currentMinute / 60.0f);
                        // The tree tint's first two values fall as 1 - minute / 200, from 1 to
                        // about 0.705 at :59, while the third stays 1. This rebuild passes no tree
                        // values, so these apply from the first call.
                        this.wallpaperService.treeSprite.a(1.0f - (this.wallpaperService.currentMinute / 200.0f), 1.0f - (this.wallpaperService.currentMinute / 200.0f), 1.0f);
                        // The divisor 3.5 + minute / 20 runs from 3.5 to 6.45, carrying on from
                        // the sunset hour's 3.47 and leading into the night's 6.5. For redLevel
                        // 0.65 that is about 0.186 falling to about 0.101.
                        this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / (3.5f + (this.wallpaperService.currentMinute / 20.0f)), this.wallpaperService.greenLevel / (3.5f + (this.wallpaperService.currentMinute / 20.0f)), this.wallpaperService.blueLevel / (3.5f + (this.wallpaperService.currentMinute / 20.0f)));
                    } else {
                        // The hour before sunrise uses the same night layout as the hour after
                        // sunset, with starsSprite at position 2 and 15 passed below. Its rebuild
                        // passes no tree values, and the per-call step sets them.
                        if (this.wallpaperService.currentHour == this.wallpaperService.sunriseHour - 1) {
                            if (this.wallpaperService.weatherUpdated) {
                                this.wallpaperService.applyWeatherEffects();
                                this.wallpaperService.stoneSprite.a(false);
                                this.wallpaperService.smallStoneSprite.a(true);
                                if (this.wallpaperService.celsiusUnit) {
                                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                                } else {
                                    this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                                }
                                this.wallpaperService.mainScene.m();
                                // The division by 4 is replaced in the same call by the per-call
                                // step. The two agree only at minute 50, where 6.5 - 50 / 20 is 4.
                                this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / 4.0f, this.wallpaperService.greenLevel / 4.0f, this.wallpaperService.blueLevel / 4.0f);
                                this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.starsSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                                this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                                this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                                this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                                this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                                this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                                if (this.wallpaperService.stoneColor.matches("blau")) {
                                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                                } else if (this.wallpaperService.stoneColor.matches("schleier")) {
                                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                    this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                                } else if (this.wallpaperService.stoneColor.matches("rot")) {
                                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                                } else if (this.wallpaperService.stoneColor.matches("orange")) {
                                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                    this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                                } else if (this.wallpaperService.stoneColor.matches("lila")) {
                                    this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                    this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                                    this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                                }
                                this.wallpaperService.weatherUpdated = false;
                                this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                                this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                                this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                                this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                                this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                                this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                                this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                                this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                                this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                                this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                                this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                                this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                                this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                                this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
                            }
                            if (this.wallpaperService.thunderActive) {
                                this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
                            }
                            if (this.wallpaperService.chargingSources > 0) {
                                this.wallpaperService.mainScene.a(15).e(this.wallpaperService.pulse / 200.0f);
                            } else {
                                this.wallpaperService.mainScene.a(15).e(this.wallpaperService.batteryLevel / 100.0f);
                            }
                            // starsSprite gets 1 - minute / 60, falling from 1 to about 0.017, the
                            // reverse of the hour after sunset.
                            this.wallpaperService.starsSprite.e(1.0f - (this.wallpaperService.currentMinute / 60.0f));
                            // The divisor 6.5 - minute / 20 falls from 6.5 at :00 to 3.55 at :59,
                            // leading into the sunrise hour's 3.5. For redLevel 0.65 that is 0.1
                            // rising to about 0.183.
                            this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / (6.5f - (this.wallpaperService.currentMinute / 20.0f)), this.wallpaperService.greenLevel / (6.5f - (this.wallpaperService.currentMinute / 20.0f)), this.wallpaperService.blueLevel / (6.5f - (this.wallpaperService.currentMinute / 20.0f)));
                            // The tree tint's first two values rise as 0.7 + minute / 200, from
                            // 0.7 to 0.995, while the third stays 1. This replaces the 1, 1, 1
                            // from the weatherUpdated block on every call.
                            this.wallpaperService.treeSprite.a(0.7f + (this.wallpaperService.currentMinute / 200.0f), 0.7f + (this.wallpaperService.currentMinute / 200.0f), 1.0f);
                        } else {
                            // The sunrise hour returns to the day layout but adds stoneSprite
                            // before smallStoneSprite, the reverse of the other branches. Both are
                            // still at positions 2 and 3, so the stone colour sprite stays at 14.
                            // leftBackgroundSprite gets 1.0 during the rebuild, and no per-call
                            // step in this hour changes it.
                            if (this.wallpaperService.currentHour == this.wallpaperService.sunriseHour) {
                                if (this.wallpaperService.weatherUpdated) {
                                    this.wallpaperService.applyWeatherEffects();
                                    this.wallpaperService.stoneSprite.a(true);
                                    this.wallpaperService.smallStoneSprite.a(false);
                                    if (this.wallpaperService.celsiusUnit) {
                                        this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                                    } else {
                                        this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                                    }
                                    this.wallpaperService.mainScene.m();
                                    this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / 2.0f, this.wallpaperService.greenLevel / 2.0f, this.wallpaperService.blueLevel / 2.0f);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                                    this.wallpaperService.leftBackgroundSprite.e(1.0f);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                                    this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                                    if (this.wallpaperService.stoneColor.matches("blau")) {
                                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                        this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                                    } else if (this.wallpaperService.stoneColor.matches("schleier")) {
                                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                        this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                                    } else if (this.wallpaperService.stoneColor.matches("rot")) {
                                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                        this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                                    } else if (this.wallpaperService.stoneColor.matches("orange")) {
                                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                        this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                                    } else if (this.wallpaperService.stoneColor.matches("lila")) {
                                        this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                        this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                                        this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                                    }
                                    this.wallpaperService.weatherUpdated = false;
                                    this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                                    this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                                    this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                                    this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                                    this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                                    this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                                    this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
                                }
                                if (this.wallpaperService.thunderActive) {
                                    this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
                                }
                                if (this.wallpaperService.chargingSources > 0) {
                                    this.wallpaperService.mainScene.a(14).e(this.wallpaperService.pulse / 200.0f);
                                } else {
                                    this.wallpaperService.mainScene.a(14).e(this.wallpaperService.batteryLevel / 100.0f);
                                }
                                // The divisor 3.5 - minute / 30 falls from 3.5 at :00 to about
                                // 1.53 at :59, so redLevel 0.6 goes from about 0.171 to about
                                // 0.391. The division by 2 passed during the rebuild matches this
                                // formula only at :45.
                                this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / (3.5f - (this.wallpaperService.currentMinute / 30.0f)), this.wallpaperService.greenLevel / (3.5f - (this.wallpaperService.currentMinute / 30.0f)), this.wallpaperService.blueLevel / (3.5f - (this.wallpaperService.currentMinute / 30.0f)));
                            } else {
                                // The hour after sunrise uses the day layout with the sunrise
                                // hour's stone order, and its stone colour sprite is at position
                                // 14.
                                if (this.wallpaperService.currentHour == this.wallpaperService.sunriseHour + 1) {
                                    if (this.wallpaperService.weatherUpdated) {
                                        this.wallpaperService.applyWeatherEffects();
                                        this.wallpaperService.stoneSprite.a(true);
                                        this.wallpaperService.smallStoneSprite.a(false);
                                        if (this.wallpaperService.celsiusUnit) {
                                            this.wallpaperService.textStatus.a(this.wallpaperService.temperatureCelsius + "°");
                                        } else {
                                            this.wallpaperService.textStatus.a(this.wallpaperService.temperatureFahrenheit + "°");
                                        }
                                        this.wallpaperService.mainScene.m();
                                        this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / 1.5f, this.wallpaperService.greenLevel / 1.5f, this.wallpaperService.blueLevel / 1.5f);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.leftBackgroundSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.rightBackgroundSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.smallStoneSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.textStatus);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.sunSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsEmitter);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.snowEmitter);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.treeSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.leftCloudEmitter);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.rightCloudEmitter);
                                        this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.foregroundSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.hamsterSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.stoneGraySprite);
                                        if (this.wallpaperService.stoneColor.matches("blau")) {
                                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                            this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneGlowSprite);
                                        } else if (this.wallpaperService.stoneColor.matches("schleier")) {
                                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                            this.wallpaperService.whiteColor = new f(1.0f, 1.0f, 1.0f);
                                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneBlueSprite);
                                        } else if (this.wallpaperService.stoneColor.matches("rot")) {
                                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                            this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 0.0f);
                                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneRotSprite);
                                        } else if (this.wallpaperService.stoneColor.matches("orange")) {
                                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                            this.wallpaperService.whiteColor = new f(1.0f, 0.5f, 0.0f);
                                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneOrangeSprite);
                                        } else if (this.wallpaperService.stoneColor.matches("lila")) {
                                            this.wallpaperService.sparkEmitter.b(this.wallpaperService.whiteColor);
                                            this.wallpaperService.whiteColor = new f(1.0f, 0.0f, 1.0f);
                                            this.wallpaperService.sparkEmitter.a(this.wallpaperService.whiteColor);
                                            this.wallpaperService.mainScene.b(this.wallpaperService.stoneLilaSprite);
                                        }
                                        this.wallpaperService.weatherUpdated = false;
                                        this.wallpaperService.mainScene.b(this.wallpaperService.lightningSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.sparkEmitter);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.mouseSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.boardSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.textDescription);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.textHigh);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.textLow);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.textCondition);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.rainParticles);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.ufoSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.birdSprite);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.rainDropsSmallEmitter);
                                        this.wallpaperService.mainScene.b(this.wallpaperService.snowSmallEmitter);
                                        this.wallpaperService.treeSprite.a(1.0f, 1.0f, 1.0f);
                                        this.wallpaperService.stoneGraySprite.a(1.0f, 1.0f, 1.0f);
                                        this.wallpaperService.foregroundSprite.a(1.0f, 1.0f, 1.0f);
                                        this.wallpaperService.hamsterSprite.a(1.0f, 1.0f, 1.0f);
                                        this.wallpaperService.mouseSprite.a(1.0f, 1.0f, 1.0f);
                                    }
                                    if (this.wallpaperService.thunderActive) {
                                        this.wallpaperService.lightningSprite.e(this.wallpaperService.random.nextInt(156));
                                    }
                                    if (this.wallpaperService.chargingSources > 0) {
                                        this.wallpaperService.mainScene.a(14).e(this.wallpaperService.pulse / 200.0f);
                                    } else {
                                        this.wallpaperService.mainScene.a(14).e(this.wallpaperService.batteryLevel / 100.0f);
                                    }
                                    // The divisor 1.5 - minute / 120 falls from 1.5 to about
                                    // 1.008, ending next to the unscaled colour the day branch
                                    // uses, and the division by 1.5 passed during the rebuild
                                    // matches it only at :00. If currentHour matches none of the
                                    // tests in this chain, no branch runs on this call and
                                    // weatherUpdated is left set.
                                    this.wallpaperService.backgroundColor.a(this.wallpaperService.redLevel / (1.5f - (this.wallpaperService.currentMinute / 120.0f)), this.wallpaperService.greenLevel / (1.5f - (this.wallpaperService.currentMinute / 120.0f)), this.wallpaperService.blueLevel / (1.5f - (this.wallpaperService.currentMinute / 120.0f)));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
