/*
 * Declares the single splash-screen resource id, 0.
 */
package com.bravevel.chocolates.maker.tp_file;

public interface splash_tp {
	/** Resources ids */
	public static final int SPLASH_ID = 0;
}
