/*
 * Stand-in for the channel game SDK's call parameters: named values, shown as their pairs.
 */
package cn.uc.gamesdk.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
