/*
 * Holds ids 0 to 19 for shape pictures in four sets of four (animal, music, tool, vehicles) and
 * for the holder, next, previous and tick controls, all in alphabetical name order.
 */
package com.bravevel.chocolates.maker.tp_file;

public interface selectedCategory_Shapes_tp {

	/** Resources ids */

	public static final int ANIMAL_01_ID = 0;
	public static final int ANIMAL_02_ID = 1;
	public static final int ANIMAL_03_ID = 2;
	public static final int ANIMAL_04_ID = 3;
	public static final int ITEM_HOLDER_ID = 4;
	public static final int MUSIC_01_ID = 5;
	public static final int MUSIC_02_ID = 6;
	public static final int MUSIC_03_ID = 7;
	public static final int MUSIC_04_ID = 8;
	public static final int NEXT_ID = 9;
	public static final int PREVIOUS_ID = 10;
	/**
	 * TICK_ID here is 11, while shape_category_tp sets TICK_ID to 6, so the two cannot be used in
	 * place of each other.
	 */
	public static final int TICK_ID = 11;
	public static final int TOOL_01_ID = 12;
	public static final int TOOL_02_ID = 13;
	public static final int TOOL_03_ID = 14;
	public static final int TOOL_04_ID = 15;
	public static final int VEHICLES_01_ID = 16;
	public static final int VEHICLES_02_ID = 17;
	public static final int VEHICLES_03_ID = 18;
	public static final int VEHICLES_04_ID = 19;

}
