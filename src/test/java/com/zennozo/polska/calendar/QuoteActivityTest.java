/*
 * Robolectric tests start QuoteActivity through the manifest's launcher intent, then check the
 * shown quote and joke against the activity's own quotes and jokes lists, the status bar and
 * action bar colors, and that the OK button finishes the activity. Every test makes its own
 * launch, so no state is shared between tests.
 */
package com.zennozo.polska.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContainer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {

    /** Starts the activity that the manifest names as the app's launcher, as Android does. */
    private static QuoteActivity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its views and
        // action bar exist before any assertion reads them.
        return (QuoteActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void showsAQuoteWithItsAuthorAndAJokeFromTheActivityLists() throws Exception {
        QuoteActivity activity = launch();
        String quote = ((TextView) activity.findViewById(R.id.textViewQuote)).getText().toString();
        String joke = ((TextView) activity.findViewById(R.id.textViewJoke)).getText().toString();

        // For text "A" by author "B" the expected view text is the header string, a blank line,
        // then "A  <B>" and a newline; anyMatch accepts any list entry, and the view text serves
        // as the failure message.
        assertTrue(quote, activity.quotes.stream().anyMatch(entry -> quote.equals(
                activity.getString(R.string.quoteoftheday) + "\n\n" + entry.getText() + "  <" + entry.getAuthor() + ">\n")));
        // Jokes use the same layout without the author part.
        assertTrue(joke, activity.jokes.stream().anyMatch(entry -> joke.equals(
                activity.getString(R.string.jokeoftheday) + "\n\n" + entry.getText() + "\n")));
    }

    @Test
    public void colorsTheStatusBarAndTheActionBar() throws Exception {
        QuoteActivity activity = launch();
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getColor(R.color.FireBrick), activity.getWindow().getStatusBarColor());

        // The action bar color is read from the private mBackground field by reflection, so
        // getDeclaredField throws NoSuchFieldException if the library lacks that field, and the
        // cast fails unless the background is a ColorDrawable.
        Field background = ActionBarContainer.class.getDeclaredField("mBackground");
        background.setAccessible(true);
        ColorDrawable actionBar = (ColorDrawable) background.get(
                activity.findViewById(androidx.appcompat.R.id.action_bar_container));
        assertEquals(activity.getColor(R.color.colorPrimaryTop), actionBar.getColor());
    }

    @Test
    public void okClosesTheScreen() throws Exception {
        QuoteActivity activity = launch();
        assertFalse(activity.isFinishing());
        // performClick runs the click listener on the calling thread, so isFinishing can be
        // checked right after.
        activity.findViewById(R.id.buttonOK).performClick();
        assertTrue(activity.isFinishing());
    }
}
