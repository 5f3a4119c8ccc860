// Stand-in for the min3d renderer's model parser interface.
package min3d.parser;

import min3d.core.Object3dContainer;

public interface IParser {
	void parse();

	Object3dContainer getParsedObject();
}
