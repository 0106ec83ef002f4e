// Stand-in for Retrofit's Gson converter: a() reads a reply as JSON into the declared type, keys from com.c.a.a.c_2.
package c.a.a;

import java.lang.reflect.Type;

import c.n;
import com.c.a.a.c_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class i implements n.ConverterFactory {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(c_2.NAMING).create();

    public static i a() { return new i(); }

    @Override public Function<ResponseBody, ?> converter(Type type) {
        return body -> {
            try (ResponseBody b = body) {
                return gson.fromJson(b.charStream(), type);
            }
        };
    }
}
