/*
 * Holds every image and sound the screens draw or play, as public static fields shared by all
 * screens. No field here has an initializer, so each one holds null until something assigns it.
 * LoadingScreen assigns all of them in one pass. It loads the four head images from the file set
 * chosen by Settings.charselected.
 */
package com.example.mrRobem;

import com.example.framework.Pixmap;
import com.example.framework.Sound;

public class Assets {

    // Images for drawing characters
    public static Pixmap headUp;
    /**
     * These four are assigned only when charselected is 1 to 6; for any other value they keep
     * whatever they held before.
     */
    public static Pixmap headLeft;
    public static Pixmap headDown;
    public static Pixmap headRight;

    //loot
    public static Pixmap loot1;
    public static Pixmap loot2;
    public static Pixmap loot3;
    public static Pixmap goldLoot;

    // Images for drawing levels
    public static Pixmap background2;
    public static Pixmap background3;
    public static Pixmap levelselect;
    public static Pixmap level2hint;
    public static Pixmap level3hint;

    // Images for drawing menus
    public static Pixmap background;
    public static Pixmap backgroundgrave;
    public static Pixmap logo;
    public static Pixmap mainMenu;
    public static Pixmap buttons;
    public static Pixmap help1;
    public static Pixmap help2;
    public static Pixmap help3;
    public static Pixmap numbers;
    /**
     * Loaded from the same numbers.png file as numbers; AchievementsScreen draws its score digits
     * from this one.
     */
    public static Pixmap numbers2;
    public static Pixmap ready;
    public static Pixmap pause;
    public static Pixmap gameOver;
    public static Pixmap hard;
    public static Pixmap lightIcon;
    public static Pixmap highscoreNight;
    public static Pixmap upArrow;
    public static Pixmap downArrow;
    public static Pixmap dayHighscore;
    public static Pixmap nightHighscore;
    public static Pixmap character;
    /**
     * Lock-state icons reused by the achievement, character and level screens.
     */
    public static Pixmap unlockedyes;
    public static Pixmap unlockedno;
    public static Pixmap characterselected;
    public static Pixmap scorelist;
    public static Pixmap achievementsscreen;
    public static Pixmap helpgame1;
    public static Pixmap helpgame2;

    // Sound effects
    public static Sound click; // menu sounds
    public static Sound eat; // eating
    public static Sound bitten; //bitten

    // Images for drawing stages
    public static Pixmap lightSource;
    public static Pixmap lightSource2;
}
