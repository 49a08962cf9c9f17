/*
 * Gives twelve mixing-step resources the int ids 0 to 11, in the alphabetical order of their
 * names: ingredients, their containers, a hand sign, a transparent image and a next control.
 */
package com.bravevel.chocolates.maker.tp_file;

public interface MixingItems_tp {
	/** Resources ids */
	public static final int COCOA_POWDER_ID = 0;
	public static final int COCOA_POWDER_BOTTLE_ID = 1;
	public static final int COCONUT_BOTTLE_ID = 2;
	public static final int COCONUT_OIL_IN_POT_ID = 3;
	public static final int HAND_SIGN_ID = 4;
	public static final int MILK_ID = 5;
	public static final int MILK_IN_PAN_ID = 6;
	public static final int NEXT_ID = 7;
	public static final int POT_WITH_SHADOW_ID = 8;
	public static final int SUGER_ID = 9;
	public static final int SUGER_IN_PLATE_ID = 10;
	public static final int TRANSPARENT_IMG_ID = 11;
}
