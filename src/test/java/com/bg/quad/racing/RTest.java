/*
 * Robolectric tests that load the app's resources and check the generated R ids against them. Each
 * string and style field must name its own resource entry, the progress dialog layout must inflate
 * with the expected ids and text size, the manifest must point at the expected label, icon and
 * theme, and each drawable must load.
 */
package com.bg.quad.racing;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks that R's ids name the app's resources.
 */
@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void texts() throws Exception {
        for (var f : R.string.class.getFields()) {
            // getInt(null) reads the static id value, so any field whose id resolves to a
            // differently named entry fails.
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
        }
        assertEquals("Program", res.getString(R.string.app_name));
    }

    @Test
    public void progressDialog() {
        View body = View.inflate(RuntimeEnvironment.getApplication(), R.layout.progress_dialog, null);
        TextView message = body.findViewById(R.id.message);
        assertEquals(R.id.body, body.getId());
        // A delta of 0 requires the pixel sizes to match exactly.
        assertEquals(res.getDimension(R.dimen.page_loading_textview_textsize), message.getTextSize(), 0);
    }

    @Test
    public void look() throws Exception {
        var info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
        for (var f : R.style.class.getFields()) {
            // A style entry named A.B appears as field A_B, so dots are replaced before comparing.
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)).replace('.', '_'));
            res.newTheme().applyStyle(f.getInt(null), true);
        }
        for (var f : R.drawable.class.getFields()) {
            // The drawable is discarded; the test passes only if every drawable loads without
            // throwing.
            res.getDrawable(f.getInt(null), null);
        }
    }

    @Test
    public void playServicesVersion() {
        assertEquals(4030500, res.getInteger(R.integer.google_play_services_version));
    }
}
