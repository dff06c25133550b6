/*
 * Stand-in for the engine's Lua bridge (the engine and the Lua game are not part of this
 * project): it logs the Lua function id and the value that Lua would get.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.d("Cocos2dxLuaJavaBridge", luaFunctionId + " " + value);
        return 0;
    }
}
