/*
 * Tests ThirdActivity's poem display and its two option menus, always starting from the poem
 * reached by tapping the first row of the second collection. Menu item 1 opens a dialog with
 * colour and size radio groups. OK applies the chosen values and shows a toast, while Cancel or an
 * empty choice leaves the styles unchanged. Menu item 2 opens a picture grid where each tap
 * changes the background at once. OK then shows a success toast and Cancel turns the background
 * black.
 */
package com.sysano.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import f9.panda.data.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {
	private static final int[] TEXTS = { R.id.tv, R.id.author, R.id.content, R.id.analysis };
	/**
	 * The author view is left out because the size choice is expected not to reach it, while the
	 * colour choice reaches all four views in TEXTS.
	 */
	private static final int[] SIZED = { R.id.tv, R.id.content, R.id.analysis };

	/** The poem 题西林壁, opened as the app opens it. */
	private static ThirdActivity poem() {
		return Robolectric.buildActivity(ThirdActivity.class, SecondActivityTest.poem(1, 0)).setup().get();
	}

	private static TextView view(ThirdActivity activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	private static String text(ThirdActivity activity, int id) {
		return view(activity, id).getText().toString();
	}

	/** Colour and size of name, author, content and analysis. */
	private static String style(ThirdActivity activity) {
		StringBuilder style = new StringBuilder();
		for (int id : TEXTS) {
			style.append(view(activity, id).getCurrentTextColor()).append('/').append(view(activity, id).getTextSize()).append(' ');
		}
		return style.toString();
	}

	private static AlertDialog openMenu(ThirdActivity activity, int item) {
		shadowOf(activity).clickMenuItem(item);
		// Returns the dialog shown most recently, which is the one this menu click just opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button handlers may post work such as the toast to the main looper, so the looper is
		// drained before anything is checked.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsTheTappedPoem() {
		ThirdActivity activity = poem();
		assertEquals("题西林壁", text(activity, R.id.tv));
		assertEquals("苏轼", text(activity, R.id.author));
		assertEquals("横看成岭侧成峰，远近高低各不同。不识庐山真面目，只缘身在此山中。", text(activity, R.id.content));
		assertTrue(text(activity, R.id.analysis).startsWith("诗人游庐山"));
	}

	@Test
	public void okAppliesTheChosenColourAndSize() {
		ThirdActivity activity = poem();
		float authorSize = view(activity, R.id.author).getTextSize();
		AlertDialog dialog = openMenu(activity, 1);
		((RadioGroup) dialog.findViewById(R.id.colorrb)).check(R.id.color4);
		((RadioGroup) dialog.findViewById(R.id.sizerb)).check(R.id.size6);
		press(dialog, DialogInterface.BUTTON_POSITIVE);

		for (int id : TEXTS) {
			// color4 is expected to map to #FF69B4 and size6 to 24sp. Sizes are compared in pixels
			// through the display metrics, with a small tolerance for float rounding.
			assertEquals(Color.parseColor("#FF69B4"), view(activity, id).getCurrentTextColor());
		}
		float size24 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, activity.getResources().getDisplayMetrics());
		for (int id : SIZED) {
			assertEquals(size24, view(activity, id).getTextSize(), 0.01f);
		}
		assertEquals(authorSize, view(activity, R.id.author).getTextSize(), 0f);
		assertEquals("字体样式设置成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void okWithNothingChosenAndCancelChangeNothing() {
		ThirdActivity activity = poem();
		String before = style(activity);
		// Pressing OK with no radio button checked must change nothing, and pressing Cancel must
		// then discard the choices that were checked.
		press(openMenu(activity, 1), DialogInterface.BUTTON_POSITIVE);
		assertEquals(before, style(activity));

		AlertDialog dialog = openMenu(activity, 1);
		((RadioGroup) dialog.findViewById(R.id.colorrb)).check(R.id.color2);
		((RadioGroup) dialog.findViewById(R.id.sizerb)).check(R.id.size1);
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(before, style(activity));
	}

	@Test
	public void tappedPictureBecomesTheBackgroundAndCancelTurnsItBlack() {
		ThirdActivity activity = poem();
		View myshow = activity.findViewById(R.id.myshow);
		int[] pictures = { R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6 };
		AlertDialog dialog = openMenu(activity, 2);
		GridView grid = (GridView) dialog.findViewById(R.id.gridbg);
		assertEquals(pictures.length, grid.getAdapter().getCount());
		for (int i = 0; i < pictures.length; i++) {
			// Each tap sets the background immediately, before any button is pressed, and position
			// i is expected to give picture a(i+1).
			grid.performItemClick(null, i, i);
			assertEquals(pictures[i], shadowOf(myshow.getBackground()).getCreatedFromResId());
		}
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("背景设置成功!", ShadowToast.getTextOfLatestToast());

		press(openMenu(activity, 2), DialogInterface.BUTTON_NEGATIVE);
		// The cast holds only if Cancel sets a plain colour rather than a picture drawable.
		assertEquals(Color.BLACK, ((ColorDrawable) myshow.getBackground()).getColor());
	}
}
