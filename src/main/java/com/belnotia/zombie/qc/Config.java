/*
 * Static flag the exit dialog clears just before finishing the activity.
 */
package com.belnotia.zombie.qc;

public class Config {
	public static boolean IsCheck = false ;
}
