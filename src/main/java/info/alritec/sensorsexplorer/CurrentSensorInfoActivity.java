/*
 * Shows the fixed properties of one sensor, picked by an index passed in the intent, as a two-line
 * list, and reacts to taps on that list. onCreate adds the rows in a set order, and showSensorInfo
 * maps a tapped position back to that same order, so the two must change together. Row 0 opens a
 * live view: the 3D arrow for the six vector types and CurrentSensorActivity for the rest. Rows 1
 * to 8 open a help dialog, and the blank last row does nothing. The banner ad is loaded in
 * onCreate and then paused, resumed and destroyed along with the activity.
 */
package info.alritec.sensorsexplorer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentSensorInfoActivity extends Activity {
	/**
	 * Resolved in onCreate from the shared SensorActivity.deviceSensors list; sensorPos keeps the
	 * raw index so it can be passed on to the live-data activities.
	 */
	private Sensor mSensor;
	private int sensorPos;
	private ListView listView1;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_current_sensor_info);

		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// With no extra the index defaults to 0, the first sensor in the shared list; an index
		// outside that list makes get throw.
		sensorPos = getIntent().getIntExtra(
				"net.tsvetanov.sensorTest.SENSOR_NUMBER", 0);
		mSensor = SensorActivity.deviceSensors.get(sensorPos);

		setTitle(mSensor.getName());
		listView1 = findViewById(R.id.listView1);

		// Each row is a map with the keys "title" and "data". The call order below fixes the
		// positions, for example Vendor at 3 and Maximum Range at 8, that showSensorInfo switches
		// on.
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		addLiveDataRow(data);
		addTypeRow(data);
		addDefaultRow(data);
		addVendorRow(data);
		addVersionRow(data);
		addPowerRow(data);
		addResolutionRow(data);
		addMinDelayRow(data);
		addMaximumRangeRow(data);
		// The blank row lands at position 9, which falls to the default branch of showSensorInfo,
		// so tapping it does nothing.
		addBlankRow(data);

		// The "title" key fills text1 and the "data" key fills text2 of the platform's two-line
		// item layout.
		SimpleAdapter adapter = new SimpleAdapter(this, data,
				android.R.layout.simple_list_item_2, new String[] { "title",
						"data" }, new int[] { android.R.id.text1,
						android.R.id.text2 });
		listView1.setAdapter(adapter);

		AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				showSensorInfo(pos);
			}
		};

		listView1.setOnItemClickListener(listener);
	}

	private void addBlankRow(List<Map<String, String>> data) {
		// blank last row
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "");
		datum.put("data", "");
		data.add(datum);
	}

	/**
	 * pos is the list position of the tapped row, numbered as in onCreate.
	 */
	private void showSensorInfo(int pos) {
		switch (pos) {
		case 0:
			// These six types get the 3D arrow view, which reads the first three values of each
			// event as a vector; every other type gets CurrentSensorActivity.
			switch (mSensor.getType()) {
			case Sensor.TYPE_MAGNETIC_FIELD:
			case Sensor.TYPE_ACCELEROMETER:
			case Sensor.TYPE_GRAVITY:
			case Sensor.TYPE_GYROSCOPE:
			case Sensor.TYPE_LINEAR_ACCELERATION:
			case Sensor.TYPE_ROTATION_VECTOR:
				Intent intent = new Intent(this,
						CurrentSensor3dActivity.class);
				// The index is passed instead of the Sensor, and the next activity looks it up
				// again in SensorActivity.deviceSensors, so it finds the same sensor only while
				// that list keeps its order.
				intent.putExtra("net.tsvetanov.sensorTest.SENSOR_NUMBER",
						sensorPos);
				startActivity(intent);
				break;
			default:
				intent = new Intent(this, CurrentSensorActivity.class);
				intent.putExtra("net.tsvetanov.sensorTest.SENSOR_NUMBER",
						sensorPos);
				startActivity(intent);
				break;

			}
			break;
		case 1:
			showHelp(helpSensorType());
			break;
		case 2:
			showHelp(R.string.help_default);
			break;
		case 3:
			showHelp(R.string.help_vendor);
			break;
		case 4:
			showHelp(R.string.help_version);
			break;
		case 5:
			showHelp(R.string.help_power);
			break;
		case 6:
			showHelp(R.string.help_resolution);
			break;
		case 7:
			showHelp(R.string.help_min_delay);
			break;
		case 8:
			showHelp(R.string.help_maximum_range);
			break;

		default:
			break;
		}
	}

	/**
	 * helpString is a string resource id. The OK listener does nothing itself, because tapping a
	 * dialog button already dismisses the dialog.
	 */
	private void showHelp(int helpString) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(helpString)
				.setTitle("Help")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						return;
					}

				});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Returns a string resource id for the sensor's type. Types not listed fall back to
	 * help_unknown, in the same way that addTypeRow falls back to an UNKNOWN label.
	 */
	private int helpSensorType() {
		int sensorTypeHelp;
		switch (mSensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			sensorTypeHelp = R.string.help_accelerometer;
			break;
		case Sensor.TYPE_AMBIENT_TEMPERATURE:
			sensorTypeHelp = R.string.help_ambient_temperature;
			break;
		case Sensor.TYPE_GRAVITY:
			sensorTypeHelp = R.string.help_gravity;
			break;
		case Sensor.TYPE_GYROSCOPE:
			sensorTypeHelp = R.string.help_gyroscope;
			break;
		case Sensor.TYPE_LIGHT:
			sensorTypeHelp = R.string.help_light;
			break;
		case Sensor.TYPE_LINEAR_ACCELERATION:
			sensorTypeHelp = R.string.help_linear_acceleration;
			break;
		case Sensor.TYPE_MAGNETIC_FIELD:
			sensorTypeHelp = R.string.help_magnetic_field;
			break;
		case Sensor.TYPE_ORIENTATION:
			sensorTypeHelp = R.string.help_orientation;
			break;
		case Sensor.TYPE_PRESSURE:
			sensorTypeHelp = R.string.help_pressure;
			break;
		case Sensor.TYPE_PROXIMITY:
			sensorTypeHelp = R.string.help_proximity;
			break;
		case Sensor.TYPE_RELATIVE_HUMIDITY:
			sensorTypeHelp = R.string.help_relative_humidity;
			break;
		case Sensor.TYPE_ROTATION_VECTOR:
			sensorTypeHelp = R.string.help_rotation_vector;
			break;
		case Sensor.TYPE_TEMPERATURE:
			sensorTypeHelp = R.string.help_temperature;
			break;
		default:
			sensorTypeHelp = R.string.help_unknown;
		}
		return sensorTypeHelp;
	}

	private void addVersionRow(List<Map<String, String>> data) {
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Version");
		datum.put("data", Integer.toString(mSensor.getVersion()));
		data.add(datum);
	}

	private void addVendorRow(List<Map<String, String>> data) {
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Vendor");
		datum.put("data", mSensor.getVendor());
		data.add(datum);
	}

	private void addTypeRow(List<Map<String, String>> data) {
		String sensorType;
		switch (mSensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			sensorType = "ACCELEROMETER";
			break;
		case Sensor.TYPE_AMBIENT_TEMPERATURE:
			sensorType = "AMBIENT_TEMPERATURE";
			break;
		case Sensor.TYPE_GRAVITY:
			sensorType = "GRAVITY";
			break;
		case Sensor.TYPE_GYROSCOPE:
			sensorType = "GYROSCOPE";
			break;
		case Sensor.TYPE_LIGHT:
			sensorType = "LIGHT";
			break;
		case Sensor.TYPE_LINEAR_ACCELERATION:
			sensorType = "LINEAR_ACCELERATION";
			break;
		case Sensor.TYPE_MAGNETIC_FIELD:
			sensorType = "MAGNETIC_FIELD";
			break;
		case Sensor.TYPE_ORIENTATION:
			sensorType = "ORIENTATION (deprecated)";
			break;
		case Sensor.TYPE_PRESSURE:
			sensorType = "PRESSURE";
			break;
		case Sensor.TYPE_PROXIMITY:
			sensorType = "PROXIMITY";
			break;
		case Sensor.TYPE_RELATIVE_HUMIDITY:
			sensorType = "RELATIVE_HUMIDITY";
			break;
		case Sensor.TYPE_ROTATION_VECTOR:
			sensorType = "ROTATION_VECTOR";
			break;
		case Sensor.TYPE_TEMPERATURE:
			sensorType = "TEMPERATURE (deprecated)";
			break;
		default:
			// An unlisted type shows its raw integer code in parentheses, so newer sensor types
			// are still identified by number.
			sensorType = "UNKNOWN (" + mSensor.getType() + ")";
			break;
		}
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Type");
		datum.put("data", sensorType);
		data.add(datum);
	}

	private void addDefaultRow(List<Map<String, String>> data) {
		// The platform default for this type is matched by name only, so this row shows "Yes" when
		// the default sensor's name equals this sensor's name.
		Sensor defaultSensor = SensorActivity.mSensorManager.getDefaultSensor(mSensor
				.getType());
		String def;
		if (mSensor.getName().equals(defaultSensor.getName())) {
			def = "Yes";
		} else {
			def = "No";
		}

		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Is default?");
		datum.put("data", def);
		data.add(datum);

	}

	private void addPowerRow(List<Map<String, String>> data) {
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Power");
		datum.put("data", Float.toString(mSensor.getPower()));
		data.add(datum);
	}

	private void addResolutionRow(List<Map<String, String>> data) {
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Resolution");
		datum.put("data", Float.toString(mSensor.getResolution()));
		data.add(datum);
	}

	@SuppressLint("NewApi")
	private void addMinDelayRow(List<Map<String, String>> data) {
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Minimal Delay");
		// getMinDelay only exists from Gingerbread on, so older versions show "-". This check is
		// what makes the NewApi lint suppression above hold.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			datum.put("data", "-");
		} else {
			datum.put("data", Integer.toString(mSensor.getMinDelay()));
		}
		data.add(datum);
	}

	private void addMaximumRangeRow(List<Map<String, String>> data) {
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Maximum Range");
		datum.put("data", Float.toString(mSensor.getMaximumRange()));
		data.add(datum);
	}

	/**
	 * This row goes first, at position 0, which is the position that showSensorInfo turns into the
	 * live-data screen.
	 */
	private void addLiveDataRow(List<Map<String, String>> data) {
		Map<String, String> datum = new HashMap<String, String>(2);
		datum.put("title", "Show Live Data");
		datum.put("data", "Click to see live data from this sensor");
		data.add(datum);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_current_sensor_info, menu);
		return true;
	}

	/**
	 * The ad is paused before super.onPause, so it stops before the activity leaves the
	 * foreground.
	 */
	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * The ad is resumed only after super.onResume, once the activity is active again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * The ad view is destroyed before the activity is torn down; the null check covers a failure
	 * in onCreate before adView was set.
	 */
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}
}
