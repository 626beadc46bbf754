package com.zallatia.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

import org.robolectric.Robolectric;

/**
 * Opens screens as the app does and waits for what they load from the content server stand-in
 * (it must run on localhost:8089).
 */
public final class Screens {

    /**
     * Static helpers only; the class is never instantiated.
     */
    private Screens() {
    }

    /**
     * Runs the main looper until the value is there (not null, not false), for at most 20 s of
     * real time, since the presenters load on background threads.
     */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling runs the work posted to the main thread, such as results handed over from
            // background threads.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Boolean.FALSE counts as not ready, so a plain condition can be awaited as well as a
            // value.
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            if (System.currentTimeMillis() > end) throw new AssertionError("Nothing came in 20 s");
            try {
                // The 50 ms pause gives background threads time to progress between polls.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the screen the activity starts next and opens it with that intent.
     */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        // Fails at once when a different screen was started, instead of opening the wrong one.
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("Started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits until the list shows rows and lays them out.
     */
    public static RecyclerView rows(Activity activity, int listId) {
        RecyclerView list = await(() -> activity.findViewById(listId));
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at a fixed 1080x1920 px makes the list create child views,
        // which getChildAt and performClick need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
