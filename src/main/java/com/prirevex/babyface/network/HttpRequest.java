/*
 * Supplies a fresh, empty, mutable HashMap for building request parameter maps.
 */
package com.prirevex.babyface.network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    public static Map<String, Object> getRequest() {
        return new HashMap<>();
    }
}
