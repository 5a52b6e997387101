/*
 * Plays level 1 through the real screens: taps enter it from the main menu, and step() rigs the
 * World's loot and trail before it drives a single tick through GameTest's frame(), so each
 * assertion follows one known move. The day test covers turning, scoring, pausing and the bite
 * that ends the game. The night test checks that the view darkens away from the head and that a
 * night score unlocks level 2 and character 3.
 */
package com.example.mrRobem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;

public class GameScreenTest extends GameTest {

    /**
     * The first menu row opens level select, and the tap at y 150 there starts level 1, so the
     * current screen can be cast to GameScreen.
     */
    private GameScreen level1() {
        tap(160, 245);
        tap(160, 150);
        return (GameScreen) game.getCurrentScreen();
    }

    /** A tick up, with the loot ahead, or with the trail curled so that the head bites it. */
    private void step(World world, int lootKind, boolean bite) {
        World.Part head = world.robber.get(0);
        world.lootX = head.x;
        world.lootY = head.y - 1;
        world.lootKind = lootKind;
        // Offsets from the head for four parts: left, up-left, up, then two up; the third sits in
        // the cell the head enters going up, and that is the cell it bites.
        int[] curl = {-1, 0, -1, -1, 0, -1, 0, -2};
        for (int i = 0; bite && i < curl.length; i += 2) {
            // Inserting at 1 + i / 2 keeps the four parts in order right behind the head.
            world.robber.add(1 + i / 2, new World.Part(head.x + curl[i], head.y + curl[i + 1], 0));
        }
        // Slightly more than one tick, so this frame's time passes the tick and the world moves
        // once.
        frame(world.tick() * 1.01f);
    }

    @Test
    public void aDayGameTurnsScoresPausesAndEndsWhenBitten() {
        GameScreen screen = level1();
        World world = screen.world;
        tap(160, 300);
        tap(30, 450);
        assertEquals(World.LEFT, world.direction);
        tap(290, 450);
        assertEquals(World.UP, world.direction);
        step(world, 0, false);
        step(world, World.GOLD, false);
        assertEquals(60, world.score);
        assertEquals(3, world.robber.size());
        assertTrue(Settings.firstloot);
        tap(90, 450);
        assertEquals(GameScreen.GameState.PAUSED, screen.state);
        tap(160, 170);
        step(world, 0, true);
        assertEquals(GameScreen.GameState.GAME_OVER, screen.state);
        assertEquals(60, Settings.scoreday);
        tap(290, 450);
        tap(160, 345);
        assertTrue(Color.green(pixel(150, 160)) > Color.red(pixel(150, 160)) + 40);
    }

    @Test
    public void aNightGameShowsOnlyTheLightAndUnlocks() {
        GameScreen screen = level1();
        World.Part head = screen.world.robber.get(0);
        // Cells are 32 pixels, so this point lies inside the head's cell; far is read 100 pixels
        // below it, and both are read before the tap changes the view.
        int x = head.x * 32 + 16, y = head.y * 32 + 20, far = pixel(x, y + 100), near = pixel(x, y);
        tap(30, 450);
        assertTrue(Color.green(pixel(x, y + 100)) < Color.green(far) / 4);
        assertEquals(near, pixel(x, y));
        tap(160, 300);
        screen.world.score = 100;
        step(screen.world, 0, true);
        assertEquals(100, Settings.scorenight);
        assertTrue(Settings.level2 && Settings.char3);
    }
}
