package com.example.mrRobem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The field of one game: the robber and the trail of loot he carries, the next loot, the score.
 */
public class World {
    public static final int WIDTH = 10;
    public static final int HEIGHT = 13;
    // In turning order: a left turn takes the next one, a right turn the one before.
    public static final int UP = 0, LEFT = 1, DOWN = 2, RIGHT = 3;
    /**
     * Steps for UP, LEFT, DOWN, RIGHT; y grows downward, so UP is -1.
     */
    private static final int[] DX = {0, -1, 0, 1};
    private static final int[] DY = {-1, 0, 1, 0};
    // Loot kinds 0, 1 and 2 are loot1, loot2 and loot3.
    public static final int GOLD = 3;

    // One cell of the robber; kind is the loot carried there, -1 for the head.
    public static class Part {
        public int x, y;
        public final int kind;

        public Part(int x, int y, int kind) {
            this.x = x;
            this.y = y;
            this.kind = kind;
        }
    }

    // The head first.
    public final List<Part> robber = new ArrayList<>();
    public int direction = UP;
    public int lootX, lootY, lootKind;
    public int score;
    public boolean gameOver;
    private int lootCount;
    private final float levelTick;
    private float tickTime;
    private final Random random = new Random();

    public World(int level) {
        // Seconds per step: level 1 gives 0.5, level 2 gives 0.4, level 3 gives 0.3.
        levelTick = 0.6f - 0.1f * level;
        // Starts as a lone head at cell (5, 6).
        robber.add(new Part(WIDTH / 2, HEIGHT / 2, -1));
        placeLoot();
    }

    public void turnLeft() {
        // Relies on the directions being 0..3; adding 3 is a step back kept non-negative.
        direction = (direction + 1) % 4;
    }

    public void turnRight() {
        direction = (direction + 3) % 4;
    }

    public float tick() {
        // Speeds up with score: at 200 points the tick halves, so level 1 goes from 0.5 to 0.25.
        return levelTick / (1 + score / 200f);
    }

    public void update(float deltaTime) {
        tickTime += deltaTime;
        // A long frame can run several steps, each timed with the current score, and the remainder
        // carries over. Steps stop at game over.
        while (!gameOver && tickTime > tick()) {
            tickTime -= tick();
            step();
        }
    }

    // Moves one cell on, wrapping at the edges.
    public void step() {
        // Tail first, each part taking the cell of the one before it, all before the head moves.
        for (int i = robber.size() - 1; i > 0; i--) {
            robber.get(i).x = robber.get(i - 1).x;
            robber.get(i).y = robber.get(i - 1).y;
        }
        Part head = robber.get(0);
        // Adding WIDTH keeps the sum non-negative, so x -1 wraps to 9.
        head.x = (head.x + DX[direction] + WIDTH) % WIDTH;
        head.y = (head.y + DY[direction] + HEIGHT) % HEIGHT;
        for (int i = 1; i < robber.size(); i++) {
            // The body is checked after it has moved, so the head may enter the cell the tail just
            // left.
            if (robber.get(i).x == head.x && robber.get(i).y == head.y) {
                gameOver = true;
                return;
            }
        }
        if (head.x == lootX && head.y == lootY) {
            // Gold is worth 50, the others 10.
            score += lootKind == GOLD ? 50 : 10;
            Part tail = robber.get(robber.size() - 1);
            // The new part shares the tail's cell until the next step moves the tail on.
            robber.add(new Part(tail.x, tail.y, lootKind));
            placeLoot();
        }
    }

    // loot1, loot2 and loot3 in turn, and every fifth one gold, on a free cell
    private void placeLoot() {
        // Cells are numbered row by row: y*10 + x.
        boolean[] taken = new boolean[WIDTH * HEIGHT];
        for (Part part : robber) {
            taken[part.y * WIDTH + part.x] = true;
        }
        int cell = random.nextInt(WIDTH * HEIGHT);
        // Scans forward from a random cell, wrapping, to the first free one, so loot never lands
        // on the robber.
        while (taken[cell]) {
            cell = (cell + 1) % (WIDTH * HEIGHT);
        }
        lootX = cell % WIDTH;
        lootY = cell / WIDTH;
        // Counts 0..9 give 0 1 2 0 GOLD 1 2 0 1 GOLD: the plain kinds keep their cycle across the
        // golds.
        lootKind = lootCount % 5 == 4 ? GOLD : (lootCount - lootCount / 5) % 3;
        lootCount++;
    }
}
