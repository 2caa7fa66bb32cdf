/*
 * Picks, from a list of fixed reference resolutions, the one whose size is nearest the screen, and
 * exposes its name and scale factor for building asset paths. Each ResolutionType holds a
 * reference width and height and a link to the next smaller type. The constructor compares scales
 * once, and the resolver afterwards only returns the stored result.
 */
package com.caltario.utilities;

import com.badlogic.gdx.Gdx;

public class TextureSizeResolver {
	public static enum ResolutionType{
		LDPI(320, 480, "ldpi", null),
		
		MDPI(480, 800, "mdpi", LDPI),
		
		HDPI(720, 1280, "hdpi", MDPI),
		
		XHDPI(1600, 2560, "xhdpi", HDPI);
		
		private int width;
		private int height;
		private String name;
		private ResolutionType smaller;
		
		private ResolutionType(int width, int height, String name, ResolutionType smaller){
			this.width = width;
			this.height= height;
			this.name = name;
			this.smaller=smaller;
		}
		
		public int getWidth() {
			return width;
		}
		
		public int getHeight() {
			return height;
		}
		
		/**
		 * Averages the horizontal and vertical ratios of the current screen to this reference, so
		 * 1.0 means an exact match.
		 */
		public float getScale(){
			return ((float)Gdx.graphics.getWidth() / width + (float)Gdx.graphics.getHeight() / height) / 2.0f;
		}
		
		public float getScale(int width,int height){
			return ((float)width/ this.width+ (float)height / this.height) / 2.0f;
		}

		public float getScaleX(int width){
			return (float)width/ this.width ;
		}
		
		public float getScaleY(int height){
			return (float)height / this.height;
		}
		
		public String getName() {
			return name;
		}

		public ResolutionType getSmaller() {
			return smaller;
		}
		
		/**
		 * Finds this constant's position in declaration order and returns the next one, or null
		 * for the last (XHDPI).
		 */
		public ResolutionType getLarger(){
			ResolutionType larger=null;
			int i=0;
			for(ResolutionType resolutionType:ResolutionType.values()){
				 if(resolutionType!=this){
					 i++;
					 continue;
				 }
				 if(i+1 < ResolutionType.values().length)
					 larger=ResolutionType.values()[i+1];
				 break;
			}
			return larger;
		}
	}
	
	private ResolutionType type;
	private float scale;
	private ResolutionType[] resolutionTypes;
	
	public TextureSizeResolver(){
		this(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), null);
	}
	
	public TextureSizeResolver(int screenWidth,int screenHeight){
		this(screenWidth, screenHeight, null);
	}
	
	public TextureSizeResolver(int screenWidth, int screenHeight, ResolutionType[] resolutionTypes){
		if(resolutionTypes == null)
			this.resolutionTypes = ResolutionType.values();
		else
			this.resolutionTypes = resolutionTypes;
		
		// Starts from the first entry, so a one-element array is chosen as is, while an empty
		// array throws on the lookup below.
		int bestResolutionId = 0;
		for(int i = 1, n = this.resolutionTypes.length; i < n; i++){
			// Keeps the type whose averaged scale lies closest to 1.0, and a tie keeps the earlier
			// entry. E.g. 1080x1920 scores 1.5 for HDPI and about 0.71 for XHDPI, so XHDPI wins at
			// distance 0.29 against 0.5.
			if(Math.abs(this.resolutionTypes[i].getScale(screenWidth,screenHeight) - 1.0f) < Math.abs(this.resolutionTypes[bestResolutionId].getScale(screenWidth,screenHeight) - 1.0f))
				bestResolutionId = i;
		}
		
		this.scale = this.resolutionTypes[bestResolutionId].getScale(screenWidth,screenHeight);
		this.type = this.resolutionTypes[bestResolutionId];
	}
	
	public float getScale(){
		return scale;
	}
	
	public ResolutionType getType(){
		return type;
	}
	
	public String getName(){
		return type.getName();
	}
	
	public int getWidth(){
		return type.getWidth();
	}
	
	public int getHeight(){
		return type.getHeight();
	}
	
	/**
	 * Inserts the chosen name between the two parts, e.g. "images/" and ".png" with XHDPI give
	 * "images/xhdpi.png".
	 */
	public String resolvePath(String begin, String end){
		return begin + getName() + end;
	}
}
