package com.quadafen.playplex.start;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v17.leanback.app.GuidedStepSupportFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.okhttp.HttpHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contentserver.ContentServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the content server stand-in, launches the manifest's launcher
 * activity as a phone and as a television, follows the screens it starts until the first one is
 * shown, prints its activity, fragments and visible texts, and saves a screenshot of each under
 * target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceUiMode.class)
public class AppStart {

    @ClassRule
    public static final TestRule server = contentServer();

    /** The content server stand-in for a test class, as a class rule. */
    public static TestRule contentServer() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                // Other runs on this machine may hold its port for a while.
                long end = System.currentTimeMillis() + 300_000;
                while (true) {
                    try {
                        ContentServer.start(ContentServer.DEFAULT_PORT);
                        return;
                    } catch (BindException busy) {
                        if (System.currentTimeMillis() > end) throw busy;
                        Thread.sleep(500);
                    }
                }
            }

            @Override
            protected void after() {
                ContentServer.stop();
            }
        };
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp-port")
    public void phone() throws Exception {
        show("phone", launch());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void tv() throws Exception {
        show("tv", launch());
    }

    /** Launches the launcher activity and follows each activity it starts; returns the last one. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        Activity activity = start(intent);
        long end = System.currentTimeMillis() + 20_000;
        Activity shown = activity;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown = start(next);
                end = Math.max(end, System.currentTimeMillis() + 5_000);
            }
        }
        return shown;
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        device();
        System.out.println("start: " + intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Application deviceApp;
    private static boolean httpStack;

    /**
     * What a device does for the app's process before its first screen, once per Application (a fresh one per
     * test): creates the content providers the manifest declares, and gives it Android's own HTTP stack for http
     * URLs (the Adobe library writes its hits without setDoOutput, which Android's accepts and the JVM's refuses).
     */
    static void device() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (app == deviceApp) return;
        deviceApp = app;
        try {
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        if (httpStack) return;
        httpStack = true;
        try {
            URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) ? new HttpHandler() : null);
        } catch (Error alreadySet) {
            // set once for the JVM, by an earlier sandbox
        }
    }

    /** Runs what is due on the main looper, and gives the background threads time to answer. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) idle();
    }

    /** Idles until the app starts an activity, at most tries times; gives its intent, or null. */
    public static Intent next(int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** Lets the app work, then shows the activity it started last. */
    public static Activity showNext() throws Exception {
        idle(30);
        Intent intent = null;
        for (Intent later; (later = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) intent = later;
        if (intent == null) throw new AssertionError("no activity was started");
        Activity activity = start(intent);
        idle(10);
        return activity;
    }

    /** Opens the link as the system does and returns the intent of the screen it starts. */
    public static Intent follow(String link) throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeeplinkActivity.class));
        return next(200);
    }

    /** Opens the link and shows the screen it starts. */
    public static Activity open(String link) throws Exception {
        Intent next = follow(link);
        assertNotNull(link + " starts a screen", next);
        Activity activity = start(next);
        idle(10);
        return activity;
    }

    /** Idles until the activity shows these texts (the sign-in service answers last); returns what it shows. */
    public static List<String> waitForText(Activity activity, String... texts) throws InterruptedException {
        List<String> shown = texts(activity);
        for (int i = 0; i < 200 && !shown.containsAll(Arrays.asList(texts)); i++) {
            idle();
            shown = texts(activity);
        }
        return shown;
    }

    /** Clicks the nearest clickable view that holds the shown text. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue("clickable: " + text, view.performClick());
    }

    /** Clicks the action titled title of the guided step in front, and lets the app work. */
    public static void clickAction(FragmentActivity activity, String title) throws InterruptedException {
        GuidedStepSupportFragment step = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.getSupportFragmentManager());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < step.getActions().size(); i++) titles.add(String.valueOf(step.getActions().get(i).getTitle()));
        if (!titles.contains(title)) throw new AssertionError("no action " + title + " in " + titles);
        step.getActionItemView(titles.indexOf(title)).performClick();
        idle(10);
    }

    /** The shown text view under view that shows this text. */
    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void show(String face, Activity activity) throws IOException {
        System.out.println("[" + face + "] activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            printFragments(face, ((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ");
        }
        View root = activity.getWindow().getDecorView();
        printTexts(face, root);
        File out = new File("target/screenshots/" + face + ".png");
        out.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[" + face + "] screenshot: " + out.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    static void printFragments(String face, List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            if (fragment == null) continue;
            System.out.println("[" + face + "] fragment:" + indent + fragment.getClass().getName() + (fragment.isVisible() ? "" : " (hidden)"));
            if (fragment.isAdded()) printFragments(face, fragment.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    static void printTexts(String face, View view) {
        for (String text : visibleTexts(view)) System.out.println("[" + face + "] text: " + text);
    }

    /** The texts of the activity's shown text views, in layout order. */
    public static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown text views under view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }

    /** The content server's data file, for a test to change into data of its own. */
    public static JsonObject data() throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ContentServer.DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Runs the steps with the content server serving this data (target/name.json), then the data file again. */
    public static void serving(JsonObject data, String name, Steps steps) throws Exception {
        File file = new File("target/" + name + ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        ContentServer.stop();
        System.setProperty("contentserver.data", file.getPath());
        try {
            ContentServer.start(ContentServer.DEFAULT_PORT);
            steps.run();
        } finally {
            ContentServer.stop();
            System.clearProperty("contentserver.data");
            ContentServer.start(ContentServer.DEFAULT_PORT);
        }
    }

    public interface Steps {
        void run() throws Exception;
    }
}
