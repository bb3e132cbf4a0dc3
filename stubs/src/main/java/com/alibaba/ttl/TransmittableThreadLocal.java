/*
 * Stand-in for the transmittable thread-local library: a thread local whose value a child thread
 * inherits, on the JDK's InheritableThreadLocal.
 */
package com.alibaba.ttl;

public class TransmittableThreadLocal<T> extends InheritableThreadLocal<T> {
}
