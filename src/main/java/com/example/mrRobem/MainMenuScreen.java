/*
 * Shows the title screen and acts on the first released tap that hits something. The tap either
 * switches sound on or off and saves the setting, or hands over to the level select, character or
 * achievements screen, with a click when sound is on.
 */
package com.example.mrRobem;

import com.example.framework.Game;
import com.example.framework.Graphics;
import com.example.framework.Input;
import com.example.framework.Screen;

import java.util.List;

/**
 * Title screen: the PLAY, CHARACTERS and ACHIEVEMENTS rows, and the sound switch.
 */
public class MainMenuScreen extends Screen {

    public MainMenuScreen(Game game) {
        super(game);
    }

	public void dispose() {
	}

	public void pause() {
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.logo, 32, 40);
		g.drawPixmap(Assets.mainMenu, 40, 220);
		g.drawPixmap(Assets.buttons, 0, 416, Settings.soundEnabled ? 0 : 64, 0, 64, 64);
	}

	public void resume() {
	}

	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		for (Input.TouchEvent event : touchEvents) {
			if (event.type != Input.TouchEvent.TOUCH_UP)
				continue;
			// The three rows are 50 pixels high from y 220, matching the menu image drawn at
			// (40,220). Edges such as y 270 hit nothing.
			boolean row = event.x > 40 && event.x < 280;
			if (event.x < 64 && event.y > 416) {
				Settings.soundEnabled = !Settings.soundEnabled;
				Settings.save(game.getFileIO());
			} else if (row && event.y > 220 && event.y < 270) {
				game.setScreen(new LevelSelectScreen(this.game), false);
			} else if (row && event.y > 270 && event.y < 320) {
				game.setScreen(new CharacterScreen(this.game), false);
			} else if (row && event.y > 320 && event.y < 370) {
				game.setScreen(new AchievementsScreen(this.game), false);
			} else {
				continue;
			}
			if (Settings.soundEnabled) {
				Assets.click.play(1.0f);
			}
			// Returning after a hit keeps later taps from acting on a screen that has already been
			// replaced.
			return;
		}
	}
}
