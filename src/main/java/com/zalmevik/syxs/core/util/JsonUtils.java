/*
 * Static facade over the two shared JsonMapper instances, letting code in other packages reach the
 * package-private mapper. Overloads without a snakeCase flag use the camelCase mapper; only toJson
 * and the Class-based fromJson can choose snake_case. Failures reach callers as null or an empty
 * string, never as exceptions.
 */
package com.zalmevik.syxs.core.util;

import static com.zalmevik.syxs.core.util.JsonMapper.JSON_MAPPER;
import static com.zalmevik.syxs.core.util.JsonMapper.SNAKE_CASE_JSON_MAPPER;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

public final class JsonUtils {

    private JsonUtils() { /* EMPTY */ }

    public static String toJson(Object object) {
        return JSON_MAPPER.toJson(object);
    }

    public static String toJson(Object object, boolean snakeCase) {
        return (snakeCase ? SNAKE_CASE_JSON_MAPPER : JSON_MAPPER).toJson(object);
    }

    public static byte[] toJsonBytes(Object object) {
        return JSON_MAPPER.toJsonBytes(object);
    }

    public static <T> T fromJson(String jsonString, Class<T> objectClass) {
        return JSON_MAPPER.fromJson(jsonString, objectClass);
    }

    public static <T> T fromJson(String jsonString, Class<T> objectClass, boolean snakeCase) {
        return (snakeCase ? SNAKE_CASE_JSON_MAPPER : JSON_MAPPER).fromJson(jsonString, objectClass);
    }

    public static <T> T fromJson(InputStream inputStream, Class<T> objectClass) {
        return JSON_MAPPER.fromJson(inputStream, objectClass);
    }

    public static <T> T fromJson(String jsonString, TypeReference<T> valueTypeRef) {
        return JSON_MAPPER.fromJson(jsonString, valueTypeRef);
    }

    public static <T> T fromJson(String jsonString, JavaType javaType) {
        return JSON_MAPPER.fromJson(jsonString, javaType);
    }

    /**
     * Builds a type from parts, e.g. constructParametricType(List.class, User.class) for List of
     * User, to pass to the JavaType fromJson overload.
     */
    public static JavaType constructParametricType(Class<?> parametrized, Class<?>... parameterTypes) {
        return JSON_MAPPER.getMapper().getTypeFactory().constructParametricType(parametrized, parameterTypes);
    }

    /**
     * Hands out the shared camelCase mapper itself, so reconfiguring it changes toJson and
     * fromJson for every caller.
     */
    public static ObjectMapper getObjectMapper() {
        return JSON_MAPPER.getMapper();
    }

}
