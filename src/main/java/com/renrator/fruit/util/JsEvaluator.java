/*
 * Passes a JavaScript string to the Cocos2d-x bridge, which evaluates it in the game's script
 * engine.
 */
package com.renrator.fruit.util;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsEvaluator {
    public static void evalJs(String js) {
        Cocos2dxJavascriptJavaBridge.evalString(js);
    }
}
