// Stand-in for Retrofit's plain-body converter: a() reads a reply declared as okhttp3.ResponseBody as the raw body.
package c.b.a;

import java.lang.reflect.Type;

import c.n;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class a_2 implements n.ConverterFactory {
    public static a_2 a() { return new a_2(); }

    @Override public Function<ResponseBody, ?> converter(Type type) {
        return type == ResponseBody.class ? body -> ResponseBody.create(body.contentType(), body.bytes()) : null;
    }
}
