// Stand-in for the min3d renderer's scene: it draws nothing.
package min3d.core;

public class Scene {
	public void addChild(Object3dContainer child) {
	}

	public void lightingEnabled(boolean enabled) {
	}
}
