/*
 * Gson serializer that casts each value to Double and passes it, with the declared type and
 * context, to V2rayConfig.serializeDouble. A value that is not a Double fails with
 * ClassCastException.
 */
package app.json;

import com.obrevel.xray.dto.V2rayConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class DoubleSerializer implements JsonSerializer {
    @Override
    public JsonElement serialize(Object paramT, Type paramType, JsonSerializationContext paramJsonSerializationContext) {
        return V2rayConfig.serializeDouble((Double) paramT, paramType, paramJsonSerializationContext);
    }
}
