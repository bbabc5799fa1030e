/*
 * Stand-in for the Cocos2d-x engine's JavaScript bridge: there is no script engine here, so
 * evalString logs the script it was given, showing which call the game's script would get.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJS", script);
    }
}
