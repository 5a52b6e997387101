/*
 * Lets the player choose one of six characters and saves the choice on leaving. present draws the
 * character list and outlines the row that matches Settings.charselected. It shows a lock icon for
 * each row: rows 1 and 2 are always unlocked, and rows 3 to 6 follow the char3 to char6 flags.
 * update maps each touch release to a row by its y band and sets charselected only when that row
 * is unlocked. A tap on the bottom-right button saves Settings and continues through a new
 * LoadingScreen.
 */
package com.example.mrRobem;

import android.util.Log;

import com.example.framework.Game;
import com.example.framework.Graphics;
import com.example.framework.Input;
import com.example.framework.Screen;

import java.util.List;

public class CharacterScreen extends Screen {

    public CharacterScreen(Game game) {
        super(game);
    }

	public void dispose() {
	}

	public void pause() {
	}

	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.buttons, 256, 416, 0, 64, 64, 64);
		g.drawPixmap(Assets.character, 44, 60);
		// Rows start at y=60 and are 58 pixels apart, so charselected 4 puts the outline at
		// 60+3*58=234. A value outside 1 to 6 draws no outline.
		switch(Settings.charselected){
		case 1: g.drawPixmap(Assets.characterselected, 44, 60);
			break;
		case 2: g.drawPixmap(Assets.characterselected, 44, 118);
		break;
		case 3: g.drawPixmap(Assets.characterselected, 44, 176);
		break;
		case 4: g.drawPixmap(Assets.characterselected, 44, 234);
		break;
		case 5: g.drawPixmap(Assets.characterselected, 44, 292);
		break;
		case 6: g.drawPixmap(Assets.characterselected, 44, 350);
		break;
		default: ;
		}
		// The icons use the same 58-pixel row spacing, offset 5 pixels below each row, starting at
		// y=65.
		g.drawPixmap(Assets.unlockedyes, 254, 65);
		g.drawPixmap(Assets.unlockedyes, 254, 123);
		if(Settings.char3)
			g.drawPixmap(Assets.unlockedyes, 254, 181);
		else
			g.drawPixmap(Assets.unlockedno, 254, 181);
		if(Settings.char4)
			g.drawPixmap(Assets.unlockedyes, 254, 239);
		else
			g.drawPixmap(Assets.unlockedno, 254, 239);
		if(Settings.char5)
			g.drawPixmap(Assets.unlockedyes, 254, 297);
		else
			g.drawPixmap(Assets.unlockedno, 254, 297);
		if(Settings.char6)
			g.drawPixmap(Assets.unlockedyes, 254, 355);
		else
			g.drawPixmap(Assets.unlockedno, 254, 355);
	}

	public void resume() {
	}

	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// The back button is checked before the rows. Later releases in the same batch can
			// overwrite a choice made by an earlier one, because the loop keeps going.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// The choice is saved, and a new LoadingScreen loads its head images before the
				// main menu.
				if (event.x > 256 && event.y > 416) {
					Settings.save(game.getFileIO());
					game.setScreen(new LoadingScreen(this.game), false);
					if (Settings.soundEnabled)
						Assets.click.play(1.0f);
					return;
				}
				// The y bands are exclusive and start at y=40. For example, y=250 falls in
				// 215..273 and selects row 4 if char4 is set. A touch exactly on a boundary, such
				// as y=98, selects nothing.
				if (event.x > 54 && event.x < 284) {
					if (event.y > 40 && event.y < 98) {
						Settings.charselected = 1;
					}
					if (event.y > 98 && event.y < 157) {
						Settings.charselected = 2;
						Log.d("lalaAD", String.valueOf(Settings.charselected));
					}
					if (event.y > 157 && event.y < 215)
						if (Settings.char3)
							Settings.charselected = 3;
					if (event.y > 215 && event.y < 273)
						if (Settings.char4)
							Settings.charselected = 4;
					if (event.y > 273 && event.y < 331)
						if (Settings.char5)
							Settings.charselected = 5;
					if (event.y > 331 && event.y < 389)
						if (Settings.char6)
							Settings.charselected = 6;
				}
			}
		}
	}
}
