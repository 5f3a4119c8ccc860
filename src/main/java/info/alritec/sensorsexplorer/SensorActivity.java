/*
 * Lists every sensor the device reports by name and, on a tap, opens the detail screen, passing
 * the tapped row's position as an int extra. The manager and list it stores in static fields hold
 * whatever the latest onCreate found.
 */
package info.alritec.sensorsexplorer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class SensorActivity extends Activity {
	// Read by the other screens, which find their sensor by its index in deviceSensors.
	public static SensorManager mSensorManager;
	public static List<Sensor> deviceSensors;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sensor);

		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// Row pos of the ListView and deviceSensors.get(pos) are the same sensor, because names is
		// filled in this list's order.
		deviceSensors = mSensorManager.getSensorList(Sensor.TYPE_ALL);

		List<String> names = new ArrayList<String>();
		for (Sensor sensor : deviceSensors) {
			names.add(sensor.getName());
		}

		ListView sensorList = findViewById(R.id.sensorList);
		sensorList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names));

		AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent intent = new Intent(SensorActivity.this,
						CurrentSensorInfoActivity.class);
				// Only the position travels; the receiving screen must read the same key and look
				// the sensor up in deviceSensors.
				intent.putExtra("net.tsvetanov.sensorTest.SENSOR_NUMBER", pos);
				startActivity(intent);
			}
		};

		sensorList.setOnItemClickListener(listener);
	}
}
