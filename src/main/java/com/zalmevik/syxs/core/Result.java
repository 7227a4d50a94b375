/*
 * Carries the outcome of an operation: a success flag, an unexpected-exception flag, an optional
 * code and message, a data payload, and lists of general and per-field error messages. Instances
 * come from the static success/fail factories or the constructors, all of which route through the
 * six-argument constructor. They are then refined with fluent setters that return the same object.
 * The error lists start null and are created as LinkedLists on the first non-empty add. Because of
 * NON_NULL, null fields are left out of the JSON output.
 */
package com.zalmevik.syxs.core;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * 结果实体.
 *
 * <p>
 * <h1>返回结果</h1> 1. 返回结果，方法执行成功为true，否则为false，结果放置在data中 2. 返回 <code>null</code>，<code>null</code>数据不包含
 * 。方法执行成功一般都有返回值，<code>null</code> 返回值表示null值。
 * 3. 当判断方法执行结果时，为了简单使用 result.getData() != null 这种形式，尽量不要把错误信息放置到data中，
 * 一旦判断为true，但填充数据为错误信息就可能成为bug
 *
 * <h1>上述标记保证接口开发一致性</h1>
 * <p>
 * <p>
 * <h1>msg/errors/fieldErrors</h1> 1. msg值存储在但错误情况下一般为错误信息，正常情况下可以存储成功信息
 * 2. errors存储操作过程中多个错误信息，一般用于批量操作错误处理 3. fieldErrors存储各个字段校验错误信息，一般在参数校验过程中错误处理
 *
 * @param <T> 实体属性.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Result<T> implements Serializable {
    private static final long serialVersionUID = -4338536689767481252L;
    /**
     * 执行是否成功.
     */
    private boolean success;
    /**
     * 是否有未知异常.
     */
    private boolean exception;
    /**
     * 结果码,为了细分结果步骤，根据业务流程状态使用code代表处理步骤.
     */
    @Getter
    private Integer code;
    /**
     * 处理结果.
     */
    @Getter
    private String message;
    /**
     * 返回值.
     */
    @Getter
    private T data;
    /**
     * 其它错误信息，遇到问题，可以在此存储多个错误信息.
     * 注意当存在此值时，一般多个操作一起执行，对于故障，此值存在表示出错，最外层success为false
     * 1. 全成功，可以自行整合json，包含成功信息，和异常信息
     * 2. 一个失败，都失败，前端重点关注msg错误信息即可
     */
    @Getter
    private List<String> errors;
    /**
     * 字段错误信息.
     */
    @Getter
    private List<FieldError> fieldErrors;

    /**
     * No constructor sets fieldErrors, so it starts null until set or added to.
     */
    public Result() {
        this(false, false, null, null, null, null);
    }

    public Result(final boolean success) {
        this(success, false, null, null, null, null);
    }

    public Result(final boolean success, final T data) {
        this(success, false, data, null, null, null);
    }

    public Result(final boolean success, final T data, final String message) {
        this(success, false, data, null, message, null);
    }

    public Result(final boolean success, final T data, final Integer code, final String message) {
        this(success, false, data, code, message, null);
    }

    /**
     * The errors list is stored as a reference, so later addErrors calls append to the caller's
     * own list.
     */
    public Result(final boolean success, final boolean exception, final T data, final Integer code,
                  final String message, final List<String> errors) {
        this.success = success;
        this.exception = exception;
        this.data = data;
        this.code = code;
        this.message = message;
        this.errors = errors;
    }

    public boolean isSuccess() {
        return this.success;
    }

    /**
     * This is independent of the exception flag, so a result can be a success and also have
     * exception set.
     */
    public boolean isFailure() {
        return !this.success;
    }

    public boolean isException() {
        return this.exception;
    }

    /**
     * The no-argument flag setters return this for chaining, unlike the void setSuccess(boolean)
     * below.
     */
    public Result setSuccess() {
        this.success = true;
        return this;
    }

    public Result setFailure() {
        this.success = false;
        return this;
    }

    public Result setException() {
        this.exception = true;
        return this;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    /**
     * 设置是否有未知异常.
     *
     * @param exception 未定义异常
     */
    @Deprecated
    public void setException(final boolean exception) {
        // setException() can only raise the flag, so this setter is the only way to clear it.
        this.exception = exception;
    }

    /**
     * The fluent setters allow chaining, for example Result.fail().setCode(400).setMessage("bad")
     * in one expression; they return a raw Result.
     */
    public Result setData(final T data) {
        this.data = data;
        return this;
    }

    public Result setCode(final Integer code) {
        this.code = code;
        return this;
    }

    public Result setMessage(final String message) {
        this.message = message;
        return this;
    }

    public Result setErrors(final List<String> errors) {
        this.errors = errors;
        return this;
    }

    /**
     * Null or empty varargs leave errors untouched, so it can stay null and be omitted from the
     * JSON.
     */
    public Result addErrors(final String... messages) {
        if (null != messages && 0 != messages.length) {
            this.addErrors(Arrays.asList(messages));
        }
        return this;
    }

    /**
     * The list is created on the first non-empty add. Entries are appended in order, and
     * duplicates are kept.
     */
    public Result addErrors(final List<String> errors) {
        if (null != errors && 0 != errors.size()) {
            if (null == this.errors) {
                this.errors = new LinkedList<>();
            }
            this.errors.addAll(errors);
        }
        return this;
    }

    public Result setFieldErrors(final List<FieldError> fieldErrors) {
        this.fieldErrors = fieldErrors;
        return this;
    }

    public Result addFieldErrors(final FieldError... es) {
        if (null != es && 0 != es.length) {
            this.addFieldErrors(Arrays.asList(es));
        }
        return this;
    }

    /**
     * Works like addErrors: null or empty input is ignored, and the list is created on first use.
     */
    public Result addFieldErrors(final List<FieldError> fieldErrors) {
        if (null != fieldErrors && 0 != fieldErrors.size()) {
            if (null == this.fieldErrors) {
                this.fieldErrors = new LinkedList<>();
            }
            this.fieldErrors.addAll(fieldErrors);
        }
        return this;
    }

    /**
     * Unlike addFieldErrors, this always adds an entry, even when field or message is null.
     */
    public Result addFieldError(final String field, final String message) {
        if (null == this.fieldErrors) {
            this.fieldErrors = new LinkedList<>();
        }
        this.fieldErrors.add(new FieldError(field, message));
        return this;
    }

    @Override
    public String toString() {
        return "Result{success=" + this.success + ", exception=" + this.exception + ", code=" + this.code
            + ", message='" + this.message + "', data=" + this.data + ", errors=" + this.errors
            + ", fieldErrors=" + this.fieldErrors + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }
        // All seven fields take part, including data and both error lists, compared with
        // Objects.equals.
        final Result<?> result = (Result<?>) o;
        return this.success == result.success &&
            this.exception == result.exception &&
            Objects.equals(this.code, result.code) &&
            Objects.equals(this.message, result.message) &&
            Objects.equals(this.data, result.data) &&
            Objects.equals(this.errors, result.errors) &&
            Objects.equals(this.fieldErrors, result.fieldErrors);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal results hash alike. Calling a setter changes
        // the hash of a result that is already stored in a hash-based collection.
        return Objects.hash(this.success, this.exception, this.code, this.message, this.data, this.errors, this.fieldErrors);
    }

    public static final <T> Result<T> success() {
        return new Result<T>(true);
    }

    public static final <T> Result<T> success(final T data) {
        return new Result<T>(true, data);
    }

    public static final <T> Result<T> success(final T data, final String message) {
        return new Result<T>(true, data, message);
    }

    /**
     * The int code is autoboxed to Integer; the Integer-typed constructor lets a code be left
     * null.
     */
    public static final <T> Result<T> success(final T data, final int code, final String message) {
        return new Result<T>(true, data, code, message);
    }

    public static final <T> Result<T> fail() {
        return new Result<T>(false);
    }

    /**
     * A single argument goes into data, not message, so Result.fail("text") leaves message null.
     */
    public static final <T> Result<T> fail(final T data) {
        return new Result<T>(false, data);
    }

    public static final <T> Result<T> fail(final T data, final String message) {
        return new Result<T>(false, data, message);
    }

    public static final <T> Result<T> fail(final T data, final int code, final String message) {
        return new Result<T>(false, data, code, message);
    }

    /**
     * 存储字段验证错误.
     * <p>
     * 注意，当使用springMVC 做参数校验时，可以产生参数错误信息，使用FieldError存取即可
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class FieldError implements Serializable {
        private static final long serialVersionUID = 5672447232621632888L;
        @Getter
        @Setter
        private String field;
        @Getter
        @Setter
        private String message;

        /**
         * Leaves field and message null for the setters to fill; NON_NULL then omits whichever
         * stays unset.
         */
        public FieldError() {
        }

        public FieldError(final String field, final String message) {
            this.field = field;
            this.message = message;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (null == o || this.getClass() != o.getClass()) {
                return false;
            }
            final FieldError that = (FieldError) o;
            // Two field errors are equal when both field and message match, null matching null.
            return Objects.equals(this.field, that.field) &&
                Objects.equals(this.message, that.message);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.field, this.message);
        }

        @Override
        public String toString() {
            return "FieldError{" +
                "field='" + this.field + '\'' +
                ", message='" + this.message + '\'' +
                '}';
        }
    }
}
