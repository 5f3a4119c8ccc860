// Stand-in for the min3d renderer's vector: x, y, z with real vector math.
package min3d.vos;

public class Number3d {
	public float x;
	public float y;
	public float z;

	public Number3d(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float length() {
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	public void normalize() {
		float length = length();
		x /= length;
		y /= length;
		z /= length;
	}

	public static float dot(Number3d v, Number3d w) {
		return v.x * w.x + v.y * w.y + v.z * w.z;
	}

	public static Number3d cross(Number3d v, Number3d w) {
		return new Number3d(v.y * w.z - v.z * w.y, v.z * w.x - v.x * w.z,
				v.x * w.y - v.y * w.x);
	}
}
