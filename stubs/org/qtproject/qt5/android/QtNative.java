// Stand-in for Qt for Android's QtNative: holds the Activity that the Qt side hands over.
package org.qtproject.qt5.android;

import android.app.Activity;

public class QtNative {

    private static Activity activity;

    public static Activity activity() {
        return activity;
    }

    public static void setActivity(Activity qtActivity) {
        activity = qtActivity;
    }
}
