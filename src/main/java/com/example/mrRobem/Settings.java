/*
 * Holds the player's choices, unlocks and scores in static fields. It stores them in one private
 * file as 19 space-separated integers, with booleans as 1 or 0, in a fixed order shared by load
 * and save. addScore updates the scores and derives achievements and unlocks from them; callers
 * save afterwards.
 */
package com.example.mrRobem;

import com.example.framework.FileIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Choices, scores and unlocks, kept in one line of numbers in the app's files.
 */
public class Settings {
    public static boolean soundEnabled = true;
    public static int charselected = 1;
    public static int levelselected = 1;
    public static boolean char3, char4, char5, char6;
    public static boolean level2, level3;
    public static int totalscore, scoreday, scorenight;
    public static boolean firstloot, firstnight;
    public static boolean score100, score250, score400, score500, score600;

    private static final String FILE = "settings";
    /**
     * Sound on, character 1, level 1; every other value is 0.
     */
    private static final String DEFAULTS = "1 1 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0";

    // A missing or unreadable file gives the defaults.
    public static void load(FileIO files) {
        int[] v = parse(DEFAULTS);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(FILE)))) {
            // A missing or empty file, a non-number, or fewer than 19 values all throw and leave
            // the defaults; values past the 19th are ignored.
            v = parse(in.readLine());
        } catch (IOException | RuntimeException e) {
            // the defaults stay
        }
        soundEnabled = v[0] == 1;
        charselected = v[1];
        levelselected = v[2];
        char3 = v[3] == 1;
        char4 = v[4] == 1;
        char5 = v[5] == 1;
        char6 = v[6] == 1;
        level2 = v[7] == 1;
        level3 = v[8] == 1;
        totalscore = v[9];
        scoreday = v[10];
        scorenight = v[11];
        firstloot = v[12] == 1;
        firstnight = v[13] == 1;
        score100 = v[14] == 1;
        score250 = v[15] == 1;
        score400 = v[16] == 1;
        score500 = v[17] == 1;
        score600 = v[18] == 1;
    }

    private static int[] parse(String line) {
        // Splits on single spaces; the trailing space from save adds only an empty last part,
        // which split drops.
        String[] parts = line.split(" ");
        int[] v = new int[19];
        for (int i = 0; i < v.length; i++) {
            v[i] = Integer.parseInt(parts[i]);
        }
        return v;
    }

    public static void save(FileIO files) {
        int[] v = {bit(soundEnabled), charselected, levelselected, bit(char3), bit(char4), bit(char5),
                bit(char6), bit(level2), bit(level3), totalscore, scoreday, scorenight, bit(firstloot),
                bit(firstnight), bit(score100), bit(score250), bit(score400), bit(score500), bit(score600)};
        try (Writer out = new OutputStreamWriter(files.writeFile(FILE))) {
            for (int value : v) {
                // The line ends with a space and no line break, and readLine still reads it.
                out.write(value + " ");
            }
        } catch (IOException e) {
            // the next save tries again
        }
    }

    private static int bit(boolean value) {
        return value ? 1 : 0;
    }

    // The score of a finished game.
    public static void addScore(int score, boolean night) {
        // Every game adds to the total, but only the best day or night score is kept.
        totalscore += score;
        if (night) {
            firstnight = true;
            scorenight = Math.max(scorenight, score);
        } else {
            scoreday = Math.max(scoreday, score);
        }
        // Flags are only ever set, never cleared. For example, a night score of 260 sets score100
        // and score250, then level2, level3 and char3.
        score100 |= score >= 100;
        score250 |= score >= 250;
        score400 |= score >= 400;
        score500 |= score >= 500;
        score600 |= score >= 600;
        level2 |= score100;
        level3 |= score250;
        char3 |= firstnight;
        char4 |= score400;
        char5 |= score500;
        char6 |= score600;
    }
}
