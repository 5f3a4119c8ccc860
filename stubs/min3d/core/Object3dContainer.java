// Stand-in for the min3d renderer's object: it keeps its position and rotation as the renderer
// would draw them, and draws nothing.
package min3d.core;

import min3d.vos.Number3d;

public class Object3dContainer {
	private final Number3d position = new Number3d(0f, 0f, 0f);
	// angle in degrees, then the axis x, y, z
	private final float[] rotation = new float[4];

	public Number3d position() {
		return position;
	}

	public void normalsEnabled(boolean enabled) {
	}

	public void complexRotate(float[] angleAndAxis) {
		System.arraycopy(angleAndAxis, 0, rotation, 0, rotation.length);
	}
}
