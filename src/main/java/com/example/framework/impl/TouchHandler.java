package com.example.framework.impl;

import android.view.View;

import com.example.framework.Input;

import java.util.List;

/**
 * Touch listener that collects events and reports position and down state per pointer.
 */
public abstract interface TouchHandler
		extends View.OnTouchListener {
	public abstract List<Input.TouchEvent> getTouchEvents();

	public abstract int getTouchX(int pointer);

	public abstract int getTouchY(int pointer);

	public abstract boolean isTouchDown(int pointer);
}
