/*
 * Checks the start of the app. Online, the splash starts HomePageActivity after a delay and
 * finishes. Offline, it goes at once to InternetConnectionActivity, naming itself in ACTIVITY.
 * That screen's retry starts the named screen only once the device is back online.
 */
package com.brarenix.just2read.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class LaunchTest extends AppTest {

    @Test
    public void theSplashHandsOverToHomeAfterAShortDelay() {
        SplashActivity splash = open(SplashActivity.class);
        // Nothing starts before the delay; two seconds of looper time is enough for the hand-over.
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(HomePageActivity.class.getName(), nextStartedName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineTheSplashOpensTheOfflineScreen() {
        setOnline(false);
        SplashActivity splash = open(SplashActivity.class);
        // Offline, the hand-off happens with no idling of the looper at all.
        Intent next = nextStarted();
        assertEquals(InternetConnectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SplashActivity", next.getStringExtra("ACTIVITY"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void retryStaysOfflineAndGoesBackOnline() {
        setOnline(false);
        InternetConnectionActivity offline = open(InternetConnectionActivity.class,
                new Intent().putExtra("ACTIVITY", "SplashActivity"));
        // A retry while still offline starts nothing and keeps the screen; once online, a retry
        // starts the screen named in ACTIVITY and finishes.
        offline.findViewById(R.id.retry_button).performClick();
        assertNull(nextStarted());
        assertFalse(offline.isFinishing());

        setOnline(true);
        offline.findViewById(R.id.retry_button).performClick();
        assertEquals(SplashActivity.class.getName(), nextStartedName());
        assertTrue(offline.isFinishing());
    }
}
