/*
 * Reports physical screen size and orientation from the libGDX graphics and input modules; each
 * method reads them afresh and keeps no state.
 */
package com.caltario.utilities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class Screen {
	/**
	 * Diagonal in inches from pixel sizes over pixels per inch, e.g. 1080/400 and 1920/400 give
	 * 2.7 and 4.8, so about 5.5.
	 */
	public float getInches(){
		float x = Gdx.graphics.getWidth() / Gdx.graphics.getPpiX();
		float y = Gdx.graphics.getHeight() / Gdx.graphics.getPpiY();

		return (float)Math.sqrt(x * x + y * y);
	}
	
	public float getScale(float scaleFrom){
		return getInches() / scaleFrom;
	}
	
	public Input.Orientation getCurrentOrientation(){
		Input.Orientation currentOrientation = null;
		Input.Orientation nativeOrientation = Gdx.input.getNativeOrientation();
		
		int rotation = Gdx.input.getRotation();    
		// A rotation that is a multiple of 180 keeps the native orientation and any other rotation
		// swaps it; any other native value returns null.
		if (nativeOrientation == Input.Orientation.Landscape) 
		    currentOrientation= rotation % 180 == 0 ? Input.Orientation.Landscape : Input.Orientation.Portrait;
		else if (nativeOrientation == Input.Orientation.Portrait) 
			currentOrientation= rotation % 180 == 0 ? Input.Orientation.Portrait : Input.Orientation.Landscape;

		return currentOrientation;
	}
}
