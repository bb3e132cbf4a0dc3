package com.taobao.mtop.commons.utils.internal;

/**
 * Formats the messages of a resource bundle, which each subclass names.
 */
public abstract class MessageFormatter<T> {

    protected abstract String getBundleName();
}
