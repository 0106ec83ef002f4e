// Stand-in for Retrofit: Retrofit under its short name; a(service) makes each method a form POST through OkHttp.
package c;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Function;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class n {
    /** Reads a reply body as the given type; null when this factory does not read that type. */
    public interface ConverterFactory {
        Function<ResponseBody, ?> converter(Type type);
    }

    /** Makes a service method's result from its call; responseType is null when this factory does not make that return type. */
    public interface CallAdapterFactory {
        Type responseType(Type returnType);

        Object adapt(Callable<?> call);
    }

    private final String baseUrl;
    private final OkHttpClient client;
    private final List<ConverterFactory> converters;
    private final List<CallAdapterFactory> adapters;

    private n(a_2 builder) {
        baseUrl = builder.baseUrl;
        client = builder.client;
        converters = new ArrayList<>(builder.converters);
        adapters = new ArrayList<>(builder.adapters);
    }

    public <T> T a(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
            CallAdapterFactory adapter = null;
            Type type = null;
            for (CallAdapterFactory f : adapters)
                if ((type = f.responseType(method.getGenericReturnType())) != null) { adapter = f; break; }
            Function<ResponseBody, ?> converter = null;
            for (ConverterFactory f : converters)
                if ((converter = f.converter(type)) != null) break;
            FormBody.Builder form = new FormBody.Builder();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++)
                for (Annotation a : annotations[i])
                    if (a instanceof c.c.c_2) form.add(((c.c.c_2) a).a(), String.valueOf(args[i]));
            Request request = new Request.Builder().url(baseUrl + method.getAnnotation(c.c.o.class).a()).post(form.build()).build();
            Function<ResponseBody, ?> read = converter;
            return adapter.adapt(() -> read.apply(client.newCall(request).execute().body()));
        }));
    }

    public static final class a_2 {
        private String baseUrl;
        private OkHttpClient client;
        private final List<ConverterFactory> converters = new ArrayList<>();
        private final List<CallAdapterFactory> adapters = new ArrayList<>();

        public a_2 a(String baseUrl) { this.baseUrl = baseUrl; return this; }

        public a_2 a(OkHttpClient client) { this.client = client; return this; }

        public a_2 a(ConverterFactory factory) { converters.add(factory); return this; }

        public a_2 a(CallAdapterFactory factory) { adapters.add(factory); return this; }

        public n a() { return new n(this); }
    }
}
