/*
 * Mutable protocol message that serializes to JSON with null fields left out, because of the
 * class-level NON_NULL rule. Setters return this, so a message can be built in one chained
 * expression, e.g. new Message(MessageType.PING).setSequence(1L). Every field is boxed, so an
 * unset value stays null rather than 0 and is dropped from the JSON.
 */
package com.zalmevik.syxs.core.netty.protocol;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Message implements Serializable {

    private static final long serialVersionUID = 2744298834994417611L;

    private Integer type;

    private String content;

    private Long sequence;

    private String from;

    private String to;

    private String principal;

    private String credentials;

    public Message() {
        // EMPTY
    }

    /**
     * The primitive int autoboxes into the Integer field. The no-argument constructor leaves type
     * null, so it is omitted from JSON.
     */
    public Message(int type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public Message setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Message setContent(String content) {
        this.content = content;
        return this;
    }

    public Long getSequence() {
        return sequence;
    }

    public Message setSequence(Long sequence) {
        this.sequence = sequence;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public Message setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getTo() {
        return to;
    }

    public Message setTo(String to) {
        this.to = to;
        return this;
    }

    public String getPrincipal() {
        return principal;
    }

    public Message setPrincipal(String principal) {
        this.principal = principal;
        return this;
    }

    public String getCredentials() {
        return credentials;
    }

    public Message setCredentials(String credentials) {
        this.credentials = credentials;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Message message = (Message) o;
        // Compares all seven fields with null-safe Objects.equals, matching the fields hashed in
        // hashCode. A new field must be added to both methods, or equal messages could hash
        // differently.
        return Objects.equals(type, message.type) && Objects.equals(content, message.content) && Objects.equals(sequence, message.sequence) && Objects.equals(from, message.from) && Objects.equals(to, message.to) && Objects.equals(principal, message.principal) && Objects.equals(credentials, message.credentials);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, content, sequence, from, to, principal, credentials);
    }

    @Override
    public String toString() {
        // The printed label is `Command`, not the class name, which matters when searching logs
        // for these messages.
        return "Command{" + "type=" + type + ", content='" + content + '\'' + ", sequence=" + sequence + ", from='" + from + '\'' + ", to='" + to + '\'' + ", principal='" + principal + '\'' + ", credentials='" + credentials + '\'' + '}';
    }

}
