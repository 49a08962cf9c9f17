/*
 * Maps the freezer, its closed and open doors, and the next and previous controls to ids 0 to 4.
 */
package com.bravevel.chocolates.maker.tp_file;

public interface freezing_tp {
	/** Resources ids */
	public static final int FREEZER_ID = 0;
	public static final int FREEZER_DOOR_CLOSED_ID = 1;
	public static final int FREEZER_DOOR_OPEN_ID = 2;
	public static final int NEXT_ID = 3;
	public static final int PREVIOUS_ID = 4;
}
