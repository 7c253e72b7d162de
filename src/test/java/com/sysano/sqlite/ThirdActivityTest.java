package com.sysano.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import f9.panda.data.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {

	private static String text(ThirdActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheTappedPoem() {
		ThirdActivity activity = Robolectric.buildActivity(ThirdActivity.class, SecondActivityTest.poem(1, 0)).setup().get();
		assertEquals("题西林壁", text(activity, R.id.tv));
		assertEquals("苏轼", text(activity, R.id.author));
		assertEquals("横看成岭侧成峰，远近高低各不同。不识庐山真面目，只缘身在此山中。", text(activity, R.id.content));
		assertTrue(text(activity, R.id.analysis).startsWith("诗人游庐山"));
	}
}
