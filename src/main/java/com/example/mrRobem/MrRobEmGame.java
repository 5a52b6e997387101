/*
 * Android game whose first screen is a new LoadingScreen, which loads all assets before the menu.
 */
package com.example.mrRobem;

import com.example.framework.Screen;
import com.example.framework.impl.AndroidGame;

public class MrRobEmGame extends AndroidGame {
	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}
}
