/*
 * Runs the start screen from the app's launch intent on a device given three named sensors with
 * vendors, and prints each row's text to standard output; it asserts nothing.
 */
package info.alritec.sensorsexplorer;

import static org.robolectric.util.ReflectionHelpers.setField;

import android.content.Context;
import android.hardware.Sensor;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher on a device with a few sensors and prints the sensor list. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		setField(DeviceSensors.add(Sensor.TYPE_ACCELEROMETER, "BMA250 Accelerometer"),
				"mVendor", "Bosch");
		setField(DeviceSensors.add(Sensor.TYPE_MAGNETIC_FIELD, "AK8975 Magnetic field"),
				"mVendor", "Asahi Kasei");
		setField(DeviceSensors.add(Sensor.TYPE_LIGHT, "GP2A Light sensor"), "mVendor", "Sharp");

		Context context = RuntimeEnvironment.getApplication();
		// Building from the package's launch intent starts the screen the way the launcher would.
		ListView list = Robolectric.buildActivity(SensorActivity.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()))
				.setup().get().findViewById(R.id.sensorList);
		// getChildCount counts only the row views the ListView has laid out, not every adapter
		// item.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(((TextView) list.getChildAt(i)).getText());
		}
	}
}
