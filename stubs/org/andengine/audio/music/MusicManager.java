// Stand-in for AndEngine's MusicManager: plays nothing.
package org.andengine.audio.music;

public class MusicManager {
	/**
	 * Volume is ignored.
	 */
	public void setMasterVolume(float pMasterVolume) { }
}
