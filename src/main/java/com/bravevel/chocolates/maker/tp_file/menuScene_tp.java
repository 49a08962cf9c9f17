/*
 * Numbers the menu logo, the sound on and off images and two start-button states 0 to 4.
 */
package com.bravevel.chocolates.maker.tp_file;

public interface menuScene_tp {
	/** Resources ids */
	public static final int LOGO_ID = 0;
	public static final int SOUND_OFF_ID = 1;
	public static final int SOUND_ON_ID = 2;
	public static final int START_BTN_ID = 3;
	public static final int START_CHANGE_BTN_ID = 4;

}
