/*
 * Robolectric tests for three groups of Utils helpers: the has-value checks on strings, fields and
 * builders, the conversion of class names to snake-case layout names, and the tablet and landscape
 * checks under device qualifiers.
 */
package com.ixvario.commons.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void hasValueNeedsSomeText() {
        Context context = RuntimeEnvironment.getApplication();
        EditText field = new EditText(context);
        // A null string, an empty string, an empty EditText and an empty StringBuilder must all
        // count as having no value.
        assertFalse(Utils.hasValue((String) null) || Utils.hasValue("") || Utils.hasValue(field)
                || Utils.hasValue(new StringBuilder()));
        field.setText("x");
        assertTrue(Utils.hasValue("x") && Utils.hasValue(field) && Utils.hasValue(new StringBuilder("x")));
    }

    @Test
    public void layoutNamesAreClassNamesInSnakeCase() {
        assertEquals("video_player_fragment", Utils.toSnakeCase("VideoPlayerFragment"));
        assertEquals("home_tablet_activity", Utils.toSnakeCase("HomeTabletActivity"));
        // A run of capitals stays one word, so EPGFragment gives epg_fragment and not
        // e_p_g_fragment.
        assertEquals("epg_fragment", Utils.toSnakeCase("EPGFragment"));
    }

    @Test
    @Config(qualifiers = "large-land")
    public void largeScreensAreTablets() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Utils.isTablet(context) && Utils.isLandscape(context));
        // Changing the qualifiers mid-test reconfigures the same application context, so both
        // checks must now turn false.
        RuntimeEnvironment.setQualifiers("normal-port");
        assertFalse(Utils.isTablet(context) || Utils.isLandscape(context));
    }
}
