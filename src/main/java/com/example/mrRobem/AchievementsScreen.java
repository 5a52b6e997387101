/*
 * Shows the player's score totals and ten achievement badges, and returns to the main menu when
 * the bottom-right button is tapped. present draws the background and the back button, writes
 * three score values from Settings with drawText, and draws an unlockedyes or unlockedno icon for
 * each achievement. Seven badges read stored Settings flags and three are worked out from
 * totalscore thresholds. update scans the frame's touch events; on a back tap it switches to a new
 * MainMenuScreen and plays the click sound if sound is enabled.
 */
package com.example.mrRobem;

import com.example.framework.Game;
import com.example.framework.Graphics;
import com.example.framework.Input;
import com.example.framework.Screen;

import java.util.List;

public class AchievementsScreen extends Screen {
	public AchievementsScreen(Game game) {
		super(game);
	}

	public void dispose() {
	}

	public void pause() {
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		// Copies the 64x64 region at (0,64) of the buttons sheet to (256,416). update treats a
		// touch release past that corner as the back button.
		g.drawPixmap(Assets.buttons, 256, 416, 0, 64, 64, 64);
		g.drawPixmap(Assets.scorelist, 0, 36);
		// The three values sit 32 pixels apart, which matches the 32-pixel glyph height that
		// drawText copies.
		drawText(g, String.valueOf(Settings.totalscore), 170, 36);
		drawText(g, String.valueOf(Settings.scorenight), 170, 68);
		drawText(g, String.valueOf(Settings.scoreday), 170, 100);
		// Badge icons sit in two columns, x=140 and x=300, with rows from y=150 to y=390 spaced 60
		// pixels apart.
		g.drawPixmap(Assets.achievementsscreen, 0, 150);
		if (Settings.firstloot) {
			g.drawPixmap(Assets.unlockedyes, 140, 150);
		} else {
			g.drawPixmap(Assets.unlockedno, 140, 150);
		}
		if (Settings.score100) {
			g.drawPixmap(Assets.unlockedyes, 140, 210);
		} else {
			g.drawPixmap(Assets.unlockedno, 140, 210);
		}
		if (Settings.score400) {
			g.drawPixmap(Assets.unlockedyes, 140, 270);
		} else {
			g.drawPixmap(Assets.unlockedno, 140, 270);
		}
		if (Settings.score600) {
			g.drawPixmap(Assets.unlockedyes, 140, 330);
		} else {
			g.drawPixmap(Assets.unlockedno, 140, 330);
		}
		// Three badges come from totalscore, not from stored flags: 25000 here, and 5000 and
		// 100000 in the right column. For example, totalscore 6000 lights only the 5000 badge.
		if (Settings.totalscore >= 25000) {
			g.drawPixmap(Assets.unlockedyes, 140, 390);
		} else {
			g.drawPixmap(Assets.unlockedno, 140, 390);
		}
		if (Settings.firstnight) {
			g.drawPixmap(Assets.unlockedyes, 300, 150);
		} else {
			g.drawPixmap(Assets.unlockedno, 300, 150);
		}
		if (Settings.score250) {
			g.drawPixmap(Assets.unlockedyes, 300, 210);
		} else {
			g.drawPixmap(Assets.unlockedno, 300, 210);
		}
		if (Settings.score500) {
			g.drawPixmap(Assets.unlockedyes, 300, 270);
		} else {
			g.drawPixmap(Assets.unlockedno, 300, 270);
		}
		if (Settings.totalscore >= 5000) {
			g.drawPixmap(Assets.unlockedyes, 300, 330);
		} else {
			g.drawPixmap(Assets.unlockedno, 300, 330);
		}
		if (Settings.totalscore >= 100000) {
			g.drawPixmap(Assets.unlockedyes, 300, 390);
		} else {
			g.drawPixmap(Assets.unlockedno, 300, 390);
		}
	}

	public void resume() {
	}

	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched but not used on this screen.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		int i = 0;
		while (true) {
			if (i >= len)
				return;
			Input.TouchEvent event = touchEvents.get(i);
			// Only a TOUCH_UP event right of x=256 and below y=416 leaves the screen; the first
			// match returns, so later events in the batch are skipped.
			if (event.type == Input.TouchEvent.TOUCH_UP && event.x > 256 && event.y > 416) {
				game.setScreen(new MainMenuScreen(this.game), false);
				if (Settings.soundEnabled){
					Assets.click.play(1.0f);
				}
				return;
			}
			else
				i++;
		}
	}

	//draw the number text using the digit sprites
	public void drawText(Graphics g, String line, int x, int y) {
		int len = line.length();
		for(int i=0; i<len; i++) {
			char character = line.charAt(i);

			// A space draws nothing but moves x on by one 20-pixel digit width.
			if(character == ' ') {
				x += 20;
				continue;
			}

			int srcX = 0;
			int srcWidth = 0;
			if(character == '.') {
				srcX = 200;
				srcWidth = 10;
			} else {
				// Digit glyphs sit side by side in numbers2, each 20 pixels wide, so '7' is read
				// from srcX 140. The '.' glyph is 10 pixels wide and starts at srcX 200.
				srcX = (character - '0') * 20;
				srcWidth = 20;
			}
			g.drawPixmap(Assets.numbers2, x, y, srcX, 0, srcWidth, 32);
			// x moves on by the width just drawn, so "12.5" places its glyphs at x, x+20, x+40 and
			// x+50.
			x = x + srcWidth;
		}
	}
}
