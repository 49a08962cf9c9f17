/*
 * Names each decoration-screen resource by an int id: the basket, four candy, drink, flower and
 * heart items with a button for each kind, paired eat, mail, more and save buttons, and item
 * container, holder, next and plate. The ids run 0 to 32 with no gaps or repeats, in the
 * alphabetical order of the names.
 */
package com.bravevel.chocolates.maker.tp_file;

/**
 * A class implementing this interface sees these ids unqualified. NEXT_ID and ITEM_HOLDER_ID also
 * exist with other values in sibling interfaces, so a class implementing two of them must qualify
 * those names.
 */
public interface Decoration_tp {
	/** Resources id */
	public static final int BASKET_ID = 0;
	public static final int BTN_CANDY_ID = 1;
	public static final int BTN_DRINK_ID = 2;
	public static final int BTN_FLOWER_ID = 3;
	public static final int BTN_HEART_ID = 4;
	/** Eat buttons */
	public static final int BTTN_EAT_1_ID = 5;
	public static final int BTTN_EAT_2_ID = 6;
	/** Mail buttons */
	public static final int BTTN_MAIL_1_ID = 7;
	public static final int BTTN_MAIL_2_ID = 8;
	/** More buttons */
	public static final int BTTN_MORE_1_ID = 9;
	public static final int BTTN_MORE_2_ID = 10;
	/** Save buttons */
	public static final int BTTN_SAVE_1_ID = 11;
	public static final int BTTN_SAVE_2_ID = 12;
	public static final int CANDY_1_ID = 13;
	public static final int CANDY_2_ID = 14;
	public static final int CANDY_3_ID = 15;
	public static final int CANDY_4_ID = 16;
	public static final int DRINK1_ID = 17;
	public static final int DRINK2_ID = 18;
	public static final int DRINK3_ID = 19;
	public static final int DRINK4_ID = 20;
	public static final int FLOWER_1_ID = 21;
	public static final int FLOWER_2_ID = 22;
	public static final int FLOWER_3_ID = 23;
	public static final int FLOWER_4_ID = 24;
	public static final int HEART_1_ID = 25;
	public static final int HEART_2_ID = 26;
	public static final int HEART_3_ID = 27;
	public static final int HEART_4_ID = 28;
	public static final int ITEM_CONTAINER_ID = 29;
	public static final int ITEM_HOLDER_ID = 30;
	public static final int NEXT_ID = 31;
	public static final int PLATE_ID = 32;
}
