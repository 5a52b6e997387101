/*
 * Android touch listener contract that also gives a list of touch events and the position and down
 * state of each pointer.
 */
package com.example.framework.impl;

import android.view.View;

import com.example.framework.Input;

import java.util.List;

public interface TouchHandler
		extends View.OnTouchListener {
	public List<Input.TouchEvent> getTouchEvents();

	public int getTouchX(int pointer);

	public int getTouchY(int pointer);

	public boolean isTouchDown(int pointer);
}
