/*
 * Checks World's rules directly, without screens: moving, turning and wrapping at the edges, when
 * the head bites its own trail, and how loot kinds, score, length and tick speed change as loot is
 * eaten.
 */
package com.example.mrRobem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldTest {
    private final World world = new World(1);
    private final World.Part head = world.robber.get(0);

    private void steps(int count, int direction) {
        world.direction = direction;
        world.lootX = 3;
        for (int i = 0; i < count; i++) {
            world.step();
        }
    }

    @Test
    public void theRobberTurnsAndWrapsAtEachEdge() {
        // The head starts at (5, 6): seven steps up wrap row -1 to 12, and six left wrap column -1
        // to 9, so rows run 0 to 12 and columns 0 to 9.
        steps(7, World.UP);
        steps(6, World.LEFT);
        assertEquals(12, head.y);
        assertEquals(9, head.x);
        steps(1, World.DOWN);
        steps(1, World.RIGHT);
        assertEquals(0, head.y);
        assertEquals(0, head.x);
        world.turnLeft();
        assertEquals(World.UP, world.direction);
    }

    @Test
    public void theHeadIsBittenEnteringItsTrailButNotTheCellTheTailLeaves() {
        int[] trail = {5, 7, 4, 7, 4, 6};
        for (int i = 0; i < trail.length; i += 2) {
            world.robber.add(new World.Part(trail[i], trail[i + 1], 0));
        }
        // The head moves to (4, 6), the tail's cell, which the tail leaves in the same step, so
        // there is no bite.
        steps(1, World.LEFT);
        assertFalse(world.gameOver);
        world.robber.add(new World.Part(4, 7, 0));
        // Moving down to (4, 7), which is now part of the trail, ends the game.
        steps(1, World.DOWN);
        assertTrue(world.gameOver);
    }

    @Test
    public void lootComesInTurnWithEveryFifthGoldAndShortensTheTick() {
        float tick = world.tick();
        int[] kinds = new int[10];
        for (int i = 0; i < kinds.length; i++) {
            kinds[i] = world.lootKind;
            world.lootX = head.x;
            // The row above the head, with row 0 wrapping to 12, so each step up eats the loot.
            world.lootY = (head.y + 12) % 13;
            world.step();
        }
        assertArrayEquals(new int[] {0, 1, 2, 0, World.GOLD, 1, 2, 0, 1, World.GOLD}, kinds);
        assertEquals(180, world.score);
        assertEquals(11, world.robber.size());
        assertTrue(world.tick() < tick && new World(3).tick() < new World(2).tick());
    }
}
