/*
 * Loads every image and sound into Assets in one update call, then loads the saved Settings and
 * the head images of the selected character, and hands over to a new MainMenuScreen. present is
 * empty, so nothing is drawn during loading. MrRobEmGame makes it the start screen, and
 * CharacterScreen creates another one after saving a new choice. Each run therefore reassigns all
 * Assets fields with the results of new load calls. The order matters: the fixed images and sounds
 * come first, then Settings, whose charselected value picks the head file set.
 */
package com.example.mrRobem;

import android.util.Log;

import com.example.framework.Game;
import com.example.framework.Graphics;
import com.example.framework.Graphics.PixmapFormat;
import com.example.framework.Screen;

public class LoadingScreen extends Screen {

    public LoadingScreen(Game game) {
        super(game);
    }

    /**
     * Does all the loading in a single call and ends by switching screens, so one update is enough
     * for this screen to finish its work.
     */
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
        // Each image is requested in ARGB4444 format by its file name, through the Graphics of the
        // running game.
        Assets.background        = g.newPixmap( "backgroundmain.png",        PixmapFormat.ARGB4444);
        Assets.logo              = g.newPixmap( "logo2.png",                 PixmapFormat.ARGB4444);
        Assets.mainMenu          = g.newPixmap( "mainscreenbuttons.png",     PixmapFormat.ARGB4444);
        Assets.buttons           = g.newPixmap( "buttons.png",               PixmapFormat.ARGB4444);
        Assets.help1             = g.newPixmap( "help1.png",                 PixmapFormat.ARGB4444);
        Assets.help2             = g.newPixmap( "help2.png",                 PixmapFormat.ARGB4444);
        Assets.help3             = g.newPixmap( "help3.png",                 PixmapFormat.ARGB4444);
        Assets.numbers           = g.newPixmap( "numbers.png",               PixmapFormat.ARGB4444);
        // A second Pixmap loaded from the same numbers.png as numbers, so the two fields hold
        // separate objects with the same glyphs.
        Assets.numbers2           = g.newPixmap( "numbers.png",               PixmapFormat.ARGB4444);
        Assets.ready             = g.newPixmap( "ready.png",                 PixmapFormat.ARGB4444);
        Assets.pause             = g.newPixmap( "pause.png",                 PixmapFormat.ARGB4444);
        Assets.gameOver          = g.newPixmap( "gameover.png",              PixmapFormat.ARGB4444);
        Assets.goldLoot          = g.newPixmap( "goldloot.png",              PixmapFormat.ARGB4444);
        Assets.loot1             = g.newPixmap( "loot1.png",                 PixmapFormat.ARGB4444);
        Assets.loot2             = g.newPixmap( "loot2.png",                 PixmapFormat.ARGB4444);
        Assets.loot3             = g.newPixmap( "loot3.png",                 PixmapFormat.ARGB4444);
        Assets.lightSource       = g.newPixmap( "lightsource.png",           PixmapFormat.ARGB4444);
        Assets.lightSource2      = g.newPixmap( "lightsource2.png",          PixmapFormat.ARGB4444);
        Assets.hard              = g.newPixmap( "hard.png",                  PixmapFormat.ARGB4444);
        Assets.lightIcon         = g.newPixmap( "lighticon.png",             PixmapFormat.ARGB4444);
        Assets.highscoreNight    = g.newPixmap( "highscorenight.png",        PixmapFormat.ARGB4444);
        Assets.upArrow           = g.newPixmap( "uparrow.png",               PixmapFormat.ARGB4444);
        Assets.downArrow         = g.newPixmap( "downarrow.png",             PixmapFormat.ARGB4444);
        Assets.dayHighscore      = g.newPixmap( "dayhighscore.png",          PixmapFormat.ARGB4444);
        Assets.nightHighscore    = g.newPixmap( "nighthighscore.png",        PixmapFormat.ARGB4444);
        Assets.backgroundgrave   = g.newPixmap( "backgroundgrave.png",       PixmapFormat.ARGB4444);
        Assets.character         = g.newPixmap( "character.png",             PixmapFormat.ARGB4444);
        Assets.unlockedno        = g.newPixmap( "unlockedno.png",            PixmapFormat.ARGB4444);
        Assets.unlockedyes       = g.newPixmap( "unlockedyes.png",           PixmapFormat.ARGB4444);
        Assets.characterselected = g.newPixmap( "characterselected.png",     PixmapFormat.ARGB4444);
        // The level backgrounds, level list and the hints for locked levels are loaded here for
        // LevelSelectScreen and the game screens.
        Assets.background2       = g.newPixmap( "level2.png",                PixmapFormat.ARGB4444);
        Assets.background3       = g.newPixmap( "level3.png",                PixmapFormat.ARGB4444);
        Assets.levelselect       = g.newPixmap( "levelselect.png",           PixmapFormat.ARGB4444);
        Assets.level2hint        = g.newPixmap( "level2hint.png",            PixmapFormat.ARGB4444);
        Assets.level3hint        = g.newPixmap( "level3hint.png",            PixmapFormat.ARGB4444);
        Assets.scorelist         = g.newPixmap( "scorelist.png",             PixmapFormat.ARGB4444);
        Assets.achievementsscreen= g.newPixmap( "achievementscreen.png",     PixmapFormat.ARGB4444);
        Assets.helpgame1         = g.newPixmap( "helpgame1.png",             PixmapFormat.ARGB4444);
        Assets.helpgame2         = g.newPixmap( "helpgame2.png",             PixmapFormat.ARGB4444);

