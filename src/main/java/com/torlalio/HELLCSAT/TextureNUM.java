/*
 * Holds one digit texture's GL name, measured width and height.
 */
package com.torlalio.HELLCSAT;

public class TextureNUM {
	public int texID = 0;
	public float Width = 0;
	public int Height = 0;
}
