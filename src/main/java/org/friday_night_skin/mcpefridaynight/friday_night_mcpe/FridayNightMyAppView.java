/*
 * Stores the Application in a static field when it is created; the field is null until onCreate
 * has run.
 */
package org.friday_night_skin.mcpefridaynight.friday_night_mcpe;

import android.app.Application;
import android.content.Context;

public class FridayNightMyAppView extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
