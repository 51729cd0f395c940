/*
 * Stand-in for RxHttp's generated RxHttp class (rxhttp.wrapper.param, not served here): starts a
 * request and collects its parameters.
 */
package rxhttp.wrapper.param;

public class RxHttp {
    final Param param;

    RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new Param(formatArgs.length == 0 ? url : String.format(url, formatArgs)));
    }

    public RxHttp add(String key, Object value) {
        param.form.put(key, String.valueOf(value));
        return this;
    }
}
