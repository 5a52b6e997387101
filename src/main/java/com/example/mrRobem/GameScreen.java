/*
 * Plays one game of the World. update turns taps into state changes and turns, advances the world
 * only while RUNNING, and on game over records and saves the score. present draws the field, the
 * night light, the current state's overlay and buttons, and the score. Taps lead from READY to
 * RUNNING and between RUNNING and PAUSED, and both PAUSED and GAME_OVER can leave for the main
 * menu.
 */
package com.example.mrRobem;

import com.example.framework.Game;
import com.example.framework.Graphics;
import com.example.framework.Input;
import com.example.framework.Pixmap;
import com.example.framework.Screen;

import java.util.List;

/**
 * One game on the level in Settings.levelselected, day or night.
 */
public class GameScreen extends Screen {
    enum GameState {
        READY, RUNNING, PAUSED, GAME_OVER
    }

    GameState state = GameState.READY;
    final World world = new World(Settings.levelselected);
    boolean night;
    private final Pixmap background;
    private final Pixmap[] heads = {Assets.headUp, Assets.headLeft, Assets.headDown, Assets.headRight};
    private final Pixmap[] loot = {Assets.loot1, Assets.loot2, Assets.loot3, Assets.goldLoot};

    public GameScreen(Game game) {
        super(game);
        Pixmap[] backgrounds = {Assets.backgroundgrave, Assets.background2, Assets.background3};
        // Level numbers 1 to 3 pick the background.
        background = backgrounds[Settings.levelselected - 1];
    }

	public void dispose() {
	}

	public void pause() {
		if (state == GameState.RUNNING)
			state = GameState.PAUSED;
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(background, 0, 0);
		g.drawPixmap(loot[world.lootKind], world.lootX * 32, world.lootY * 32);
		// From index 1, each carried part is drawn with the loot image of its kind. The head is
		// drawn last, with the image for its direction in the same UP, LEFT, DOWN, RIGHT order.
		for (int i = 1; i < world.robber.size(); i++) {
			World.Part part = world.robber.get(i);
			g.drawPixmap(loot[part.kind], part.x * 32, part.y * 32);
		}
		World.Part head = world.robber.get(0);
		g.drawPixmap(heads[world.direction], head.x * 32, head.y * 32);
		// The light source is 640x960, centred on the head.
		if (night)
			g.drawPixmap(Assets.lightSource, head.x * 32 + 16 - 320, head.y * 32 + 16 - 480);
		switch (state) {
		case READY:
			g.drawPixmap(Assets.ready, 40, 100);
			g.drawPixmap(Assets.lightIcon, 0, 416);
			return;
		case RUNNING:
			g.drawPixmap(Assets.buttons, 0, 416, 0, 128, 64, 64);
			g.drawPixmap(Assets.buttons, 64, 416, 64, 64, 64, 64);
			g.drawPixmap(Assets.buttons, 256, 416, 64, 128, 64, 64);
			break;
		case PAUSED:
			g.drawPixmap(Assets.pause, 40, 144);
			break;
		case GAME_OVER:
			g.drawPixmap(Assets.gameOver, 40, 180);
			g.drawPixmap(Assets.buttons, 256, 416, 0, 64, 64, 64);
			break;
		}
		// The score, between PAUSE and RIGHT.
		String score = String.valueOf(world.score);
		// Each digit is a 20x32 cell of the numbers image at x = digit * 20. A score of 120 draws
		// its digits at x 136, 156 and 176.
		for (int i = 0; i < score.length(); i++)
			g.drawPixmap(Assets.numbers, 136 + i * 20, 432, (score.charAt(i) - '0') * 20, 0, 20, 32);
	}

	public void resume() {
	}

	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are taken and dropped so they do not pile up.
		game.getInput().getKeyEvents();
		for (Input.TouchEvent event : touchEvents) {
			if (event.type == Input.TouchEvent.TOUCH_UP && tapped(event.x, event.y)) {
				if (Settings.soundEnabled)
					Assets.click.play(1.0f);
				// setScreen has already run the new screen's first update, so the remaining taps
				// are left unhandled here.
				if (game.getCurrentScreen() != this)
					return;
			}
		}
		if (state != GameState.RUNNING)
			return;
		int score = world.score;
		world.update(deltaTime);
		if (world.score != score) {
			Settings.firstloot = true;
			if (Settings.soundEnabled)
				Assets.eat.play(1.0f);
		}
		if (world.gameOver) {
			state = GameState.GAME_OVER;
			if (Settings.soundEnabled)
				Assets.bitten.play(1.0f);
			// This runs once per game, since the state is no longer RUNNING on later updates.
			Settings.addScore(world.score, night);
			Settings.save(game.getFileIO());
		}
	}

	// False when the tap hit nothing.
	private boolean tapped(int x, int y) {
		boolean band = y > 416;
		switch (state) {
		case READY:
			if (band && x < 64)
				night = !night;
			else
				state = GameState.RUNNING;
			return true;
		case RUNNING:
			// In the bottom band, x exactly 64, or x from 128 to 256, hits nothing.
			if (band && x < 64)
				world.turnLeft();
			else if (band && x > 64 && x < 128)
				state = GameState.PAUSED;
			else if (band && x > 256)
				world.turnRight();
			else
				return false;
			return true;
		case PAUSED:
			// RESUME and QUIT are the two 64 px rows of the pause image at (40,144).
			if (x < 40 || x > 280 || y < 144 || y > 272)
				return false;
			// y from 144 to 207 resumes; y from 208 to 272 quits.
			if (y < 208)
				state = GameState.RUNNING;
			else
				game.setScreen(new MainMenuScreen(this.game), false);
			return true;
		default:
			if (!band || x < 256)
				return false;
			game.setScreen(new MainMenuScreen(this.game), false);
			return true;
		}
	}
}
