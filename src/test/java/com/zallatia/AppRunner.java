/*
 * Drives the app in Robolectric as a device would. run reads the screen and query properties,
 * starts the launcher intent, and then steers by menu item, drawer, search field or list row
 * before show reports the result. runFor is the hub: it pumps the main looper and plays the
 * system's part, turning started activity and service intents into controllers kept in mScreen,
 * mController and mServices. Media players are recorded as they are created, and open answers
 * their sources with real HTTP requests. laidOut, print and first share one rule: only views
 * actually visible on the display count.
 */
package com.zallatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallatia.model.MenuItemModel;
import com.zallatia.ui.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command's runner (build/start.sh; left out of `mvn test`): starts the app from its
 * launcher as Android would, then plays the user and the device only: it picks the screen named
 * by -Dscreen in the home menu (or the toolbar search with -Dquery), taps the list row showing
 * -Dquery (else the first) where the name asks for a detail, ticks the notification topic showing
 * -Dquery, prints what the screen shows and saves target/screens/NAME.png. The device has an
 * Android ID and opens each media source it is given (see open).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    /** Screens opened by a menu item. */
    private static final Map<String, MenuItemModel> MENU = Map.ofEntries(
            Map.entry("news", MenuItemModel.NEWS_FEATURED), Map.entry("spain", MenuItemModel.NEWS_SPAIN),
            Map.entry("world", MenuItemModel.NEWS_WORLD), Map.entry("sport", MenuItemModel.NEWS_SPORT),
            Map.entry("culture", MenuItemModel.NEWS_CULTURE), Map.entry("castilla", MenuItemModel.CASTILLA_ALL),
            Map.entry("community", MenuItemModel.COMUNITY_CMM), Map.entry("programs", MenuItemModel.TV_PROGRAMS),
            Map.entry("radio-programs", MenuItemModel.RADIO_PROGRAMS), Map.entry("epg", MenuItemModel.TV_PROGRAMING),
            Map.entry("radio-epg", MenuItemModel.RADIO_PROGRAMING), Map.entry("podcasts", MenuItemModel.RADIO_PODCAST),
            Map.entry("notifications", MenuItemModel.CONF_NOTIFICATIONS), Map.entry("video", MenuItemModel.TV_LIVE),
            Map.entry("radio", MenuItemModel.RADIO_LIVE));
    /** Screens opened by a row of another screen's list. */
    private static final Map<String, String> ROW = Map.of("news-detail", "spain", "community-detail", "community",
            "program", "programs", "radio-program", "radio-programs", "podcast", "podcasts");

    /**
     * Robolectric's record of the activities and services the app started and the broadcasts it
     * sent; runFor takes the started intents from it one at a time.
     */
    private final ShadowApplication mApp = shadowOf(RuntimeEnvironment.getApplication());
    /**
     * One controller per service class name, in the order first started, so that a later start
     * reaches the same instance.
     */
    private final Map<String, ServiceController<? extends Service>> mServices = new LinkedHashMap<>();
    /**
     * Filled by the create listener; open uses it to find the players that share a failed source.
     */
    private final List<ShadowMediaPlayer> mPlayers = new ArrayList<>();
    /**
     * The current activity and its controller, replaced whenever runFor sees a started activity.
     */
    private ActivityController<? extends Activity> mController;
    private Activity mScreen;
    /**
     * Increased before each start command, so each onStartCommand gets a new id as on a device.
     */
    private int mStartId;

    @Test
    public void run() throws Exception {
        String name = System.getProperty("screen", "home");
        String query = System.getProperty("query", "");
        // A row screen maps to the list screen it is reached from, so "podcast" first opens
        // "podcasts"; any other name maps to itself.
        String list = ROW.getOrDefault(name, name);
        if (!MENU.containsKey(list) && !List.of("home", "menu", "search").contains(list)) {
            throw new IllegalArgumentException("Screens: home, menu, search, " + MENU.keySet() + ", " + ROW.keySet());
        }
        // Every device has an Android ID; Robolectric leaves it unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "3f6c1a2b9d4e8f70");
        // From here on, every source set on a MediaPlayer is opened through open.
        ShadowMediaPlayer.setMediaInfoProvider(this::open);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(shadow));

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Robolectric only records this start, and runFor builds the activity, which sets mScreen
        // before the cast below.
        RuntimeEnvironment.getApplication().startActivity(launcher);
        runFor(2000);
        HomeActivity home = (HomeActivity) mScreen;

        if (MENU.containsKey(list)) {
            home.onMenuItemSelected(MENU.get(list), 0);
            runFor(2000);
        } else if (list.equals("menu")) {
            ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            runFor(500);
        } else if (list.equals("search")) {
            shadowOf(home).clickMenuItem(R.id.menu_item_search);
            runFor(1000);
            // Looked up on mScreen rather than on home, because runFor switches mScreen if the
            // search opened another activity.
            EditText field = mScreen.findViewById(R.id.search_view);
            field.setText(query);
            // Acts like the keyboard's search key.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            runFor(2000);
        }
        if (name.equals("notifications") && !query.isEmpty()) {
            // The user ticks the topic showing the query.
            first(laidOut(), view -> view instanceof CompoundButton && ((TextView) view).getText().toString().contains(query)).performClick();
            runFor(2000);
        }
        if (ROW.containsKey(name)) {
            // The row showing the query, else the first.
            ViewGroup rows = (ViewGroup) first(laidOut(), view -> view instanceof RecyclerView);
            View row = rows.getChildAt(0);
            for (int i = rows.getChildCount() - 1; i >= 0; i--) {
                StringBuilder text = new StringBuilder();
                print(rows.getChildAt(i), "", text);
                if (text.indexOf(query) >= 0) row = rows.getChildAt(i);
            }
            row.performClick();
            runFor(2000);
        }
        show(name);
    }

    /**
     * Runs the main looper for about this much real time after the last start, starting the
     * activities and services the app asks for, as Android would.
     */
    private void runFor(long millis) throws Exception {
        // The deadline is reset each time a new activity starts.
        long end = System.currentTimeMillis() + millis;
        // Keeps running past the deadline while a spinner is visible. SeekBar is excluded because
        // it is a ProgressBar that shows playback position, not loading.
        while (System.currentTimeMillis() < end
                || mScreen != null && first(laidOut(), view -> view instanceof ProgressBar && !(view instanceof SeekBar)) != null) {
            // Moves the Robolectric clock forward 20 ms per round, which runs posted and delayed
            // tasks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent intent = mApp.getNextStartedActivity();
            if (intent != null) {
                if (mController != null) {
                    // The old screen is paused and stopped as if covered by the new one, and it is
                    // destroyed only if it called finish.
                    mController.pause().stop();
                    if (mScreen.isFinishing()) mController.destroy();
                }
                mController = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup();
                mScreen = mController.get();
                // With millis 2000, each new screen gets a full two seconds after it opens.
                end = System.currentTimeMillis() + millis;
            }
            intent = mApp.getNextStartedService();
            if (intent != null) {
                // A running service gets the new intent; another one is created first.
                String service = intent.getComponent() != null ? intent.getComponent().getClassName()
                        : RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0).serviceInfo.name;
                if (!mServices.containsKey(service)) {
                    mServices.put(service, Robolectric.buildService(Class.forName(service).asSubclass(Service.class)).create());
                }
                // The start flags are 0, and the id grows with each start.
                mServices.get(service).withIntent(intent).startCommand(0, ++mStartId);
            }
            // A real sleep lets background threads, such as network calls and HTTP reads, make
            // progress between looper rounds.
            Thread.sleep(20);
            // Hard cap: at most 15 s past the last deadline, even if a spinner never goes away.
            if (System.currentTimeMillis() > end + 15000) break;
        }
    }

    /**
     * Opens a player's source as the device does, with an HTTP GET: a source that does not answer
     * 200 is a media error; an HLS media playlist lasts as long as its segments, and one without
     * #EXT-X-ENDLIST is live and has no end; anything else plays for an hour.
     */
    private ShadowMediaPlayer.MediaInfo open(DataSource source) {
        // A null source gives an empty URL, which the URL constructor rejects. get then returns
        // null, and that becomes a media error below.
        String body = get(url(source));
        if (body != null && body.contains("#EXT-X-STREAM-INF")) {
            // A master playlist is replaced by its first variant, the first line that does not
            // start with '#'.
            body = get(body.lines().filter(line -> !line.startsWith("#")).findFirst().orElse(""));
        }
        if (body == null) {
            // Posted, so the error listeners run on a later looper round after this call has
            // returned. Every recorded player with this source gets the error.
            new Handler(Looper.getMainLooper()).post(() -> mPlayers.stream().filter(player -> source.equals(player.getDataSource()))
                    .forEach(player -> player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)));
            return new ShadowMediaPlayer.MediaInfo(-1, -1);
        }
        // Anything that is not a playlist prepares at once and lasts 3600000 ms, one hour.
        if (!body.startsWith("#EXTM3U")) return new ShadowMediaPlayer.MediaInfo(3600000, 0);
        // Each "#EXTINF:9.5,title" line gives the text between the colon and the comma, 9.5. For
        // example, three 10 s segments sum to 30 s, which becomes MediaInfo(30000, 0).
        double seconds = body.lines().filter(line -> line.startsWith("#EXTINF:"))
                .mapToDouble(line -> Double.parseDouble(line.substring(8, line.indexOf(',')))).sum();
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) (seconds * 1000), 0);
        if (!body.contains("#EXT-X-ENDLIST")) {
            // For a live playlist, the scheduled events are dropped and only a no-op is scheduled
            // at the largest offset, so playback never reaches an end.
            info.events.clear();
            info.scheduleEventAtOffset(Integer.MAX_VALUE, (player, shadow) -> { });
        }
        return info;
    }

    /** The body of an HTTP GET, or null when the source does not answer 200. */
    private static String get(String url) {
        try {
            // Spaces are the only characters escaped before the request.
            HttpURLConnection connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
            // Any status other than 200 is treated like a connection failure.
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static String url(DataSource source) {
        // DataSource keeps its source in a private field, read here through reflection.
        return source == null ? "" : ReflectionHelpers.getField(source, "dataSource");
    }

    /** Prints the screen's rows, texts and state, and saves it as a PNG. */
    private void show(String name) throws Exception {
        // Laid out first, so that width and height are the full display: 360x640 dp at xhdpi (2x)
        // gives 720x1280 pixels.
        View decor = laidOut();
        int width = decor.getWidth();
        int height = decor.getHeight();
        System.out.println("== " + name + ": " + mScreen.getClass().getSimpleName()
                + (mScreen.isFinishing() ? " (finishing)" : ""));
        StringBuilder out = new StringBuilder();
        print(decor, "", out);
        System.out.print(out);
        for (String service : mServices.keySet()) System.out.println("service started: " + service);
        for (Intent broadcast : mApp.getBroadcastIntents()) System.out.println("broadcast: " + broadcast.getAction());
        for (ShadowMediaPlayer player : mPlayers) System.out.println("media player: " + player.getState() + " " + url(player.getDataSource()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog still showing is reported.
        if (dialog != null && dialog.isShowing()) System.out.println("dialog: " + shadowOf(dialog).getMessage());

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first run.
        file.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("png: " + file + " (" + width + "x" + height + ")");
    }

    /** Lays the current screen out on the whole display, as the next frame would. */
    private View laidOut() {
        View decor = mScreen.getWindow().getDecorView();
        // The display's pixel size with EXACTLY fills the whole screen whatever the view asks for,
        // and layout then places it at the origin.
        decor.measure(View.MeasureSpec.makeMeasureSpec(mScreen.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mScreen.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        return decor;
    }

    /** Writes each shown list with one line per row, and the texts and controls around them. */
    private static void print(View view, String indent, StringBuilder out) {
        // A WebView is checked before shown() and reported from its last loadDataWithBaseURL call.
        // (?s) lets the pattern remove style blocks that span lines before the HTML becomes plain
        // text. A page loaded by URL prints nothing.
        if (view instanceof WebView && view.isShown()) {
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (page != null) out.append(indent).append(Html.fromHtml(page.data.replaceAll("(?s)<style.*?</style>", ""), 0).toString().trim()).append('\n');
            return;
        }
        if (!shown(view)) return;
        if (view instanceof RecyclerView || view instanceof ViewPager) {
            Object adapter = view instanceof ViewPager ? ((ViewPager) view).getAdapter() : ((RecyclerView) view).getAdapter();
            // The count comes from the adapter (pager count, recycler item count, or 0 with no
            // adapter), while only laid-out children are printed, so there can be fewer lines than
            // rows.
            int count = adapter instanceof PagerAdapter ? ((PagerAdapter) adapter).getCount()
                    : adapter == null ? 0 : ((RecyclerView.Adapter<?>) adapter).getItemCount();
            out.append(indent).append(id(view)).append(": ").append(count).append(" rows\n");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                print(((ViewGroup) view).getChildAt(i), "", row);
                // Each row's texts are joined into one line with " | ", and rows with no text are
                // skipped.
                if (row.length() > 0) out.append(indent).append("  - ").append(row.toString().trim().replace("\n", " | ")).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent, out);
        } else if (view instanceof CompoundButton) {
            out.append(indent).append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(((TextView) view).getText().toString().trim()).append('\n');
        } else if (view instanceof SeekBar) {
            out.append(indent).append(id(view)).append(": ").append(((SeekBar) view).getProgress())
                    .append('/').append(((SeekBar) view).getMax()).append('\n');
        } else if (view instanceof ProgressBar) {
            out.append(indent).append("(loading)\n");
        }
    }

    private static boolean shown(View view) {
        // Requires the view and its ancestors to be visible and some part of it to fall on screen,
        // which leaves out rows scrolled out of view.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The first shown view that matches, depth first. */
    private static View first(View view, Predicate<View> match) {
        // Pre-order search: a matching parent is returned before any of its children.
        if (shown(view) && match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static String id(View view) {
        // Uses the resource entry name of the id, or the class name when the view has no id.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }
}
