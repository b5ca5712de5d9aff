package app.event;

import k6.v_2;

/**
 * Immutable event. Equality and hash cover code, payload and priority. Equality accepts any
 * EventBase, so another EventBase equal to this one must hash the same way.
 */
public final class Event<T> extends EventBase<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    /**
     * Built only from a non-null v_2 payload. Code is always null and priority is always HIGHEST,
     * and a null payload throws before any field is set.
     */
    public Event(v_2 payload) {
        this.code = null;
        Priority priority = Priority.HIGHEST;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = priority;
    }

    @Override // app.event.EventBase
    public final Integer getCode() {
        return this.code;
    }

    @Override // app.event.EventBase
    public final T getPayload() {
        return (T) this.payload;
    }

    @Override // app.event.EventBase
    public final Priority getPriority() {
        return this.priority;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBase) {
            EventBase<?> event = (EventBase) obj;
            Integer num = this.code;
            if (num == null ? event.getCode() == null : num.equals(event.getCode())) {
                if (!this.payload.equals(event.getPayload()) || !this.priority.equals(event.getPriority())) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Integer num = this.code;
        // A null code hashes as 0, matching equals, which treats two null codes as equal.
        return this.priority.hashCode() ^ ((((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003));
    }

    public final String toString() {
        StringBuilder b10 = androidx.activity.f.b("Event{code=");
        b10.append(this.code);
        b10.append(", payload=");
        b10.append((Object) this.payload);
        b10.append(", priority=");
        b10.append(this.priority);
        b10.append("}");
        return b10.toString();
    }
}
