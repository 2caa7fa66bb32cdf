package com.caltario.utilities;

import com.badlogic.gdx.ApplicationListener;

/**
 * Does-nothing ApplicationListener, so subclasses override only the callbacks they need.
 */
public class ApplicationListenerAdapter implements ApplicationListener{
	public void create(){
	}

	/**
	 * Width and height are ignored here; a subclass overrides resize to react to them.
	 */
	public void resize(int width, int height){
	}

	public void render(){
	}

	public void pause(){
	}

	public void resume(){
	}

	public void dispose(){
	}
}
