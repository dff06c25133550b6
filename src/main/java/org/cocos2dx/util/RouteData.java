/*
 * Fixed cache folder and file names for saved credentials.
 */
package org.cocos2dx.util;

public class RouteData {

	public static String SAVE_ROUTE = "/zjh/data/cache/";
	public static String SAVE_ACCOUNT = "acount_fkdyj.DAT";
	public static String SAVE_PASSWORD = "password_fkdyj.DAT";
}
