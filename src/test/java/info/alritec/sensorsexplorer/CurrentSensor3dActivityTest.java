/*
 * Checks the live 3D screen of a sensor, reached through the first row of its detail screen: each
 * event sets the X, Y and Z labels and turns the arrow. The arrow's rotation is read by reflection
 * from the renderer object's private fields as an angle in degrees followed by the axis.
 */
package info.alritec.sensorsexplorer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CurrentSensor3dActivityTest {
	/** Opens sensor's live data from its details, as a user does. */
	private static CurrentSensor3dActivity open(Sensor sensor) {
		return DeviceSensors.tap(DeviceSensors.details(sensor), R.id.listView1, 0,
				CurrentSensor3dActivity.class);
	}

	/** The arrow's rotation as the renderer holds it: angle, then the axis. */
	private static float[] rotation(CurrentSensor3dActivity activity) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "arrow"),
				"rotation");
	}

	private static String labels(CurrentSensor3dActivity activity) {
		return ((TextView) activity.findViewById(R.id.x)).getText() + " "
				+ ((TextView) activity.findViewById(R.id.y)).getText() + " "
				+ ((TextView) activity.findViewById(R.id.z)).getText();
	}

	@Test
	public void threeValueEventsSetTheLabelsAndTurnTheArrow() {
		Sensor sensor = DeviceSensors.add(Sensor.TYPE_ACCELEROMETER, "Accel");
		CurrentSensor3dActivity activity = open(sensor);

		DeviceSensors.send(sensor, 9.81f, 0f, 0f);
		// Labels use Float.toString formatting, so zero shows as 0.0.
		assertEquals("X: 9.81 Y: 0.0 Z: 0.0", labels(activity));
		// The 1e-5 tolerance absorbs float rounding in the angle and the axis.
		assertArrayEquals(new float[] { 90f, 0f, 0f, 1f }, rotation(activity), 1e-5f);

		// Pausing must remove the activity from the manager's listeners, checked through
		// Robolectric's shadow.
		activity.onPause();
		assertFalse(shadowOf(DeviceSensors.manager()).hasListener(activity));
	}

	@Test
	public void rotationVectorEventsOfFiveValuesTurnTheArrow() {
		Sensor sensor = DeviceSensors.add(Sensor.TYPE_ROTATION_VECTOR, "Rotation");
		CurrentSensor3dActivity activity = open(sensor);

		// A rotation vector event carries five values; only the first three reach the labels, yet
		// the arrow still turns, here 90 degrees about minus x.
		DeviceSensors.send(sensor, 0f, 0f, 1f, 0f, -1f);
		assertEquals("X: 0.0 Y: 0.0 Z: 1.0", labels(activity));
		assertArrayEquals(new float[] { 90f, -1f, 0f, 0f }, rotation(activity), 1e-5f);
	}
}
