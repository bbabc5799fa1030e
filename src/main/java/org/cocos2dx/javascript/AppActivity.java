/*
 * The launcher activity: the engine's activity, registered with AppHolder when it is created so
 * that every helper and ad callback can reach it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.renrator.fruit.util.AppHolder;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHolder.setActivity(this);
    }
}
