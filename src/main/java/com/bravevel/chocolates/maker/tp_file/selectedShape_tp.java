/*
 * Gives ids 0 to 4 to the bowl, the mixture splash and stream images, and the next and previous
 * controls.
 */
package com.bravevel.chocolates.maker.tp_file;

public interface selectedShape_tp {

	/** Resources ids */
	public static final int BOWL_ID = 0;
	public static final int MIXTURE_SPLASH_ID = 1;
	public static final int MIXTURE_STREAM_ID = 2;
	public static final int NEXT_ID = 3;
	public static final int PREVIOUS_ID = 4;
}
