/*
 * Stand-in for the RPC framework's service-invoke transform: the base class of a transform that
 * the RPC host applies to a service's calls.
 */
package com.taobao.hsf;

public abstract class ServiceInvokeTransform {
}
