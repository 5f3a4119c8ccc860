// Stand-in for the min3d renderer's parser factory: its parser reads the named raw resource, so a
// missing model fails, and gives a plain object for the scene.
package min3d.parser;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

import min3d.core.Object3dContainer;

public class Parser {
	public enum Type {
		OBJ
	}

	public static IParser createParser(Type type, final Resources resources,
			final String resourceName, boolean generateMipMap) {
		return new IParser() {
			private Object3dContainer parsed;

			@Override
			public void parse() {
				int id = resources.getIdentifier(resourceName, null, null);
				try (InputStream model = resources.openRawResource(id)) {
					model.readAllBytes();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
				parsed = new Object3dContainer();
			}

			@Override
			public Object3dContainer getParsedObject() {
				return parsed;
			}
		};
	}
}
