/*
 * Checks under Robolectric that every constant in each nested class of R names a real resource of
 * that type and that it loads. Reflection reads each field's id, the resource's type and entry
 * name must match the class and field name, then a per-type load runs. The total constant count is
 * checked at the end.
 */
package sytebex.client.android.ui.kuaizu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	@Test
	public void everyConstantNamesAResourceOfItsTypeThatLoads() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Resources res = activity.getResources();
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "/" + field.getName();
				// Field names cannot hold dots, so an entry such as "Theme.Main" appears as field
				// Theme_Main. The replace lets the two names compare equal.
				assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
				switch (type.getSimpleName()) {
				case "layout":
					activity.setContentView(id);
					// setContentView replaces the previous content, so the count is one whenever
					// the layout inflates to a single root.
					assertEquals(name, 1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
					break;
				case "string":
					assertNotNull(name, res.getString(id));
					break;
				case "color":
					// Color, dimen and style have no assertion; they fail only by throwing.
					res.getColor(id, null);
					break;
				case "dimen":
					res.getDimension(id);
					break;
				case "drawable":
					assertNotNull(name, res.getDrawable(id, null));
					break;
				case "anim":
					assertNotNull(name, AnimationUtils.loadAnimation(activity, id));
					break;
				case "style":
					activity.getTheme().applyStyle(id, true);
					break;
				}
				count++;
			}
		}
		// Adding or removing any resource changes this total.
		assertEquals(401, count);
	}
}
