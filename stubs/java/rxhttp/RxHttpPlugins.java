/*
 * Stand-in for RxHttp's RxHttpPlugins (rxhttp, not served here): holds the OkHttp client every
 * request goes through and the hook that may rewrite each request before it is sent.
 */
package rxhttp;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();
    private static OkHttpClient okClient;
    private static Function<Param, Param> onParamAssembly;

    public static RxHttpPlugins init(OkHttpClient client) {
        okClient = client;
        return plugins;
    }

    public RxHttpPlugins setOnParamAssembly(Function<Param, Param> assembly) {
        onParamAssembly = assembly;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        if (okClient == null) {
            okClient = new OkHttpClient();
        }
        return okClient;
    }

    public static Param onParamAssembly(Param param) throws Throwable {
        return onParamAssembly == null ? param : onParamAssembly.apply(param);
    }
}
