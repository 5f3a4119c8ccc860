package info.alritec.sensorsexplorer;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import min3d.core.Object3dContainer;
import min3d.core.RendererActivity;
import min3d.parser.IParser;
import min3d.parser.Parser;
import min3d.vos.Number3d;

public class CurrentSensor3dActivity extends RendererActivity implements
		SensorEventListener {
	private AdView adView;
	private Sensor mSensor;
	private Object3dContainer arrow;
	private TextView textViewX;
	private TextView textViewY;
	private TextView textViewZ;
	/**
	 * These are volatile so values written in onSensorChanged are seen when onUpdateScene reads
	 * them for the labels and the arrow.
	 */
	private volatile float x;
	private volatile float y;
	private volatile float z;
	// rotation for the arrow: angle in degrees followed by the axis x, y, z
	private volatile float[] arrowRotation = new float[4];

	@Override
	protected void onCreateSetContentView() {
		setContentView(R.layout.activity_current_sensor3d);

		RelativeLayout sceneHolder = findViewById(R.id.sceneHolder);
		sceneHolder.addView(_glSurfaceView);

		textViewX = findViewById(R.id.x);
		textViewY = findViewById(R.id.y);
		textViewZ = findViewById(R.id.z);
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorActivity.mSensorManager.registerListener(this, mSensor,
				SensorManager.SENSOR_DELAY_GAME);

		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onPause() {
		// The listener is unregistered before super.onPause so no sensor events arrive while
		// paused.
		SensorActivity.mSensorManager.unregisterListener(this);

		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void initScene() {
		IParser parser = Parser.createParser(Parser.Type.OBJ, getResources(),
				"info.alritec.sensorsexplorer:raw/arrow_obj", false);
		parser.parse();

		arrow = parser.getParsedObject();
		arrow.position().z = -0.5f;
		arrow.normalsEnabled(true);

		scene.addChild(arrow);

		scene.lightingEnabled(false);
	}

	@Override
	public void onUpdateScene() {
		arrow.complexRotate(arrowRotation);

		textViewX.setText("X: " + Float.toString(x));
		textViewY.setText("Y: " + Float.toString(y));
		textViewZ.setText("Z: " + Float.toString(z));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A missing extra falls back to index 0, the first entry in SensorActivity.deviceSensors.
		mSensor = SensorActivity.deviceSensors.get(intent.getIntExtra(
				"net.tsvetanov.sensorTest.SENSOR_NUMBER", 0));
		setTitle(mSensor.getName());
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The first three values are the vector; a rotation vector sends one or two more.
		if (event.values.length >= 3) {
			// rotate the arrow from the Y axis onto the sensor vector
			Number3d vector = new Number3d(event.values[0], event.values[1],
					event.values[2]);
			Number3d up = new Number3d(0f, 1f, 0f);
			// up has length 1, so this is the cosine of the angle between the sensor vector and Y.
			// For (9.81, 0, 0) it is 0, giving 90 degrees.
			// A zero vector has no direction: the arrow stays on Y.
			float length = vector.length();
			float cosAngle = length == 0 ? 1f : Number3d.dot(vector, up) / length;
			float angle = (float) Math.toDegrees(Math.acos(cosAngle));

			// For the same (9.81, 0, 0) the cross product is (0, 0, 9.81), normalized to the Z
			// axis (0, 0, 1).
			// Along Y or zero it is (0, 0, 0); the Z axis then turns the arrow by 0 or 180 degrees.
			Number3d axis = Number3d.cross(vector, up);
			if (axis.length() == 0) {
				axis = new Number3d(0f, 0f, 1f);
			}
			axis.normalize();

			arrowRotation[0] = angle;
			arrowRotation[1] = axis.x;
			arrowRotation[2] = axis.y;
			arrowRotation[3] = axis.z;

			x = event.values[0];
			y = event.values[1];
			z = event.values[2];
		}
	}

}
