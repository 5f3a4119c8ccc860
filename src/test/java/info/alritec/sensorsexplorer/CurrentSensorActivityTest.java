/*
 * Opens a light sensor's live readings through its detail screen and checks that each event
 * replaces the text with that event's values, one per line, whatever their count.
 */
package info.alritec.sensorsexplorer;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentSensorActivityTest {
	@Test
	public void showsEveryValueOfTheLatestEvent() {
		Sensor light = DeviceSensors.add(Sensor.TYPE_LIGHT, "Light");
		CurrentSensorActivity activity = DeviceSensors.tap(DeviceSensors.details(light),
				R.id.listView1, 0, CurrentSensorActivity.class);
		TextView values = activity.findViewById(R.id.values);

		DeviceSensors.send(light, 120.5f);
		assertEquals("120.5", values.getText().toString());
		// Nothing of the first event remains once a second event arrives.
		DeviceSensors.send(light, 1f, 2f, 3f);
		assertEquals("1.0\n2.0\n3.0", values.getText().toString());
	}
}
