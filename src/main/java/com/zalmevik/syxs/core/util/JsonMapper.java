/*
 * Wraps one configured Jackson ObjectMapper and turns its exceptions into logged null or empty
 * results. Two shared instances are built at class load, both omitting null fields: one keeps Java
 * property names and one uses snake_case, and JsonUtils delegates to them. Reading is lenient
 * about unknown properties, property-name case and unquoted field names. LocalDateTime, LocalDate
 * and LocalTime use the DateUtils formatters in both directions.
 */
package com.zalmevik.syxs.core.util;

import static com.zalmevik.syxs.core.util.DateUtils.DEFAULT_DATETIME_FORMATTER;
import static com.zalmevik.syxs.core.util.DateUtils.DEFAULT_DATE_FORMATTER;
import static com.zalmevik.syxs.core.util.DateUtils.DEFAULT_TIME_FORMATTER;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalTimeSerializer;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class JsonMapper {

    private static final Logger log = LoggerFactory.getLogger(JsonMapper.class);

    /**
     * Built during static initialization, so the DateUtils formatters must already be usable when
     * this class loads.
     */
    public static final JsonMapper JSON_MAPPER = generateMapper(false);

    public static final JsonMapper SNAKE_CASE_JSON_MAPPER = generateMapper(true);

    /**
     * Configured once in the constructor and then shared by every caller. ObjectMapper can be used
     * concurrently once configured, but reconfiguring it through getMapper affects all users of
     * this instance.
     */
    private final ObjectMapper mapper;

    private JsonMapper(Include include, boolean snakeCase) {
        this.mapper = new ObjectMapper();
        mapper.enable(JsonGenerator.Feature.IGNORE_UNKNOWN);
        // Lets non-standard input such as {name:1} parse.
        mapper.enable(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES);
        // Writes BigDecimal as 1000 rather than 1E+3.
        mapper.enable(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN);
        // Property names match regardless of case on read, e.g. a `TYPE` key fills `type`.
        mapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        // Unknown JSON properties are skipped instead of failing the read.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Objects with no serializable properties are written as {} instead of throwing.
        mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        // Zoned date-times keep the offset they were parsed with instead of being shifted to the
        // mapper's time zone.
        mapper.disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE);
        // Lets Jackson bind constructor or factory parameters by name when classes are compiled
        // with parameter names.
        mapper.registerModule(new ParameterNamesModule());
        // Adds support for Optional and other JDK 8 types.
        mapper.registerModule(new Jdk8Module());
        JavaTimeModule javaTimeModule = new JavaTimeModule();
        // These registrations replace the module's ISO defaults, so dates are read and written
        // only in the DateUtils patterns. Text in another pattern fails to parse, and fromJson
        // returns null.
        javaTimeModule.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer(DEFAULT_DATETIME_FORMATTER));
        javaTimeModule.addDeserializer(LocalDate.class, new LocalDateDeserializer(DEFAULT_DATE_FORMATTER));
        javaTimeModule.addDeserializer(LocalTime.class, new LocalTimeDeserializer(DEFAULT_TIME_FORMATTER));
        javaTimeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(DEFAULT_DATETIME_FORMATTER));
        javaTimeModule.addSerializer(LocalDate.class, new LocalDateSerializer(DEFAULT_DATE_FORMATTER));
        javaTimeModule.addSerializer(LocalTime.class, new LocalTimeSerializer(DEFAULT_TIME_FORMATTER));
        mapper.registerModule(javaTimeModule);
        // A null include keeps Jackson's default of writing every property; generateMapper always
        // passes NON_NULL.
        if (include != null) {
            this.mapper.setSerializationInclusion(include);
        }
        if (snakeCase) {
            // Maps camelCase properties to snake_case keys in both directions, e.g. userName and
            // user_name.
            this.mapper.setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE);
        }
    }

    private static JsonMapper generateMapper(boolean snakeCase) {
        return new JsonMapper(Include.NON_NULL, snakeCase);
    }

    public String toJson(Object object) {
        try {
            return this.mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            log.error("Write `{}` to json string failed. caused by `{}`", object, ExceptionUtils.getStackTrace(e));
            // Serialization failures are logged and reported as an empty string rather than
            // thrown.
            return "";
        }

    }

    public byte[] toJsonBytes(Object object) {
        try {
            return mapper.writeValueAsBytes(object);
        } catch (JsonProcessingException e) {
            log.error("Write `{}` to json bytes failed. caused by `{}`", object, ExceptionUtils.getStackTrace(e));
            // Unlike toJson, a failure here returns null.
            return null;
        }
    }

    public <T> T fromJson(String jsonString, Class<T> objectClass) {
        Validate.notNull(objectClass, "Class must not be null.");
        // Null, empty or whitespace-only text returns null without reaching Jackson. Callers
        // therefore get null both for blank input and for parse failures.
        if (StringUtils.isBlank(jsonString)) {
            return null;
        }
        try {
            // The JSON literal null also comes back as null.
            return this.mapper.readValue(jsonString, objectClass);
        } catch (IOException e) {
            log.error("Parse json string `{}` to Class `{}` failed. caused by `{}`", jsonString, objectClass, ExceptionUtils.getStackTrace(e));
            return null;
        }
    }

    /**
     * This overload has no blank check, and with Jackson's default AUTO_CLOSE_SOURCE, readValue
     * closes the stream after reading.
     */
    public <T> T fromJson(InputStream inputStream, Class<T> objectClass) {
        Validate.notNull(objectClass, "Class must not be null.");
        try {
            return this.mapper.readValue(inputStream, objectClass);
        } catch (IOException e) {
            log.error("Parse json input stream to Class `{}` failed. caused by `{}`", objectClass, ExceptionUtils.getStackTrace(e));
            return null;
        }
    }

    /**
     * For parametric types built with JsonUtils.constructParametricType, e.g. List of Foo. Blank
     * input and failures are handled as in the Class overload.
     */
    public <T> T fromJson(String jsonString, JavaType javaType) {
        Validate.notNull(javaType, "JavaType must not be null.");
        if (StringUtils.isBlank(jsonString)) {
            return null;
        }
        try {
            return this.mapper.readValue(jsonString, javaType);
        } catch (IOException e) {
            log.error("Parse json string `{}` to JavaType `{}` failed. caused by `{}`", jsonString, javaType, ExceptionUtils.getStackTrace(e));
            return null;
        }
    }

    /**
     * Accepts an anonymous TypeReference subclass, e.g. new TypeReference<Map<String, Foo>>() {},
     * which keeps generic arguments a Class cannot carry.
     */
    public <T> T fromJson(String jsonString, TypeReference<T> typeReference) {
        Validate.notNull(typeReference, "TypeReference must not be null.");
        if (StringUtils.isBlank(jsonString)) {
            return null;
        }
        try {
            return this.mapper.readValue(jsonString, typeReference);
        } catch (IOException e) {
            log.error("Parse json string `{}` to TypeReference `{}` failed. caused by `{}`", jsonString, typeReference, ExceptionUtils.getStackTrace(e));
            return null;
        }
    }

    /**
     * Returns the live mapper, not a copy; configuration changes through it affect every caller of
     * this shared instance.
     */
    public ObjectMapper getMapper() {
        return mapper;
    }

}
