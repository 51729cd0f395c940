package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.study.putong.ad.AdManager;
import com.study.putong.ad.AdManager2;
import com.study.putong.ad.AppConfig;
import com.study.putong.ad.BaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as it starts: the backend stand-in on loopback behind the base-URL setting, the
 * local bucket behind the OSS stand-in, and a media player that can prepare any source. The
 * app's static state is reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendStub backend;
    protected static Path backendData;
    /** Every source the media players were given, in order. */
    protected static final List<DataSource> played = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backendData = Files.createTempFile("backend", ".json");
        backend = BackendStub.start(backendData);
        System.setProperty("putong.baseUrl", backend.baseUrl());
        System.setProperty("oss.localDir", new File("stubs/oss").getAbsolutePath());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void resetApp() throws Exception {
        Files.copy(Paths.get("stubs/backend.json"), backendData, StandardCopyOption.REPLACE_EXISTING);
        played.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
        AppConfig.adClosed = true;
        AppConfig.adMode = 0;
        AppConfig.setVideoSwitch(null);
        AppConfig.videoUnlocked = false;
        BaseActivity.adShownClassName = null;
        BaseActivity.adPromptEnabled = true;
        BaseActivity.adIntervalMillis = 2 * 60 * 1000;
        BaseActivity.lastAdShowTime = 0;
        setStatic(AdManager.class, "initialized", false);
        setStatic(AdManager2.class, "instance", null);
        setStatic(TTAdSdk.class, "adManager", null);
        setStatic(TTAdSdk.class, "config", null);
        setStatic(NiceVideoPlayerManager.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static Object getField(Object target, String name) throws Exception {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        while (true) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target instanceof Class ? null : target);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
                if (type == null) {
                    throw e;
                }
            }
        }
    }

    /** Ads on in mode 2, the SDK initialised, as the launcher leaves them. */
    protected static void adsOnInMode2() {
        AppConfig.adClosed = false;
        AppConfig.adMode = 2;
        AdManager.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on by the given time. */
    protected static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper, its clock 50 ms further each round, until the condition holds: for
     * work that ends on other threads or after a delay.
     */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            runFor(50);
            Thread.sleep(5);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return start(expected, intent);
    }

    /** Selects the main screen's tab and returns its page. */
    protected static <T extends Fragment> T page(MainActivity main, int tab, Class<T> type) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        runFor(1000);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().get();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The row at the position, laid out and bound as the screen shows it. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row at " + position, holder != null);
        return holder.itemView;
    }

    /** Taps the view and lets the tap's work run. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the row at the position. */
    protected static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** All texts shown under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view under the root that shows the text. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The media player the screen or video view holds. */
    protected static MediaPlayer player(Object owner) throws Exception {
        return (MediaPlayer) getField(owner, "mediaPlayer");
    }

    /** The source the media player was given last, which must now be playing. */
    protected static void assertPlaying(String url, MediaPlayer player) {
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(url), played.get(played.size() - 1));
    }
}
