// Stand-in for androidx.core PathParser.PathDataNode (its constructors are not public): one path command and its numbers.
package graphics;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public class PathDataNode {
    public final char type;
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathDataNode(PathDataNode node) {
        this.type = node.type;
        this.params = node.params.clone();
    }

    /** Adds the commands to the path, drawn by the library's own path parser. */
    public static void nodesToPath(PathDataNode[] nodes, Path path) {
        StringBuilder data = new StringBuilder();
        for (PathDataNode node : nodes) {
            data.append(node.type);
            for (float value : node.params) {
                data.append(value).append(' ');
            }
        }
        path.addPath(PathParser.createPathFromPathData(data.toString()));
    }
}
