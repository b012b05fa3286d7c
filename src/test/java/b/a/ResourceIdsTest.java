/*
 * Runs under Robolectric at SDK 34 with Conscrypt off, checking the generated drawable, layout and
 * string id classes against the loaded resource table. Each test passes its id class to the shared
 * reflection check, then loads one real resource through the same Context.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Checks that the ids of b.a resolve in the built resource table to the resources they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourceIdsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	/**
	 * Asserts that each field of the class is the id of the resource of its own type and name.
	 */
	private void assertEveryIdNamesItsResource(Class<?> ids) throws IllegalAccessException {
		for (Field field : ids.getFields()) {
			// getInt(null) reads each public field as a static int, and the name must match
			// getResourceName's package:type/name form.
			assertEquals("b.a:" + ids.getSimpleName() + "/" + field.getName(), resources.getResourceName(field.getInt(null)));
		}
	}

	@Test
	public void drawableIdsLoadTheirDrawables() throws IllegalAccessException {
		assertEveryIdNamesItsResource(drawable.class);
		assertNotNull(resources.getDrawable(drawable.abc_vector_test, null));
	}

	@Test
	public void layoutIdsInflateTheirLayouts() throws IllegalAccessException {
		assertEveryIdNamesItsResource(layout.class);
		// With attachToRoot false, inflate returns custom_dialog's own root view, not the
		// FrameLayout parent.
		assertTrue(LayoutInflater.from(context).inflate(layout.custom_dialog, new FrameLayout(context), false) instanceof RelativeLayout);
	}

	@Test
	public void stringIdsGiveTheirText() throws IllegalAccessException {
		assertEveryIdNamesItsResource(string.class);
		assertEquals("Search…", context.getString(string.abc_search_hint));
		// The argument fills the string's format placeholder, so "X" appears in the result.
		assertEquals("Share with X", context.getString(string.abc_shareactionprovider_share_with_application, "X"));
	}
}
