/*
 * Parses trimmed text into a number and falls back to 0 on any failure.
 */
package com.weltania.android.utils;

public class BRUtils {

	/** The number in text; 0 for null or bad text. */
	public static long fmtLong(String text) {
		try {
			// trim lets " 12 " parse as 12. Null makes trim throw a NullPointerException, which is
			// caught along with parse errors.
			return Long.parseLong(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** The number in text; 0 for null or bad text. */
	public static int fmtInt(String text) {
		try {
			// Text beyond int range, such as 9999999999, fails to parse here and so gives 0.
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
