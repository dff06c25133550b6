/*
 * Validates an account name and returns the result as the string "true" or "false", not as a
 * boolean.
 */
package org.cocos2dx.util;

public class CommonUtil{
	
	public static String isAccount(String account) {
		boolean allowed = account.matches("^[:;@. _#¥$&a-zA-Z0-9]{6,12}$");
		boolean elevenDigits = account.matches("^[0-9]{11,11}$");
		if(allowed&&!elevenDigits){
			return "true";
		}else{
			return "false";
		}
		
	}

}
