/*
 * Turns any object into JSON text through one shared Gson instance, reused across calls.
 */
package com.weltania.android.utils;

import com.google.gson.Gson;

public class BRJson {
	private static final Gson GSON = new Gson();

	public static String toJson(Object bean) {
		return GSON.toJson(bean);
	}
}
