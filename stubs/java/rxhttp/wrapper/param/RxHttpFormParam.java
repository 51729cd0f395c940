/*
 * Stand-in for RxHttp's RxHttpFormParam (not served here): a form POST that, once subscribed,
 * is sent over OkHttp on an I/O thread and whose JSON reply is parsed with Gson.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.IOException;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(Param param) {
        super(param);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.just(param)
                .map(RxHttpPlugins::onParamAssembly)
                .map(p -> execute(p, type))
                .subscribeOn(Schedulers.io());
    }

    private static <T> T execute(Param p, Class<T> type) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> field : p.form.entrySet()) {
            body.add(field.getKey(), field.getValue());
        }
        Request request = new Request.Builder().url(p.getSimpleUrl()).post(body.build()).build();
        try (Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + p.getSimpleUrl());
            }
            return new Gson().fromJson(response.body().string(), type);
        }
    }
}
