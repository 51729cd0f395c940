/*
 * Stand-in for RxHttp's request parameters (rxhttp.wrapper.param, not served here): the address
 * of one request and its form fields.
 */
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class Param {
    private String url;
    final Map<String, String> form = new LinkedHashMap<>();

    Param(String url) {
        this.url = url;
    }

    public String getSimpleUrl() {
        return url;
    }

    public Param setUrl(String url) {
        this.url = url;
        return this;
    }
}
