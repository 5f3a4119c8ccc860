/*
 * Checks that the start screen lists each sensor name in the manager's order and that tapping row
 * 1 opens the details of that same sensor.
 */
package info.alritec.sensorsexplorer;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorActivityTest {
	@Test
	public void listsTheSensorsAndATapOpensTheDetailsOfThatSensor() {
		DeviceSensors.add(Sensor.TYPE_ACCELEROMETER, "Accel");
		DeviceSensors.add(Sensor.TYPE_LIGHT, "Light");
		SensorActivity activity = Robolectric.buildActivity(SensorActivity.class).setup().get();

		ListView list = activity.findViewById(R.id.sensorList);
		assertEquals(2, list.getAdapter().getCount());
		// Expected names come from the manager's list, whose order need not follow the order of
		// the add calls.
		List<Sensor> sensors = DeviceSensors.manager().getSensorList(Sensor.TYPE_ALL);
		for (int i = 0; i < sensors.size(); i++) {
			assertEquals(sensors.get(i).getName(), list.getAdapter().getItem(i));
		}

		CurrentSensorInfoActivity details = DeviceSensors.tap(activity, R.id.sensorList, 1,
				CurrentSensorInfoActivity.class);
		// The detail screen takes the sensor's name as its title, which ties the tapped row to the
		// sensor shown.
		assertEquals(sensors.get(1).getName(), details.getTitle().toString());
	}
}
