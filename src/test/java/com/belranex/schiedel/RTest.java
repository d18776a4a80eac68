/*
 * Checks that the generated R ids resolve to the app's resources: the app name, an empty qt_libs
 * array and an inflatable splash layout.
 */
package com.belranex.schiedel;

import android.content.Context;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void idsResolveToTheAppsResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Schiedel", context.getString(R.string.app_name));
        assertEquals(0, context.getResources().getStringArray(R.array.qt_libs).length);
        // With a null root, the layout inflates without being attached to any parent view.
        assertNotNull(LayoutInflater.from(context).inflate(R.layout.splash, null));
    }
}
