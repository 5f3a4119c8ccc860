package info.alritec.sensorsexplorer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The host's part: the device's sensors, and screens opened as a user opens them. */
final class DeviceSensors {
	static SensorManager manager() {
		return (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
	}

	static Sensor add(int type, String name) {
		Sensor sensor = ShadowSensor.newInstance(type);
		shadowOf(sensor).setName(name);
		shadowOf(manager()).addSensor(sensor);
		return sensor;
	}

	/** Sends an event of sensor to its listeners and lets a few frames pass. */
	static void send(Sensor sensor, float... values) {
		shadowOf(manager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensor).setValues(values).build());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Taps row pos of list in from and opens the screen it starts, which must be type. */
	static <T extends Activity> T tap(Activity from, int list, int pos, Class<T> type) {
		shadowOf((ListView) from.findViewById(list)).performItemClick(pos);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the app and opens the details of sensor, tapping its row in the list. */
	static CurrentSensorInfoActivity details(Sensor sensor) {
		SensorActivity start = Robolectric.buildActivity(SensorActivity.class).setup().get();
		return tap(start, R.id.sensorList, manager().getSensorList(Sensor.TYPE_ALL)
				.indexOf(sensor), CurrentSensorInfoActivity.class);
	}
}
