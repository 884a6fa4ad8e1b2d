// Stand-in for Firebase encoders' JsonValueObjectEncoderContext (renamed): writes the value's JSON form.
package encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonObjectEncoder {
    public final Writer writer;

    public JsonObjectEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
    }

    /**
     * Any value becomes a quoted string; Firebase would instead apply its registered encoders by
     * type.
     */
    public JsonObjectEncoder add(Object obj) throws IOException {
        writer.write(org.json.JSONObject.quote(String.valueOf(obj)));
        return this;
    }

    public void close() throws IOException {
        writer.flush();
    }
}
