package org.cocos2dx.util;

public class CommonUtil{
	
	/**
	 * Returns "true" for 6 to 12 allowed characters, except exactly 11 digits. A null argument
	 * throws.
	 */
	public static String isAccount(String substring) {
		String string1 = "^[:;@. _#¥$&a-zA-Z0-9]{6,12}"+"$";
		boolean s = substring.matches(string1);
		String string2 = "^[0-9]{11,11}$";
		 boolean f = substring.matches(string2);
		if(s==true&&f==false){
			return "true";
		}else{
			return "false";
		}
		
	}

}
