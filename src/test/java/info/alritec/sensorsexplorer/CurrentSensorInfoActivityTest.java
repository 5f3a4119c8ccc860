/*
 * Checks the sensor detail screen, opened by tapping the sensor in the start list: its title, its
 * ten rows read through the adapter, its options menu and ad view, and the help dialog each row
 * opens. Sensor fields without setters are written by reflection before the screen is built, so
 * the rows show those values.
 */
package info.alritec.sensorsexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.Sensor;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CurrentSensorInfoActivityTest {
	private static String row(CurrentSensorInfoActivity activity, int pos) {
		ListView list = activity.findViewById(R.id.listView1);
		@SuppressWarnings("unchecked")
		Map<String, String> datum = (Map<String, String>) list.getAdapter().getItem(pos);
		// Each adapter item is a map with "title" and "data" keys; a missing key would give
		// "null", so the expected ": " of the last row means both are empty strings.
		return datum.get("title") + ": " + datum.get("data");
	}

	private static String help(CurrentSensorInfoActivity activity, int pos) {
		shadowOf((ListView) activity.findViewById(R.id.listView1)).performItemClick(pos);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help", shadowOf(dialog).getTitle().toString());
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void showsTheSensorsDetailsInTheirRows() {
		// two of one type: the one the device gives as default, and the other
		Sensor other = DeviceSensors.add(Sensor.TYPE_ACCELEROMETER, "Accel A");
		Sensor sensor = DeviceSensors.add(Sensor.TYPE_ACCELEROMETER, "Accel B");
		// Which of two sensors of one type is the default is up to the manager, so the two are
		// swapped when needed to keep sensor the default and other the rest.
		if (DeviceSensors.manager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == other) {
			other = sensor;
			sensor = DeviceSensors.manager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		ReflectionHelpers.setField(sensor, "mVendor", "Acme");
		ReflectionHelpers.setField(sensor, "mVersion", 3);
		ReflectionHelpers.setField(sensor, "mPower", 0.5f);
		ReflectionHelpers.setField(sensor, "mResolution", 0.01f);
		// Minimal delay and maximum range are set through the shadow's setters instead of
		// reflection.
		shadowOf(sensor).setMinDelay(10000);
		shadowOf(sensor).setMaximumRange(19.6f);

		CurrentSensorInfoActivity activity = DeviceSensors.details(sensor);
		assertEquals(sensor.getName(), activity.getTitle().toString());
		String[] rows = { "Show Live Data: Click to see live data from this sensor",
				"Type: ACCELEROMETER", "Is default?: Yes", "Vendor: Acme", "Version: 3",
				"Power: 0.5", "Resolution: 0.01", "Minimal Delay: 10000",
				"Maximum Range: 19.6", ": " };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], row(activity, i));
		}
		// A PopupMenu supplies a real Menu to inflate into; true asks for the menu to be shown.
		assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, null).getMenu()));
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);

		// The other sensor of the same type answers No in row 2.
		assertEquals("Is default?: No", row(DeviceSensors.details(other), 2));
	}

	@Test
	public void rowsOneToEightOpenTheirHelpAndTheBlankRowNothing() {
		Sensor accel = DeviceSensors.add(Sensor.TYPE_ACCELEROMETER, "Accel");
		Sensor odd = DeviceSensors.add(42, "Odd");

		CurrentSensorInfoActivity activity = DeviceSensors.details(accel);
		int[] help = { R.string.help_accelerometer, R.string.help_default,
				R.string.help_vendor, R.string.help_version, R.string.help_power,
				R.string.help_resolution, R.string.help_min_delay,
				R.string.help_maximum_range };
		for (int i = 0; i < help.length; i++) {
			// Row 0 opens live data instead of help, so rows 1 to 8 map to help[0] to help[7].
			assertEquals(activity.getString(help[i]), help(activity, i + 1));
		}
		int shown = ShadowDialog.getShownDialogs().size();
		// Row 9 is the blank row; tapping it must leave the count of shown dialogs unchanged.
		shadowOf((ListView) activity.findViewById(R.id.listView1)).performItemClick(9);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());

		activity = DeviceSensors.details(odd);
		// A type number the screen does not know shows as UNKNOWN with its number, and its row
		// opens the unknown help text.
		assertEquals("Type: UNKNOWN (42)", row(activity, 1));
		assertEquals(activity.getString(R.string.help_unknown), help(activity, 1));
	}
}
