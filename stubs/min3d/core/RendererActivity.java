// Stand-in for the min3d renderer, which no registry here serves: it keeps the scene and calls
// onUpdateScene once a frame while resumed, but draws nothing.
package min3d.core;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class RendererActivity extends Activity {
	private static final long FRAME_MILLIS = 1000 / 60;

	protected GLSurfaceView _glSurfaceView;
	public Scene scene;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			onUpdateScene();
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_glSurfaceView = new GLSurfaceView(this);
		scene = new Scene();
		onCreateSetContentView();
		initScene();
	}

	protected void onCreateSetContentView() {
		setContentView(_glSurfaceView);
	}

	public void initScene() {
	}

	public void onUpdateScene() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(frame);
		super.onPause();
	}
}
