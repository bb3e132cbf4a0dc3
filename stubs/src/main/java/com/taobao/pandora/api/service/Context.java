/*
 * Stand-in for the container's start-up context handed to a plug-in's services.
 */
package com.taobao.pandora.api.service;

public interface Context {
}
