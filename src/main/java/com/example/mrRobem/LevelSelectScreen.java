/*
 * Lets the player start one of three levels or go back to the main menu. present shows the level
 * list with lock icons: level 1 is always unlocked, and levels 2 and 3 follow Settings.level2 and
 * level3. It also draws a hint image under each locked level. update checks each touch release
 * against horizontal bands and stores the chosen level in Settings.levelselected before switching
 * to a new GameScreen.
 */
package com.example.mrRobem;

import com.example.framework.Game;
import com.example.framework.Graphics;
import com.example.framework.Input;
import com.example.framework.Screen;

import java.util.List;

public class LevelSelectScreen extends Screen {

    public LevelSelectScreen(Game game) {
        super(game);
    }

	public void dispose() {
	}

	public void pause() {
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		// Level rows are 100 pixels tall starting at y=100, and the lock icons sit 10 pixels below
		// each row's top.
		g.drawPixmap(Assets.levelselect, 64, 100);
		g.drawPixmap(Assets.buttons, 256, 416, 0, 64, 64, 64);
		g.drawPixmap(Assets.unlockedyes, 234, 110);
		if (Settings.level2) {
			g.drawPixmap(Assets.unlockedyes, 234, 210);
		}else {
			g.drawPixmap(Assets.unlockedno, 234, 210);
			g.drawPixmap(Assets.level2hint, 64, 280);
		}
		if (Settings.level3) {
			g.drawPixmap(Assets.unlockedyes, 234, 310);
		}else {
			g.drawPixmap(Assets.unlockedno, 234, 310);
			g.drawPixmap(Assets.level3hint, 64, 380);
		}
	}

	public void resume() {
	}

	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		int i = 0;
		while (true) {
			if (i >= len)
				return;
			Input.TouchEvent event = touchEvents.get(i);
			// The checks run in this order: level 1 (y 101 to 199), the back button, level 2 (201
			// to 299), then level 3 (301 to 399). Every level band also needs x>64, and a touch
			// exactly at y=200 or y=300 matches no level.
			if ((event.type == Input.TouchEvent.TOUCH_UP) && (event.x > 64) && (event.y > 100) && (event.y < 200)) {
				Settings.levelselected = 1;
				game.setScreen(new GameScreen(this.game), false);
				if (Settings.soundEnabled){
					Assets.click.play(1.0f);
				}
				return;
			}
			if ((event.type == Input.TouchEvent.TOUCH_UP) && (event.x > 256) && (event.y > 416)) {
				game.setScreen(new MainMenuScreen(this.game), false);
				if (Settings.soundEnabled){
					Assets.click.play(1.0f);
				}
				return;
			}
			// A tap on a locked level still plays the click but changes nothing. break then skips
			// the rest of the batch, the same as return.
			if ((event.type == Input.TouchEvent.TOUCH_UP) && (event.x > 64) && (event.y > 200) && (event.y < 300)) {
				if (Settings.level2){
					Settings.levelselected = 2;
					game.setScreen(new GameScreen(this.game), false);
				}
				if (Settings.soundEnabled){
					Assets.click.play(1.0f);
				}
				break;
			}
			if ((event.type == Input.TouchEvent.TOUCH_UP) && (event.x > 64) && (event.y > 300) && (event.y < 400)) {
				if (Settings.level3){
					Settings.levelselected = 3;
					game.setScreen(new GameScreen(this.game), false);
				}
				if (Settings.soundEnabled){
					Assets.click.play(1.0f);
				}
				break;
			}
			i++;
		}
	}
}
