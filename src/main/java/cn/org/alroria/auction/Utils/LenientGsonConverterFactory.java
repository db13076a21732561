/*
 * A Retrofit converter factory with two jobs. It parses replies into the declared type through
 * Gson using a lenient JsonReader, and it serialises @Body parameters to UTF-8 JSON. Retrofit asks
 * once per service method for a converter, so the TypeAdapter is looked up then and reused for
 * every call. Returning null makes Retrofit try the next registered factory.
 */
package cn.org.alroria.auction.Utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter that reads replies leniently (unquoted names, single quotes, a bare string), so
 * a loosely written reply still maps onto the beans; bodies are written as JSON. Plain String
 * replies are left to the scalars converter.
 */
public class LenientGsonConverterFactory extends Converter.Factory {
    /**
     * The declared charset matches the UTF-8 writer used below.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private LenientGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static LenientGsonConverterFactory create() {
        return new LenientGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return null; // plain text replies go to the scalars converter
        }
        // Looked up once per converter, so Gson's reflection work is paid on the method's first
        // use rather than on every reply.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                JsonReader jsonReader = gson.newJsonReader(value.charStream());
                // Lenient mode also lets through a reply with several top-level values; the
                // adapter reads only the first one.
                jsonReader.setLenient(true);
                return adapter.read(jsonReader);
            } finally {
                // The body is closed even when parsing throws, releasing the connection. The
                // exception itself goes on to the caller, and ExceptionHandle reports Gson's parse
                // errors as 解析错误.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Every type is accepted here, so any @Body parameter not claimed by an earlier factory is
        // written as JSON.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) value -> {
            Buffer buffer = new Buffer();
            JsonWriter jsonWriter = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
            adapter.write(jsonWriter, value);
            // Closing the writer flushes the OutputStreamWriter into the buffer. Reading the
            // buffer before this would give an empty or truncated body.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
