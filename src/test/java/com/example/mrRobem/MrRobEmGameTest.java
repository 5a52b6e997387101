/*
 * Drives the whole game through its activity: loading from an empty asset set, screen changes on
 * pause and setScreen, the main menu rows, and level and character choice. It also covers the
 * Settings rules for best scores and unlocks, and loading from a missing or unreadable file. Most
 * tests tap frame-buffer points through GameTest, then check the current screen's class or
 * Settings fields.
 */
package com.example.mrRobem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MrRobEmGameTest extends GameTest {

    /** The README's start: given a surface, the render thread runs LoadingScreen. */
    @Test
    public void startLoadsEverythingAndShowsTheMainMenu() throws Exception {
        // Tears down the activity built by start(), so the asset fields can be cleared before a
        // new activity loads them.
        stop();
        // The Assets fields are static, so nulling each one means the load below must fill every
        // field again.
        for (Field field : Assets.class.getFields()) {
            field.set(null, null);
        }
        controller = Robolectric.buildActivity(MrRobEmGame.class).setup();
        game = controller.get();
        SurfaceView view = (SurfaceView) view();
        // Calling surfaceCreated on each callback registered with Robolectric's fake holder plays
        // the part of Android handing the view a surface.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        // Loading runs on another thread, so this polls up to 1000 times at 10 ms, about ten
        // seconds, and stops as soon as the main menu is current.
        for (int i = 0; i < 1000 && !(game.getCurrentScreen() instanceof MainMenuScreen); i++) {
            Thread.sleep(10);
        }
        System.out.println("MrRobEmGame shows " + game.getCurrentScreen().getClass().getSimpleName());
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        for (Field field : Assets.class.getFields()) {
            assertNotNull(field.getName(), field.get(null));
        }
    }

    @Test
    public void theActivityAndSetScreenReachTheScreens() {
        GameScreen screen = new GameScreen(game);
        game.setScreen(screen, false);
        // Set by hand, so the pause below can be seen to change it.
        screen.state = GameScreen.GameState.RUNNING;
        controller.pause();
        assertEquals(GameScreen.GameState.PAUSED, screen.state);
        screen.state = GameScreen.GameState.RUNNING;
        // Passing true must pause the old screen as well, and, as asserted, leave the main menu
        // current with the activity finishing.
        game.setScreen(new LoadingScreen(game), true);
        assertEquals(GameScreen.GameState.PAUSED, screen.state);
        assertEquals(MainMenuScreen.class, game.getCurrentScreen().getClass());
        assertTrue(game.isFinishing());
    }

    @Test
    public void menuRowsOpenTheirScreensAndBackReturns() {
        Class<?>[] screens = {LevelSelectScreen.class, CharacterScreen.class, AchievementsScreen.class};
        // Menu rows start at y 245 and are 50 pixels apart; (290, 450) is the back tap, which must
        // return to the main menu each time.
        for (int row = 0; row < 3; row++) {
            tap(160, 245 + row * 50);
            assertEquals(screens[row], game.getCurrentScreen().getClass());
            tap(290, 450);
            assertEquals(MainMenuScreen.class, game.getCurrentScreen().getClass());
        }
    }

    @Test
    public void soundOffIsKeptAfterARestart() {
        tap(30, 450);
        assertFalse(Settings.soundEnabled);
        // Changed only in memory; after the restart it must be false again, which shows the value
        // was read back from saved settings.
        Settings.soundEnabled = true;
        stop();
        start();
        assertFalse(Settings.soundEnabled);
    }

    @Test
    public void level2OpensTheGameOnlyOnceUnlocked() {
        tap(160, 245);
        // With level 2 locked, the tap at y 250 leaves level select open.
        tap(160, 250);
        assertEquals(LevelSelectScreen.class, game.getCurrentScreen().getClass());
        Settings.level2 = true;
        tap(160, 250);
        assertEquals(GameScreen.class, game.getCurrentScreen().getClass());
        assertEquals(2, Settings.levelselected);
    }

    @Test
    public void anUnlockedCharacterIsLoadedAsTheHeadALockedOneIsNot() {
        tap(160, 295);
        tap(160, 186);
        assertEquals(1, Settings.charselected);
        // Taps another row; the head drawn below must still be the character chosen as
        // charselected 1, which the test tells by a low blue channel at the head's cell.
        tap(160, 128);
        tap(290, 450);
        game.setScreen(new GameScreen(game), false);
        frame(0);
        World.Part head = ((GameScreen) game.getCurrentScreen()).world.robber.get(0);
        assertTrue(Color.blue(pixel(head.x * 32 + 16, head.y * 32 + 20)) < 64);
    }

    @Test
    public void aFinishedGameRaisesTheBestScoresAndUnlocks() {
        Settings.addScore(250, false);
        assertTrue(Settings.level2 && Settings.level3 && Settings.score250);
        assertFalse(Settings.score400 || Settings.char3 || Settings.char4);
        Settings.addScore(100, true);
        assertTrue(Settings.char3);
        assertEquals(250, Settings.scoreday);
        assertEquals(100, Settings.scorenight);
        Settings.addScore(600, false);
        assertTrue(Settings.char4 && Settings.char5 && Settings.char6);
        // totalscore adds every game, so 250 + 100 + 600 = 950, while scoreday and scorenight each
        // keep their own best.
        assertEquals(950, Settings.totalscore);
    }

    @Test
    public void aMissingOrUnreadableSettingsFileGivesTheDefaults() throws IOException {
        // A non-default value, so the assertion shows that load restores the default when no
        // settings file has been written in this test.
        Settings.charselected = 4;
        Settings.load(game.getFileIO());
        assertEquals(1, Settings.charselected);
        try (OutputStream out = game.getFileIO().writeFile("settings")) {
            // The third token is not a number, so the file can't be read as settings, and the
            // values must still come back as their defaults.
            out.write("0 4 x".getBytes());
        }
        Settings.load(game.getFileIO());
        assertEquals(1, Settings.charselected);
        assertTrue(Settings.soundEnabled);
    }
}
