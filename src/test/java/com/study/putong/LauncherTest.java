/*
 * Checks how the launcher turns the backend's config reply into the static ad settings in
 * AppConfig and BaseActivity, then opens the main screen. Each rule test rewrites the backend's
 * data file and launches again. The static fields carry over from one launch to the next, so some
 * tests set adClosed before a launch to show which way it moved. The last test points the HTTP
 * base URL at a port that accepts and drops connections, so it can count the retries.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.study.putong.activty.LauncherActivity;
import com.study.putong.ad.AppConfig;
import com.study.putong.ad.BaseActivity;
import com.study.putong.util.HttpInitializer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/** The launcher takes its ad decisions from the backend's config, then opens the main screen. */
public class LauncherTest extends AppTestBase {

    /**
     * Puts one entry under YOUR_CONFIG_KEY, the configKey the tests otherwise run with, next to an
     * empty policy object. The entry text goes in unescaped, so it must already be valid JSON.
     */
    private static void config(String entry) throws Exception {
        Files.write(backendData, ("{\"config\": {\"YOUR_CONFIG_KEY\": " + entry + "}, \"policy\": {}}")
                .getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Starts a fresh launcher and waits until it finishes. Checking that the next started screen
     * is the main screen shows the launcher goes on whatever the config said.
     */
    private static void launch() throws InterruptedException {
        LauncherActivity launcher = start(LauncherActivity.class);
        waitFor("the main screen", () -> launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void configTurnsAdsOnShowsTheSplashThenOpensTheMainScreen() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class);
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        waitFor("the splash ad", () -> splash.getChildCount() > 0);
        // With the default backend data, ads are open in mode 2, the interval is two minutes (2 *
        // 60 * 1000 = 120000 ms) and the video switch is "1".
        assertFalse(AppConfig.adClosed);
        assertEquals(2, AppConfig.adMode);
        assertEquals(2 * 60 * 1000, BaseActivity.adIntervalMillis);
        assertEquals("1", AppConfig.getVideoSwitch());
        assertTrue(BaseActivity.fromLauncher);
        assertFalse(launcher.isFinishing());

        // The launcher stays on the splash until the simulated clock moves on 3000 ms; after that
        // it has finished and started the main screen.
        runFor(3000);
        assertTrue(launcher.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingRules() throws Exception {
        // adClosed starts false, so only the config can make it true.
        AppConfig.adClosed = false;
        // status "0" with this channel at "1.5" closes whatever closeAd says
        config("{\"closeAd\": 0, \"vacation\": 2, \"obj\": {\"status\": \"0\", \"vivo\": \"1.5\"}}");
        launch();
        assertTrue(AppConfig.adClosed);

        // on the vivo channel closeAd decides unless it is -1
        AppConfig.adClosed = false;
        config("{\"closeAd\": 1, \"vacation\": 2, \"obj\": {\"status\": \"1\", \"vivo\": \"1.0\"}}");
        launch();
        assertTrue(AppConfig.adClosed);

        // adClosed is still true from the case before, so coming out false shows that closeAd -1
        // reopens the ads and does not just leave the old value.
        config("{\"closeAd\": -1, \"vacation\": 2, \"obj\": {\"status\": \"1\", \"vivo\": \"1.0\"}}");
        launch();
        assertFalse(AppConfig.adClosed);

        // an unknown key (code 0) decides by closeAd alone, which is then missing
        AppConfig.adClosed = true;
        // The empty config has no entry for the key. adClosed is set true first, so the false
        // afterwards shows the launch reset it.
        Files.write(backendData, "{\"config\": {}, \"policy\": {}}".getBytes(StandardCharsets.UTF_8));
        launch();
        assertFalse(AppConfig.adClosed);
    }

    @Test
    public void modeAndIntervalRules() throws Exception {
        // status "0" resets the vacation mode, but meizu overrides it
        config("{\"closeAd\": 0, \"vacation\": 2, \"obj\": {\"status\": \"0\", \"vivo\": \"1.0\"}}");
        launch();
        assertEquals(0, AppConfig.adMode);

        config("{\"closeAd\": 0, \"vacation\": 0, \"obj\": {\"status\": \"0\", \"meizu\": \"2\", \"baidu\": \"5\"}}");
        launch();
        assertEquals(2, AppConfig.adMode);
        // The obj entry "5" becomes 5 * 60 * 1000 = 300000 ms.
        assertEquals(5 * 60 * 1000, BaseActivity.adIntervalMillis);

        // a non-numeric interval leaves the one before
        config("{\"closeAd\": 0, \"vacation\": 1, \"obj\": {\"status\": \"1\", \"baidu\": \"soon\"}}");
        launch();
        // With status "1" and no mode entry in obj, the mode follows vacation 1.
        assertEquals(1, AppConfig.adMode);
        // The interval is still 300000 ms from the launch before, because "soon" does not parse as
        // a number.
        assertEquals(5 * 60 * 1000, BaseActivity.adIntervalMillis);
    }

    @Test
    public void withoutAConfigKeyThePackageNamesEntryDecides() throws Exception {
        // configKey is private and static, so setStatic replaces it with "1" and the reply's only
        // entry is then the package name's. The finally block puts YOUR_CONFIG_KEY back for the
        // tests that follow.
        setStatic(AppConfig.class, "configKey", "1");
        try {
            Files.write(backendData, ("{\"config\": {\"com.study.putong\": {\"closeAd\": 0, \"vacation\": 1, "
                    + "\"obj\": {\"status\": \"0\", \"vivo\": \"1.5\", \"meizu\": \"2\", \"videoSwitch\": \"1\"}}}}")
                    .getBytes(StandardCharsets.UTF_8));
            AppConfig.adClosed = true;
            launch();
            // unlike the keyed reply, status "0" with the channel at "1.5" does not close here:
            // on the vivo channel closeAd decides
            assertFalse(AppConfig.adClosed);
            assertEquals(2, AppConfig.adMode);
            assertEquals("1", AppConfig.getVideoSwitch());
        } finally {
            setStatic(AppConfig.class, "configKey", "YOUR_CONFIG_KEY");
        }
    }

    @Test
    public void aFailingBackendIsAskedThreeTimesThenTheAppGoesOn() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 takes a free port. The acceptor counts each connection and closes it with no
        // reply, and it returns once accept throws after the server socket closes.
        try (ServerSocket dead = new ServerSocket(0)) {
            Thread acceptor = new Thread(() -> {
                while (true) {
                    try (Socket socket = dead.accept()) {
                        requests.incrementAndGet();
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            acceptor.start();
            AppConfig.adClosed = false;
            System.setProperty("putong.baseUrl", "http://127.0.0.1:" + dead.getLocalPort() + "/m/");
            // HttpInitializer runs again after the property changes, so the new base URL takes
            // effect.
            HttpInitializer.initialize(RuntimeEnvironment.getApplication());
            launch();
            // Three connections means the config request was tried three times before the launcher
            // gave up, and launch has already shown that the main screen still opened.
            assertEquals(3, requests.get());
            // A failed fetch leaves the ads open.
            assertFalse(AppConfig.adClosed);
        } finally {
            // Only the property is restored here, back to the backend's base URL.
            System.setProperty("putong.baseUrl", backend.baseUrl());
        }
    }
}
