/*
 * Puts the four category pictures at ids 0 to 3 and the holder, next and tick controls after them
 * at 4 to 6.
 */
package com.bravevel.chocolates.maker.tp_file;

public interface shape_category_tp {

	/** Resources ids */
	public static final int ANIMALS_ID = 0;
	public static final int HAPPYBIRTHDAYS_ID = 1;
	public static final int MUSIC_ID = 2;
	public static final int VEHICLES_ID = 3;
	public static final int ITEM_HOLDER_ID = 4;
	public static final int NEXT_ID=5;
	public static final int TICK_ID=6;

}
