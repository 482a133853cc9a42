// Stand-in for the Cocos engine's JS bridge (the engine is not rebuilt here). There is no JS
// engine: evalString logs the script under the tag "Cocos2dxJavascriptJavaBridge".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // The engine's evalString is native and runs the script.
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString " + script);
    }
}