        //load the sounds
        Assets.eat = game.getAudio().newSound("eat.ogg");
        Assets.click = game.getAudio().newSound("click.ogg");
        Assets.bitten = game.getAudio().newSound("bitten.ogg");
        // Settings must be loaded before the switch below, because charselected decides which head
        // files are loaded. On the CharacterScreen path, this load follows the save that screen
        // has just made.
        Settings.load(game.getFileIO());

        //load correct head images
        switch(Settings.charselected) {
            case 1:
                Assets.headUp            = g.newPixmap("headup.png",      PixmapFormat.ARGB4444);
                Assets.headDown          = g.newPixmap("headdown.png",    PixmapFormat.ARGB4444);
                Assets.headLeft          = g.newPixmap("headleft.png",    PixmapFormat.ARGB4444);
                Assets.headRight         = g.newPixmap("headright.png",   PixmapFormat.ARGB4444);
                break;
            case 2:
                Assets.headUp            = g.newPixmap("headup2.png",     PixmapFormat.ARGB4444);
                Assets.headDown          = g.newPixmap("headdown2.png",   PixmapFormat.ARGB4444);
                Assets.headLeft          = g.newPixmap("headleft2.png",   PixmapFormat.ARGB4444);
                Assets.headRight         = g.newPixmap("headright2.png",  PixmapFormat.ARGB4444);
                // A debug log line written only for character 2.
                Log.d("lalaAD", "YEP I LOADED THE SECOND CHAR!");
                break;
            case 3:
                Assets.headUp            = g.newPixmap("headup3.png",     PixmapFormat.ARGB4444);
                Assets.headDown          = g.newPixmap("headdown3.png",   PixmapFormat.ARGB4444);
                Assets.headLeft          = g.newPixmap("headleft3.png",   PixmapFormat.ARGB4444);
                Assets.headRight         = g.newPixmap("headright3.png",  PixmapFormat.ARGB4444);
                break;
            case 4:
                Assets.headUp            = g.newPixmap("headup4.png",     PixmapFormat.ARGB4444);
                Assets.headDown          = g.newPixmap("headdown4.png",   PixmapFormat.ARGB4444);
                Assets.headLeft          = g.newPixmap("headleft4.png",   PixmapFormat.ARGB4444);
                Assets.headRight         = g.newPixmap("headright4.png",  PixmapFormat.ARGB4444);
                break;
            case 5:
                Assets.headUp            = g.newPixmap("headup5.png",     PixmapFormat.ARGB4444);
                Assets.headDown          = g.newPixmap("headdown5.png",   PixmapFormat.ARGB4444);
                Assets.headLeft          = g.newPixmap("headleft5.png",   PixmapFormat.ARGB4444);
                Assets.headRight         = g.newPixmap("headright5.png",  PixmapFormat.ARGB4444);
                break;
            case 6:
                Assets.headUp            = g.newPixmap("headup6.png",     PixmapFormat.ARGB4444);
                Assets.headDown          = g.newPixmap("headdown6.png",   PixmapFormat.ARGB4444);
                Assets.headLeft          = g.newPixmap("headleft6.png",   PixmapFormat.ARGB4444);
                Assets.headRight         = g.newPixmap("headright6.png",  PixmapFormat.ARGB4444);
                break;
            // For a charselected outside 1 to 6, no head image is loaded and the four head fields
            // keep their earlier values.
            default:
        }
        // Runs only after every Assets field above and Settings are in place, so the main menu
        // starts with them assigned. The screen change passes willFinish false.
        game.setScreen(new MainMenuScreen(game), false);
    }

    /**
     * Empty because update finishes all loading and leaves the screen in one call, so there is no
     * frame to draw.
     */
    public void present(float deltaTime) {

    }

    public void pause() {

    }

    public void resume() {

    }

    /**
     * This screen owns nothing to release; the loaded objects live in the static Assets fields and
     * outlast it.
     */
    public void dispose() {

    }
}
