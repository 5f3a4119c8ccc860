/*
 * Shows the live readings of one sensor, picked by its position in the list SensorActivity builds,
 * as lines of text. It reads SensorActivity's static manager and list, so that screen's onCreate
 * must have run first in the same process.
 */
package info.alritec.sensorsexplorer;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

public class CurrentSensorActivity extends Activity implements
		SensorEventListener {
	private Sensor mSensor;
	private TextView values;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_current_sensor);
		values = findViewById(R.id.values);

		// A missing extra falls back to index 0, the first entry in SensorActivity.deviceSensors.
		mSensor = SensorActivity.deviceSensors.get(getIntent().getIntExtra(
				"net.tsvetanov.sensorTest.SENSOR_NUMBER", 0));
		setTitle(mSensor.getName());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means readings arrive only while this
		// screen is in front.
		SensorActivity.mSensorManager.registerListener(this, mSensor,
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onPause() {
		SensorActivity.mSensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// every value of the event, one line each
		StringBuilder text = new StringBuilder();
		// For values {1, 2, 3} the text becomes "1.0\n2.0\n3.0"; an event with no values leaves it
		// empty.
		for (int i = 0; i < event.values.length; i++) {
			if (i > 0) {
				text.append('\n');
			}
			text.append(Float.toString(event.values[i]));
		}
		values.setText(text);
	}
}
