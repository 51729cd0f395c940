/*
 * Holds a base URL ending in a slash and two endpoint paths without a leading slash, so plain
 * concatenation joins them.
 */
package com.study.putong.entity;

public class ApiConfig {
    public static final String baseUrl = "http://203.0.113.10/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicy = "api/getPolicy";
}
